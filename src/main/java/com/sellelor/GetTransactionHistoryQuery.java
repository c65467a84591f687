/*
 * Models a GraphQL query for one user's transactions whose time lies between two timestamps,
 * newest first, and the code that turns it into a request and back into objects. A query holds
 * immutable Variables, made by the constructor or by Builder, and both paths reject null
 * arguments. composeRequestBody writes those variables through Variables.marshaller into the
 * request body. parse hands the response to the library parser, which calls Data.Mapper; that
 * mapper reads the Transactions list and passes each element to Transaction.Mapper. The marshaller
 * methods write the same objects back in the same field order the mappers read them.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetTransactionHistoryQuery implements Query<GetTransactionHistoryQuery.Data, GetTransactionHistoryQuery.Data, GetTransactionHistoryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer can send it with or
   * instead of QUERY_DOCUMENT when automatic persisted queries are enabled.
   */
  public static final String OPERATION_ID = "163ab774e2c0f1f632ca240d86a1a761d811e3cdd1a1676bbef24312b6fae890";

  /**
   * Minified once, when the class loads. The filter keeps rows whose userId equals $userId and
   * whose time is within $from and $to, both ends included, sorted by time descending. Each
   * selected field must match an entry of Transaction.$responseFields, or the mapper cannot read
   * it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getTransactionHistory($userId: String!, $from: timestamptz!, $to: timestamptz!) {\n"
        + "  Transactions(where: {_and: [{userId: {_eq: $userId}, time: {_gte: $from, _lte: $to}}]}, order_by: [{time: desc}]) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    price\n"
        + "    time\n"
        + "    type\n"
        + "    id\n"
        + "    slug\n"
        + "    symbol\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getTransactionHistory";
    }
  };

  private final GetTransactionHistoryQuery.Variables variables;

  /**
   * All three arguments must be non-null. from and to are typed Object because timestamptz is a
   * custom scalar, so their wire form comes from the adapter registered for
   * CustomType.TIMESTAMPTZ.
   */
  public GetTransactionHistoryQuery(String userId, Object from, Object to) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    variables = new GetTransactionHistoryQuery.Variables(userId, from, to);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTransactionHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTransactionHistoryQuery.Data> responseFieldMapper() {
    return new GetTransactionHistoryQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetTransactionHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the ByteString overloads wrap their bytes in a Buffer, and
    // the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetTransactionHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetTransactionHistoryQuery.Data> parse(
      final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetTransactionHistoryQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no automatic persisted query and include the query text, so
    // this call matches the no-argument overload apart from the adapters.
    return OperationRequestBodyComposer.compose(this,  false,  true,  scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this,  false,  true,  ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this,  autoPersistQueries,  withQueryDocument,  scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetTransactionHistoryQuery.Data wrapData(GetTransactionHistoryQuery.Data data) {
    // Data is both the raw and the wrapped type of this query, so it is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled by the constructor in the order userId, from, to. valueMap() returns a read-only view
     * of it rather than a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    private final Object from;

    private final Object to;

    Variables(String userId, Object from, Object to) {
      this.userId = userId;
      this.from = from;
      this.to = to;
      valueMap.put("userId", userId);
      valueMap.put("from", from);
      valueMap.put("to", to);
    }

    public String userId() {
      return this.userId;
    }

    public Object from() {
      return this.from;
    }

    public Object to() {
      return this.to;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match $userId, $from and $to in QUERY_DOCUMENT. Both
          // timestamps go through the TIMESTAMPTZ adapter, not a plain string write.
          writer.writeString("userId", userId);

          writer.writeCustom("from", CustomType.TIMESTAMPTZ, from);

          writer.writeCustom("to", CustomType.TIMESTAMPTZ, to);
        }
      };
    }
  }

  public static class Transaction {
    /**
     * The marshaller and Mapper both index this array by position (0 = __typename ... 7 = symbol),
     * so reordering it means changing both. Only symbol is nullable. amount and price (FLOAT8),
     * time and id (UUID) are custom scalars, so they are held as Object in whatever form the
     * adapters produce.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.emptyList()),
      ResponseField.forCustomType("price", "price", null, false, CustomType.FLOAT8, Collections.emptyList()),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TIMESTAMPTZ, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("symbol", "symbol", null, true, Collections.emptyList())
    };

    final String __typename;

    final Object amount;

    final Object price;

    final Object time;

    final String type;

    final Object id;

    final String slug;

    final String symbol;

    /**
     * Filled lazily and cached. Because every field is final, two threads racing here compute the
     * same value, so a duplicate computation is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument except symbol must be non-null, which matches the nullable flags in
     * $responseFields. That is why equals and hashCode can dereference the other fields without a
     * null check.
     */
    public Transaction(String __typename, Object amount, Object price, Object time, String type,
        Object id, String slug, String symbol) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.time = Utils.checkNotNull(time, "time == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.symbol = symbol;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object amount() {
      return this.amount;
    }

    public Object price() {
      return this.price;
    }

    public Object time() {
      return this.time;
    }

    public String type() {
      return this.type;
    }

    public Object id() {
      return this.id;
    }

    public String slug() {
      return this.slug;
    }

    public String symbol() {
      return this.symbol;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields index order. The casts are needed because writeCustom takes
          // a CustomTypeField, which forCustomType produced for indices 1, 2, 3 and 5.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], price);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], time);
          writer.writeString($responseFields[4], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], id);
          writer.writeString($responseFields[6], slug);
          writer.writeString($responseFields[7], symbol);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Transaction{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "price=" + price + ", "
          + "time=" + time + ", "
          + "type=" + type + ", "
          + "id=" + id + ", "
          + "slug=" + slug + ", "
          + "symbol=" + symbol
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Transaction) {
        Transaction that = (Transaction) o;
        // Compares every field. symbol is the only one that can be null, so it gets a null-safe
        // test.
        return this.__typename.equals(that.__typename)
         && this.amount.equals(that.amount)
         && this.price.equals(that.price)
         && this.time.equals(that.time)
         && this.type.equals(that.type)
         && this.id.equals(that.id)
         && this.slug.equals(that.slug)
         && ((this.symbol == null) ? (that.symbol == null) : this.symbol.equals(that.symbol));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003 and then XORs in each field's hash, and int overflow wraps
        // silently. For example, if __typename hashed to 0, h would be 1 * 1000003 ^ 0 = 1000003
        // after the first field. A null symbol adds 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= time.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (symbol == null) ? 0 : symbol.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Transaction> {
      @Override
      public Transaction map(ResponseReader reader) {
        // Reads must use the same indices as the marshaller. A null for any field but symbol
        // reaches the constructor, and its null checks reject it.
        final String __typename = reader.readString($responseFields[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object price = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String slug = reader.readString($responseFields[6]);
        final String symbol = reader.readString($responseFields[7]);
        return new Transaction(__typename, amount, price, time, type, id, slug, symbol);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one response field, a list that must be non-null. Its arguments copy the where and
     * order_by of QUERY_DOCUMENT and refer to the variables by name (userId, from, to).
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forList("Transactions", "Transactions", new UnmodifiableMapBuilder<String, Object>(2)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}, time={_gte={kind=Variable, variableName=from}, _lte={kind=Variable, variableName=to}}}]")
        .build())
      .put("order_by", "[{time=desc}]").build(), false, Collections.emptyList())
    };

    final List<Transaction> Transactions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Transaction> Transactions) {
      // A response with no matching rows gives an empty list here, not null.
      this.Transactions = Utils.checkNotNull(Transactions, "Transactions == null");
    }

    public List<Transaction> Transactions() {
      return this.Transactions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The library calls this writer with the Transactions list. Each item is written as a
          // nested object through its own marshaller, in list order, so the descending time order
          // is kept.
          writer.writeList($responseFields[0], Transactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // items is a raw List, so each element is cast to Transaction as it is taken from
              // the iterator.
              for (Iterator<Transaction> iterator = items.iterator(); iterator.hasNext();) {
                Transaction item = iterator.next();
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
          + "Transactions=" + Transactions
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
        return this.Transactions.equals(that.Transactions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: an empty Transactions list hashes to 1 under the List contract, so h = 1000003
        // ^ 1 = 1000002.
        h ^= Transactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Transaction.Mapper holds no state, so it is reused for every list element.
       */
      final Transaction.Mapper transactionFieldMapper = new Transaction.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element, and each element is read as a
        // nested object and mapped to a Transaction. The resulting list keeps the server's
        // newest-first order.
        final List<Transaction> Transactions = reader.readList($responseFields[0], new ResponseReader.ListReader<Transaction>() {
          @Override
          public Transaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Transaction>() {
              @Override
              public Transaction read(ResponseReader reader) {
                return transactionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(Transactions);
      }
    }
  }

  /**
   * The setters store values without checks and can be called again to overwrite a value. Nulls
   * are caught only in build().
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

    public GetTransactionHistoryQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      // The constructor checks the same three values again, so build() and direct construction
      // reject the same input.
      return new GetTransactionHistoryQuery(userId, from, to);
    }
  }
}
