/*
 * Defines a GraphQL mutation that asks the server to remove an item from a cart and returns the
 * updated cart, along with the typed model the reply is parsed into. A caller builds it from an
 * Input wrapper, which becomes the operation's variables. The Apollo runtime then calls
 * composeRequestBody to send the query text and variables, and parse or responseFieldMapper to
 * turn the JSON reply into Data. Reading runs down a chain of mappers, from Data to
 * RemoveItemFromCart to Cart to Fragments, ending in CartFragment's mapper, and each marshaller
 * walks the same chain in the same order to write a model back out. Model objects are immutable
 * apart from their lazily filled toString and hashCode caches.
 */
package pl.valvotra.data.cart;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import pl.valvotra.data.fragment.CartFragment;
import pl.valvotra.data.type.RemoveItemFromCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RemoveItemFromCartMutation implements Mutation<RemoveItemFromCartMutation.Data, RemoveItemFromCartMutation.Data, RemoveItemFromCartMutation.Variables> {
  /**
   * The full query text, including every fragment definition reached from CartFragment, because
   * the server needs each spread fragment to be defined in the same document; the minifier runs
   * once, at class load. The mappers below read the reply by the field names used in this text, so
   * the two must change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveItemFromCart($input: RemoveItemFromCartInput) {\n"
        + "  removeItemFromCart(input: $input) {\n"
        + "    __typename\n"
        + "    cart {\n"
        + "      __typename\n"
        + "      ...CartFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CartFragment on Cart {\n"
        + "  __typename\n"
        + "  ...CommonCartFragment\n"
        + "  applied_coupons {\n"
        + "    __typename\n"
        + "    code\n"
        + "  }\n"
        + "  available_payment_methods {\n"
        + "    __typename\n"
        + "    isActive\n"
        + "    code\n"
        + "    title\n"
        + "    ext_method_description\n"
        + "    additional_info {\n"
        + "      __typename\n"
        + "      ... on PayUAdditionalInfo {\n"
        + "        info\n"
        + "        payu_additional_info {\n"
        + "          __typename\n"
        + "          pos_id\n"
        + "          embedded_form_enabled\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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
        + "}"
  );

  /**
   * The operation name reported to the runtime; it matches the name written after the mutation
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveItemFromCart";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made with this instance
   * sends the same variables.
   */
  public final RemoveItemFromCartMutation.Variables variables;

  /**
   * Rejects only a null wrapper; an absent Input is accepted and simply leaves the variable out of
   * the request.
   */
  public RemoveItemFromCartMutation(Input<RemoveItemFromCartInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveItemFromCartMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier for the operation, returned unchanged on every call, which the runtime
    // can send to a server that supports persisted queries.
    return "72e2787715a2418414cbaed986ee98f61b0190ce663af387641d6f9899278528";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public RemoveItemFromCartMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveItemFromCartMutation.Data> responseFieldMapper() {
    // Each call builds a fresh mapper chain; the mappers keep no fields other than their child
    // mappers.
    return new RemoveItemFromCartMutation.Data.Mapper();
  }

  @Override
  public RemoveItemFromCartMutation.Data wrapData(RemoveItemFromCartMutation.Data data) {
    // Data and the wrapped type are the same class here, so the parsed data passes through
    // unchanged.
    return data;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the shared composer, which writes the operation name and the variables through
    // Variables.marshaller, and includes the query text or persisted-query data depending on the
    // two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveItemFromCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Hands the reply to the runtime parser, which drives responseFieldMapper with the given
    // scalar adapters to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveItemFromCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an in-memory okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveItemFromCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; use the two-argument overload when custom scalars
    // must be decoded.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveItemFromCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: automatic persisted queries are off and the full query text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same request body as the one-argument overload, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the single mutation variable in two forms: the Input wrapper used for marshalling and a
   * name-to-value map handed to the runtime.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so it is not serialized; it is filled only by the
     * constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<RemoveItemFromCartInput> input;

    public Variables(Input<RemoveItemFromCartInput> input) {
      this.input = input;
      // Only an explicitly defined input becomes part of the variables.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
            if (input.defined) {
                // A defined Input whose value is null writes an explicit null, which differs from
                // leaving the key out. For example, Input.absent() sends no input key at all,
                // while Input.fromNullable(null) sends input as null.
                writer.writeObject("input", input.value != null ? ((RemoveItemFromCartInput) input.value).marshaller() : null);
          }
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map can change only inside this class.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply; its mutation field may be null, unlike every nested object below it.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map points at the operation variable named input rather than at a literal
     * value. The true flag marks the field optional, which is why Data accepts a null result.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("removeItemFromCart", "removeItemFromCart", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final RemoveItemFromCart removeItemFromCart;

    public RemoveItemFromCart removeItemFromCart() {
      return this.removeItemFromCart;
    }

    /**
     * These three caches are filled on first use and never cleared. They are volatile so that
     * other threads see the stored values; two threads may both compute a value, but they do so
     * from the same final field.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data(RemoveItemFromCart removeItemFromCart) {
      this.removeItemFromCart = removeItemFromCart;
    }

    public RemoveItemFromCart getRemoveItemFromCart() {
      return this.removeItemFromCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], removeItemFromCart != null ? removeItemFromCart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused, so later calls return the first string without consulting the
      // field again.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "removeItemFromCart=" + removeItemFromCart
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or when the results are equal.
        return ((this.removeItemFromCart == null) ? (that.removeItemFromCart == null) : this.removeItemFromCart.equals(that.removeItemFromCart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003 and is XORed with the field's hash, using 0 for
      // null; a null result therefore caches exactly 1000003. Int overflow wraps silently. A
      // separate flag, not a zero check, marks the cache as filled, so a genuine hash of 0 is also
      // cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (removeItemFromCart == null) ? 0 : removeItemFromCart.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final RemoveItemFromCart.Mapper removeItemFromCartMapper = new RemoveItemFromCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only adapts the child mapper to the ObjectReader interface, so the
        // nested JSON object is mapped by RemoveItemFromCart.Mapper.
        final RemoveItemFromCart removeItemFromCart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RemoveItemFromCart>() {
          @Override
          public RemoveItemFromCart read(ResponseReader reader) {
            return removeItemFromCartMapper.map(reader);
          }
        });
        // removeItemFromCart may be null here because the field is optional in FIELDS.
        return new Data(removeItemFromCart);
      }
    }
  }

  /**
   * The mutation's payload object, holding its reported GraphQL type name and the updated cart.
   */
  public static class RemoveItemFromCart {
    /**
     * Both entries are non-optional, matching the null checks in the constructor.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cart", "cart", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Cart cart;

    public Cart cart() {
      return this.cart;
    }

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public RemoveItemFromCart(String typename, Cart cart) {
      // Both checks throw during construction, so a reply that lacks __typename or cart fails
      // while it is being mapped rather than later, when it is used.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    public Cart getCart() {
      return this.cart;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // cart can never be null after construction, so its marshaller is called without a
          // check.
          writer.writeObject(FIELDS[1], cart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RemoveItemFromCart{"
          + "__typename=" + typename + ", "
          + "cart=" + cart
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveItemFromCart) {
        RemoveItemFromCart that = (RemoveItemFromCart) o;
        // typename is compared too, so two payloads with equal carts but different reported types
        // are not equal.
        return this.typename.equals(that.typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, extended to two fields: h = ((1 * 1000003) ^ typename hash)
      // * 1000003 ^ cart hash, with int overflow wrapping.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveItemFromCart> {
      public final Cart.Mapper cartMapper = new Cart.Mapper();

      @Override
      public RemoveItemFromCart map(ResponseReader reader) {
        // Fields are read in FIELDS order, so the type name is read before the nested cart object.
        final String typename = reader.readString(FIELDS[0]);
        final Cart cart = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Cart>() {
          @Override
          public Cart read(ResponseReader reader) {
            return cartMapper.map(reader);
          }
        });
        return new RemoveItemFromCart(typename, cart);
      }
    }
  }

  /**
   * Cart holds only its type name directly; every other cart field is reached through the
   * CartFragment inside fragments.
   */
  public static class Cart {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Not a separate JSON object: its contents are read from, and written to, the same object as
     * the cart itself.
     */
    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Cart(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go straight into the current writer, so they sit beside
          // __typename in the cart object instead of under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Cart{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cart) {
        Cart that = (Cart) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Cart> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Cart map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // fragmentsMapper gets the same reader rather than a nested one, because the fragment's
        // fields live in the cart's own JSON object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Cart(typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into the cart; here there is only CartFragment.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CartFragment cartFragment) {
        // A null fragment fails construction, so every Fragments instance, and therefore every
        // Cart, holds a CartFragment.
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write into the current object, which
            // mirrors how Mapper reads the fragment from the same reader.
            writer.writeFragment(cartFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "cartFragment=" + cartFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality depends only on the fragment, and the fragment's own equals makes the
          // decision.
          return this.cartFragment.equals(that.cartFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Single-field form of the same scheme: (1 * 1000003) XOR the fragment's hash, cached
          // after the first call.
          h ^= cartFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename that carries an empty list of conditions.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CartFragment.Mapper cartFragmentMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same response object as the cart.
          final CartFragment cartFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              // CartFragment's mapper reads the fields selected by that fragment from the reader
              // it is given, which is the cart's own reader.
              return cartFragmentMapper.map(reader);
            }
          });
          return new Fragments(cartFragment);
        }
      }
    }
  }
}
