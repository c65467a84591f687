/*
 * Defines one GraphQL query that fetches the transaction detail records for a single user id and
 * turns the JSON reply into immutable Java value objects. A caller builds it, through the
 * constructor or Builder, from a non-null userId, which is stored in Variables and marshalled as
 * the "userId" variable when composeRequestBody assembles the request. The parse overloads hand
 * the reply to SimpleOperationResponseParser, which drives Data.Mapper, and that mapper calls
 * GetTransactionsDetail.Mapper once per list element. The marshallers run the same path in
 * reverse, and each class's $responseFields array is shared by its mapper and its marshaller, so
 * the index order of the array is a contract between them.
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

public final class GetTransactionDetailQuery implements Query<GetTransactionDetailQuery.Data, GetTransactionDetailQuery.Data, GetTransactionDetailQuery.Variables> {
  /**
   * Returned by operationId(); the request body composer reads it through that method when it
   * builds a body.
   */
  public static final String OPERATION_ID = "ba1c6e7fda1cd733ae69cbad95801e3de511d2d4af7db1d794f6ec2ced72803d";

  /**
   * The minifier collapses the whitespace of the multi-line text. The eight selected fields must
   * stay in line with GetTransactionsDetail.$responseFields, because the mapper looks values up by
   * those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getTransactionDetail($userId: String!) {\n"
        + "  getTransactionsDetail(arg: {userId: $userId}) {\n"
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
   * The returned name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getTransactionDetail";
    }
  };

  private final GetTransactionDetailQuery.Variables variables;

  public GetTransactionDetailQuery(String userId) {
    // A null id fails here with the given message, so Variables never holds a null userId.
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetTransactionDetailQuery.Variables(userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTransactionDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTransactionDetailQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; each one creates its own nested item mapper, so no mapper state is
    // shared between parses.
    return new GetTransactionDetailQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The ByteString overloads wrap the bytes in an okio Buffer and come back here. The overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT, so every path ends in this one parser call.
   */
  @Override public Response<GetTransactionDetailQuery.Data> parse(
      final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<GetTransactionDetailQuery.Data> parse(
      final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<GetTransactionDetailQuery.Data> parse(
      final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<GetTransactionDetailQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(
      final ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no automatic persisted-query mode and the full query document included in
    // the body; the no-argument overload below uses the same flags with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(
      final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetTransactionDetailQuery.Data wrapData(GetTransactionDetailQuery.Data data) {
    // Data already is the wrapped result type, so it is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map is insertion-ordered and exposed only through an unmodifiable view. It is transient,
     * so it is left out of Java serialization, while userId stays.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    /**
     * Package-private, so from outside the package it is only reached through the outer
     * constructor, after its null check.
     */
    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The name written must match $userId in QUERY_DOCUMENT, or the server would not bind
          // the value.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class GetTransactionsDetail {
    /**
     * Index order is fixed: 0 __typename through 7 symbol, and marshaller() and Mapper both
     * address fields by these indexes. Only __typename is declared non-nullable (the false flag).
     * Time is declared as the TIMESTAMP custom scalar, so its value comes through a scalar type
     * adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("time", "time", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("symbol", "symbol", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Double amount;

    final Double price;

    /**
     * Typed as Object because a custom scalar's Java type depends on the adapter used when
     * parsing.
     */
    final Object time;

    final String type;

    final String id;

    final String slug;

    final String symbol;

    /**
     * Lazy caches for toString and hashCode. They are volatile so other threads see the values; a
     * race at worst computes the same value twice, since all data fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetTransactionsDetail(String __typename, Double amount,
        Double price, Object time, String type,
        String id, String slug, String symbol) {
      // Only __typename is required; the other seven fields are nullable and stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = amount;
      this.price = price;
      this.time = time;
      this.type = type;
      this.id = id;
      this.slug = slug;
      this.symbol = symbol;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double amount() {
      return this.amount;
    }

    public Double price() {
      return this.price;
    }

    public Object time() {
      return this.time;
    }

    public String type() {
      return this.type;
    }

    public String id() {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], amount);
          writer.writeDouble($responseFields[2], price);
          // The cast holds because index 3 was built with forCustomType, which creates a
          // CustomTypeField, and writeCustom needs that subtype.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], time);
          writer.writeString($responseFields[4], type);
          writer.writeString($responseFields[5], id);
          writer.writeString($responseFields[6], slug);
          writer.writeString($responseFields[7], symbol);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; fields are final, so the cached string cannot go stale.
      if ($toString == null) {
        $toString = "GetTransactionsDetail{"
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
      if (o instanceof GetTransactionsDetail) {
        GetTransactionsDetail that = (GetTransactionsDetail) o;
        // __typename is never null after construction, so it is compared directly; the other
        // fields use null-safe comparison. Doubles use Double.equals, so NaN equals NaN but 0.0
        // and -0.0 differ.
        return this.__typename.equals(that.__typename)
         && (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.price == null ? that.price == null : this.price.equals(that.price))
         && (this.time == null ? that.time == null : this.time.equals(that.time))
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.slug == null ? that.slug == null : this.slug.equals(that.slug))
         && (this.symbol == null ? that.symbol == null : this.symbol.equals(that.symbol));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
      // the field's hash, or 0 for null; int overflow simply wraps. The hash is stored before the
      // flag is set, so a thread that sees the flag true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (time == null) ? 0 : time.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (symbol == null) ? 0 : symbol.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTransactionsDetail> {
      @Override
      public GetTransactionsDetail map(ResponseReader reader) {
        // Reads follow the $responseFields index order; if the reply lacks __typename, the
        // constructor below rejects the null value.
        final String __typename = reader.readString($responseFields[0]);
        final Double amount = reader.readDouble($responseFields[1]);
        final Double price = reader.readDouble($responseFields[2]);
        // The CustomTypeField cast mirrors the one in marshaller(); the reader converts the raw
        // value through the registered scalar adapter.
        final Object time = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        final String id = reader.readString($responseFields[5]);
        final String slug = reader.readString($responseFields[6]);
        final String symbol = reader.readString($responseFields[7]);
        return new GetTransactionsDetail(__typename, amount, price, time, type, id, slug, symbol);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable list field. The arguments map mirrors the document's arg input object,
     * with a variable reference that points at the userId variable instead of a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getTransactionsDetail", "getTransactionsDetail", new UnmodifiableMapBuilder<String, Object>(1)
      .put("arg", new UnmodifiableMapBuilder<String, Object>(1)
      .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "userId")
      .build())
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetTransactionsDetail> getTransactionsDetail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<GetTransactionsDetail> getTransactionsDetail) {
      // The list is nullable, like the field, and the reference is stored as passed.
      this.getTransactionsDetail = getTransactionsDetail;
    }

    public List<GetTransactionsDetail> getTransactionsDetail() {
      return this.getTransactionsDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is written as a nested object through its own marshaller, which
          // writes its eight fields in index order.
          writer.writeList($responseFields[0], getTransactionsDetail, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands over a raw List, so the cast restores the element type that the
              // field holds.
              for (GetTransactionsDetail $item : (List<GetTransactionsDetail>) items) {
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
          + "getTransactionsDetail=" + getTransactionsDetail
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
        return (this.getTransactionsDetail == null ? that.getTransactionsDetail == null : this.getTransactionsDetail.equals(that.getTransactionsDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as GetTransactionsDetail with one field: for a null list, h = 1 * 1000003 =
        // 1000003, XOR 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getTransactionsDetail == null) ? 0 : getTransactionsDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTransactionDetailQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every element in the list.
       */
      final GetTransactionsDetail.Mapper getTransactionsDetailFieldMapper = new GetTransactionsDetail.Mapper();

      @Override
      public GetTransactionDetailQuery.Data map(ResponseReader reader) {
        // The ListReader is called once per element, and each element is read as a nested object
        // by the shared item mapper; the resulting list goes straight into Data.
        final List<GetTransactionsDetail> getTransactionsDetail = reader.readList($responseFields[0], new ResponseReader.ListReader<GetTransactionsDetail>() {
          @Override
          public GetTransactionsDetail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetTransactionsDetail>() {
              @Override
              public GetTransactionsDetail read(ResponseReader reader) {
                return getTransactionsDetailFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetTransactionDetailQuery.Data(getTransactionsDetail);
      }
    }
  }

  public static final class Builder {
    /**
     * Mutable until build(); calling userId(...) repeatedly keeps only the last value.
     */
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public GetTransactionDetailQuery build() {
      // If userId was never set, build fails here with the same message as the constructor's
      // check.
      Utils.checkNotNull(userId, "userId == null");
      return new GetTransactionDetailQuery(userId);
    }
  }
}
