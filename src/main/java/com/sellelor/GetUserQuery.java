/*
 * Builds the GraphQL query "getUser" and turns its response into immutable Java objects. The query
 * takes one non-null userId. It fetches that user by primary key, with the user's coin holdings
 * and several columns, plus every AddBuyingPower_History row whose userId equals the same value. A
 * caller creates the query through the constructor or Builder, which wraps the id in Variables.
 * The composeRequestBody methods hand this object to OperationRequestBodyComposer. The parse
 * methods hand it to SimpleOperationResponseParser, which maps the response through Data.Mapper
 * and then the nested User_by_pk, User_Coin and AddBuyingPower_History mappers. Each class reads
 * and writes its fields through its static $responseFields array, so the array order must match
 * every reader and writer call.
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

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class GetUserQuery implements Query<GetUserQuery.Data, GetUserQuery.Data, GetUserQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer receives the whole operation and can
   * use this value alongside or in place of the document.
   */
  public static final String OPERATION_ID = "d994231d5aa4dc14e7d21061ab40f76ab4331520213952a95645049e78aad720";

  /**
   * Minified once, at class load. The $userId variable is declared String!, so it is required, and
   * it is used twice: as the User_by_pk key and inside the history filter. Any field added here
   * needs a matching $responseFields entry, a mapper read and a marshaller write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUser($userId: String!) {\n"
        + "  User_by_pk(id: $userId) {\n"
        + "    __typename\n"
        + "    User_Coins {\n"
        + "      __typename\n"
        + "      amount\n"
        + "      price\n"
        + "      slug\n"
        + "    }\n"
        + "    last_visited\n"
        + "    availableMoney\n"
        + "    firstTrans\n"
        + "    streak_day\n"
        + "    country\n"
        + "    rewarded_token\n"
        + "  }\n"
        + "  AddBuyingPower_History(where: {userId: {_eq: $userId}}) {\n"
        + "    __typename\n"
        + "    amount\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name as the operation in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUser";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance every
   * time.
   */
  private final GetUserQuery.Variables variables;

  /**
   * The null check runs before Variables is built, which mirrors the non-null String! type
   * declared for $userId in the document.
   */
  public GetUserQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetUserQuery.Variables(userId);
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
  public GetUserQuery.Data wrapData(GetUserQuery.Data data) {
    return data;
  }

  @Override public GetUserQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper creates its nested mappers once and
   * reuses them for every list item.
   */
  @Override public ResponseFieldMapper<GetUserQuery.Data> responseFieldMapper() {
    return new GetUserQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all funnel into this one, so changes to parsing belong here.
   */
  @Override public Response<GetUserQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<GetUserQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is itself a BufferedSource, so writing the bytes into one lets the
    // byte-string overload reuse the stream parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<GetUserQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // When the caller supplies no adapters, the custom scalars TIMESTAMPTZ and FLOAT8 are read
    // with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<GetUserQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are positional, autoPersistQueries first and withQueryDocument second, as the
    // three-argument overload shows. Passing false and true sends the full document with the
    // variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; the two shorter overloads fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Setting userId more than once is allowed, and the last value wins. build() checks it for null
   * and then passes it to the constructor, which checks it again.
   */
  public static final class Builder {
    private String userId;

    /**
     * Package-private, so code outside the package gets a Builder from GetUserQuery.builder().
     */
    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public GetUserQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new GetUserQuery(userId);
    }
  }

  /**
   * Holds the one operation variable in two forms: a value map for inspection and a marshaller for
   * the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; it holds exactly one entry, keyed "userId".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    Variables(String userId) {
      this.userId = userId;
      // The key must equal the $userId name in QUERY_DOCUMENT and the "variableName" entries in
      // Data.$responseFields, or the variable will not bind.
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries in the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key as valueMap, under the string type that matches String! in the
          // document.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the response: an optional user row and a required list of history rows.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the nullable User_by_pk object (optional = true), whose id argument points to the
     * userId variable. Index 1 is the required history list. Its nested where/userId/_eq maps copy
     * the filter from the query text, ending in a {kind: Variable, variableName: userId}
     * reference.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("User_by_pk", "User_by_pk", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("AddBuyingPower_History", "AddBuyingPower_History", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "userId")
            .build())
          .build())
        .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the lookup returns no user; equals, hashCode and marshaller handle that
     * case.
     */
    final User_by_pk User_by_pk;

    /**
     * Never null, because the constructor checks it; an empty list is a valid value.
     */
    final List<AddBuyingPower_History> AddBuyingPower_History;

    /**
     * Built on the first toString call and reused after that; transient keeps it out of
     * serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode alone cannot show
     * whether it has been computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the list is null-checked, which matches optional = false on $responseFields[1].
     */
    public Data(User_by_pk User_by_pk, List<AddBuyingPower_History> AddBuyingPower_History) {
      this.User_by_pk = User_by_pk;
      this.AddBuyingPower_History = Utils.checkNotNull(AddBuyingPower_History, "AddBuyingPower_History == null");
    }

    /**
     * fetch data from the table: "User" using primary key columns
     */
    public User_by_pk User_by_pk() {
      return this.User_by_pk;
    }

    /**
     * fetch data from the table: "AddBuyingPower_History"
     */
    public List<AddBuyingPower_History> AddBuyingPower_History() {
      return this.AddBuyingPower_History;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing user is written as null instead of calling a marshaller on null.
          writer.writeObject($responseFields[0], User_by_pk != null ? User_by_pk.marshaller() : null);
          // The list writer goes through every item in order and hands each one to its own
          // marshaller, so nested fields follow that class's $responseFields.
          writer.writeList($responseFields[1], AddBuyingPower_History, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((AddBuyingPower_History) item).marshaller());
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
          + "User_by_pk=" + User_by_pk + ", "
          + "AddBuyingPower_History=" + AddBuyingPower_History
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
        // The user is compared with null handling because it is optional. The list uses
        // List.equals, which compares elements pairwise through AddBuyingPower_History.equals.
        return ((this.User_by_pk == null) ? (that.User_by_pk == null) : this.User_by_pk.equals(that.User_by_pk))
         && this.AddBuyingPower_History.equals(that.AddBuyingPower_History);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field multiplies h by 1000003 and XORs in its hash, with a null field counting as 0.
      // Example for a null user and an empty list: 1 becomes 1000003, XOR 0 leaves 1000003,
      // multiplying by 1000003 overflows int to -721379959, and XOR with the empty list's hash of
      // 1 gives -721379960.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (User_by_pk == null) ? 0 : User_by_pk.hashCode();
        h *= 1000003;
        h ^= AddBuyingPower_History.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one instance of each child mapper so that every list element reuses it instead of
     * building a new one.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserQuery.Data> {
      final User_by_pk.Mapper user_by_pkFieldMapper = new User_by_pk.Mapper();

      final AddBuyingPower_History.Mapper addBuyingPower_HistoryFieldMapper = new AddBuyingPower_History.Mapper();

      @Override
      public GetUserQuery.Data map(ResponseReader reader) {
        // The nested object is read through an ObjectReader that delegates to the User_by_pk
        // mapper.
        final User_by_pk User_by_pk = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User_by_pk>() {
          @Override
          public User_by_pk read(ResponseReader reader) {
            return user_by_pkFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped by the shared history mapper; the Data
        // constructor then checks that the list itself is not null.
        final List<AddBuyingPower_History> AddBuyingPower_History = reader.readList($responseFields[1], new ResponseReader.ListReader<AddBuyingPower_History>() {
          @Override
          public AddBuyingPower_History read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddBuyingPower_History>() {
              @Override
              public AddBuyingPower_History read(ResponseReader reader) {
                return addBuyingPower_HistoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetUserQuery.Data(User_by_pk, AddBuyingPower_History);
      }
    }
  }

  /**
   * columns and relationships of "User"
   */
  public static class User_by_pk {
    /**
     * Indices 0 to 7 match the order of reads and writes below. __typename, User_Coins and
     * availableMoney are required (optional = false), the same three the constructor null-checks.
     * TIMESTAMPTZ and FLOAT8 fields are stored as Object because the scalar adapters in use decide
     * their Java type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("User_Coins", "User_Coins", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("last_visited", "last_visited", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("availableMoney", "availableMoney", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("firstTrans", "firstTrans", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("streak_day", "streak_day", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("rewarded_token", "rewarded_token", null, true, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<User_Coin> User_Coins;

    /**
     * Holds whatever the TIMESTAMPTZ adapter produced; it may be null.
     */
    final Object last_visited;

    /**
     * Required FLOAT8 value, typed as Object like every other custom scalar.
     */
    final Object availableMoney;

    final Object firstTrans;

    final Integer streak_day;

    final String country;

    final Object rewarded_token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the three required fields are null-checked; the other five accept null.
     */
    public User_by_pk(String __typename, List<User_Coin> User_Coins, Object last_visited,
        Object availableMoney, Object firstTrans, Integer streak_day, String country,
        Object rewarded_token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.User_Coins = Utils.checkNotNull(User_Coins, "User_Coins == null");
      this.last_visited = last_visited;
      this.availableMoney = Utils.checkNotNull(availableMoney, "availableMoney == null");
      this.firstTrans = firstTrans;
      this.streak_day = streak_day;
      this.country = country;
      this.rewarded_token = rewarded_token;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * An array relationship
     */
    public List<User_Coin> User_Coins() {
      return this.User_Coins;
    }

    /**
     * column: last_visited
     */
    public Object last_visited() {
      return this.last_visited;
    }

    /**
     * column: availableMoney
     */
    public Object availableMoney() {
      return this.availableMoney;
    }

    /**
     * column: firstTrans
     */
    public Object firstTrans() {
      return this.firstTrans;
    }

    /**
     * column: streak_day
     */
    public Integer streak_day() {
      return this.streak_day;
    }

    /**
     * column: country
     */
    public String country() {
      return this.country;
    }

    /**
     * column: rewarded_token
     */
    public Object rewarded_token() {
      return this.rewarded_token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow $responseFields order. Reordering that array breaks the CustomTypeField
          // casts below, which are valid only because entries 2, 3, 4 and 7 were built with
          // forCustomType.
          writer.writeString($responseFields[0], __typename);
          // Each coin is written through its own marshaller, one item at a time, in list order.
          writer.writeList($responseFields[1], User_Coins, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((User_Coin) item).marshaller());
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], last_visited);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], availableMoney);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], firstTrans);
          writer.writeInt($responseFields[5], streak_day);
          writer.writeString($responseFields[6], country);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], rewarded_token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_by_pk{"
          + "__typename=" + __typename + ", "
          + "User_Coins=" + User_Coins + ", "
          + "last_visited=" + last_visited + ", "
          + "availableMoney=" + availableMoney + ", "
          + "firstTrans=" + firstTrans + ", "
          + "streak_day=" + streak_day + ", "
          + "country=" + country + ", "
          + "rewarded_token=" + rewarded_token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_by_pk) {
        User_by_pk that = (User_by_pk) o;
        // Required fields are compared directly, and optional ones through null-aware ternaries,
        // which matches the constructor's null rules.
        return this.__typename.equals(that.__typename)
         && this.User_Coins.equals(that.User_Coins)
         && ((this.last_visited == null) ? (that.last_visited == null) : this.last_visited.equals(that.last_visited))
         && this.availableMoney.equals(that.availableMoney)
         && ((this.firstTrans == null) ? (that.firstTrans == null) : this.firstTrans.equals(that.firstTrans))
         && ((this.streak_day == null) ? (that.streak_day == null) : this.streak_day.equals(that.streak_day))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.rewarded_token == null) ? (that.rewarded_token == null) : this.rewarded_token.equals(that.rewarded_token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR scheme as Data.hashCode, over all eight fields
      // in declaration order, with each null optional field counting as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= User_Coins.hashCode();
        h *= 1000003;
        h ^= (last_visited == null) ? 0 : last_visited.hashCode();
        h *= 1000003;
        h ^= availableMoney.hashCode();
        h *= 1000003;
        h ^= (firstTrans == null) ? 0 : firstTrans.hashCode();
        h *= 1000003;
        h ^= (streak_day == null) ? 0 : streak_day.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (rewarded_token == null) ? 0 : rewarded_token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_by_pk> {
      /**
       * Created once per mapper and reused for every coin in the list.
       */
      final User_Coin.Mapper user_CoinFieldMapper = new User_Coin.Mapper();

      @Override
      public User_by_pk map(ResponseReader reader) {
        // Reads go in array order, which keeps each value paired with the right ResponseField.
        final String __typename = reader.readString($responseFields[0]);
        final List<User_Coin> User_Coins = reader.readList($responseFields[1], new ResponseReader.ListReader<User_Coin>() {
          @Override
          public User_Coin read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User_Coin>() {
              @Override
              public User_Coin read(ResponseReader reader) {
                return user_CoinFieldMapper.map(reader);
              }
            });
          }
        });
        // The cast holds only while index 2 is a custom-type field; the same applies to indices 3,
        // 4 and 7.
        final Object last_visited = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object availableMoney = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Object firstTrans = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Integer streak_day = reader.readInt($responseFields[5]);
        final String country = reader.readString($responseFields[6]);
        final Object rewarded_token = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        return new User_by_pk(__typename, User_Coins, last_visited, availableMoney, firstTrans, streak_day, country, rewarded_token);
      }
    }
  }

  /**
   * columns and relationships of "User_Coin"
   */
  public static class User_Coin {
    /**
     * All four fields are required (optional = false), and amount and price are FLOAT8 custom
     * scalars.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("price", "price", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Object amount;

    final Object price;

    final String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is null-checked, so equals and hashCode below can call methods on all of them
     * without null guards.
     */
    public User_Coin(String __typename, Object amount, Object price, String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * column: amount
     */
    public Object amount() {
      return this.amount;
    }

    /**
     * column: price
     */
    public Object price() {
      return this.price;
    }

    /**
     * column: slug
     */
    public String slug() {
      return this.slug;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Indices 1 and 2 are cast to CustomTypeField because they were built with
          // forCustomType.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], amount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], price);
          writer.writeString($responseFields[3], slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_Coin{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount + ", "
          + "price=" + price + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_Coin) {
        User_Coin that = (User_Coin) o;
        // No null handling is needed here because the constructor has already rejected nulls in
        // all four fields.
        return this.__typename.equals(that.__typename)
         && this.amount.equals(that.amount)
         && this.price.equals(that.price)
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, h starts at 1, each of the four fields multiplies it by 1000003 and XORs in
      // its hash, and the result is cached the first time.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all four fields in array order and relies on the constructor to reject any that are
     * null.
     */
    public static final class Mapper implements ResponseFieldMapper<User_Coin> {
      @Override
      public User_Coin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object price = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        return new User_Coin(__typename, amount, price, slug);
      }
    }
  }

  /**
   * columns and relationships of "AddBuyingPower_History"
   */
  public static class AddBuyingPower_History {
    /**
     * Two required fields: __typename, and amount as a FLOAT8 custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.FLOAT8, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Object amount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are null-checked, which matches optional = false on both $responseFields
     * entries.
     */
    public AddBuyingPower_History(String __typename, Object amount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * column: amount
     */
    public Object amount() {
      return this.amount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order matches the array, and index 1 is cast because it was built with
          // forCustomType.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], amount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddBuyingPower_History{"
          + "__typename=" + __typename + ", "
          + "amount=" + amount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddBuyingPower_History) {
        AddBuyingPower_History that = (AddBuyingPower_History) o;
        // Compared field by field without null guards, because the constructor forbids nulls.
        return this.__typename.equals(that.__typename)
         && this.amount.equals(that.amount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes: h goes 1, ×1000003, XOR the __typename hash, ×1000003,
      // XOR the amount hash. Overflow wraps silently in int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called by Data.Mapper once for each element of the history list.
     */
    public static final class Mapper implements ResponseFieldMapper<AddBuyingPower_History> {
      @Override
      public AddBuyingPower_History map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new AddBuyingPower_History(__typename, amount);
      }
    }
  }
}
