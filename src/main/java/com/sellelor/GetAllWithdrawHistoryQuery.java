/*
 * Builds and decodes one GraphQL request for a user's withdrawal records, keyed by a single
 * non-null userId. A caller creates the query through the constructor or Builder, which wrap
 * userId in Variables; Apollo then asks it for the document, the variables and a request body
 * composed from them. On the way back, parse hands the response to SimpleOperationResponseParser,
 * which drives Data.Mapper, and that runs Withdraw_History.Mapper once per list element. The
 * resulting Data and Withdraw_History objects are immutable after construction and fill their
 * toString and hashCode caches on first use.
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

/**
 * Every withdrawal of one user, newest first: getWithdrawHistory without the time range.
 */
public final class GetAllWithdrawHistoryQuery implements Query<GetAllWithdrawHistoryQuery.Data, GetAllWithdrawHistoryQuery.Data, GetAllWithdrawHistoryQuery.Variables> {
  /**
   * SHA-256 of the minified QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "3a8f83fa3823d618b933f742c92ff4d35135f723c9f73f01c15671d57f47f907";

  /**
   * Minified once, at class load. Editing this text changes the minified form, so OPERATION_ID,
   * its hash, would no longer match it. The seven selected fields must stay in step with
   * Withdraw_History.$responseFields, because the mapper reads exactly those, by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getAllWithdrawHistory($userId: String!) {\n"
        + "  Withdraw_History(order_by: [{time: desc}], where: {_and: [{userId: {_eq: $userId}}]}) {\n"
        + "    __typename\n"
        + "    address\n"
        + "    amount\n"
        + "    id\n"
        + "    time\n"
        + "    tx\n"
        + "    userId\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance serves every query object; its name equals the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getAllWithdrawHistory";
    }
  };

  private final GetAllWithdrawHistoryQuery.Variables variables;

  /**
   * A null userId fails here with the NullPointerException from Utils.checkNotNull, so Variables
   * never holds null; an empty string passes unchecked.
   */
  public GetAllWithdrawHistoryQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetAllWithdrawHistoryQuery.Variables(userId);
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
  public GetAllWithdrawHistoryQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call; it holds only another mapper and no per-response state.
   */
  @Override
  public ResponseFieldMapper<GetAllWithdrawHistoryQuery.Data> responseFieldMapper() {
    return new GetAllWithdrawHistoryQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so wrapping is the identity.
   */
  @Override
  public GetAllWithdrawHistoryQuery.Data wrapData(GetAllWithdrawHistoryQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: the ByteString ones first copy their bytes into an okio
   * Buffer, and the ones without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetAllWithdrawHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writing the ByteString into a new Buffer gives the BufferedSource the overload above needs.
   */
  @Override
  public Response<GetAllWithdrawHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAllWithdrawHistoryQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAllWithdrawHistoryQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false and true mean no automatic persisted-query mode and the full query document in
   * the body; the three-argument overload lets the caller choose both.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * An alternative to the constructor; both paths end in the same null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * userId stays null until userId() is called, so build() without it throws here rather than
     * when the request is sent.
     */
    public GetAllWithdrawHistoryQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new GetAllWithdrawHistoryQuery(userId);
    }
  }

  /**
   * userId is held twice, in the field that marshaller() writes and in valueMap; both are set once
   * in the constructor and never change.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    /**
     * Returns a read-only view, so callers cannot add or replace variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The key "userId" must match $userId in QUERY_DOCUMENT; renaming one without the other leaves
     * the server's variable unset.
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

  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by marshaller() and Mapper. The list is declared non-nullable (false), in
     * line with the null check in the Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Withdraw_History", "Withdraw_History", new UnmodifiableMapBuilder<String, Object>(2)
        .put("order_by", "[{time=desc}]")
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}}]")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Withdraw_History> Withdraw_History;

    /**
     * These three transient caches are filled on first use. volatile makes a written value visible
     * to other threads, and since every input field is final, two threads racing to fill a cache
     * compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list throws; an empty list is accepted and means the user has no withdrawals. The
     * list is kept by reference, not copied.
     */
    public Data(List<Withdraw_History> Withdraw_History) {
      this.Withdraw_History = Utils.checkNotNull(Withdraw_History, "Withdraw_History == null");
    }

    public List<Withdraw_History> Withdraw_History() {
      return this.Withdraw_History;
    }

