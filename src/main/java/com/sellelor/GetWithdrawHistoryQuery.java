/*
 * Defines a GraphQL query that fetches one user's withdrawal records whose time falls between two
 * timestamps, newest first, and maps the response into immutable objects. A caller builds the
 * query through the constructor or Builder, and the three values become a Variables object that is
 * marshalled into the request body. The responseFieldMapper() result (Data.Mapper) reads the
 * top-level list and hands each element to Withdraw_History.Mapper. The parse overloads all end in
 * SimpleOperationResponseParser, using ScalarTypeAdapters.DEFAULT when no adapters are given. The
 * marshallers write Data and Withdraw_History back out in the same field order the mappers read.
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

public final class GetWithdrawHistoryQuery implements Query<GetWithdrawHistoryQuery.Data, GetWithdrawHistoryQuery.Data, GetWithdrawHistoryQuery.Variables> {
  public static final String OPERATION_ID = "29a532d437e62af4248692ad38df8ad0c1da853a74fce873cea25962153e1adb";

  /**
   * Both range bounds are inclusive (_gte and _lte), and rows are sorted by time descending; the
   * field list here must stay in step with Withdraw_History.$responseFields, which the mapper
   * reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getWithdrawHistory($userId: String!, $fromWithdraw: timestamp!, $toWithdraw: timestamp!) {\n"
        + "  Withdraw_History(order_by: [{time: desc}], where: {_and: [{userId: {_eq: $userId}, time: {_gte: $fromWithdraw, _lte: $toWithdraw}}]}) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getWithdrawHistory";
    }
  };

  private final GetWithdrawHistoryQuery.Variables variables;

  /**
   * The two bounds are typed Object because they are sent through the TIMESTAMP custom scalar
   * adapter, so each must be a value that the adapter registered for that type can serialize.
   */
  public GetWithdrawHistoryQuery(String userId, Object fromWithdraw,
      Object toWithdraw) {
    // Null checks run here as well as in Builder.build(), so direct construction also rejects
    // missing variables before a Variables object exists.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(fromWithdraw, "fromWithdraw == null");
    Utils.checkNotNull(toWithdraw, "toWithdraw == null");
    variables = new GetWithdrawHistoryQuery.Variables(userId, fromWithdraw, toWithdraw);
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
  public GetWithdrawHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetWithdrawHistoryQuery.Data> responseFieldMapper() {
    return new GetWithdrawHistoryQuery.Data.Mapper();
  }

  @Override
  public GetWithdrawHistoryQuery.Data wrapData(GetWithdrawHistoryQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetWithdrawHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetWithdrawHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetWithdrawHistoryQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetWithdrawHistoryQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query document instead of relying on the operation id alone.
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields may be set in any order and overwritten; nothing is checked until build().
   */
  public static final class Builder {
    private String userId;

    private Object fromWithdraw;

    private Object toWithdraw;

    /**
     * Package-private, so outside callers obtain a Builder through
     * GetWithdrawHistoryQuery.builder().
     */
    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder fromWithdraw(Object fromWithdraw) {
      this.fromWithdraw = fromWithdraw;
      return this;
    }

    public Builder toWithdraw(Object toWithdraw) {
      this.toWithdraw = toWithdraw;
      return this;
    }

    public GetWithdrawHistoryQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(fromWithdraw, "fromWithdraw == null");
      Utils.checkNotNull(toWithdraw, "toWithdraw == null");
      return new GetWithdrawHistoryQuery(userId, fromWithdraw, toWithdraw);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final Object fromWithdraw;

    private final Object toWithdraw;

    /**
     * Keeps insertion order, so valueMap() lists userId, fromWithdraw, toWithdraw in that order;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, Object fromWithdraw, Object toWithdraw) {
      this.userId = userId;
      this.fromWithdraw = fromWithdraw;
      this.toWithdraw = toWithdraw;
      this.valueMap.put("userId", userId);
      this.valueMap.put("fromWithdraw", fromWithdraw);
      this.valueMap.put("toWithdraw", toWithdraw);
    }

    public String userId() {
      return userId;
    }

    public Object fromWithdraw() {
      return fromWithdraw;
    }

    public Object toWithdraw() {
      return toWithdraw;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId is written as a plain string, while both timestamps go through the
          // CustomType.TIMESTAMP adapter from the ScalarTypeAdapters in use.
          writer.writeString("userId", userId);
          writer.writeCustom("fromWithdraw", CustomType.TIMESTAMP, fromWithdraw);
          writer.writeCustom("toWithdraw", CustomType.TIMESTAMP, toWithdraw);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The recorded arguments mirror the order_by and where clauses of QUERY_DOCUMENT, with
     * variables referenced by name; change them together with the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("Withdraw_History", "Withdraw_History", new UnmodifiableMapBuilder<String, Object>(2)
        .put("order_by", "[{time=desc}]")
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}, time={_gte={kind=Variable, variableName=fromWithdraw}, _lte={kind=Variable, variableName=toWithdraw}}}]")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Withdraw_History> Withdraw_History;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Withdraw_History> Withdraw_History) {
      // A null list is rejected, so a response missing Withdraw_History fails to map, while an
      // empty list is accepted.
      this.Withdraw_History = Utils.checkNotNull(Withdraw_History, "Withdraw_History == null");
    }

    public List<Withdraw_History> Withdraw_History() {
      return this.Withdraw_History;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], Withdraw_History, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because writeList is given the Withdraw_History list
              // itself.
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
      // Built lazily on first call and then reused; this depends on the field being final.
      if ($toString == null) {
        $toString = "Data{"
          + "Withdraw_History=" + Withdraw_History
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetWithdrawHistoryQuery.Data) {
        GetWithdrawHistoryQuery.Data that = (GetWithdrawHistoryQuery.Data) o;
        return this.Withdraw_History.equals(that.Withdraw_History);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an empty list, List.hashCode() is 1, so h = 1 * 1000003 = 1000003, then 1000003 ^ 1 =
      // 1000002 is cached and returned on later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Withdraw_History.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetWithdrawHistoryQuery.Data> {
      /**
       * One element mapper is created per Data.Mapper and reused for every item in the list.
       */
      final Withdraw_History.Mapper withdraw_HistoryFieldMapper = new Withdraw_History.Mapper();

      @Override
      public GetWithdrawHistoryQuery.Data map(ResponseReader reader) {
        // Each list item is read as an object and delegated to Withdraw_History.Mapper, so per-row
        // parsing rules live in one place.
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
        return new GetWithdrawHistoryQuery.Data(Withdraw_History);
      }
    }
  }

  public static class Withdraw_History {
    /**
     * Array positions are relied on by index in marshaller() and Mapper: indexes 2, 3 and 4 are
     * cast to CustomTypeField, so reordering or inserting entries breaks those casts and the field
     * mapping. tx is the only field declared nullable.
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

    final Object amount;

    final Object id;

    final Object time;

    final String tx;

    final String userId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Withdraw_History(String __typename, String address,
        Object amount, Object id, Object time, String tx,
        String userId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.time = Utils.checkNotNull(time, "time == null");
      // tx is the only value left unchecked because the schema marks it optional; equals and
      // hashCode handle its null case separately.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], address);
          // amount, id and time go through the FLOAT8, UUID and TIMESTAMP adapters named in
          // $responseFields, so their runtime types depend on the adapters in use.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], time);
          writer.writeString($responseFields[5], tx);
          writer.writeString($responseFields[6], userId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nulls only appear here for tx, which prints as "null".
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Withdraw_History) {
        Withdraw_History that = (Withdraw_History) o;
        // Fields are compared in declaration order; only tx needs a null-aware comparison because
        // the constructor guarantees that the rest are non-null.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash; a null tx
        // contributes 0, so two rows differing only by null versus an empty-hash tx can collide.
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

    public static final class Mapper implements ResponseFieldMapper<Withdraw_History> {
      @Override
      public Withdraw_History map(ResponseReader reader) {
        // The fields are read in the same order as $responseFields; a null for any field other
        // than tx makes the constructor call below fail instead of producing a partial row.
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
