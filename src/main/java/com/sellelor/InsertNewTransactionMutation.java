/*
 * Builds the GraphQL request that places a transaction and turns the server's JSON reply back into
 * typed objects. The constructor or the Builder checks the two string inputs and stores all five
 * inputs in Variables. The client library then reads the document, name, id and variables from the
 * mutation to compose the request body. On reply, parse hands the stream to the library parser,
 * which runs Data.Mapper and HandleNewTransaction.Mapper against the $responseFields tables to
 * build a Data tree. The marshallers write the same objects back out using those same field
 * tables, so reads and writes stay keyed alike.
 */
package com.sellelor;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Places a market order on the server: type "Buy" or "Sell" of amount units of symbol for total.
 * The server books it at its own price and answers the new transaction's id and that price.
 */
public final class InsertNewTransactionMutation implements Mutation<InsertNewTransactionMutation.Data, InsertNewTransactionMutation.Data, InsertNewTransactionMutation.Variables> {
  /**
   * SHA-256 of the minified QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "0b6a696de69bb42f02b33aac003cfc8437bee28b28082cbade2e8df4435934f9";

  /**
   * Minified once, at class load. All five variables are declared non-null, so the server rejects
   * a request that lacks any of them, and they are packed into the single arg1 input object.
   * __typename is selected beside the two result fields because HandleNewTransaction requires it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InsertNewTransaction($symbol: String!, $type: String!, $isUseAmount: Boolean!, $amount: Float!, $total: Float!) {\n"
        + "  handleNewTransaction(arg1: {symbol: $symbol, type: $type, isUseAmount: $isUseAmount, amount: $amount, total: $total}) {\n"
        + "    __typename\n"
        + "    idTransaction\n"
        + "    price\n"
        + "  }\n"
        + "}"
  );

  /**
   * Must match the operation name inside QUERY_DOCUMENT, since the library sends it as the
   * request's operationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "InsertNewTransaction";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request composed from one instance
   * carries the same inputs.
   */
  private final InsertNewTransactionMutation.Variables variables;

  /**
   * Rejects a null symbol or type. amount and total are primitives, so they cannot be null, and
   * zero or negative values pass without any check.
   */
  public InsertNewTransactionMutation(String symbol, String type, boolean isUseAmount,
      double amount, double total) {
    Utils.checkNotNull(symbol, "symbol == null");
    Utils.checkNotNull(type, "type == null");
    variables = new InsertNewTransactionMutation.Variables(symbol, type, isUseAmount, amount, total);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public InsertNewTransactionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InsertNewTransactionMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only a nested mapper and no response state.
    return new InsertNewTransactionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<InsertNewTransactionMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON reply and maps its data field through responseFieldMapper, then wrapData.
    // GraphQL errors in the reply come back inside the Response, while unreadable input raises
    // IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InsertNewTransactionMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads share the stream parsing
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InsertNewTransactionMutation.Data> parse(final BufferedSource source) throws IOException {
    // DEFAULT adapters are enough here because the document uses only the built-in String, Boolean
    // and Float scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InsertNewTransactionMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false for autoPersistQueries and true for withQueryDocument: the body carries the full query
    // text and no persisted-query hash.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick persisted-query mode, in which the body can carry OPERATION_ID in place
    // of or beside the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public InsertNewTransactionMutation.Data wrapData(InsertNewTransactionMutation.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  /**
   * Keeps the five inputs twice: as typed fields for the accessors and the marshaller, and in
   * valueMap for lookup by name. Both are filled in the constructor and never change afterward, so
   * they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    private final String symbol;

    private final String type;

    private final boolean isUseAmount;

    private final double amount;

    private final double total;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields symbol, type, isUseAmount, amount,
     * total, the same order that marshal writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String symbol, String type, boolean isUseAmount, double amount, double total) {
      this.symbol = symbol;
      this.type = type;
      this.isUseAmount = isUseAmount;
      this.amount = amount;
      this.total = total;
      this.valueMap.put("symbol", symbol);
      this.valueMap.put("type", type);
      this.valueMap.put("isUseAmount", isUseAmount);
      // The doubles are boxed on insertion; for example, amount 2.5 is stored as the Double 2.5.
      this.valueMap.put("amount", amount);
      this.valueMap.put("total", total);
    }

    public String symbol() {
      return symbol;
    }

    public String type() {
      return type;
    }

    public boolean isUseAmount() {
      return isUseAmount;
    }

    public double amount() {
      return amount;
    }

    public double total() {
      return total;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call returns a fresh read-only view, so callers cannot change the inputs through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each key must equal a variable name declared in QUERY_DOCUMENT, or the server would
          // lack a required variable.
          writer.writeString("symbol", symbol);
          writer.writeString("type", type);
          writer.writeBoolean("isUseAmount", isUseAmount);
          writer.writeDouble("amount", amount);
          writer.writeDouble("total", total);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry for handleNewTransaction. Its argument map mirrors arg1 in QUERY_DOCUMENT, and
     * each leaf names the variable whose value the library substitutes when it needs the field's
     * arguments. The true flag marks the field nullable.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("handleNewTransaction", "handleNewTransaction", new UnmodifiableMapBuilder<String, Object>(1)
          .put("arg1", new UnmodifiableMapBuilder<String, Object>(5)
            .put("symbol", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "symbol")
            .build())
            .put("type", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "type")
            .build())
            .put("isUseAmount", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "isUseAmount")
            .build())
            .put("amount", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "amount")
            .build())
            .put("total", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "total")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds null for this nullable field.
     */
    final HandleNewTransaction handleNewTransaction;

