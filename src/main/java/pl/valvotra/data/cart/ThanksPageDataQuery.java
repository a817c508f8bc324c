/*
 * Defines a GraphQL query that fetches the thanks page data for an order hash: a cart plus the
 * order's creation time, number and status. The constructor stores the hash in Variables, and
 * composeRequestBody sends QUERY_DOCUMENT together with those variables. parse hands the response
 * to the library, which runs Data.Mapper, ThanksPageData.Mapper, Cart.Mapper and
 * Cart.Fragments.Mapper in turn to build a tree of final-field value objects. Each value class
 * keeps a static FIELDS array that its mapper reads from and its marshaller writes to in the same
 * order. Each value class also caches its hash code and string form lazily in transient volatile
 * fields.
 */
package pl.valvotra.data.cart;

import com.apollographql.apollo.api.Input;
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
import java.util.Map;

import okio.ByteString;

import pl.valvotra.data.fragment.CommonCartFragment;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The data type and the wrapped data type are both Data, so wrapData returns its argument
 * unchanged. The variables are fixed at construction and reused for every request body.
 */
public final class ThanksPageDataQuery implements Query<ThanksPageDataQuery.Data, ThanksPageDataQuery.Data, ThanksPageDataQuery.Variables> {
  /**
   * Built and minified once, at class load. The cart selection spreads CommonCartFragment, which
   * spreads ConfigurableProductFragment on product, which spreads ConfigurableVariantFragment. All
   * three fragment definitions must therefore stay in the document, or the spreads cannot be
   * resolved. By GraphQL rules, ConfigurableProductFragment applies only when the product is a
   * ConfigurableProduct. Every selection asks for __typename because the mappers below read it
   * first and require it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ThanksPageData($orderHash: String) {\n"
      + "  thanksPageData(order_hash: $orderHash) {\n"
      + "    __typename\n"
      + "    cart {\n"
      + "      __typename\n"
      + "      ...CommonCartFragment\n"
      + "    }\n"
      + "    order_created_at\n"
      + "    order_number\n"
      + "    order_status\n"
      + "  }\n"
      + "}\n"
      + "fragment CommonCartFragment on Cart {\n"
      + "  __typename\n"
      + "  id\n"
      + "  total_quantity\n"
      + "  email\n"
      + "  billing_address {\n"
      + "    __typename\n"
      + "    firstname\n"
      + "    lastname\n"
      + "    city\n"
      + "    postcode\n"
      + "    street\n"
      + "    address_house_number\n"
      + "    address_local_number\n"
      + "    telephone\n"
      + "    company\n"
      + "    vat_id\n"
      + "    country {\n"
      + "      __typename\n"
      + "      code\n"
      + "    }\n"
      + "  }\n"
      + "  extCart {\n"
      + "    __typename\n"
      + "    inpost_point\n"
      + "    store_pickup_place_id\n"
      + "    mfc_points\n"
      + "    shipping_option\n"
      + "    prices {\n"
      + "      __typename\n"
      + "      grand_total {\n"
      + "        __typename\n"
      + "        value\n"
      + "        currency\n"
      + "      }\n"
      + "      subtotal_including_tax {\n"
      + "        __typename\n"
      + "        value\n"
      + "        currency\n"
      + "      }\n"
      + "      discounts {\n"
      + "        __typename\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          value\n"
      + "        }\n"
      + "        is_separate\n"
      + "      }\n"
      + "    }\n"
      + "    selected_payment_method {\n"
      + "      __typename\n"
      + "      code\n"
      + "      title\n"
      + "    }\n"
      + "    shipping_addresses {\n"
      + "      __typename\n"
      + "      firstname\n"
      + "      lastname\n"
      + "      city\n"
      + "      postcode\n"
      + "      street\n"
      + "      address_house_number\n"
      + "      address_local_number\n"
      + "      telephone\n"
      + "      company\n"
      + "      vat_id\n"
      + "      available_shipping_methods {\n"
      + "        __typename\n"
      + "        carrier_code\n"
      + "        carrier_title\n"
      + "        method_code\n"
      + "        method_title\n"
      + "        ext_method_description\n"
      + "        ext_logo\n"
      + "        app_courier\n"
      + "        options {\n"
      + "          __typename\n"
      + "          description\n"
      + "          fee\n"
      + "          old_fee\n"
      + "          logo\n"
      + "          name\n"
      + "          rule_description\n"
      + "          rule_link_title\n"
      + "          rule_link\n"
      + "        }\n"
      + "      }\n"
      + "      selected_shipping_method {\n"
      + "        __typename\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          value\n"
      + "        }\n"
      + "        carrier_code\n"
      + "        method_code\n"
      + "        options {\n"
      + "          __typename\n"
      + "          description\n"
      + "          fee\n"
      + "          old_fee\n"
      + "          logo\n"
      + "          name\n"
      + "          rule_description\n"
      + "          rule_link_title\n"
      + "          rule_link\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    store_carts {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        offer_id\n"
      + "        id\n"
      + "        quantity\n"
      + "        sku\n"
      + "        discount_loyalty_club_status\n"
      + "        availability {\n"
      + "          __typename\n"
      + "          error {\n"
      + "            __typename\n"
      + "            code\n"
      + "            message\n"
      + "          }\n"
      + "          is_available\n"
      + "        }\n"
      + "        prices {\n"
      + "          __typename\n"
      + "          discount_amount\n"
      + "          discount_percent\n"
      + "          price\n"
      + "          final_price\n"
      + "          original_price\n"
      + "        }\n"
      + "        product {\n"
      + "          __typename\n"
      + "          name\n"
      + "          id\n"
      + "          sku\n"
      + "          ext_stock_count\n"
      + "          stock_status\n"
      + "          image {\n"
      + "            __typename\n"
      + "            url\n"
      + "          }\n"
      + "          ...ConfigurableProductFragment\n"
      + "        }\n"
      + "      }\n"
      + "      available_shipping_methods {\n"
      + "        __typename\n"
      + "        active\n"
      + "        app_courier\n"
      + "        code\n"
      + "        description\n"
      + "        displayName\n"
      + "        id\n"
      + "        logo\n"
      + "        method_code\n"
      + "        name\n"
      + "        price\n"
      + "      }\n"
      + "      selected_shipping_method {\n"
      + "        __typename\n"
      + "        active\n"
      + "        app_courier\n"
      + "        code\n"
      + "        description\n"
      + "        displayName\n"
      + "        id\n"
      + "        logo\n"
      + "        method_code\n"
      + "        name\n"
      + "        price\n"
      + "        additional_data {\n"
      + "          __typename\n"
      + "          point\n"
      + "        }\n"
      + "      }\n"
      + "      store {\n"
      + "        __typename\n"
      + "        active\n"
      + "        details {\n"
      + "          __typename\n"
      + "          address {\n"
      + "            __typename\n"
      + "            city\n"
      + "            country\n"
      + "            street1\n"
      + "            street2\n"
      + "            zipCode\n"
      + "          }\n"
      + "          privacyPolicy\n"
      + "          returnPolicy\n"
      + "          taxNumber\n"
      + "        }\n"
      + "        id\n"
      + "        internal\n"
      + "        name\n"
      + "        type\n"
      + "      }\n"
      + "    }\n"
      + "    prices {\n"
      + "      __typename\n"
      + "      duty {\n"
      + "        __typename\n"
      + "        label\n"
      + "        amount {\n"
      + "          __typename\n"
      + "          currency\n"
      + "          value\n"
      + "        }\n"
      + "        formatted_amount\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ConfigurableProductFragment on ConfigurableProduct {\n"
      + "  __typename\n"
      + "  variants {\n"
      + "    __typename\n"
      + "    ...ConfigurableVariantFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ConfigurableVariantFragment on ConfigurableVariant {\n"
      + "  __typename\n"
      + "  product {\n"
      + "    __typename\n"
      + "    sku\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name that the document declares after the query keyword; keep the two
   * identical if the operation is renamed.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ThanksPageData";
    }
  };

  public final ThanksPageDataQuery.Variables variables;

  /**
   * orderHash itself must be non-null. To leave the variable out, pass an absent Input instead,
   * and Variables will then omit it from the request.
   */
  public ThanksPageDataQuery(Input<String> orderHash) {
    Utils.checkNotNull(orderHash, "orderHash == null");
    variables = new ThanksPageDataQuery.Variables(orderHash);
  }

