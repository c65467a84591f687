/*
 * Defines a GraphQL mutation request on Apollo's runtime API that carries one required Twitter
 * username and reads back an object with a success flag, a message and an available-money amount.
 * A caller creates the operation through the constructor or the Builder, and the username is
 * stored in Variables. Apollo then calls queryDocument, variables and composeRequestBody to form
 * the request, and passes the reply to parse. parse feeds Data.Mapper, which hands the nested
 * object to HandleShareTwitter.Mapper to build immutable results. The mappers and marshallers
 * share the $responseFields arrays, so reading and writing use the same field names, types and
 * order.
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

public final class ShareTwitterMutation implements Mutation<ShareTwitterMutation.Data, ShareTwitterMutation.Data, ShareTwitterMutation.Variables> {
  public static final String OPERATION_ID = "fe1e0961225feefa2a6bddb13e3ca98b807ca0e9eaa4dfa3907b85d1abd71f28";

  /**
   * Minified once at class load. The $username_twitter variable declared here must match the key
   * that Variables writes, or the request carries no value for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ShareTwitter($username_twitter : String!) {\n"
        + "  handleShareTwitter(arg1: {username_twitter: $username_twitter}) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "    availableMoney\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance that name() returns, so every ShareTwitterMutation reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ShareTwitter";
    }
  };

  private final ShareTwitterMutation.Variables variables;

  /**
   * A null username is rejected here, before Variables is built, so every instance carries a
   * non-null value.
   */
  public ShareTwitterMutation(String username_twitter) {
    Utils.checkNotNull(username_twitter, "username_twitter == null");
    variables = new ShareTwitterMutation.Variables(username_twitter);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ShareTwitterMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ShareTwitterMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps no parse state beyond its reusable
    // nested mapper.
    return new ShareTwitterMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the JSON reply and passes its data
    // object to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterMutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default adapters, which is enough because every field in this operation is a
    // built-in String, Boolean or Double.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query, and the full QUERY_DOCUMENT text goes into
    // the body.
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

  @Override
  public ShareTwitterMutation.Data wrapData(ShareTwitterMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation declaration, so it is returned
    // unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor with the single username entry. valueMap() exposes it
     * read-only, in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String username_twitter;

    /**
     * Package-private, so instances come only from the ShareTwitterMutation constructor, which has
     * already rejected null.
     */
    Variables(String username_twitter) {
      this.username_twitter = username_twitter;
      this.valueMap.put("username_twitter", username_twitter);
    }

    public String username_twitter() {
      return username_twitter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, so callers cannot add, remove or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same key used in valueMap and in the $username_twitter variable of
          // QUERY_DOCUMENT.
          writer.writeString("username_twitter", username_twitter);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The nested maps mirror the arg1 argument of the query, with the username marked as a
     * Variable reference by name. The true flag makes the field optional, so the reply may hold
     * null for it.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("handleShareTwitter", "handleShareTwitter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("arg1", new UnmodifiableMapBuilder<String, Object>(1)
            .put("username_twitter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "username_twitter")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final HandleShareTwitter handleShareTwitter;

    /**
     * The cached result of toString() stays valid for the object's lifetime because the only field
     * is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from one not yet computed. Threads that race here both store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(HandleShareTwitter handleShareTwitter) {
      this.handleShareTwitter = handleShareTwitter;
    }

    public HandleShareTwitter handleShareTwitter() {
      return this.handleShareTwitter;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result object is written as null instead of having its marshaller called.
          writer.writeObject($responseFields[0], handleShareTwitter != null ? handleShareTwitter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "handleShareTwitter=" + handleShareTwitter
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
        ShareTwitterMutation.Data that = (ShareTwitterMutation.Data) o;
        // Compares with null handled, so two Data objects that both hold a null result are equal.
        return ((this.handleShareTwitter == null) ? (that.handleShareTwitter == null) : this.handleShareTwitter.equals(that.handleShareTwitter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with a null result: h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (handleShareTwitter == null) ? 0 : handleShareTwitter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareTwitterMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object it reads.
       */
      final HandleShareTwitter.Mapper handleShareTwitterFieldMapper = new HandleShareTwitter.Mapper();

      @Override
      public ShareTwitterMutation.Data map(ResponseReader reader) {
        // The inner reader runs only when the reply holds an object for this field, so a null
        // field produces a Data with a null result.
        final HandleShareTwitter handleShareTwitter = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HandleShareTwitter>() {
          @Override
          public HandleShareTwitter read(ResponseReader reader) {
            return handleShareTwitterFieldMapper.map(reader);
          }
        });
        return new ShareTwitterMutation.Data(handleShareTwitter);
      }
    }
  }

  public static class HandleShareTwitter {
    /**
     * The index order here is the order used by both marshaller() and Mapper. Only __typename is
     * non-optional (false), which matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("availableMoney", "availableMoney", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String message;

    final Double availableMoney;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HandleShareTwitter(String __typename, Boolean success,
        String message, Double availableMoney) {
      // A reply without __typename fails here while the object is being built. The other three
      // values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
      this.availableMoney = availableMoney;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public Double availableMoney() {
      return this.availableMoney;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields index order, one writer call per field, with null values
          // passed through as they are.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
          writer.writeDouble($responseFields[3], availableMoney);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HandleShareTwitter{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "availableMoney=" + availableMoney
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HandleShareTwitter) {
        ShareTwitterMutation.HandleShareTwitter that = (ShareTwitterMutation.HandleShareTwitter) o;
        // __typename is compared without a null check because the constructor forbids null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.availableMoney == null) ? (that.availableMoney == null) : this.availableMoney.equals(that.availableMoney));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as multiply by 1000003, then XOR with its hash, with null
        // counting as 0, in declaration order.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.success == null) ? 0 : this.success.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (this.availableMoney == null) ? 0 : this.availableMoney.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HandleShareTwitter> {
      @Override
      public HandleShareTwitter map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        Boolean success = reader.readBoolean($responseFields[1]);
        String message = reader.readString($responseFields[2]);
        Double availableMoney = reader.readDouble($responseFields[3]);
        // Values go straight into the constructor, which enforces the __typename rule.
        return new HandleShareTwitter(__typename, success, message, availableMoney);
      }
    }
  }

  /**
   * Builder for {@link ShareTwitterMutation}.
   */
  public static final class Builder {
    /**
     * Stays null until username_twitter(...) is called, and build() refuses to proceed while it is
     * null.
     */
    private String username_twitter;

    Builder() {
    }

    /**
     * Returns the same builder for chaining; a later call overwrites an earlier value.
     */
    public Builder username_twitter(String username_twitter) {
      this.username_twitter = username_twitter;
      return this;
    }

    public ShareTwitterMutation build() {
      // Checked here as well, so a missing username fails at build() with the same message as the
      // constructor check.
      Utils.checkNotNull(username_twitter, "username_twitter == null");
      return new ShareTwitterMutation(username_twitter);
    }
  }
}
