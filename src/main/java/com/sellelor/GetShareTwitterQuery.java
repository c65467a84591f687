/*
 * Defines a GraphQL query that asks for a user's most recent ShareTwitter_History row and parses
 * the reply into typed objects. The constructor or Builder takes a userId, which is stored in
 * Variables and written into the request body. A response is handled by one of the parse
 * overloads; they all end in SimpleOperationResponseParser, which uses Data.Mapper, which in turn
 * uses ShareTwitter_History.Mapper for each list element. The marshaller methods go the other way,
 * writing parsed objects back through a ResponseWriter in the same field order.
 */
package com.sellelor;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.sellelor.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetShareTwitterQuery implements Query<GetShareTwitterQuery.Data, GetShareTwitterQuery.Data, GetShareTwitterQuery.Variables> {
  /**
   * Returned as-is by operationId(), so a request composed with autoPersistQueries can refer to
   * the operation without the full document text.
   */
  public static final String OPERATION_ID = "21dfcfcb660d38b3f56c1f4ac8ee2dc588a04e0b334d2176f78b634a11d0260f";

  /**
   * The filter, the time-descending order and limit 1 mean the server returns at most one row, the
   * newest one for the given userId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getShareTwitter($userId: String!) {\n"
        + "  ShareTwitter_History(where: {_and: [{userId: {_eq: $userId}}]}, order_by: [{time: desc}], limit: 1, offset: 0) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    id\n"
        + "    time\n"
        + "    userId\n"
        + "    username_twitter\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getShareTwitter";
    }
  };

  /**
   * Set once in the constructor; this is the only per-instance state, so one query object always
   * sends the same userId.
   */
  private final GetShareTwitterQuery.Variables variables;

  /**
   * A null userId is rejected here, before Variables is built, so valueMap() and the marshaller
   * never see a null.
   */
  public GetShareTwitterQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetShareTwitterQuery.Variables(userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetShareTwitterQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetShareTwitterQuery.Data> responseFieldMapper() {
    return new GetShareTwitterQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all funnel into this one; the ByteString forms wrap the bytes in a
   * Buffer first, and the single-argument forms pass ScalarTypeAdapters.DEFAULT.
   */
  @Override public Response<Data> parse(BufferedSource source,
                                 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<GetShareTwitterQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Data> parse(ByteString byteString,
                                 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetShareTwitterQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false and true means no persisted-query hash is relied on and the full query document
   * is included in the body.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data and the wrapped result are the same type here, so no conversion is needed.
   */
  @Override
  public GetShareTwitterQuery.Data wrapData(GetShareTwitterQuery.Data data) {
    return data;
  }

  /**
   * Holds the single userId argument in two forms: a map for lookups and a marshaller that writes
   * it into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is not serialized; callers only ever get an
     * unmodifiable view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same userId that valueMap holds, so the map and the request body cannot disagree.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class ShareTwitter_History {
    /**
     * The order here is the contract shared by Mapper and marshaller, which index this array as 0
     * to 5; only username_twitter is declared nullable (the fourth argument is true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TIMESTAMPTZ, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forString("username_twitter", "username_twitter", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * amount, id and time are custom scalars, so they are held as Object; their concrete Java type
     * depends on the ScalarTypeAdapters used while parsing.
     */
    final Object amount;

    final Object id;

    final Object time;

    final String userId;

    final String username_twitter;

    /**
     * Every field except username_twitter must be non-null; a null fails here with the given
     * message, matching the nullability declared in $responseFields.
     */
    public ShareTwitter_History(String __typename, Object amount,
                                Object id, Object time, String userId,
                                String username_twitter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.time = Utils.checkNotNull(time, "time == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      // Null is allowed because the response field is declared nullable.
      this.username_twitter = username_twitter;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object amount() {
      return this.amount;
    }

    public Object id() {
      return this.id;
    }

    public Object time() {
      return this.time;
    }

    public String userId() {
      return this.userId;
    }

    public String username_twitter() {
      return this.username_twitter;
    }

    /**
     * Writes the fields back in $responseFields order, with custom scalars going through
     * writeCustom so their adapters handle the conversion.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], time);
          writer.writeString($responseFields[4], userId);
          writer.writeString($responseFields[5], username_twitter);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and cached; this works because every field is final.
      if ($toString == null) {
        $toString = "ShareTwitter_History{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "id=" + id + ", "
          + "time=" + time + ", "
          + "userId=" + userId + ", "
          + "username_twitter=" + username_twitter
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareTwitter_History) {
        ShareTwitter_History that = (ShareTwitter_History) o;
        // Only username_twitter may be null, so only it gets a null-tolerant comparison; the other
        // fields are compared directly with equals.
        return this.__typename.equals(that.__typename)
         && this.amount.equals(that.amount)
         && this.id.equals(that.id)
         && this.time.equals(that.time)
         && this.userId.equals(that.userId)
         && ((this.username_twitter == null) ? (that.username_twitter == null) : this.username_twitter.equals(that.username_twitter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash. For example, if
      // every field hashed to 0, the result would be 1 * 1000003 repeated six times, with int
      // overflow wrapping. A null username_twitter contributes 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.amount.hashCode();
        h$ *= 1000003;
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.time.hashCode();
        h$ *= 1000003;
        h$ ^= this.userId.hashCode();
        h$ *= 1000003;
        h$ ^= (username_twitter == null) ? 0 : this.username_twitter.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lazy caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a computed value becomes visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<ShareTwitter_History> {
      @Override
      public ShareTwitter_History map(ResponseReader reader) {
        // Reads follow the $responseFields indexes, and the custom-type fields are cast to
        // CustomTypeField so the reader can apply the scalar adapter.
        final String __typename = reader.readString($responseFields[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String userId = reader.readString($responseFields[4]);
        // May return null, which the constructor accepts for this field only.
        final String username_twitter = reader.readString($responseFields[5]);
        return new ShareTwitter_History(__typename, amount, id, time, userId, username_twitter);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root list field together with its arguments (where, order_by, limit,
     * offset), matching those in QUERY_DOCUMENT; the where value refers to the userId variable by
     * name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ShareTwitter_History", "ShareTwitter_History", new UnmodifiableMapBuilder<String, Object>(4)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}}]")
        .build())
        .put("order_by", "[{time=desc}]")
        .put("limit", 1)
        .put("offset", 0)
      .build(), false, Collections.emptyList())
    };

    /**
     * Non-null but may be empty when no history row matches; with limit 1 it holds zero or one
     * element.
     */
    final List<ShareTwitter_History> ShareTwitter_History;

    public Data(List<ShareTwitter_History> ShareTwitter_History) {
      this.ShareTwitter_History = Utils.checkNotNull(ShareTwitter_History, "ShareTwitter_History == null");
    }

    public List<ShareTwitter_History> ShareTwitter_History() {
      return this.ShareTwitter_History;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is written as a nested object through that element's own marshaller.
          writer.writeList($responseFields[0], ShareTwitter_History, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ShareTwitter_History $item : (List<ShareTwitter_History>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ShareTwitter_History=" + ShareTwitter_History
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.ShareTwitter_History.equals(that.ShareTwitter_History);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the hash is (1 * 1000003) XOR the list hash, so a list hashing to 0
      // gives 1000003; the result is computed once and cached.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.ShareTwitter_History.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element instead of making a new
       * mapper for each row.
       */
      final ShareTwitter_History.Mapper shareTwitter_HistoryFieldMapper = new ShareTwitter_History.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Goes through three levels of nesting: readList iterates the elements, readObject enters
        // each one, and the shared element mapper builds a ShareTwitter_History from that
        // element's reader.
        final List<ShareTwitter_History> ShareTwitter_History = reader.readList($responseFields[0], new ResponseReader.ListReader<ShareTwitter_History>() {
          @Override
          public ShareTwitter_History read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ShareTwitter_History>() {
              @Override
              public ShareTwitter_History read(ResponseReader reader) {
                return shareTwitter_HistoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ShareTwitter_History);
      }
    }
  }

  /**
   * Builds {@link com.sellelor.GetShareTwitterQuery} instances.
   */
  public static final class Builder {
    /**
     * Stays null until userId(...) is called; calling it again replaces the value, so the last
     * value wins.
     */
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * The null check is repeated here so that a missing userId fails with the same message the
     * constructor would give.
     */
    public GetShareTwitterQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new GetShareTwitterQuery(userId);
    }
  }
}
