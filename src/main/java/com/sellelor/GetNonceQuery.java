/*
 * Sends one wallet address as $address and reads back a single optional object holding __typename
 * and a nullable output string. The constructor or Builder checks the address and stores it in
 * Variables, which exposes it both through valueMap and through marshaller under the key
 * "address". parse passes the response to SimpleOperationResponseParser, which runs Data.Mapper;
 * that mapper reads the getNonce object through GetNonce.Mapper. Data and GetNonce are immutable
 * and fill their toString and hashCode caches on first use.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Asks the server for the nonce of a wallet address; the nonce comes back in getNonce.output.
 */
public final class GetNonceQuery implements Query<GetNonceQuery.Data, GetNonceQuery.Data, GetNonceQuery.Variables> {
  /**
   * SHA-256 of the minified QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "e962dbeb3356596bf4bbdb13dcc580e6c3a34566600c98e1be163ce0802a972e";

  /**
   * arg1 is an input object with a single field, address, bound to $address. Only __typename and
   * output are selected, matching the two entries GetNonce.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getNonce($address: String!) {\n"
        + "  getNonce(arg1: {address: $address}) {\n"
        + "    __typename\n"
        + "    output\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; its name equals the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getNonce";
    }
  };

  private final GetNonceQuery.Variables variables;

  /**
   * A null address throws NullPointerException here; an empty string is not rejected.
   */
  public GetNonceQuery(String address) {
    Utils.checkNotNull(address, "address == null");
    variables = new GetNonceQuery.Variables(address);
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
  public GetNonceQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper per call; it holds only a GetNonce.Mapper and no per-response state.
   */
  @Override
  public ResponseFieldMapper<GetNonceQuery.Data> responseFieldMapper() {
    return new GetNonceQuery.Data.Mapper();
  }

  /**
   * Data is both raw and wrapped type, so the same object is returned.
   */
  @Override
  public GetNonceQuery.Data wrapData(GetNonceQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload funnels here: the ByteString forms copy their bytes into an okio Buffer,
   * and the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetNonceQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetNonceQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetNonceQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetNonceQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * false, true: no automatic persisted-query mode, and the full document is sent; the
   * three-argument overload exposes both choices.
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
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String address;

    Builder() {
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    /**
     * address is null until address() is called, so build() without it throws here.
     */
    public GetNonceQuery build() {
      Utils.checkNotNull(address, "address == null");
      return new GetNonceQuery(address);
    }
  }

  /**
   * The address is kept in a final field for marshaller() and in valueMap for valueMap(); both are
   * set once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String address;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String address) {
      this.address = address;
      this.valueMap.put("address", address);
    }

    public String address() {
      return address;
    }

    /**
     * A read-only view; callers cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The key must equal $address in QUERY_DOCUMENT, or the server receives no value for that
     * variable.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("address", address);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * getNonce is optional, so a null result maps to a Data whose getNonce() is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getNonce", "getNonce", new UnmodifiableMapBuilder<String, Object>(1)
        .put("arg1", new UnmodifiableMapBuilder<String, Object>(1)
          .put("address", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "address")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetNonce getNonce;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, unlike GetNonce's __typename, since the field is optional.
     */
    public Data(GetNonce getNonce) {
      this.getNonce = getNonce;
    }

    public GetNonce getNonce() {
      return this.getNonce;
    }

    /**
     * A null getNonce is written as a null object rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getNonce != null ? getNonce.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getNonce=" + getNonce
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware: two Data objects without a getNonce are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        GetNonceQuery.Data that = (GetNonceQuery.Data) o;
        return ((this.getNonce == null) ? (that.getNonce == null) : this.getNonce.equals(that.getNonce));
      }
      return false;
    }

    /**
     * Example: with getNonce null, h = 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getNonce == null) ? 0 : getNonce.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single GetNonce.Mapper is created with this mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetNonceQuery.Data> {
      final GetNonce.Mapper getNonceFieldMapper = new GetNonce.Mapper();

      @Override
      public GetNonceQuery.Data map(ResponseReader reader) {
        final GetNonce getNonce = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetNonce>() {
          @Override
          public GetNonce read(ResponseReader reader) {
            return getNonceFieldMapper.map(reader);
          }
        });
        return new GetNonceQuery.Data(getNonce);
      }
    }
  }

  public static class GetNonce {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("output", "output", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String output;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null, or this throws; output may be null and is stored as is.
     */
    public GetNonce(String __typename, String output) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.output = output;
    }

    public String __typename() {
      return this.__typename;
    }

    public String output() {
      return this.output;
    }

    /**
     * Writes in the same index order that Mapper reads; the writer receives output even when it is
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], output);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetNonce{"
          + "__typename=" + __typename + ", "
          + "output=" + output
          + "}";
      }
      return $toString;
    }

    /**
     * output is compared null-aware, so two objects whose outputs are both null are equal if their
     * __typename values match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetNonce) {
        GetNonceQuery.GetNonce that = (GetNonceQuery.GetNonce) o;
        return this.__typename.equals(that.__typename)
         && ((this.output == null) ? (that.output == null) : this.output.equals(that.output));
      }
      return false;
    }

    /**
     * With output null the second round XORs in 0, so h = (1000003 ^ __typename.hashCode()) *
     * 1000003, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.output == null) ? 0 : this.output.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads index 0 then index 1; a null __typename makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<GetNonce> {
      @Override
      public GetNonce map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        String output = reader.readString($responseFields[1]);
        return new GetNonce(__typename, output);
      }
    }
  }
}