    /**
     * These three fields cache toString and hashCode, which is enough because every other field is
     * final. volatile makes a cached value visible to other threads, and two threads racing
     * compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(HandleNewTransaction handleNewTransaction) {
      this.handleNewTransaction = handleNewTransaction;
    }

    public HandleNewTransaction handleNewTransaction() {
      return this.handleNewTransaction;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null in place of a marshaller when the object is absent, so the writer records
          // an explicit null.
          writer.writeObject($responseFields[0], handleNewTransaction != null ? handleNewTransaction.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "handleNewTransaction=" + handleNewTransaction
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
        InsertNewTransactionMutation.Data that = (InsertNewTransactionMutation.Data) o;
        return ((this.handleNewTransaction == null) ? (that.handleNewTransaction == null) : this.handleNewTransaction.equals(that.handleNewTransaction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same folding scheme as HandleNewTransaction.hashCode; with a null field the result is 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (handleNewTransaction == null) ? 0 : handleNewTransaction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InsertNewTransactionMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object it reads.
       */
      final HandleNewTransaction.Mapper handleNewTransactionFieldMapper = new HandleNewTransaction.Mapper();

      @Override
      public InsertNewTransactionMutation.Data map(ResponseReader reader) {
        // The ObjectReader callback builds the nested object from its own sub-reader; a JSON null
        // here leaves handleNewTransaction null.
        final HandleNewTransaction handleNewTransaction = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HandleNewTransaction>() {
          @Override
          public HandleNewTransaction read(ResponseReader reader) {
            return handleNewTransactionFieldMapper.map(reader);
          }
        });
        return new InsertNewTransactionMutation.Data(handleNewTransaction);
      }
    }
  }

  /**
   * Immutable result object. __typename is required, while idTransaction and price may be null.
   */
  public static class HandleNewTransaction {
    /**
     * The marshaller and the Mapper address these entries by index 0, 1 and 2, so the order must
     * stay aligned with them.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("idTransaction", "idTransaction", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String idTransaction;

    /**
     * A boxed Double, so it can hold a JSON null; callers must check for null before unboxing.
     */
    final Double price;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HandleNewTransaction(String __typename, String idTransaction, Double price) {
      // Only __typename is null-checked, matching the one field declared non-optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.idTransaction = idTransaction;
      this.price = price;
    }

    public String __typename() {
      return this.__typename;
    }

    public String idTransaction() {
      return this.idTransaction;
    }

    public Double price() {
      return this.price;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], idTransaction);
          writer.writeDouble($responseFields[2], price);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HandleNewTransaction{"
          + "__typename=" + __typename + ", "
          + "idTransaction=" + idTransaction + ", "
          + "price=" + price
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HandleNewTransaction) {
        InsertNewTransactionMutation.HandleNewTransaction that = (InsertNewTransactionMutation.HandleNewTransaction) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // two nullable fields use null-safe checks, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.idTransaction == null) ? (that.idTransaction == null) : this.idTransaction.equals(that.idTransaction))
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // counting null as 0; int overflow simply wraps. For example, a __typename hash of 5 gives
        // 1000003 ^ 5 = 1000006 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.idTransaction == null) ? 0 : this.idTransaction.hashCode();
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HandleNewTransaction> {
      @Override
      public HandleNewTransaction map(ResponseReader reader) {
        // Reads in $responseFields order. A missing __typename fails at the latest at the
        // constructor's null check, while the other two may come back null.
        String __typename = reader.readString($responseFields[0]);
        String idTransaction = reader.readString($responseFields[1]);
        Double price = reader.readDouble($responseFields[2]);
        return new HandleNewTransaction(__typename, idTransaction, price);
      }
    }
  }

  /**
   * Mutable builder. Unset primitives keep Java defaults, so omitting isUseAmount, amount or total
   * sends false, 0.0 and 0.0; only the two strings are required.
   */
  public static final class Builder {
    private String symbol;

    private String type;

    private boolean isUseAmount;

    private double amount;

    private double total;

    Builder() {
    }

    public Builder symbol(String symbol) {
      this.symbol = symbol;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder isUseAmount(boolean isUseAmount) {
      this.isUseAmount = isUseAmount;
      return this;
    }

    public Builder amount(double amount) {
      this.amount = amount;
      return this;
    }

    public Builder total(double total) {
      this.total = total;
      return this;
    }

    public InsertNewTransactionMutation build() {
      // Fails here, with the same messages the constructor uses, before any mutation is created.
      Utils.checkNotNull(symbol, "symbol == null");
      Utils.checkNotNull(type, "type == null");
      return new InsertNewTransactionMutation(symbol, type, isUseAmount, amount, total);
    }
  }
}
