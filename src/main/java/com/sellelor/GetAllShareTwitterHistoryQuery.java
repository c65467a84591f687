/*
 * Builds and decodes one Apollo GraphQL query that fetches every Twitter-share history row for a
 * given userId, newest first. A caller creates the query (directly or via Builder), the Apollo
 * runtime sends QUERY_DOCUMENT with the single userId variable from Variables, and the JSON reply
 * is parsed by Data.Mapper, which hands each list element to ShareTwitter_History.Mapper. The same
 * $responseFields arrays drive both reading (Mapper) and writing (marshaller), so their index
 * order must stay in step. Data and ShareTwitter_History are immutable value objects that cache
 * their toString and hashCode results.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAllShareTwitterHistoryQuery implements Query<GetAllShareTwitterHistoryQuery.Data, GetAllShareTwitterHistoryQuery.Data, GetAllShareTwitterHistoryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant string and is not derived from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "03b9bace9aae541a41a51f0247cc65c5093a8db2de37954db959fbe2bfe39ce9";

  /**
   * Filters rows by an exact match on userId and sorts them by time descending, so the first list
   * element is the most recent share; the document is minified once when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getAllShareTwitterHistory($userId: String!) {\n"
        + "  ShareTwitter_History(order_by: [{time: desc}], where: {_and: [{userId: {_eq: $userId}}]}) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "    id\n"
        + "    time\n"
        + "    userId\n"
        + "    username_twitter\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getAllShareTwitterHistory";
    }
  };

  /**
   * Set once in the constructor; variables() always returns this same instance.
   */
  private final GetAllShareTwitterHistoryQuery.Variables variables;

  /**
   * Rejects a null userId up front, because Variables stores it without checking.
   */
  public GetAllShareTwitterHistoryQuery(@NotNull String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetAllShareTwitterHistoryQuery.Variables(userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllShareTwitterHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllShareTwitterHistoryQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper reads the root list field and nests
    // ShareTwitter_History.Mapper for each element.
    return new GetAllShareTwitterHistoryQuery.Data.Mapper();
  }

  @Override
  public GetAllShareTwitterHistoryQuery.Data wrapData(GetAllShareTwitterHistoryQuery.Data data) {
    // Identity: Data is both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  /**
   * Alternative to the constructor; the builder defers the null check on userId until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetAllShareTwitterHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end here, passing this query so the parser can use
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAllShareTwitterHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAllShareTwitterHistoryQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so custom scalars such as the FLOAT8, UUID and TIMESTAMPTZ
    // fields are decoded with whatever defaults ScalarTypeAdapters.DEFAULT provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAllShareTwitterHistoryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the request carries the full
    // query text.
    return OperationRequestBodyComposer.compose(this,
        false,
        true,
        scalarTypeAdapters
      );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
      );
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example to send only the operation id without the
    // document.
    return OperationRequestBodyComposer.compose(this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
      );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Holds the only variable of the query; the same userId feeds both valueMap() and marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userId;

    /**
     * Insertion-ordered and transient; it always holds exactly one entry, keyed "userId".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public @NotNull String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes userId as a string, matching the String! type declared for $userId in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Historiques de partages Twitter
   */
  public static class ShareTwitter_History {
    /**
     * Index order matters: marshaller() and Mapper both address fields by position 0 to 5. Only
     * username_twitter is marked optional (true); the other five are non-null in the schema, and
     * amount, id and time are custom scalars whose Java type depends on the scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username_twitter", "username_twitter", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Montant
     */
    final @NotNull Object amount;

    /**
     * identifiant
     */
    final @NotNull Object id;

    /**
     * Custom TIMESTAMPTZ scalar kept as Object; its concrete class depends on the adapter that
     * decoded it.
     */
    final @NotNull Object time;

    final @NotNull String userId;

    /**
     * The only field that may be null; equals, hashCode and the marshaller all allow for that.
     */
    final @Nullable String username_twitter;

    /**
     * Lazily cached string; the fields are final, so the cached text never goes stale, and a race
     * between threads only rebuilds the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag so that a computed hash of 0 is still treated as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public ShareTwitter_History(@NotNull String __typename, @NotNull Object amount,
        @NotNull Object id, @NotNull Object time, @NotNull String userId,
        @Nullable String username_twitter) {
      // Each non-null field is checked here, so a response missing one of them fails when the
      // object is built rather than when it is used.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.time = Utils.checkNotNull(time, "time == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      // Stored without a check because the field is nullable in the schema.
      this.username_twitter = username_twitter;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Montant
     */
    public @NotNull Object amount() {
      return this.amount;
    }

    /**
     * identifiant
     */
    public @NotNull Object id() {
      return this.id;
    }

    public @NotNull Object time() {
      return this.time;
    }

    public @NotNull String userId() {
      return this.userId;
    }

    public @Nullable String username_twitter() {
      return this.username_twitter;
    }

    /**
     * Writes fields in the same order and with the same descriptors the Mapper reads, so a round
     * trip keeps every value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entries 1 to 3 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], time);
          writer.writeString($responseFields[4], userId);
          writer.writeString($responseFields[5], username_twitter);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards.
      if ($toString == null) {
        $toString = "ShareTwitter_History{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "id=" + id + ", "
          + "time=" + time + ", "
          + "userId=" + userId + ", "
          + "username_twitter=" + username_twitter
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareTwitter_History) {
        ShareTwitter_History that = (ShareTwitter_History) o;
        // Compares all six fields; the custom-scalar Objects use their own equals, and
        // username_twitter matches only when both are null or both are equal.
        return this.__typename.equals(that.__typename)
         && this.amount.equals(that.amount)
         && this.id.equals(that.id)
         && this.time.equals(that.time)
         && this.userId.equals(that.userId)
         && ((this.username_twitter == null) ? (that.username_twitter == null) : this.username_twitter.equals(that.username_twitter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR per field, with int overflow wrapping silently; the order of fields
        // changes the result, so it must match the order in equals.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= time.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        // A null username contributes 0 to the XOR, keeping null and non-null rows distinct only
        // through the other fields.
        h ^= (username_twitter == null) ? 0 : username_twitter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareTwitter_History> {
      @Override
      public ShareTwitter_History map(ResponseReader reader) {
        // Reads each field by its $responseFields index; if a non-null field comes back null, the
        // constructor's check throws.
        final String __typename = reader.readString($responseFields[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String userId = reader.readString($responseFields[4]);
        final String username_twitter = reader.readString($responseFields[5]);
        return new ShareTwitter_History(__typename, amount, id, time, userId, username_twitter);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Records the arguments sent with the root field, mirroring the document: order_by on time
     * descending and a where clause that refers to the userId variable by name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("ShareTwitter_History", "ShareTwitter_History", new UnmodifiableMapBuilder<String, Object>(2)
        .put("order_by", "[{time=desc}]")
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_and", "[{userId={_eq={kind=Variable, variableName=userId}}}]")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null list whose element order is the server's, that is newest first under the query's
     * ordering; an empty list means no history for that user.
     */
    final @NotNull List<ShareTwitter_History> ShareTwitter_History;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<ShareTwitter_History> ShareTwitter_History) {
      this.ShareTwitter_History = Utils.checkNotNull(ShareTwitter_History, "ShareTwitter_History == null");
    }

    /**
     * Historiques de partages Twitter
     */
    public @NotNull List<ShareTwitter_History> ShareTwitter_History() {
      return this.ShareTwitter_History;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list by delegating each element to its own marshaller, so element fields
          // follow ShareTwitter_History's field order.
          writer.writeList($responseFields[0], ShareTwitter_History, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast; it holds because writeList is given ShareTwitter_History as its
              // list value.
              for (ShareTwitter_History $item : (List<ShareTwitter_History>) items) {
                listItemWriter.writeObject($item.marshaller());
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
          + "ShareTwitter_History=" + ShareTwitter_History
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
        return this.ShareTwitter_History.equals(that.ShareTwitter_History);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as ShareTwitter_History.hashCode with one field: for an empty list, whose
        // hashCode is 1, h becomes 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= ShareTwitter_History.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One item mapper is created per Data.Mapper and reused for every list element, since
       * mapping keeps no state between items.
       */
      final ShareTwitter_History.Mapper shareTwitter_HistoryFieldMapper = new ShareTwitter_History.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list item by item; each item is read as a nested object and passed to the
        // shared item mapper.
        final List<ShareTwitter_History> ShareTwitter_History = reader.readList($responseFields[0], new ResponseReader.ListReader<ShareTwitter_History>() {
                  @Override
                  public ShareTwitter_History read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<ShareTwitter_History>() {
                              @Override
                              public ShareTwitter_History read(ResponseReader reader) {
                                return shareTwitter_HistoryFieldMapper.map(reader);
                              }
                            });
                  }
                });
        return new Data(ShareTwitter_History);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts as null despite the annotation; nothing enforces a value until build().
     */
    private @NotNull String userId;

    Builder() {
    }

    public Builder userId(@NotNull String userId) {
      // Accepts null without complaint; the value is only checked when build() runs.
      this.userId = userId;
      return this;
    }

    public GetAllShareTwitterHistoryQuery build() {
      // Fails here with a clear message if userId() was never called or was given null.
      Utils.checkNotNull(userId, "userId == null");
      return new GetAllShareTwitterHistoryQuery(userId);
    }
  }
}