    /**
     * Writes the list back in its stored order, handing each element to that element's own
     * marshaller, which is the reverse of what Mapper does.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Withdraw_History, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Withdraw_History item : (List<Withdraw_History>) items) {
                listItemWriter.writeObject(item.marshaller());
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
          + "Withdraw_History=" + Withdraw_History
          + "}";
      }
      return $toString;
    }

    /**
     * Only the list is compared. List.equals is element by element and in order, so the same
     * records in another order are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllWithdrawHistoryQuery.Data) {
        GetAllWithdrawHistoryQuery.Data that = (GetAllWithdrawHistoryQuery.Data) o;
        return this.Withdraw_History.equals(that.Withdraw_History);
      }
      return false;
    }

    /**
     * Example: for an empty list, List.hashCode() is 1, so h = 1 * 1000003 ^ 1 = 1000002. Larger
     * products wrap silently on int overflow.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Withdraw_History.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Withdraw_History.Mapper is built per Data.Mapper and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAllWithdrawHistoryQuery.Data> {
      final Withdraw_History.Mapper withdraw_HistoryFieldMapper = new Withdraw_History.Mapper();

      @Override
      public GetAllWithdrawHistoryQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and readObject opens a nested reader
        // scoped to that element's fields.
        final List<Withdraw_History> Withdraw_History = reader.readList($responseFields[0], new ResponseReader.ListReader<Withdraw_History>() {
          @Override
          public Withdraw_History read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Withdraw_History>() {
              @Override
              public Withdraw_History read(ResponseReader reader) {
                return withdraw_HistoryFieldMapper.map(reader);
              }
            });
          }
        });
        // If the list was null, this constructor throws, so a Data never holds a null list.
        return new GetAllWithdrawHistoryQuery.Data(Withdraw_History);
      }
    }
  }

  public static class Withdraw_History {
    /**
     * Same fields and scalar types as GetWithdrawHistoryQuery.Withdraw_History; only tx may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tx", "tx", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String address;

    /**
     * amount, id and time are typed Object because their runtime type is whatever the
     * ScalarTypeAdapters given to parse produce for CustomType FLOAT8, UUID and TIMESTAMP.
     */
    final Object amount;

    final Object id;

    final Object time;

    final String tx;

    final String userId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The parameter order matches $responseFields, which Mapper reads in turn. Each value except
     * tx must be non-null, or the constructor throws.
     */
    public Withdraw_History(String __typename, String address,
        Object amount, Object id, Object time, String tx,
        String userId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.time = Utils.checkNotNull(time, "time == null");
      this.tx = tx;
      this.userId = Utils.checkNotNull(userId, "userId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String address() {
      return this.address;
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

    public String tx() {
      return this.tx;
    }

    public String userId() {
      return this.userId;
    }

    /**
     * Writes the fields in index order. The casts at indices 2 to 4 rely on those entries being
     * forCustomType fields, so reordering the array breaks them along with Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], address);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], time);
          writer.writeString($responseFields[5], tx);
          writer.writeString($responseFields[6], userId);
        }
      };
    }

    /**
     * Computed once; the fields are final, so the cached string never goes stale.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Withdraw_History{"
          + "__typename=" + __typename + ", "
          + "address=" + address + ", "
          + "amount=" + amount + ", "
          + "id=" + id + ", "
          + "time=" + time + ", "
          + "tx=" + tx + ", "
          + "userId=" + userId
          + "}";
      }
      return $toString;
    }

    /**
     * tx is compared null-aware; amount, id and time use the equals of whatever objects the
     * adapters produced.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Withdraw_History) {
        Withdraw_History that = (Withdraw_History) o;
        return this.__typename.equals(that.__typename)
         && this.address.equals(that.address)
         && this.amount.equals(that.amount)
         && this.id.equals(that.id)
         && this.time.equals(that.time)
         && ((this.tx == null) ? (that.tx == null) : this.tx.equals(that.tx))
         && this.userId.equals(that.userId);
      }
      return false;
    }

    /**
     * Seven rounds of multiply-by-1000003-then-XOR, one per field in declaration order. A null tx
     * contributes 0 to its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= time.hashCode();
        h *= 1000003;
        h ^= (tx == null) ? 0 : tx.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads in array order. A null in any field except tx reaches the constructor and throws
     * there.
     */
    public static final class Mapper implements ResponseFieldMapper<Withdraw_History> {
      @Override
      public Withdraw_History map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String address = reader.readString($responseFields[1]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String tx = reader.readString($responseFields[5]);
        final String userId = reader.readString($responseFields[6]);
        return new Withdraw_History(__typename, address, amount, id, time, tx, userId);
      }
    }
  }
}
