/*
 * Defines a GraphQL query for the Apollo client that fetches every transaction belonging to one
 * user, ordered by time with the newest first. A caller supplies the user id through the
 * constructor or the Builder, and it is stored in Variables. The request body composer serializes
 * those variables along with the query document. On the way back, parse hands the response to
 * Apollo's parser, which drives Data.Mapper; that mapper turns each list element into an immutable
 * Transaction through Transaction.Mapper. Each nested class keeps a $responseFields array that its
 * mapper and marshaller both index into, so those positions must stay in step with each other and
 * with the selection set in QUERY_DOCUMENT.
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

public final class GetAllTransactionHistoryQuery implements Query<GetAllTransactionHistoryQuery.Data, GetAllTransactionHistoryQuery.Data, GetAllTransactionHistoryQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); it stays the same for every userId.
     */
    public static final String OPERATION_ID = "fb0612b32bb49982134df310f4f3199583f9b8a66c3faf1fca4654e9a1ec2c99";

    /**
     * Built once when the class loads. The selection set here must list the same fields, under the
     * same names, as Transaction.$responseFields, or reading the response will not find those
     * values.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getAllTransactionHistory($userId: String!) {\n"
                    + "  Transactions(where: {_and: [{userId: {_eq: $userId}}]}, order_by: [{time: desc}]) {\n"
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

    /**
     * Single shared instance returned by name(); the string matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getAllTransactionHistory";
        }
    };

    /**
     * Created once in the constructor and never replaced, so a query object always sends the same
     * userId.
     */
    private final GetAllTransactionHistoryQuery.Variables variables;

    /**
     * A null userId is rejected here before Variables is built, so Variables can rely on having a
     * non-null value.
     */
    public GetAllTransactionHistoryQuery(String userId) {
        Utils.checkNotNull(userId, "userId == null");
        variables = new GetAllTransactionHistoryQuery.Variables(userId);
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
    public GetAllTransactionHistoryQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call; it holds only a Transaction.Mapper, which has no state,
     * so any instance gives the same result.
     */
    @Override
    public ResponseFieldMapper<GetAllTransactionHistoryQuery.Data> responseFieldMapper() {
        return new GetAllTransactionHistoryQuery.Data.Mapper();
    }

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion is needed.
     */
    @Override
    public GetAllTransactionHistoryQuery.Data wrapData(GetAllTransactionHistoryQuery.Data data) {
        return data;
    }

    public static GetAllTransactionHistoryQuery.Builder builder() {
        return new GetAllTransactionHistoryQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The other three parse overloads all end up here. The adapters decide how the FLOAT8,
     * TIMESTAMPTZ and UUID fields become Java objects.
     */
    @Override
    public Response<GetAllTransactionHistoryQuery.Data> parse(final BufferedSource source,
                                                              final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
     */
    @Override
    public Response<GetAllTransactionHistoryQuery.Data> parse(final ByteString byteString,
                                                              final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetAllTransactionHistoryQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetAllTransactionHistoryQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passing false and true turns off automatic persisted queries and puts the full query
     * document in the body. The no-argument overload below makes the same choice but uses the
     * default adapters.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(GetAllTransactionHistoryQuery.this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(GetAllTransactionHistoryQuery.this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets callers choose persisted-query and document-inclusion behavior themselves, instead of
     * the fixed false/true used above.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(GetAllTransactionHistoryQuery.this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * One row of the Transactions list. It cannot change once built, and symbol is the only field
     * allowed to be null.
     */
    public static class Transaction {
        /**
         * The index order here is shared by marshaller() and Mapper.map(): index 0 is __typename
         * and index 7 is symbol. Only the last entry is marked optional, which matches the
         * constructor: it checks every field for null except symbol.
         */
        static final ResponseField[] $responseFields = {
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

        /**
         * Typed as Object because the concrete class comes from whichever adapter is registered
         * for the custom scalar; the same holds for price, time and id.
         */
        final Object amount;

        final Object price;

        final Object time;

        final String type;

        final Object id;

        final String slug;

        final String symbol;

        /**
         * Lazily cached string; the fields it reads are final, so a cached value never goes stale.
         * Because the field is volatile, a value written by one thread is visible to others;
         * threads that race may each build the string.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Guards $hashCode so that a computed hash of 0 is not mistaken for "not computed yet".
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws on null for every required field, so a response that omits one of them fails
         * during mapping rather than producing a partial Transaction.
         */
        public Transaction(String __typename, Object amount, Object price,
                           Object time, String type, Object id, String slug,
                           String symbol) {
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

        /**
         * Writes the fields in the same index order in which Mapper reads them, so a marshalled
         * Transaction can be read back into an equal one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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

        /**
         * Required fields are compared directly because the constructor guarantees they are
         * non-null; only symbol needs a null-aware comparison.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Transaction) {
                Transaction that = (Transaction) o;
                // Whether amount, price, time and id count as equal depends on the equals of
                // whatever objects the scalar adapters produced.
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
            // Each field is folded in as h = (h * 1000003) ^ fieldHash. For example, after the
            // first multiply h is 1 * 1000003 = 1000003, which is then XORed with the hash of
            // __typename. A null symbol adds 0, which agrees with equals treating two null symbols
            // as equal.
            if (!$hashCodeMemoized) {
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
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state, so one instance can map any number of rows, as Data.Mapper does.
         */
        public static final class Mapper implements ResponseFieldMapper<Transaction> {
            @Override
            public Transaction map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Object price = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String type = reader.readString($responseFields[4]);
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String slug = reader.readString($responseFields[6]);
                final String symbol = reader.readString($responseFields[7]);
                // If any required value came back null, this constructor call throws instead of
                // returning.
                return new Transaction(__typename, amount, price, time, type, id, slug, symbol);
            }
        }
    }

    /**
     * Root of the response: the single Transactions list that the query selects.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map mirrors the where and order_by arguments in QUERY_DOCUMENT. The userId
         * filter refers to the variable by name, not by value, and the list field is marked
         * non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("Transactions", "Transactions", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}}]")
                                .build())
                        .put("order_by", "[{time=desc}]")
                        .build(),
                        false, Collections.emptyList())
        };

        final List<Transaction> Transactions;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list itself must be non-null. An empty list, meaning the user has no transactions,
         * is accepted.
         */
        public Data(List<Transaction> Transactions) {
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
                    // Each element is cast back to Transaction and written through its own
                    // marshaller, so this writer expects every element to be a Transaction.
                    writer.writeList($responseFields[0], Transactions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object items_item : items) {
                                listItemWriter.writeObject(((Transaction) items_item).marshaller());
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
                h ^= Transactions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every element of the list.
             */
            final Transaction.Mapper transactionFieldMapper = new Transaction.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Apollo calls the ListReader once for each element. Each element is read as a
                // nested object and passed to the shared Transaction mapper.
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
     * An alternative to the constructor for callers that prefer to set userId through a fluent
     * call.
     */
    public static final class Builder {
        private String userId;

        Builder() {
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Fails if userId() was never called or was given null, before any query object is
         * created.
         */
        public GetAllTransactionHistoryQuery build() {
            Utils.checkNotNull(userId, "userId == null");
            return new GetAllTransactionHistoryQuery(userId);
        }
    }

    /**
     * Holds the single userId variable in two forms: valueMap for lookup by name, and marshaller()
     * for writing it into the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Keeps insertion order and is filled only in the constructor; transient keeps it out of
         * Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        private final String userId;

        Variables(String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        public String userId() {
            return userId;
        }

        /**
         * Returns a read-only view, so callers cannot add or change variables from outside the
         * query.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the same userId that is stored in valueMap, under the name the query document
         * declares as $userId.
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
}
