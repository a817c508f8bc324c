/*
 * Defines a GraphQL query that takes a cart identifier, asks for the marketplace stores offering
 * pickup for that cart, and turns the JSON reply into immutable Java objects. The outer class
 * holds the query text, its fixed identifier and name, and a Variables object with the one cartId
 * argument. The Apollo runtime calls composeRequestBody to build the request and parse to read the
 * reply. Parsing starts at Data.Mapper, which passes each nested object to the next mapper in a
 * chain: Data, then the query result, its marketplace_stores list, and for each store its
 * pickup_point list with localized_infos plus its store object. Each model class keeps a FIELDS
 * array whose order its marshaller and mapper both follow, and caches toString and hashCode after
 * the first call.
 */
package pl.valvotra.data.cart;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetMarketplaceStorePickupPlacesByCartQuery implements Query<GetMarketplaceStorePickupPlacesByCartQuery.Data, GetMarketplaceStorePickupPlacesByCartQuery.Data, GetMarketplaceStorePickupPlacesByCartQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and read by the request composer; it is used as an
   * opaque value, never parsed here.
   */
  public static final String OPERATION_ID = "505b3ed79c698193a4eca0b45d5bfc3e715fedb309c832d1500b5f5305ced515";

  /**
   * Minified once when the class loads. The field selection here must match the FIELDS arrays of
   * the model classes below, because the mappers read only those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMarketplaceStorePickupPlacesByCart($cartId: String!) {\n"
        + "  getMarketplaceStorePickupPlacesByCart(cart_id: $cartId) {\n"
        + "    __typename\n"
        + "    marketplace_stores {\n"
        + "      __typename\n"
        + "      pickup_point {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        type\n"
        + "        localized_infos {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      store {\n"
        + "        __typename\n"
        + "        id\n"
        + "        internal\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMarketplaceStorePickupPlacesByCart";
    }
  };

  /**
   * Set once in the constructor; public and final, so callers can read the argument directly.
   */
  public final GetMarketplaceStorePickupPlacesByCartQuery.Variables variables;

  /**
   * Rejects a null cartId before any request exists, because the query declares $cartId as
   * String!; Variables itself does no such check.
   */
  public GetMarketplaceStorePickupPlacesByCartQuery(String cartId) {
    Utils.checkNotNull(cartId, "cartId == null");
    variables = new GetMarketplaceStorePickupPlacesByCartQuery.Variables(cartId);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged.
   */
  @Override public GetMarketplaceStorePickupPlacesByCartQuery.Data wrapData(GetMarketplaceStorePickupPlacesByCartQuery.Data data) {
    return data;
  }

  /**
   * A new mapper tree is built on each call; the mappers hold nothing but their child mappers.
   */
  @Override public ResponseFieldMapper<GetMarketplaceStorePickupPlacesByCartQuery.Data> responseFieldMapper() {
    return new GetMarketplaceStorePickupPlacesByCartQuery.Data.Mapper();
  }

  @Override public GetMarketplaceStorePickupPlacesByCartQuery.Variables variables() {
    return variables;
  }

  /**
   * Hands all serialization to the library composer, which reads operationId, queryDocument and
   * variables from this query.
   */
  @Override public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  /**
   * This stream-based overload does the real work. The three overloads below turn a ByteString
   * into an okio Buffer or add the default scalar adapters, then end up here.
   */
  @Override
  public Response<GetMarketplaceStorePickupPlacesByCartQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMarketplaceStorePickupPlacesByCartQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new in-memory Buffer so the stream overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMarketplaceStorePickupPlacesByCartQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMarketplaceStorePickupPlacesByCartQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Leaves the query document out and turns on auto-persisted queries. These are the same flags as
   * the no-argument overload, but this one takes the caller's scalar adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single query argument both as a field for direct access and as an entry in valueMap
   * under the GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    public final String cartId;

    /**
     * Keeps insertion order and is transient, so Java serialization skips it. The key "cartId"
     * must match the $cartId variable in QUERY_DOCUMENT.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the value without a null check; the query constructor performs that check before
     * calling this.
     */
    public Variables(String cartId) {
      this.cartId = cartId;
      this.valueMap.put("cartId", cartId);
    }

    /**
     * Returns a read-only view, so callers cannot add or replace variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes cartId under the same name as the query variable when the request body is built.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("cartId", cartId);
        }
      };
    }
  }

  /**
   * Root of the response. Its only field is the query result object, which may be null because
   * FIELDS marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds the cart_id argument to the cartId variable. The inner map, with kind Variable, tells
     * the runtime to take the value from the operation variables rather than from a literal.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("getMarketplaceStorePickupPlacesByCart", "getMarketplaceStorePickupPlacesByCart", new UnmodifiableMapBuilder<String, Object>(1)
        .put("cart_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cartId")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Named cart in Java, but it holds the getMarketplaceStorePickupPlacesByCart result object.
     */
    public final GetMarketplaceStorePickupPlacesByCart cart;

    public GetMarketplaceStorePickupPlacesByCart cart() {
      return this.cart;
    }

    /**
     * Cache fields are volatile so a value one thread writes is visible to the others. Two threads
     * may compute the same value at once, which only repeats the work.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetMarketplaceStorePickupPlacesByCart cart) {
      this.cart = cart;
    }

    public GetMarketplaceStorePickupPlacesByCart getCart() {
      return this.cart;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], cart != null ? cart.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards; nested objects appear through their own
     * toString methods.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMarketplaceStorePickupPlacesByCart=" + cart
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or the results are equal, so the
        // comparison recurses down the whole response tree.
        return ((this.cart == null) ? (that.cart == null) : this.cart.equals(that.cart));
      }
      return false;
    }

    /**
     * Every model class here uses the same hash scheme: start at 1, then for each field multiply
     * by 1000003 and XOR in the field's hash, using 0 for null. With a null result, h = (1 *
     * 1000003) ^ 0 = 1000003.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (cart == null) ? 0 : cart.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored. A thread that reads the flag as true
        // therefore also sees the stored hash, under volatile ordering.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read through that mapper.
       */
      public final GetMarketplaceStorePickupPlacesByCart.Mapper cartFieldMapper = new GetMarketplaceStorePickupPlacesByCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader builds the result from the sub-object; a null result is passed on to
        // Data, which accepts it.
        final GetMarketplaceStorePickupPlacesByCart cart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetMarketplaceStorePickupPlacesByCart>() {
          @Override
          public GetMarketplaceStorePickupPlacesByCart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        return new Data(cart);
      }
    }
  }

  /**
   * Result object of the query. The typename is required and the store list optional, matching the
   * flags in FIELDS.
   */
  public static class GetMarketplaceStorePickupPlacesByCart {
    /**
     * The marshaller and mapper below index this array by position, 0 for __typename and 1 for
     * marketplace_stores, so reordering it breaks both.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("marketplace_stores", "marketplace_stores", null, true, Collections.emptyList())
    };

    public final String typename;

    public final List<Marketplace_store> marketplaceStores;

    public List<Marketplace_store> marketplaceStores() {
      return this.marketplaceStores;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetMarketplaceStorePickupPlacesByCart(String typename, List<Marketplace_store> marketplaceStores) {
      // Fails with the message "__typename == null" when the value is missing. This lets equals
      // and hashCode call typename methods without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.marketplaceStores = marketplaceStores;
    }

    public List<Marketplace_store> getMarketplaceStores() {
      return this.marketplaceStores;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], marketplaceStores, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item's marshaller is called directly, so the list must hold no null entries.
              // The unchecked cast relies on items being the marketplaceStores list passed above.
              for (Marketplace_store item: (List<Marketplace_store>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "GetMarketplaceStorePickupPlacesByCart{"
          + "__typename=" + typename + ", "
          + "marketplace_stores=" + marketplaceStores
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMarketplaceStorePickupPlacesByCart) {
        GetMarketplaceStorePickupPlacesByCart that = (GetMarketplaceStorePickupPlacesByCart) o;
        // typename needs no null check here because the constructor rejects null.
        return this.typename.equals(that.typename)
         && ((this.marketplaceStores == null) ? (that.marketplaceStores == null) : this.marketplaceStores.equals(that.marketplaceStores));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // typename is hashed directly, being non-null by construction, while a null list
        // contributes 0.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (marketplaceStores == null) ? 0 : marketplaceStores.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMarketplaceStorePickupPlacesByCart> {
      /**
       * One store mapper serves every list item read through this mapper.
       */
      public final Marketplace_store.Mapper marketplaceStoreFieldMapper = new Marketplace_store.Mapper();

      @Override
      public GetMarketplaceStorePickupPlacesByCart map(ResponseReader reader) {
        // Fields are read in FIELDS order: __typename first, then the list.
        final String typename = reader.readString(FIELDS[0]);
        // Each array element is read as an object and handed to the store mapper; the resulting
        // list keeps the response order.
        final List<Marketplace_store> marketplaceStores = reader.readList(FIELDS[1], new ResponseReader.ListReader<Marketplace_store>() {
          @Override
          public Marketplace_store read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Marketplace_store>() {
              @Override
              public Marketplace_store read(ResponseReader reader) {
                return marketplaceStoreFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMarketplaceStorePickupPlacesByCart(typename, marketplaceStores);
      }
    }
  }

  /**
   * One entry of marketplace_stores, pairing its pickup points with the store that offers them.
   */
  public static class Marketplace_store {
    /**
     * pickup_point is declared as a list, so the response must give it as an array despite the
     * singular name; store is a single optional object.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("pickup_point", "pickup_point", null, true, Collections.emptyList()),
      ResponseField.forObject("store", "store", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * Holds the pickup_point array from the response under a plural Java name.
     */
    public final List<Pickup_point> pickupPoints;

    public List<Pickup_point> pickupPoints() {
      return this.pickupPoints;
    }

    public final Store store;

    public Store store() {
      return this.store;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Marketplace_store(String typename, List<Pickup_point> pickupPoints, Store store) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pickupPoints = pickupPoints;
      this.store = store;
    }

    public List<Pickup_point> getPickupPoints() {
      return this.pickupPoints;
    }

    public Store getStore() {
      return this.store;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the pickup points one by one through their own marshallers; the list must hold
          // no null entries.
          writer.writeList(FIELDS[1], pickupPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Pickup_point item: (List<Pickup_point>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // A missing store is written as null instead of being dereferenced.
          writer.writeObject(FIELDS[2], store != null ? store.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Marketplace_store{"
          + "__typename=" + typename + ", "
          + "pickup_point=" + pickupPoints + ", "
          + "store=" + store
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Marketplace_store) {
        Marketplace_store that = (Marketplace_store) o;
        // Equal when typename matches and both the pickup point list and the store are equal or
        // both null. Lists compare element by element, in order.
        return this.typename.equals(that.typename)
         && ((this.pickupPoints == null) ? (that.pickupPoints == null) : this.pickupPoints.equals(that.pickupPoints))
         && ((this.store == null) ? (that.store == null) : this.store.equals(that.store));
      }
      return false;
    }

    /**
     * Three multiply-and-XOR rounds in the order typename, pickupPoints, store; changing that
     * order changes the hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pickupPoints == null) ? 0 : pickupPoints.hashCode();
        h *= 1000003;
        h ^= (store == null) ? 0 : store.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Marketplace_store> {
      /**
       * Both child mappers are created once and reused for every store in the list.
       */
      public final Pickup_point.Mapper pickupPointFieldMapper = new Pickup_point.Mapper();

      public final Store.Mapper storeFieldMapper = new Store.Mapper();

      @Override
      public Marketplace_store map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Pickup points are read before the store, following FIELDS order, and each array element
        // goes to the pickup point mapper.
        final List<Pickup_point> pickupPoints = reader.readList(FIELDS[1], new ResponseReader.ListReader<Pickup_point>() {
          @Override
          public Pickup_point read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Pickup_point>() {
              @Override
              public Pickup_point read(ResponseReader reader) {
                return pickupPointFieldMapper.map(reader);
              }
            });
          }
        });
        final Store store = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Store>() {
          @Override
          public Store read(ResponseReader reader) {
            return storeFieldMapper.map(reader);
          }
        });
        return new Marketplace_store(typename, pickupPoints, store);
      }
    }
  }

  /**
   * One pickup location. Only __typename is required; the id, name and type strings and the
   * localized list are optional.
   */
  public static class Pickup_point {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forList("localized_infos", "localized_infos", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public String id() {
      return this.id;
    }

    public final String name;

    public String name() {
      return this.name;
    }

    public final String type;

    public String type() {
      return this.type;
    }

    public final List<Localized_info> localizedInfos;

    public List<Localized_info> localizedInfos() {
      return this.localizedInfos;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; id, name, type and localizedInfos may each be null, as their
     * FIELDS entries allow.
     */
    public Pickup_point(String typename, String id, String name, String type, List<Localized_info> localizedInfos) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.type = type;
      this.localizedInfos = localizedInfos;
    }

    public String getId() {
      return this.id;
    }

    public List<Localized_info> getLocalizedInfos() {
      return this.localizedInfos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], type);
          // Localized entries are written through their own marshallers, so every element must be
          // non-null.
          writer.writeList(FIELDS[4], localizedInfos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Localized_info item: (List<Localized_info>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Pickup_point{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "localized_infos=" + localizedInfos
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pickup_point) {
        Pickup_point that = (Pickup_point) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.localizedInfos == null) ? (that.localizedInfos == null) : this.localizedInfos.equals(that.localizedInfos));
      }
      return false;
    }

    /**
     * Five rounds of multiply-by-1000003 and XOR, with null fields counting as 0; id, name and
     * type use String.hashCode.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (localizedInfos == null) ? 0 : localizedInfos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pickup_point> {
      /**
       * Created once per Pickup_point.Mapper and reused for every localized entry it reads.
       */
      public final Localized_info.Mapper localizedInfoFieldMapper = new Localized_info.Mapper();

      @Override
      public Pickup_point map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String type = reader.readString(FIELDS[3]);
        // Each element of localized_infos becomes a Localized_info through the shared mapper,
        // keeping the response order.
        final List<Localized_info> localizedInfos = reader.readList(FIELDS[4], new ResponseReader.ListReader<Localized_info>() {
          @Override
          public Localized_info read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Localized_info>() {
              @Override
              public Localized_info read(ResponseReader reader) {
                return localizedInfoFieldMapper.map(reader);
              }
            });
          }
        });
        return new Pickup_point(typename, id, name, type, localizedInfos);
      }
    }
  }

  /**
   * Leaf object under a pickup point: an id and a name besides the required typename, with no
   * nested objects.
   */
  public static class Localized_info {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public String id() {
      return this.id;
    }

    public final String name;

    public String name() {
      return this.name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a missing __typename; id and name may be null.
     */
    public Localized_info(String typename, String id, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    public String getName() {
      return this.name;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Localized_info{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Localized_info) {
        Localized_info that = (Localized_info) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * With only typename set, to a string whose hash is T: h = 1000003 ^ T, multiplied by 1000003
     * twice, with 0 XORed in after each multiply. int overflow wraps silently, which a hash
     * allows.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Localized_info> {
      @Override
      public Localized_info map(ResponseReader reader) {
        // Reads the three string fields in FIELDS order; no child mapper is needed.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Localized_info(typename, id, name);
      }
    }
  }

  /**
   * The store behind a marketplace entry. internal is a nullable Boolean, so an absent value and
   * false stay distinct.
   */
  public static class Store {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forBoolean("internal", "internal", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public String id() {
      return this.id;
    }

    /**
     * Boxed so that a null from the response stays null instead of becoming false.
     */
    public final Boolean internal;

    public Boolean internal() {
      return this.internal;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Store(String typename, String id, Boolean internal) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.internal = internal;
    }

    public String getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          // The boxed value, including null, is passed to the writer as it is.
          writer.writeBoolean(FIELDS[2], internal);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Store{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "internal=" + internal
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store) {
        Store that = (Store) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.internal == null) ? (that.internal == null) : this.internal.equals(that.internal));
      }
      return false;
    }

    /**
     * internal contributes Boolean.hashCode, which is 1231 for true and 1237 for false, or 0 when
     * null, so the three states hash differently.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (internal == null) ? 0 : internal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Store> {
      @Override
      public Store map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        // Kept boxed so a missing internal value stays null.
        final Boolean internal = reader.readBoolean(FIELDS[2]);
        return new Store(typename, id, internal);
      }
    }
  }
}
