/*
 * Builds the GraphQL request that updates a user record and decodes the count of changed rows it
 * returns. The constructor or the Builder takes a user id and a prepared User_set_input and stores
 * both in Variables. The library composes the request body from QUERY_DOCUMENT, OPERATION_NAME and
 * those variables. On reply, parse runs Data.Mapper and Update_User.Mapper over the
 * $responseFields tables to build a Data holding update_User, and the marshallers write that tree
 * back through the same tables.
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
import com.sellelor.type.User_set_input;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Sets the defined fields of object on the user whose id is userId and answers how many rows
 * changed.
 */
public final class UpdateUserMutation implements Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, UpdateUserMutation.Variables> {
  /**
   * SHA-256 of the minified QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "54c6c7e4a5a165dff1c5765e75da4bee0e616766398c36099607dc4703c84274";

  /**
   * userId fills the _eq test on id inside where, and object is passed whole as _set. Both
   * variables are declared non-null, and __typename is selected because Update_User requires it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUser($userId: String!, $object: User_set_input!) {\n"
        + "  update_User(where: {id: {_eq: $userId}}, _set: $object) {\n"
        + "    __typename\n"
        + "    affected_rows\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UpdateUser";
    }
  };

  private final UpdateUserMutation.Variables variables;

  /**
   * Only null is rejected; an object with no defined fields passes this check.
   */
  public UpdateUserMutation(String userId, User_set_input object) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(object, "object == null");
    variables = new UpdateUserMutation.Variables(userId, object);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserMutation.Data> responseFieldMapper() {
    return new UpdateUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateUserMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which maps the data field through Data.Mapper; GraphQL
    // errors come back inside the Response, not as exceptions.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so that both input forms share one parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false and true: the body carries the full query text and no persisted-query hash.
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
    // Lets the caller choose persisted-query mode, in which OPERATION_ID can be sent in place of
    // or beside the text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public UpdateUserMutation.Data wrapData(UpdateUserMutation.Data data) {
    return data;
  }

  /**
   * Holds userId and object both as fields and in valueMap, filled once in the constructor. object
   * is kept by reference; it is not copied.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final User_set_input object;

    /**
     * Insertion order is userId, then object, the same order marshal writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, User_set_input object) {
      this.userId = userId;
      this.object = object;
      this.valueMap.put("userId", userId);
      this.valueMap.put("object", object);
    }

    public String userId() {
      return userId;
    }

    public User_set_input object() {
      return object;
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
          // The key must equal the variable name declared in QUERY_DOCUMENT.
          writer.writeString("userId", userId);
          // The input object writes only the fields that its builder defined.
          writer.writeObject("object", object.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry for update_User whose argument map mirrors QUERY_DOCUMENT: where nests id, then
     * _eq, down to a reference to the variable userId, and _set refers to the variable object. The
     * true flag marks the result nullable.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("update_User", "update_User", new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(1)
              .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "userId")
              .build())
            .build())
          .build())
          .put("_set", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "object")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds null for this nullable field.
     */
    final Update_User update_User;

    /**
     * Caches for toString and hashCode, valid because the data field is final; volatile publishes
     * a cached value to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Update_User update_User) {
      this.update_User = update_User;
    }

    public Update_User update_User() {
      return this.update_User;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when update_User is absent, rather than skipping the field.
          writer.writeObject($responseFields[0], update_User != null ? update_User.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_User=" + update_User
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
        UpdateUserMutation.Data that = (UpdateUserMutation.Data) o;
        return ((this.update_User == null) ? (that.update_User == null) : this.update_User.equals(that.update_User));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null update_User the result is 1 * 1000003 ^ 0 = 1000003, cached after the first
      // call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_User == null) ? 0 : update_User.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserMutation.Data> {
      final Update_User.Mapper update_UserFieldMapper = new Update_User.Mapper();

      @Override
      public UpdateUserMutation.Data map(ResponseReader reader) {
        // The callback builds Update_User from the nested sub-reader; a JSON null leaves
        // update_User null.
        final Update_User update_User = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_User>() {
          @Override
          public Update_User read(ResponseReader reader) {
            return update_UserFieldMapper.map(reader);
          }
        });
        return new UpdateUserMutation.Data(update_User);
      }
    }
  }

  public static class Update_User {
    /**
     * The marshaller and the Mapper use indexes 0 and 1; both fields are declared non-optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive int, matching the non-optional declaration of affected_rows.
     */
    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Update_User(String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_User{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_User) {
        UpdateUserMutation.Update_User that = (UpdateUserMutation.Update_User) o;
        // __typename needs no null guard because the constructor checks it; the count is compared
        // as a primitive.
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a __typename hash of 5 and affected_rows 1 give h = 1000003 ^ 5 = 1000006,
        // then 1000006 * 1000003 (wrapping on overflow) XOR 1.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_User> {
      @Override
      public Update_User map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, which is unboxed here, so this field must come back as a
        // number.
        int affected_rows = reader.readInt($responseFields[1]);
        return new Update_User(__typename, affected_rows);
      }
    }
  }

  /**
   * Both fields start null and must be set before build, which checks them with the constructor's
   * messages.
   */
  public static final class Builder {
    private String userId;

    private User_set_input object;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder object(User_set_input object) {
      this.object = object;
      return this;
    }

    public UpdateUserMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(object, "object == null");
      return new UpdateUserMutation(userId, object);
    }
  }
}
