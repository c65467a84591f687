/*
 * Describes a GraphQL mutation that asks the server to withdraw an amount to an address, and
 * converts it to and from the wire format with the Apollo runtime. A caller makes the operation
 * through Builder or the constructor, which wraps the two arguments in Variables.
 * composeRequestBody turns the query text, operation id and those variables into a request body.
 * SimpleOperationResponseParser reads the reply by calling responseFieldMapper, so Data.Mapper
 * reads the withdrawMoney object and hands it to WithdrawMoney.Mapper. Data and WithdrawMoney hold
 * their values in final fields, and their marshallers write the fields back out in the order of
 * their $responseFields arrays.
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

public final class ActionWithdrawMoneyMutation implements Mutation<ActionWithdrawMoneyMutation.Data, ActionWithdrawMoneyMutation.Data, ActionWithdrawMoneyMutation.Variables> {
    /**
     * Returned by operationId() and handed to the request body composer along with the query text.
     */
    public static final String OPERATION_ID = "d2bc46aa24531c8cce4ed8d07f1d65cf3475abaa2a14ac38627e335bef8db55d";
    /**
     * Minified once when the class loads. The $address and $amount names must match the keys that
     * Variables writes, and the selection set must match WithdrawMoney.$responseFields index for
     * index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ActionWithdrawMoney($address: String!, $amount: Float!) {\n  withdrawMoney(arg1: {address: $address, amount: $amount}) {\n    __typename\n    success\n    message\n    available\n    transactionTx\n  }\n}");
    /**
     * Name reported by name(); it matches the operation name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "ActionWithdrawMoney";
        }
    };
    /**
     * Set once by the constructor and non-null after construction.
     */
    private final Variables variables;

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The parsed Data is already the type callers receive, so no conversion is done.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Called by the parser for each response; a new mapper is returned each time, so no mapping
     * state is shared between parses.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static final class Variables extends Operation.Variables {
        private final String address;
        private final double amount;
        /**
         * Insertion order keeps address before amount. The field is transient, so Java
         * serialization leaves it out. The double is boxed on insert, e.g. 2.5 becomes Double 2.5.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String address, double amount) {
            this.address = address;
            this.amount = amount;
            this.valueMap.put("address", address);
            this.valueMap.put("amount", Double.valueOf(amount));
        }

        public String address() {
            return this.address;
        }

        public double amount() {
            return this.amount;
        }

        /**
         * Read-only view over the live map, so callers cannot add or remove variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the request's variables object; the field names must match $address and $amount
         * in QUERY_DOCUMENT.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("address", Variables.this.address);
                    inputFieldWriter.writeDouble("amount", Variables.this.amount);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds one nullable field, withdrawMoney. Its argument arg1 is an object built from the
         * two variables, mirroring arg1: {address: $address, amount: $amount} in the query. Both
         * the marshaller and the Mapper use index 0.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("withdrawMoney", "withdrawMoney", new UnmodifiableMapBuilder(1).put("arg1", new UnmodifiableMapBuilder(2).put("address", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "address").build()).put("amount", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "amount").build()).build()).build(), true, Collections.emptyList())};
        /**
         * The hash and string caches are filled lazily on first use. Volatile makes the writes
         * visible to other threads. Two threads may both compute a value, but they get the same
         * result because the field they read is final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final WithdrawMoney withdrawMoney;

        public Data(WithdrawMoney withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public WithdrawMoney withdrawMoney() {
            return this.withdrawMoney;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.$responseFields[0];
                    WithdrawMoney withdrawMoney = Data.this.withdrawMoney;
                    // A null withdrawMoney is written as a null object rather than skipped.
                    responseWriter.writeObject(responseField, withdrawMoney != null ? withdrawMoney.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{withdrawMoney=" + this.withdrawMoney + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                WithdrawMoney withdrawMoney = this.withdrawMoney;
                WithdrawMoney otherWithdrawMoney = data.withdrawMoney;
                // Two Data objects are equal when both hold null or their WithdrawMoney values are
                // equal.
                return withdrawMoney == null ? otherWithdrawMoney == null : withdrawMoney.equals(otherWithdrawMoney);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                WithdrawMoney withdrawMoney = this.withdrawMoney;
                // Example: with a null withdrawMoney the hash is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ (withdrawMoney == null ? 0 : withdrawMoney.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper is kept per Data.Mapper and reused for every read.
             */
            final WithdrawMoney.Mapper withdrawMoneyFieldMapper = new WithdrawMoney.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject calls the ObjectReader only for a present, non-null object; otherwise
                // Data is built with null.
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<WithdrawMoney>() {
                    @Override
                    public WithdrawMoney read(ResponseReader objectReader) {
                        return Mapper.this.withdrawMoneyFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    public Variables variables() {
        return this.variables;
    }

    public static class WithdrawMoney {
        /**
         * The order fixes the indices 0 to 4 used by the marshaller and the Mapper. __typename and
         * success are non-null; message, available and transactionTx may be null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()), ResponseField.forDouble("available", "available", null, true, Collections.emptyList()), ResponseField.forString("transactionTx", "transactionTx", null, true, Collections.emptyList())};
        final Double available;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String message;
        final boolean success;
        final String transactionTx;

        public WithdrawMoney(String __typename, boolean success, String message, Double available, String transactionTx) {
            // __typename is the only argument rejected when null. success is a primitive, and the
            // other three may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.success = success;
            this.message = message;
            this.available = available;
            this.transactionTx = transactionTx;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean success() {
            return this.success;
        }

        public String message() {
            return this.message;
        }

        public Double available() {
            return this.available;
        }

        public String transactionTx() {
            return this.transactionTx;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(WithdrawMoney.$responseFields[0], WithdrawMoney.this.__typename);
                    // success is boxed because the writer takes a Boolean.
                    responseWriter.writeBoolean(WithdrawMoney.$responseFields[1], Boolean.valueOf(WithdrawMoney.this.success));
                    responseWriter.writeString(WithdrawMoney.$responseFields[2], WithdrawMoney.this.message);
                    responseWriter.writeDouble(WithdrawMoney.$responseFields[3], WithdrawMoney.this.available);
                    responseWriter.writeString(WithdrawMoney.$responseFields[4], WithdrawMoney.this.transactionTx);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "WithdrawMoney{__typename=" + this.__typename + ", success=" + this.success + ", message=" + this.message + ", available=" + this.available + ", transactionTx=" + this.transactionTx + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof WithdrawMoney) {
                WithdrawMoney withdrawMoney = (WithdrawMoney) obj;
                // Compares all five fields, and nullable fields count as equal when both are null.
                // available uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
                return this.__typename.equals(withdrawMoney.__typename) && this.success == withdrawMoney.success && (this.message != null ? this.message.equals(withdrawMoney.message) : withdrawMoney.message == null) && (this.available != null ? this.available.equals(withdrawMoney.available) : withdrawMoney.available == null) && (this.transactionTx != null ? this.transactionTx.equals(withdrawMoney.transactionTx) : withdrawMoney.transactionTx == null);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the fields in declaration order by multiplying by 1000003 and xoring, and
                // a null field adds 0. Int overflow simply wraps.
                int hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.success).hashCode()) * 1000003) ^ (this.message == null ? 0 : this.message.hashCode())) * 1000003;
                Double available = this.available;
                int hashCode2 = (hashCode ^ (available == null ? 0 : available.hashCode())) * 1000003;
                String transactionTx = this.transactionTx;
                this.$hashCode = hashCode2 ^ (transactionTx != null ? transactionTx.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<WithdrawMoney> {
            @Override
            public WithdrawMoney map(ResponseReader responseReader) {
                // Reads the fields in $responseFields order. The Boolean from readBoolean is
                // unboxed here, so a missing success value throws NullPointerException. A missing
                // __typename is rejected by the constructor.
                return new WithdrawMoney(responseReader.readString(WithdrawMoney.$responseFields[0]), responseReader.readBoolean(WithdrawMoney.$responseFields[1]).booleanValue(), responseReader.readString(WithdrawMoney.$responseFields[2]), responseReader.readDouble(WithdrawMoney.$responseFields[3]), responseReader.readString(WithdrawMoney.$responseFields[4]));
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * address must be non-null. amount is stored as given with no range check, so zero or negative
     * values pass through.
     */
    public ActionWithdrawMoneyMutation(String address, double amount) {
        Utils.checkNotNull(address, "address == null");
        this.variables = new Variables(address, amount);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the default flags: no automatic persisted query, and the query document included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The two flags choose whether the body carries the persisted-query hash, the query text, or
     * both.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Parses a full GraphQL response. Data decoding goes to responseFieldMapper, and any errors
     * are collected into the Response.
     */
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an Okio Buffer so that both input forms share the BufferedSource
        // path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * The default scalar adapters are enough because this operation uses only the built-in String
     * and Float scalars.
     */
    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Builder {
        private String address;
        /**
         * Stays 0.0 if amount() is never called, since build() checks only address.
         */
        private double amount;

        Builder() {
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder amount(double amount) {
            this.amount = amount;
            return this;
        }

        public ActionWithdrawMoneyMutation build() {
            // Throws NullPointerException when address() was never called or was given null.
            Utils.checkNotNull(this.address, "address == null");
            return new ActionWithdrawMoneyMutation(this.address, this.amount);
        }
    }
}
