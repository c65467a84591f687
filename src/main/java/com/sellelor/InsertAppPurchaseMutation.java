/*
 * Sends one purchase transaction ID as a mutation and reads back a success flag plus an optional
 * money figure. Construction through the constructor or Builder checks transactionID and stores it
 * in Variables, and Apollo composes the request body from QUERY_DOCUMENT and those variables. The
 * response flows through SimpleOperationResponseParser into Data.Mapper, which reads the optional
 * inAppPurchase object with InAppPurchase.Mapper. Data and InAppPurchase are immutable and cache
 * their toString and hashCode after the first call.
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
 * Hands a store purchase token to the server, which decides whether buying power is granted
 * (success) and answers the user's available money after it.
 */
public final class InsertAppPurchaseMutation implements Mutation<InsertAppPurchaseMutation.Data, InsertAppPurchaseMutation.Data, InsertAppPurchaseMutation.Variables> {
  /**
   * SHA-256 of the minified QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "35bad23d6c2f744f9d08c98c8d6bd4bc7bf6dc503545f6a24f9e2c1d898b958f";

  /**
   * Minified at class load; OPERATION_ID is tied to this exact text. The three selected fields
   * must line up with InAppPurchase.$responseFields, which are read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InsertAppPurchase($transactionID: String!) {\n"
        + "  inAppPurchase(arg1: {transactionID: $transactionID}) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    availableMoney\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; its name equals the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "InsertAppPurchase";
    }
  };

  private final InsertAppPurchaseMutation.Variables variables;

  /**
   * A null transactionID throws NullPointerException before any Variables exist; an empty string
   * passes.
   */
  public InsertAppPurchaseMutation(String transactionID) {
    Utils.checkNotNull(transactionID, "transactionID == null");
    variables = new InsertAppPurchaseMutation.Variables(transactionID);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public InsertAppPurchaseMutation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper per call, holding only an InAppPurchase.Mapper.
   */
  @Override
  public ResponseFieldMapper<InsertAppPurchaseMutation.Data> responseFieldMapper() {
    return new InsertAppPurchaseMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The end point of every parse overload: ByteString input is copied into an okio Buffer first,
   * and overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<InsertAppPurchaseMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InsertAppPurchaseMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InsertAppPurchaseMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InsertAppPurchaseMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * As with the queries, the default body sends the full document and does not use automatic
   * persisted queries.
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
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data serves as both raw and wrapped type, so wrapping returns its argument.
   */
  @Override
  public InsertAppPurchaseMutation.Data wrapData(InsertAppPurchaseMutation.Data data) {
    return data;
  }

  /**
   * transactionID lives in a final field for marshaller() and in valueMap for valueMap(); both are
   * set once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String transactionID;

    Variables(String transactionID) {
      this.transactionID = transactionID;
      this.valueMap.put("transactionID", transactionID);
    }

    public String transactionID() {
      return transactionID;
    }

    /**
     * A read-only view, so callers cannot alter the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The key "transactionID" must equal $transactionID in QUERY_DOCUMENT, or the server gets no
     * value for it.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("transactionID", transactionID);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors arg1 in QUERY_DOCUMENT: the kind and variableName pair marks
     * transactionID as taken from the variable of that name, so renaming the variable means
     * changing both. The object itself is nullable (true).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("inAppPurchase", "inAppPurchase", new UnmodifiableMapBuilder<String, Object>(1)
          .put("arg1", new UnmodifiableMapBuilder<String, Object>(1)
            .put("transactionID", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "transactionID")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final InAppPurchase inAppPurchase;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check: a null inAppPurchase is kept, and Data still builds.
     */
    public Data(InAppPurchase inAppPurchase) {
      this.inAppPurchase = inAppPurchase;
    }

    public InAppPurchase inAppPurchase() {
      return this.inAppPurchase;
    }

    /**
     * A null inAppPurchase is written as a null object rather than left out.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], inAppPurchase != null ? inAppPurchase.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "inAppPurchase=" + inAppPurchase
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware: two Data objects without an inAppPurchase are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        InsertAppPurchaseMutation.Data that = (InsertAppPurchaseMutation.Data) o;
        return ((this.inAppPurchase == null) ? (that.inAppPurchase == null) : this.inAppPurchase.equals(that.inAppPurchase));
      }
      return false;
    }

    /**
     * Example: with inAppPurchase null, h = 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (inAppPurchase == null) ? 0 : inAppPurchase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One InAppPurchase.Mapper is created per Data.Mapper and reused for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<InsertAppPurchaseMutation.Data> {
      final InAppPurchase.Mapper inAppPurchaseFieldMapper = new InAppPurchase.Mapper();

      @Override
      public InsertAppPurchaseMutation.Data map(ResponseReader reader) {
        final InAppPurchase inAppPurchase = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InAppPurchase>() {
          @Override
          public InAppPurchase read(ResponseReader reader) {
            return inAppPurchaseFieldMapper.map(reader);
          }
        });
        return new InsertAppPurchaseMutation.Data(inAppPurchase);
      }
    }
  }

  public static class InAppPurchase {
    /**
     * success is Boolean! (a missing one fails the parse); availableMoney may be null when nothing
     * was granted.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("availableMoney", "availableMoney", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive, so an InAppPurchase can never report an unknown success.
     */
    final boolean success;

    /**
     * Boxed, so that the nullable field can be represented as null rather than as 0.0.
     */
    final Double availableMoney;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; availableMoney is stored even when null.
     */
    public InAppPurchase(String __typename, boolean success, Double availableMoney) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.availableMoney = availableMoney;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public Double availableMoney() {
      return this.availableMoney;
    }

    /**
     * Writes in index order, mirroring Mapper; success is boxed when passed to writeBoolean.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeDouble($responseFields[2], availableMoney);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InAppPurchase{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "availableMoney=" + availableMoney
          + "}";
      }
      return $toString;
    }

    /**
     * success is compared with ==; availableMoney uses Double.equals, which treats NaN as equal to
     * NaN and 0.0 as unequal to -0.0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InAppPurchase) {
        InsertAppPurchaseMutation.InAppPurchase that = (InsertAppPurchaseMutation.InAppPurchase) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && ((this.availableMoney == null) ? (that.availableMoney == null) : this.availableMoney.equals(that.availableMoney));
      }
      return false;
    }

    /**
     * Boolean.valueOf(success).hashCode() contributes 1231 for true and 1237 for false; a null
     * availableMoney contributes 0 in the last round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (this.availableMoney == null) ? 0 : this.availableMoney.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, success and availableMoney in that order, the order of $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<InAppPurchase> {
      @Override
      public InAppPurchase map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        boolean success = reader.readBoolean($responseFields[1]);
        Double availableMoney = reader.readDouble($responseFields[2]);
        return new InAppPurchase(__typename, success, availableMoney);
      }
    }
  }

  /**
   * The same fluent path as in the queries: set transactionID, then call build().
   */
  public static final class Builder {
    private String transactionID;

    Builder() {
    }

    public Builder transactionID(String transactionID) {
      this.transactionID = transactionID;
      return this;
    }

    /**
     * transactionID is null until set, so calling build() first throws here.
     */
    public InsertAppPurchaseMutation build() {
      Utils.checkNotNull(transactionID, "transactionID == null");
      return new InsertAppPurchaseMutation(transactionID);
    }
  }
}