  @Override
  public String operationId() {
    // A fixed id string returned as is. Nothing here derives it from QUERY_DOCUMENT, so editing
    // the document does not change this value.
    return "5d9e4a4c1e08d62936778d2d347965b04e12bd030e0542d02b1fa7658726f55d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ThanksPageDataQuery.Data wrapData(ThanksPageDataQuery.Data data) {
    return data;
  }

  @Override
  public ThanksPageDataQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ThanksPageDataQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper builds its own chain of nested mappers in its
    // field initializers.
    return new ThanksPageDataQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged. The two shorter overloads below fix them to false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<ThanksPageDataQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here: the library reads the response from source and builds Data
    // through responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ThanksPageDataQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ThanksPageDataQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ThanksPageDataQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full query document with autoPersistQueries off, using the caller's scalar
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response tree, holding the single thanksPageData field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose order_hash argument is a Variable reference named orderHash; its
     * value comes from the query's variables. The true flag marks the field optional, matching the
     * nullable thanksPageData.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forObject("thanksPageData", "thanksPageData", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_hash", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "orderHash")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ThanksPageDataQuery.ThanksPageData thanksPageData;

    public ThanksPageDataQuery.ThanksPageData thanksPageData() {
      return this.thanksPageData;
    }

    /**
     * Filled by the first toString call. Being transient, it is never part of serialized state.
     */
    public transient volatile String cachedToString;

    /**
     * Valid only once hashCodeComputed is true. hashCode writes this value before it sets the
     * volatile flag, so any thread that sees the flag also sees the hash.
     */
    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(ThanksPageDataQuery.ThanksPageData thanksPageData) {
      this.thanksPageData = thanksPageData;
    }

    public ThanksPageDataQuery.ThanksPageData getThanksPageData() {
      return this.thanksPageData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null-safe: a missing thanksPageData is written as null instead of calling toMarshaller
          // on it.
          writer.writeObject(FIELDS[0], thanksPageData != null ? thanksPageData.toMarshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ThanksPageDataQuery.Data) {
        ThanksPageDataQuery.Data that = (ThanksPageDataQuery.Data) obj;
        // Two Data objects are equal when both thanksPageData values are null or when they are
        // equal.
        return ((this.thanksPageData == null) ? (that.thanksPageData == null) : this.thanksPageData.equals(that.thanksPageData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // There is no lock, so two threads may both compute the hash; the fields are final, so both
      // get the same value. Example with a null thanksPageData: h = 1 * 1000003 = 1000003, and
      // 1000003 ^ 0 stays 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (thanksPageData == null) ? 0 : thanksPageData.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once. Later calls return the cached string, which embeds the nested toString output
      // from the first call.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "thanksPageData=" + thanksPageData
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<ThanksPageDataQuery.Data> {
      /**
       * Created once per Data.Mapper and reused by every map call.
       */
      public final ThanksPageDataQuery.ThanksPageData.Mapper thanksPageDataFieldMapper = new ThanksPageDataQuery.ThanksPageData.Mapper();

      @Override
      public ThanksPageDataQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested thanksPageData object to the shared field
        // mapper.
        final ThanksPageDataQuery.ThanksPageData thanksPageData = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ThanksPageDataQuery.ThanksPageData>() {
          @Override
          public ThanksPageDataQuery.ThanksPageData read(ResponseReader reader) {
            return thanksPageDataFieldMapper.map(reader);
          }
        });
        return new ThanksPageDataQuery.Data(thanksPageData);
      }
    }
  }

  /**
   * Order information and the cart returned for one order hash. Only __typename is required; the
   * other four fields may be null.
   */
  public static class ThanksPageData {
    /**
     * Mapper.map and toMarshaller share this index order: 0 typename, 1 cart, 2 created at, 3
     * number, 4 status. The false flag on __typename marks it as required, matching the
     * checkNotNull in the constructor.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cart", "cart", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("order_created_at", "order_created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("order_number", "order_number", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("order_status", "order_status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ThanksPageDataQuery.Cart cart;

    public ThanksPageDataQuery.Cart cart() {
      return this.cart;
    }

    /**
     * Kept as the raw string from the response; this class does no date parsing.
     */
    public final String orderCreatedAt;

    public String orderCreatedAt() {
      return this.orderCreatedAt;
    }

    public final String orderNumber;

    public String orderNumber() {
      return this.orderNumber;
    }

    public final String orderStatus;

    public String orderStatus() {
      return this.orderStatus;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public ThanksPageData(String typename, ThanksPageDataQuery.Cart cart, String orderCreatedAt, String orderNumber, String orderStatus) {
      // A response without __typename fails here with a NullPointerException. The other four
      // fields accept null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cart = cart;
      this.orderCreatedAt = orderCreatedAt;
      this.orderNumber = orderNumber;
      this.orderStatus = orderStatus;
    }

    public ThanksPageDataQuery.Cart getCart() {
      return this.cart;
    }

    public String getOrderCreatedAt() {
      return this.orderCreatedAt;
    }

    public String getOrderNumber() {
      return this.orderNumber;
    }

    public String getOrderStatus() {
      return this.orderStatus;
    }

    public ResponseFieldMarshaller toMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Cart writes itself through its own marshaller, which also writes the fragment fields
          // into this same writer.
          writer.writeObject(FIELDS[1], cart != null ? cart.toMarshaller() : null);
          writer.writeString(FIELDS[2], orderCreatedAt);
          writer.writeString(FIELDS[3], orderNumber);
          writer.writeString(FIELDS[4], orderStatus);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ThanksPageDataQuery.ThanksPageData) {
        ThanksPageDataQuery.ThanksPageData that = (ThanksPageDataQuery.ThanksPageData) obj;
        // typename is compared directly because the constructor guarantees it is non-null. The
        // other fields use null-safe comparisons.
        return this.typename.equals(that.typename)
         && ((this.cart == null) ? (that.cart == null) : this.cart.equals(that.cart))
         && ((this.orderCreatedAt == null) ? (that.orderCreatedAt == null) : this.orderCreatedAt.equals(that.orderCreatedAt))
         && ((this.orderNumber == null) ? (that.orderNumber == null) : this.orderNumber.equals(that.orderNumber))
         && ((this.orderStatus == null) ? (that.orderStatus == null) : this.orderStatus.equals(that.orderStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as
        // 0. Swapping two fields therefore changes the result.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cart == null) ? 0 : cart.hashCode();
        h *= 1000003;
        h ^= (orderCreatedAt == null) ? 0 : orderCreatedAt.hashCode();
        h *= 1000003;
        h ^= (orderNumber == null) ? 0 : orderNumber.hashCode();
        h *= 1000003;
        h ^= (orderStatus == null) ? 0 : orderStatus.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ThanksPageData{"
            + "__typename=" + typename + ", "
            + "cart=" + cart + ", "
            + "order_created_at=" + orderCreatedAt + ", "
            + "order_number=" + orderNumber + ", "
            + "order_status=" + orderStatus
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<ThanksPageDataQuery.ThanksPageData> {
      public final ThanksPageDataQuery.Cart.Mapper cartFieldMapper = new ThanksPageDataQuery.Cart.Mapper();

      @Override
      public ThanksPageDataQuery.ThanksPageData map(ResponseReader reader) {
        // Reads the fields in the same order as FIELDS and toMarshaller. A null __typename makes
        // the constructor below throw.
        final String __typename = reader.readString(FIELDS[0]);
        final ThanksPageDataQuery.Cart cart = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ThanksPageDataQuery.Cart>() {
          @Override
          public ThanksPageDataQuery.Cart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        final String orderCreatedAt = reader.readString(FIELDS[2]);
        final String orderNumber = reader.readString(FIELDS[3]);
        final String orderStatus = reader.readString(FIELDS[4]);
        return new ThanksPageDataQuery.ThanksPageData(__typename, cart, orderCreatedAt, orderNumber, orderStatus);
      }
    }
  }

  /**
   * Cart wrapper whose only own field is __typename. All cart details come from the
   * CommonCartFragment held in fragments.
   */
  public static class Cart {
    /**
     * Only FIELDS[0] is read and written. The fragment's fields are handled by Fragments.Mapper on
     * the same reader.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ThanksPageDataQuery.Cart.Fragments fragments;

    public ThanksPageDataQuery.Cart.Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Cart(String typename, ThanksPageDataQuery.Cart.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is required, so every Cart carries a Fragments object, which in turn requires a
      // CommonCartFragment.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ThanksPageDataQuery.Cart.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller toMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment fields are written flat into the same writer as __typename. This mirrors
          // Mapper, which reads them from the same reader without nesting.
          fragments.toMarshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ThanksPageDataQuery.Cart) {
        ThanksPageDataQuery.Cart that = (ThanksPageDataQuery.Cart) obj;
        // Both fields are non-null by construction, so no null checks are needed.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same scheme as in ThanksPageData: multiply by 1000003, then XOR in the typename hash and
        // then the fragments hash.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Cart{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<ThanksPageDataQuery.Cart> {
      public final ThanksPageDataQuery.Cart.Fragments.Mapper fragmentsFieldMapper = new ThanksPageDataQuery.Cart.Fragments.Mapper();

      @Override
      public ThanksPageDataQuery.Cart map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Passes the same reader, not a nested one, because the spread's fields sit directly on
        // the cart object.
        final ThanksPageDataQuery.Cart.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ThanksPageDataQuery.Cart(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on Cart in the query; here there is only CommonCartFragment.
     */
    public static class Fragments {
      public final CommonCartFragment commonCartFragment;

      public CommonCartFragment commonCartFragment() {
        return this.commonCartFragment;
      }

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CommonCartFragment commonCartFragment) {
        this.commonCartFragment = Utils.checkNotNull(commonCartFragment, "commonCartFragment == null");
      }

      public CommonCartFragment getCommonCartFragment() {
        return this.commonCartFragment;
      }

      public ResponseFieldMarshaller toMarshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets CommonCartFragment's own marshaller write its fields at the
            // current level.
            writer.writeFragment(commonCartFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof ThanksPageDataQuery.Cart.Fragments) {
          ThanksPageDataQuery.Cart.Fragments that = (ThanksPageDataQuery.Cart.Fragments) obj;
          return this.commonCartFragment.equals(that.commonCartFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= commonCartFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "commonCartFragment=" + commonCartFragment
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<ThanksPageDataQuery.Cart.Fragments> {
        /**
         * The fragment field is keyed on __typename and carries no type conditions, because
         * CommonCartFragment is declared on Cart, the cart field's own type.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused on every read.
         */
        public final CommonCartFragment.Mapper commonCartFragmentFieldMapper = new CommonCartFragment.Mapper();

        @Override
        public ThanksPageDataQuery.Cart.Fragments map(final ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws, because
          // commonCartFragment is required.
          final CommonCartFragment commonCartFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CommonCartFragment>() {
            @Override
            public CommonCartFragment read(ResponseReader reader) {
              return commonCartFragmentFieldMapper.map(reader);
            }
          });
          return new ThanksPageDataQuery.Cart.Fragments(commonCartFragment);
        }
      }
    }
  }

  /**
   * Request variables, built once by the query constructor and returned by variables() on every
   * call.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * An absent Input leaves the variable out. A defined Input sends its value, which may itself
     * be null.
     */
    public final Input<String> orderHash;

    public Input<String> orderHash() {
      return this.orderHash;
    }

    /**
     * A LinkedHashMap keeps the variables in insertion order. The map is transient and exposed
     * only through an unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> orderHash) {
      this.orderHash = orderHash;
      // Only a defined input enters the map, so valueMap is empty when orderHash is absent.
      if (orderHash.defined) {
        valueMap.put("orderHash", orderHash.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map; callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The same defined check as in the constructor keeps the written variables in step with
          // valueMap.
          if (orderHash.defined) {
            writer.writeString("orderHash", (String) orderHash.value);
          }
        }
      };
    }
  }
}
