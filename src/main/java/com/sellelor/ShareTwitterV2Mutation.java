/*
 * Defines a GraphQL mutation with no arguments on Apollo's runtime API, which reads back an object
 * with a success flag, a message and a rewarded-token amount. Because the operation takes no
 * input, variables() returns the shared empty set and the Builder only creates a new instance.
 * parse hands a reply to Data.Mapper, which delegates the nested object to
 * HandleShareTwitterV2.Mapper. The $responseFields arrays keep the mappers and marshallers in the
 * same field order.
 */
package com.sellelor;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ShareTwitterV2Mutation implements Mutation<ShareTwitterV2Mutation.Data, ShareTwitterV2Mutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "eb7067dc3619fddc68fdb74cd09446d1854004820e1eaca8958a5cb1803073aa";

  /**
   * Minified once at class load. The mutation declares no variables, which matches the empty
   * variables returned by variables().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ShareTwitterV2 {\n"
        + "  handleShareTwitterV2 {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "    rewardedToken\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance that name() returns, so every ShareTwitterV2Mutation reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ShareTwitterV2";
    }
  };

  /**
   * The shared empty variables object, so nothing is written for this mutation's input.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ShareTwitterV2Mutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps no parse state beyond its reusable
    // nested mapper.
    return new ShareTwitterV2Mutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterV2Mutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the JSON reply and passes its data
    // object to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterV2Mutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterV2Mutation.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default adapters, which is enough because every field read here is a built-in
    // String, Boolean or Double.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public Response<ShareTwitterV2Mutation.Data> parse(final ByteString byteString) throws IOException {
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
  public ShareTwitterV2Mutation.Data wrapData(ShareTwitterV2Mutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation declaration, so it is returned
    // unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Arguments are null because the field takes none. The true flag marks it optional, so the
     * reply may hold null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("handleShareTwitterV2", "handleShareTwitterV2", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final HandleShareTwitterV2 handleShareTwitterV2;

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

    public Data(HandleShareTwitterV2 handleShareTwitterV2) {
      this.handleShareTwitterV2 = handleShareTwitterV2;
    }

    public HandleShareTwitterV2 handleShareTwitterV2() {
      return this.handleShareTwitterV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result object is written as null instead of having its marshaller called.
          writer.writeObject($responseFields[0], handleShareTwitterV2 != null ? handleShareTwitterV2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "handleShareTwitterV2=" + handleShareTwitterV2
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
        ShareTwitterV2Mutation.Data that = (ShareTwitterV2Mutation.Data) o;
        // Compares with null handled, so two Data objects that both hold a null result are equal.
        return ((this.handleShareTwitterV2 == null) ? (that.handleShareTwitterV2 == null) : this.handleShareTwitterV2.equals(that.handleShareTwitterV2));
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
        h ^= (handleShareTwitterV2 == null) ? 0 : handleShareTwitterV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareTwitterV2Mutation.Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object it reads.
       */
      final HandleShareTwitterV2.Mapper handleShareTwitterV2FieldMapper = new HandleShareTwitterV2.Mapper();

      @Override
      public ShareTwitterV2Mutation.Data map(ResponseReader reader) {
        // The inner reader runs only when the reply holds an object for this field, so a null
        // field produces a Data with a null result.
        final HandleShareTwitterV2 handleShareTwitterV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<HandleShareTwitterV2>() {
          @Override
          public HandleShareTwitterV2 read(ResponseReader reader) {
            return handleShareTwitterV2FieldMapper.map(reader);
          }
        });
        return new ShareTwitterV2Mutation.Data(handleShareTwitterV2);
      }
    }
  }

  public static class HandleShareTwitterV2 {
    /**
     * The index order here is the order used by both marshaller() and Mapper. Only __typename is
     * non-optional (false), which matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("rewardedToken", "rewardedToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String message;

    final Double rewardedToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HandleShareTwitterV2(String __typename, Boolean success,
        String message, Double rewardedToken) {
      // A reply without __typename fails here while the object is being built. The other three
      // values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
      this.rewardedToken = rewardedToken;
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

    public Double rewardedToken() {
      return this.rewardedToken;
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
          writer.writeDouble($responseFields[3], rewardedToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HandleShareTwitterV2{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "rewardedToken=" + rewardedToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HandleShareTwitterV2) {
        ShareTwitterV2Mutation.HandleShareTwitterV2 that = (ShareTwitterV2Mutation.HandleShareTwitterV2) o;
        // __typename is compared without a null check because the constructor forbids null.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.rewardedToken == null) ? (that.rewardedToken == null) : this.rewardedToken.equals(that.rewardedToken));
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
        h ^= (this.rewardedToken == null) ? 0 : this.rewardedToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HandleShareTwitterV2> {
      @Override
      public HandleShareTwitterV2 map(ResponseReader reader) {
        // Reads follow $responseFields index order. The values go straight into the constructor,
        // which enforces the __typename rule.
        String __typename = reader.readString($responseFields[0]);
        Boolean success = reader.readBoolean($responseFields[1]);
        String message = reader.readString($responseFields[2]);
        Double rewardedToken = reader.readDouble($responseFields[3]);
        return new HandleShareTwitterV2(__typename, success, message, rewardedToken);
      }
    }
  }

  /**
   * Builder for {@link ShareTwitterV2Mutation}.
   */
  public static final class Builder {
    Builder() {
    }

    public ShareTwitterV2Mutation build() {
      // Has no fields to check, so each call simply returns a new operation with the empty
      // variables.
      return new ShareTwitterV2Mutation();
    }
  }
}
