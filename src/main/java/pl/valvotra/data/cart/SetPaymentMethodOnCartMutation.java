/*
 * Describes one GraphQL mutation that sets a cart's payment method and turns the server's JSON
 * reply into immutable Java objects. A caller builds it from an Input wrapping
 * SetPaymentMethodOnCartInput. Variables keeps that input and serializes it, while
 * composeRequestBody and the parse overloads hand the operation to Apollo helpers that send
 * QUERY_DOCUMENT and read the reply. Reading runs top down through nested Mapper classes:
 * Data.Mapper reads the nullable setPaymentMethodOnCart object, its Mapper reads __typename and
 * cart, and Cart.Mapper passes the cart body to CartFragment.Mapper through Fragments. Each
 * marshaller walks the same tree in the same order to write the objects back, and each value class
 * caches its toString and hashCode after first use.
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
import pl.valvotra.data.type.SetPaymentMethodOnCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class SetPaymentMethodOnCartMutation implements Mutation<SetPaymentMethodOnCartMutation.Data, SetPaymentMethodOnCartMutation.Data, SetPaymentMethodOnCartMutation.Variables> {
  /**
   * Minified once, when the class loads. The mutation spreads CartFragment, which in turn spreads
   * CommonCartFragment, ConfigurableProductFragment and ConfigurableVariantFragment, so all four
   * fragment definitions travel in this one document for the server to resolve. The top two levels
   * of the selection mirror the FIELDS arrays below, so editing one without the other makes the
   * reply and the mappers disagree.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetPaymentMethodOnCart($input: SetPaymentMethodOnCartInput) {\n"
        + "  setPaymentMethodOnCart(input: $input) {\n"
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
   * Returned by name(). The string matches the operation name declared inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetPaymentMethodOnCart";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so the variable values
   * are fixed for the life of this mutation object.
   */
  public final SetPaymentMethodOnCartMutation.Variables variables;

  public SetPaymentMethodOnCartMutation(Input<SetPaymentMethodOnCartInput> input) {
    // The Input wrapper itself must be non-null. To send no input, pass an absent Input. To send
    // an explicit null, pass a defined Input whose value is null. Variables treats these two cases
    // differently.
    Utils.checkNotNull(input, "input == null");
    variables = new SetPaymentMethodOnCartMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier that OperationRequestBodyComposer can send in place of the full document
    // when automatic persisted queries are requested. Keep it paired with QUERY_DOCUMENT, since
    // the server matches the document by this id.
    return "1df40b80fdbab0f2c9774042165fd43baee781899fe1c24d948208a37b268aef";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetPaymentMethodOnCartMutation.Data wrapData(SetPaymentMethodOnCartMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so the parsed value passes
    // through as is.
    return data;
  }

  @Override
  public SetPaymentMethodOnCartMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetPaymentMethodOnCartMutation.Data> responseFieldMapper() {
    // Returns a new mapper tree on each call. Each Mapper builds its child mappers in final
    // fields, so this one call creates the whole chain down to CartFragment.Mapper.
    return new SetPaymentMethodOnCartMutation.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass through unchanged. The two overloads below fix them to false and true, which
    // means no persisted-query mode and the full document included.
    return OperationRequestBodyComposer.compose(this,autoPersistQueries, withQueryDocument,scalarTypeAdapters);
  }

  @Override
  public Response<SetPaymentMethodOnCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer,
    // and the forms without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetPaymentMethodOnCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Buffer.write returns the buffer itself, so the copied bytes are read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetPaymentMethodOnCartMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetPaymentMethodOnCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as composeRequestBody(false, true, scalarTypeAdapters): the query text is always
    // included and persisted-query mode stays off.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single operation variable in two forms: valueMap for code that looks variables up by
   * name, and marshaller() for writing the JSON request body.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<SetPaymentMethodOnCartInput> input;

    /**
     * LinkedHashMap keeps insertion order. The field is transient, so Java serialization skips it.
     * Callers get only the read-only view from valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<SetPaymentMethodOnCartInput> input) {
      this.input = input;
      // An absent Input leaves the key out, so the variables object is empty. A defined Input adds
      // the key even when its value is null, which gives {input: null} in the map.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map. The map is filled only in the constructor, so the view
      // does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor. An absent input writes nothing. A defined null writes an
          // explicit JSON null. Any other value is written as a nested object by the input's own
          // marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? ((SetPaymentMethodOnCartInput) input.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. Holds only the value under the setPaymentMethodOnCart key, which may be
   * null because its ResponseField is marked nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field's input argument comes from the variable named
     * input, not from a literal. The value is therefore looked up in Variables whenever the
     * field's arguments are resolved.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("setPaymentMethodOnCart", "setPaymentMethodOnCart", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final SetPaymentMethodOnCart setPaymentMethodOnCart;

    /**
     * The toString and hashCode results are computed on first use and kept in these fields. This
     * gives stable answers only because the fields they read are final and set once in the
     * constructor.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. Without it, a hash that happens to
     * equal 0 would be recomputed on every call.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(SetPaymentMethodOnCart setPaymentMethodOnCart) {
      this.setPaymentMethodOnCart = setPaymentMethodOnCart;
    }

    public SetPaymentMethodOnCart setPaymentMethodOnCart() {
      return this.setPaymentMethodOnCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null setPaymentMethodOnCart is written as a null object, which matches the nullable
          // field, so no child marshaller is called for it.
          writer.writeObject(FIELDS[0], setPaymentMethodOnCart != null ? setPaymentMethodOnCart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built from the children's own toString, so printing Data prints the whole cart tree. The
      // string is kept after the first call.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "setPaymentMethodOnCart=" + setPaymentMethodOnCart
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPaymentMethodOnCartMutation.Data) {
        SetPaymentMethodOnCartMutation.Data that = (SetPaymentMethodOnCartMutation.Data) o;
        // Two Data objects are equal when both children are null or when the children are equal.
        return ((this.setPaymentMethodOnCart == null) ? (that.setPaymentMethodOnCart == null) : this.setPaymentMethodOnCart.equals(that.setPaymentMethodOnCart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both enter and compute the hash, but they store the same number. Both
      // fields are volatile and hashCodeComputed is written after cachedHashCode, so a thread that
      // sees the flag set also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        // Every class here uses the same scheme: start at 1, then multiply by 1000003 before
        // folding in each field with XOR. With a null child, h is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (setPaymentMethodOnCart == null) ? 0 : setPaymentMethodOnCart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetPaymentMethodOnCartMutation.Data> {
      /**
       * The child mapper is created together with this mapper, so mapping a reply does not build a
       * new one for each field.
       */
      public final SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart.Mapper setPaymentMethodOnCartFieldMapper = new SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart.Mapper();

      @Override
      public SetPaymentMethodOnCartMutation.Data map(ResponseReader reader) {
        // readObject returns null for a JSON null without calling the anonymous reader, and Data
        // then gets a null child. The reader runs only for an actual object.
        final SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart setPaymentMethodOnCart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart>() {
          @Override
          public SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart read(ResponseReader reader) {
            return setPaymentMethodOnCartFieldMapper.map(reader);
          }
        });
        return new SetPaymentMethodOnCartMutation.Data(setPaymentMethodOnCart);
      }
    }
  }

  /**
   * Payload object of the mutation: the server's type name and the cart after the payment method
   * was set. Unlike its parent, both of its fields are declared non-nullable.
   */
  public static class SetPaymentMethodOnCart {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("cart", "cart", null, false, Collections.emptyList())
    };

    public final String typename;

    public final SetPaymentMethodOnCartMutation.Cart cart;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetPaymentMethodOnCart(String typename, SetPaymentMethodOnCartMutation.Cart cart) {
      // Both checks throw NullPointerException with the given message. A reply missing __typename
      // or cart therefore fails during mapping instead of producing a half-filled payload.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    public SetPaymentMethodOnCartMutation.Cart cart() {
      return this.cart;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order, __typename then cart, which is the same order the Mapper
          // reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], cart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SetPaymentMethodOnCart{"
          + "__typename=" + typename + ", "
          + "cart=" + cart
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart) {
        SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart that = (SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart) o;
        // typename and cart are never null after construction, so equals calls them directly
        // without null checks.
        return this.typename.equals(that.typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With two fields folded in, h = (1000003 ^ typename.hashCode()) * 1000003 ^
        // cart.hashCode(). The multiplications wrap around on int overflow.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart> {
      public final SetPaymentMethodOnCartMutation.Cart.Mapper cartFieldMapper = new SetPaymentMethodOnCartMutation.Cart.Mapper();

      @Override
      public SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart map(ResponseReader reader) {
        // readString and readObject look up each value by the response name stored in the matching
        // FIELDS entry.
        final String typename = reader.readString(FIELDS[0]);
        final SetPaymentMethodOnCartMutation.Cart cart = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<SetPaymentMethodOnCartMutation.Cart>() {
          @Override
          public SetPaymentMethodOnCartMutation.Cart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        return new SetPaymentMethodOnCartMutation.SetPaymentMethodOnCart(typename, cart);
      }
    }
  }

  /**
   * Cart wrapper with no field of its own besides __typename. Everything else about the cart is
   * read through the CartFragment held in Fragments.
   */
  public static class Cart {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Never null after construction. Holds the fragment data read from the same JSON object as
     * typename.
     */
    public final SetPaymentMethodOnCartMutation.Cart.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Cart(String typename, SetPaymentMethodOnCartMutation.Cart.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SetPaymentMethodOnCartMutation.Cart.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragments writes into this same writer, not into a nested object. The cart's fragment
          // fields therefore land beside __typename, the same way the spread ...CartFragment
          // flattens them in the reply.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPaymentMethodOnCartMutation.Cart) {
        SetPaymentMethodOnCartMutation.Cart that = (SetPaymentMethodOnCartMutation.Cart) o;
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetPaymentMethodOnCartMutation.Cart> {
      public final SetPaymentMethodOnCartMutation.Cart.Fragments.Mapper fragmentsFieldMapper = new SetPaymentMethodOnCartMutation.Cart.Fragments.Mapper();

      @Override
      public SetPaymentMethodOnCartMutation.Cart map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Receives the same reader, not a child reader. The fragment's fields sit in the cart
        // object itself, so Fragments.Mapper reads them at the current level.
        final SetPaymentMethodOnCartMutation.Cart.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SetPaymentMethodOnCartMutation.Cart(typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads on the cart. There is one, CartFragment, and the constructor
     * requires it.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the writer to CartFragment's own marshaller, which writes its
            // fields at this same level.
            writer.writeFragment(cartFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "cartFragment=" + cartFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SetPaymentMethodOnCartMutation.Cart.Fragments) {
          SetPaymentMethodOnCartMutation.Cart.Fragments that = (SetPaymentMethodOnCartMutation.Cart.Fragments) o;
          // cartFragment is never null, so CartFragment.equals alone decides equality.
          return this.cartFragment.equals(that.cartFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cartFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<SetPaymentMethodOnCartMutation.Cart.Fragments> {
        /**
         * This ResponseField marks a fragment spread. Its empty condition list attaches no type
         * check to the spread.
         */
        public static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once for each Fragments.Mapper and reused for every cart that mapper reads.
         */
        public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

        @Override
        public SetPaymentMethodOnCartMutation.Cart.Fragments map(ResponseReader reader) {
          // The result goes straight into Fragments, whose constructor rejects null. If no
          // CartFragment comes back here, mapping fails with a NullPointerException instead of
          // building a cart without its data.
          final CartFragment cartFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentFieldMapper.map(reader);
            }
          });
          return new SetPaymentMethodOnCartMutation.Cart.Fragments(cartFragment);
        }
      }
    }
  }
}
