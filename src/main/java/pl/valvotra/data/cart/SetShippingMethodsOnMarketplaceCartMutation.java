/*
 * Builds, sends and reads the GraphQL mutation that sets shipping methods on a marketplace cart,
 * using the Apollo runtime. The outer class holds the query document, its operation name and fixed
 * id, and a Variables object built once in the constructor from the caller's Input; request
 * composition and parsing go to Apollo helpers. Parsing runs through Data.Mapper, which reads the
 * optional payload and descends through the payload, Cart and Fragments mappers to a CartFragment.
 * Each response class keeps its fields final and caches toString and hashCode in volatile fields;
 * the marshallers walk the same tree back out to a writer.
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
import pl.valvotra.data.type.SetShippingMethodsOnMarketplaceCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class SetShippingMethodsOnMarketplaceCartMutation implements Mutation<SetShippingMethodsOnMarketplaceCartMutation.Data, SetShippingMethodsOnMarketplaceCartMutation.Data, SetShippingMethodsOnMarketplaceCartMutation.Variables> {
  /**
   * The document spreads CartFragment, which in turn spreads CommonCartFragment,
   * ConfigurableProductFragment and ConfigurableVariantFragment, so every one of those fragment
   * definitions has to be in this string: GraphQL rejects a document that uses a fragment it does
   * not define. Minifying only collapses whitespace, so it shrinks the request without changing
   * what is selected. Any field added to or removed from these selection sets changes the JSON the
   * server returns, and that JSON must still be readable by the CartFragment mapping.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("mutation SetShippingMethodsOnMarketplaceCart($input: SetShippingMethodsOnMarketplaceCartInput) {\n"
      + "  setShippingMethodsOnMarketplaceCart(input: $input) {\n"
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
      + "}");

  /**
   * One shared anonymous instance serves every mutation object, because the name never depends on
   * the variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetShippingMethodsOnMarketplaceCart";
    }
  };

  /**
   * Set once in the constructor and never replaced, so valueMap and the marshaller always describe
   * the Input passed at construction.
   */
  public final Variables variables;

  /**
   * The Input wrapper itself must be non-null, but what it holds may be null or absent.
   * Input.absent() leaves the variable out of the request entirely, while a defined Input holding
   * null sends an explicit null.
   */
  public SetShippingMethodsOnMarketplaceCartMutation(Input<SetShippingMethodsOnMarketplaceCartInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed id for this document, which the request composer can send when automatic persisted
    // queries are in use. If the document text changes, the server-side lookup by this id no
    // longer refers to the same text.
    return "a9a48efb3d8bbde3b511f4a76a7a7521441dbcd302ef9215926e34692962d84a";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Whether the id, the document or both go into the body is decided by the two flags, which the
    // composer reads together with this operation's variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingMethodsOnMarketplaceCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The helper drives responseFieldMapper() over the JSON
    // and wraps the result, along with any errors, in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingMethodsOnMarketplaceCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are copied into a fresh okio Buffer, so the BufferedSource path can read them
    // without consuming the caller's ByteString.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingMethodsOnMarketplaceCartMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetShippingMethodsOnMarketplaceCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to a body that has the full document and no persisted-query attempt, for callers
    // that pass only scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call, so parses share no mapper state.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed and the wrapped data types are the same class here, so no wrapping is needed and
    // the object is passed through unchanged.
    return data;
  }

  /**
   * Holds the mutation's only variable in two forms, a name-to-value map for callers and an
   * InputFieldMarshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept for output, and the field is transient, so Java serialization leaves
     * it out. It holds the key "input" only when the Input was defined.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<SetShippingMethodsOnMarketplaceCartInput> input;

    public Variables(Input<SetShippingMethodsOnMarketplaceCartInput> input) {
      this.input = input;
      // An absent Input gives an empty map, which keeps absent apart from an explicit null:
      // Input.absent() yields {}, while a defined Input whose value is null yields {"input":
      // null}.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only, so callers cannot add variables that the marshaller would not
      // write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The same defined check as the constructor applies, so the body and valueMap always
          // agree on whether "input" appears. A defined null value is written as a null object
          // rather than skipped.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * The mutation's payload object. Its cart is required, unlike the payload itself, which Data
   * allows to be null.
   */
  public static class SetShippingMethodsOnMarketplaceCart {
    /**
     * The marshaller and the mapper both index this array by position, so index 0 is always
     * __typename and index 1 is always cart. Reordering it would swap the two fields on both
     * paths.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("cart", "cart", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Cart cart;

    public Cart cart() {
      return this.cart;
    }

    /**
     * Filled on the first toString call. A race between threads can only build the same string
     * twice, since every field it reads is final.
     */
    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    /**
     * Written after hashCodeCache, so with both fields volatile, a thread that sees true also sees
     * the finished hash.
     */
    public transient volatile boolean hashCodeComputed;

    public SetShippingMethodsOnMarketplaceCart(String typename,
        Cart cart) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null cart fails here with a NullPointerException, so a response without a cart cannot
      // build this object.
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    public Cart getCart() {
      return this.cart;
    }

    public ResponseFieldMarshaller createMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cart's own marshaller writes a nested object under the cart field, in the same
          // order as FIELDS.
          writer.writeObject(FIELDS[1], cart.createMarshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "SetShippingMethodsOnMarketplaceCart{"
          + "__typename=" + typename + ", "
          + "cart=" + cart
          + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetShippingMethodsOnMarketplaceCart) {
        SetShippingMethodsOnMarketplaceCart that = (SetShippingMethodsOnMarketplaceCart) o;
        // Both fields are non-null by construction, so they can be compared directly with no null
        // checks.
        return this.typename.equals(that.typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. From h = 1,
        // the first step gives 1000003, then XOR with typename's hash, times 1000003 again, then
        // XOR with cart's hash. The int multiplication may overflow, which only wraps the value.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<SetShippingMethodsOnMarketplaceCart> {
      /**
       * A single child mapper is kept for the life of this mapper and reused for every cart it
       * reads.
       */
      public final Cart.Mapper cartFieldMapper = new Cart.Mapper();

      @Override
      public SetShippingMethodsOnMarketplaceCart map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject moves the reader into the nested cart JSON object before calling the inner
        // reader. The cart's own fields are then read relative to that object.
        final Cart cart = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Cart>() {
          @Override
          public Cart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        return new SetShippingMethodsOnMarketplaceCart(typename, cart);
      }
    }
  }

  /**
   * The cart object from the payload. Apart from __typename, all of its data sits in the
   * CartFragment held by Fragments.
   */
  public static class Cart {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    /**
     * Returns the same instance as getFragments(); both accessors exist for the same field.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Cart(String typename,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller createMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written straight into this cart's writer, next to
          // __typename, and not under a key of their own. This matches the flat JSON shape the
          // mapper reads.
          fragments.createMarshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Cart{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.stringCache;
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
        // Same fold as the payload class: 1000003, XOR the typename hash, times 1000003, XOR the
        // fragments hash.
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
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Cart map(ResponseReader reader) {
        // Only FIELDS[0] is read here. The fragments mapper then gets the same reader, so the
        // CartFragment is read from this cart object's own fields and not from a nested one.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Cart(typename, fragments);
      }
    }

    /**
     * Wraps the single fragment this cart selects. Equality and hashing go entirely through
     * CartFragment.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String stringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller createMarshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the writer to the fragment's own marshaller, so which cart fields get written
            // is up to CartFragment.
            writer.writeFragment(cartFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "cartFragment=" + cartFragment
            + "}";
        }
        return this.stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cartFragment.equals(that.cartFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          // With a single field the hash is 1000003 XOR the fragment's hash. For example, a
          // fragment hash of 0 gives 1000003.
          h *= 1000003;
          h ^= cartFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field on __typename with an empty condition list, so the reader sees no type
         * condition to test against and reads the fragment for every cart.
         */
        public final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads from the current object, which is the cart, so CartFragment.Mapper
          // sees the cart's fields directly.
          final CartFragment cartFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(cartFragment);
        }
      }
    }
  }

  /**
   * The root of a parsed response. Its only field is the mutation payload, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares the field as taking its "input" argument from the operation variable named "input",
     * matching "(input: $input)" in the document. The true flag marks the field as optional, which
     * is why Data accepts null here.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("setShippingMethodsOnMarketplaceCart", "setShippingMethodsOnMarketplaceCart", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()
      )
      .build(), true, Collections.emptyList())
    };

    public final SetShippingMethodsOnMarketplaceCart setShippingMethodsOnMarketplaceCart;

    public SetShippingMethodsOnMarketplaceCart setShippingMethodsOnMarketplaceCart() {
      return this.setShippingMethodsOnMarketplaceCart;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * No null check here, unlike the nested classes, because the payload field is declared
     * optional.
     */
    public Data(SetShippingMethodsOnMarketplaceCart setShippingMethodsOnMarketplaceCart) {
      this.setShippingMethodsOnMarketplaceCart = setShippingMethodsOnMarketplaceCart;
    }

    public SetShippingMethodsOnMarketplaceCart getSetShippingMethodsOnMarketplaceCart() {
      return this.setShippingMethodsOnMarketplaceCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as an explicit null object, so a response round-trips with
          // the field present but null.
          writer.writeObject(FIELDS[0], setShippingMethodsOnMarketplaceCart != null ? setShippingMethodsOnMarketplaceCart.createMarshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "setShippingMethodsOnMarketplaceCart=" + setShippingMethodsOnMarketplaceCart
          + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both lack a payload are equal. If only one has a payload, the null
        // test on the left decides the result, and that path never calls equals on null.
        return ((this.setShippingMethodsOnMarketplaceCart == null) ? (that.setShippingMethodsOnMarketplaceCart == null) : this.setShippingMethodsOnMarketplaceCart.equals(that.setShippingMethodsOnMarketplaceCart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null payload adds 0, so its hash is 1 × 1000003 XOR 0 = 1000003.
        h ^= (setShippingMethodsOnMarketplaceCart == null) ? 0 : setShippingMethodsOnMarketplaceCart.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The payload mapper is built once per Data.Mapper, and responseFieldMapper() makes a new
       * Data.Mapper on each call.
       */
      public final SetShippingMethodsOnMarketplaceCart.Mapper setShippingMethodsOnMarketplaceCartFieldMapper = new SetShippingMethodsOnMarketplaceCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the payload is JSON null, the reader can return null without calling this inner
        // reader, and that null passes to Data unchanged.
        final SetShippingMethodsOnMarketplaceCart setShippingMethodsOnMarketplaceCart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetShippingMethodsOnMarketplaceCart>() {
          @Override
          public SetShippingMethodsOnMarketplaceCart read(ResponseReader reader) {
            return setShippingMethodsOnMarketplaceCartFieldMapper.map(reader);
          }
        });
        return new Data(setShippingMethodsOnMarketplaceCart);
      }
    }
  }
}
