/*
 * Defines a GraphQL query operation that fetches a user's ShareTwitter_History rows whose time
 * lies between two timestamps, newest first, and turns the response into immutable value objects.
 * A caller builds it through the constructor or the Builder, which null-check the three variables
 * and store them in Variables. Variables serializes userId as a string and from/to through the
 * TIMESTAMPTZ custom scalar. composeRequestBody sends the full query document. The parse methods
 * hand the response to SimpleOperationResponseParser, which calls Data.Mapper; that mapper reads
 * the list and passes each element to ShareTwitter_History.Mapper, which reads six fields in the
 * order of its $responseFields array.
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

public final class GetShareTwitterHistoryQuery implements Query<GetShareTwitterHistoryQuery.Data, GetShareTwitterHistoryQuery.Data, GetShareTwitterHistoryQuery.Variables> {
  /**
   * Fixed hash string returned by operationId(); the request composer can use it in place of the
   * document when persisted queries are requested.
   */
  public static final String OPERATION_ID = "e7cf5ee1dc3a35eedc3bfba5ada51febb2b17a4b68e681e63714386857cb1a17";

  /**
   * Minified once when the class loads. The where clause keeps rows whose userId equals $userId
   * and whose time satisfies from <= time <= to, with both bounds inclusive; order_by sorts by
   * time descending.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getShareTwitterHistory($userId: String!, $from: timestamptz!, $to: timestamptz!) {\n"
        + "  ShareTwitter_History(order_by: [{time: desc}], where: {_and: [{userId: {_eq: $userId}, time: {_gte: $from, _lte: $to}}]}) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    id\n"
        + "    time\n"
        + "    userId\n"
        + "    username_twitter\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getShareTwitterHistory";
    }
  };

  private final GetShareTwitterHistoryQuery.Variables variables;

  /**
   * All three variables are required, so a null argument fails here before any request is built.
   * from and to are untyped because timestamptz is a custom scalar: whatever is passed must be a
   * value the TIMESTAMPTZ adapter in use can encode.
   */
  public GetShareTwitterHistoryQuery(String userId, Object from, Object to) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    variables = new GetShareTwitterHistoryQuery.Variables(userId, from, to);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetShareTwitterHistoryQuery.Data wrapData(GetShareTwitterHistoryQuery.Data data) {
    return data;
  }

  @Override
  public GetShareTwitterHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetShareTwitterHistoryQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; each mapper creates its own item mapper.
    return new GetShareTwitterHistoryQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetShareTwitterHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The response parser uses this operation's responseFieldMapper() and the given adapters to
    // decode custom scalars such as amount, id and time.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetShareTwitterHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the ByteString and BufferedSource overloads
    // follow the same parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetShareTwitterHistoryQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so no caller-registered custom adapters apply on
    // this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetShareTwitterHistoryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean that persisted-query mode is off and the query document is included in
    // the body; the no-argument overload below uses the same flags with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the three query variables and exposes them in two forms: a name-to-value map, and a
   * marshaller that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order userId, from, to. The map is filled only in the
     * constructor and never changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    private final Object from;

    private final Object to;

    /**
     * Package-private. In this file it is created only by the query constructor, after the null
     * checks there.
     */
    Variables(String userId, Object from, Object to) {
      this.userId = userId;
      this.from = from;
      this.to = to;
      this.valueMap.put("userId", userId);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    public String userId() {
      return userId;
    }

    public Object from() {
      return from;
    }

    public Object to() {
      return to;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map rather than a copy. Callers cannot modify it,
      // and it never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that writes userId as a plain string and runs from and
      // to through the TIMESTAMPTZ custom type.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeCustom("from", CustomType.TIMESTAMPTZ, from);
          writer.writeCustom("to", CustomType.TIMESTAMPTZ, to);
        }
      };
    }
  }

  /**
   * Root of the response: one list of history rows, with value-based equality and cached toString
   * and hashCode.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single response field and its arguments as written in the document; entries
     * that refer to $userId, $from and $to are recorded as variable markers, not literal values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ShareTwitter_History", "ShareTwitter_History", new UnmodifiableMapBuilder<String, Object>(2)
        .put("order_by", "[{time=desc}]")
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}, time={_gte={kind=Variable, variableName=from}, _lte={kind=Variable, variableName=to}}}]")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null; the list can still be empty when no rows
     * match the user and time range.
     */
    final List<ShareTwitter_History> ShareTwitter_History;

    /**
     * The cache fields are lazily filled, volatile so other threads see the result and transient
     * so they are left out of serialization. If two threads race, both compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ShareTwitter_History> ShareTwitter_History) {
      this.ShareTwitter_History = Utils.checkNotNull(ShareTwitter_History, "ShareTwitter_History == null");
    }

    public List<ShareTwitter_History> ShareTwitter_History() {
      return this.ShareTwitter_History;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list field, serializing each element with its own marshaller; the cast is
          // needed because ListWriter passes a raw List.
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
      // A separate flag is needed because 0 is a valid hash and cannot mark "not computed". The
      // result is (1 * 1000003) ^ list.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ShareTwitter_History.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetShareTwitterHistoryQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final ShareTwitter_History.Mapper shareTwitter_HistoryFieldMapper = new ShareTwitter_History.Mapper();

      @Override
      public GetShareTwitterHistoryQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as a nested object
        // and mapped into a ShareTwitter_History.
        List<ShareTwitter_History> ShareTwitter_History = reader.readList($responseFields[0], new ResponseReader.ListReader<ShareTwitter_History>() {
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
   * One history row. The types of amount, id and time are custom scalars (FLOAT8, UUID,
   * TIMESTAMPTZ) held as Object, so their runtime class depends on the adapters used during
   * parsing.
   */
  public static class ShareTwitter_History {
    /**
     * The marshaller and the Mapper both use these indices, so the order here must not change.
     * Only username_twitter is marked nullable (the true flag).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username_twitter", "username_twitter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Object amount;

    final Object id;

    final Object time;

    final String userId;

    final String username_twitter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for every field except username_twitter, in line with the nullability flags in
     * $responseFields.
     */
    public ShareTwitter_History(String __typename, Object amount, Object id,
        Object time, String userId, String username_twitter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.time = Utils.checkNotNull(time, "time == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // These casts hold because indices 1 to 3 were built with forCustomType.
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
        // Compares all six fields. username_twitter is the only one that can be null, so it needs
        // the null-safe branch.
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
      // Hashing mixes the fields in order: each step multiplies h by 1000003, with int overflow
      // wrapping, then XORs in the next field's hash. A null username_twitter adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= time.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (username_twitter == null) ? 0 : username_twitter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareTwitter_History> {
      @Override
      public ShareTwitter_History map(ResponseReader reader) {
        // Reads the fields in $responseFields order. If the response has null in any non-nullable
        // field, the constructor call below throws.
        final String __typename = reader.readString($responseFields[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String userId = reader.readString($responseFields[4]);
        final String username_twitter = reader.readString($responseFields[5]);
        return new ShareTwitter_History(__typename, amount, id, time, userId, username_twitter);
      }
    }
  }

  /**
   * Collects the variables one at a time; they start as null and the setters accept anything, so a
   * missing value is reported only when build() runs.
   */
  public static final class Builder {
    private String userId;

    private Object from;

    private Object to;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder from(Object from) {
      this.from = from;
      return this;
    }

    public Builder to(Object to) {
      this.to = to;
      return this;
    }

    /**
     * Checks all three values up front so the first missing one is reported by name; the query
     * constructor repeats the same checks.
     */
    public GetShareTwitterHistoryQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      return new GetShareTwitterHistoryQuery(userId, from, to);
    }
  }
}
