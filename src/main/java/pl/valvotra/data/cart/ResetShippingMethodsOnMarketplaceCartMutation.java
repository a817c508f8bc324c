/*
 * Wraps one GraphQL mutation that resets the shipping methods on a marketplace cart, and maps its
 * reply into nested value objects. A caller builds the mutation with an optional input. The client
 * then takes the query document, identifier and variables to compose the request body, and later
 * passes the response bytes to parse. Parsing runs a chain of mappers from Data down through the
 * reset result and Cart to Fragments, which hands the cart's fields to CartFragment's mapper. Each
 * value class checks its required fields when built and caches its string form and hash code after
 * the first call.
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
import pl.valvotra.data.type.ResetShippingMethodsOnMarketplaceCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Names Data as both the raw and the wrapped data type, so wrapData can hand back its argument
 * unchanged, and names Variables as the holder of the single input variable.
 */
public final class ResetShippingMethodsOnMarketplaceCartMutation implements Mutation<ResetShippingMethodsOnMarketplaceCartMutation.Data, ResetShippingMethodsOnMarketplaceCartMutation.Data, ResetShippingMethodsOnMarketplaceCartMutation.Variables> {
  // Minified GraphQL document sent with the request
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ResetShippingMethodsOnMarketplaceCart($input: ResetShippingMethodsOnMarketplaceCartInput) {\n"
          + "  resetShippingMethodsOnMarketplaceCart(input: $input) {\n"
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
   * One constant shared by every instance; name() gives the same name that follows the mutation
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetShippingMethodsOnMarketplaceCart";
    }
  };

  /**
   * Built once in the constructor and never replaced, so valueMap and the marshaller both reflect
   * the input exactly as it was passed in.
   */
  public final ResetShippingMethodsOnMarketplaceCartMutation.Variables variables;

  /**
   * The Input wrapper itself must not be null, but it may be absent or may hold a null value;
   * those two cases send different variables, as Variables shows.
   */
  public ResetShippingMethodsOnMarketplaceCartMutation(Input<ResetShippingMethodsOnMarketplaceCartInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ResetShippingMethodsOnMarketplaceCartMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text that was built once when the class loaded.
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed identifier string returned unchanged on every call.
    return "9b2aff418f66284c17e5a0f9513f70bec4572ff1e09037e643a57d592612b783";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<ResetShippingMethodsOnMarketplaceCartMutation.Data> responseFieldMapper() {
    // Gives a fresh Data.Mapper on each call; that mapper builds its child mappers in its own
    // fields, so each call yields an independent chain.
    return new ResetShippingMethodsOnMarketplaceCartMutation.Data.Mapper();
  }

  @Override
  public ResetShippingMethodsOnMarketplaceCartMutation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    // No conversion is needed because the raw and wrapped types are the same class.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersist,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags choose whether the full query document goes into the body and whether
    // automatic persistence is requested; this object supplies the document, identifier and
    // variables the composer reads.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersist, scalarTypeAdapters);
  }

  @Override
  public Response<ResetShippingMethodsOnMarketplaceCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Reads the response stream using this operation's mapper chain and the given scalar adapters;
    // a failure to read the stream surfaces as IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ResetShippingMethodsOnMarketplaceCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an in-memory Okio buffer so the stream-based overload does all the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ResetShippingMethodsOnMarketplaceCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are registered for
    // this parse.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ResetShippingMethodsOnMarketplaceCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves out the query document and requests automatic persistence, the same as calling the
    // three-argument overload with false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as above, with the default scalar adapters added as well.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the one optional variable named "input" in two forms: a map for inspection and a
   * marshaller that writes the variables JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and marked transient, so default Java serialization skips it; only the
     * constructor fills it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<ResetShippingMethodsOnMarketplaceCartInput> input;

    public Variables(Input<ResetShippingMethodsOnMarketplaceCartInput> input) {
      this.input = input;
      // An absent Input leaves the map empty, so the variable is left out entirely; a defined
      // Input holding null still adds the key "input" with a null value.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor. With Input.absent() nothing is written, giving an empty
          // variables object. With Input.fromNullable(null) an explicit "input": null is written.
          // Otherwise the input object writes its own fields through its marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? ((ResetShippingMethodsOnMarketplaceCartInput) input.value).marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: one field, which may be null, holding the mutation result under the key
   * resetShippingMethodsOnMarketplaceCart.
   */
  public static class Data implements Operation.Data {
    /**
     * The field passes the mutation argument "input" as a reference to the variable named "input";
     * the true flag marks the result as optional, so a null result is accepted.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("resetShippingMethodsOnMarketplaceCart", "resetShippingMethodsOnMarketplaceCart", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input").build())
         .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response carries no result, unlike the required fields of the nested
     * classes.
     */
    public final ResetShippingMethodsOnMarketplaceCart resetShippingMethodsOnMarketplaceCart;

    public ResetShippingMethodsOnMarketplaceCart resetShippingMethodsOnMarketplaceCart() {
      return this.resetShippingMethodsOnMarketplaceCart;
    }

    /**
     * Lazily filled caches for toString and hashCode; transient so serialization skips them, and
     * volatile so a value written by one thread is visible to the others.
     */
    public transient volatile String tstring;

    public transient volatile int tHashCode;

    public transient volatile boolean tHashCodeMemoized;

    public Data(ResetShippingMethodsOnMarketplaceCart resetShippingMethodsOnMarketplaceCart) {
      this.resetShippingMethodsOnMarketplaceCart = resetShippingMethodsOnMarketplaceCart;
    }

    /**
     * Returns the same field as resetShippingMethodsOnMarketplaceCart(); both accessor styles
     * exist side by side.
     */
    public ResetShippingMethodsOnMarketplaceCart getResetShippingMethodsOnMarketplaceCart() {
      return this.resetShippingMethodsOnMarketplaceCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null instead of calling a marshaller when the result is missing, which matches
          // the optional field.
          writer.writeObject(responseFields[0], resetShippingMethodsOnMarketplaceCart != null ? resetShippingMethodsOnMarketplaceCart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused on every later call.
      if (tstring == null) {
        tstring = "Data{"
          + "resetShippingMethodsOnMarketplaceCart=" + resetShippingMethodsOnMarketplaceCart
          + "}";
      }
      return tstring;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares with a null check because this field, unlike the deeper ones, may be null.
        return ((this.resetShippingMethodsOnMarketplaceCart == null) ? (that.resetShippingMethodsOnMarketplaceCart == null) : this.resetShippingMethodsOnMarketplaceCart.equals(that.resetShippingMethodsOnMarketplaceCart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // tHashCode is written before the flag, so a thread that sees the flag set also reads the
      // stored value; threads racing here compute the same number. Example with a null result: h
      // goes from 1 to 1000003, then 1000003 ^ 0 stays 1000003.
      if (!tHashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (resetShippingMethodsOnMarketplaceCart == null) ? 0 : resetShippingMethodsOnMarketplaceCart.hashCode();
        tHashCode = h;
        tHashCodeMemoized = true;
      }
      return tHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      public final ResetShippingMethodsOnMarketplaceCart.Mapper resetShippingMethodsOnMarketplaceCartMapper = new ResetShippingMethodsOnMarketplaceCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Descends into the nested result object and delegates its fields to the child mapper,
        // then wraps whatever comes back in a new Data.
        final ResetShippingMethodsOnMarketplaceCart resetShippingMethodsOnMarketplaceCart = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<ResetShippingMethodsOnMarketplaceCart>() {
          @Override
          public ResetShippingMethodsOnMarketplaceCart read(ResponseReader reader) {
            return resetShippingMethodsOnMarketplaceCartMapper.map(reader);
          }
        });
        return new Data(resetShippingMethodsOnMarketplaceCart);
      }
    }
  }

  /**
   * The mutation's payload: its __typename and the updated cart, both required.
   */
  public static class ResetShippingMethodsOnMarketplaceCart {
    /**
     * Both fields carry false for the optional flag, which matches the null checks in the
     * constructor.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("cart", "cart", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Cart cart;

    public Cart cart() {
      return this.cart;
    }

    public transient volatile String tstring;

    public transient volatile int tHashCode;

    public transient volatile boolean tHashCodeMemoized;

    public ResetShippingMethodsOnMarketplaceCart(String typename, Cart cart) {
      // Rejects a missing __typename or cart with a message naming the field, so a response
      // lacking either fails while it is mapped rather than later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    /**
     * Returns the same field as cart().
     */
    public Cart getCart() {
      return this.cart;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The constructor already guarantees cart is not null, so its marshaller is called
          // directly.
          writer.writeObject(responseFields[1], cart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (tstring == null) {
        tstring = "ResetShippingMethodsOnMarketplaceCart{"
          + "__typename=" + typename + ", "
          + "cart=" + cart
          + "}";
      }
      return tstring;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetShippingMethodsOnMarketplaceCart) {
        ResetShippingMethodsOnMarketplaceCart that = (ResetShippingMethodsOnMarketplaceCart) o;
        // No null guards are needed here because the constructor rejected nulls.
        return this.typename.equals(that.typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!tHashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Combines the fields in declaration order, with int overflow wrapping: the result is
        // ((1000003 ^ typename.hashCode()) * 1000003) ^ cart.hashCode().
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        tHashCode = h;
        tHashCodeMemoized = true;
      }
      return tHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ResetShippingMethodsOnMarketplaceCart> {
      /**
       * Created once per mapper and reused for each cart it reads.
       */
      public final Cart.Mapper cartMapper = new Cart.Mapper();

      @Override
      public ResetShippingMethodsOnMarketplaceCart map(ResponseReader reader) {
        // Reads __typename before the cart, following the order of responseFields.
        final String typename = reader.readString(responseFields[0]);
        final Cart cart = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Cart>() {
          @Override
          public Cart read(ResponseReader reader) {
            return cartMapper.map(reader);
          }
        });
        // The constructor throws here if either value came back null.
        return new ResetShippingMethodsOnMarketplaceCart(typename, cart);
      }
    }
  }

  /**
   * Wrapper around the cart. It carries __typename directly, while every other cart field is
   * reached only through Fragments.
   */
  public static class Cart {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Never null; holds the CartFragment parsed from the same JSON object as typename.
     */
    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String tstring;

    public transient volatile int tHashCode;

    public transient volatile boolean tHashCodeMemoized;

    /**
     * Both arguments are required, and a null for either fails with a message naming the field.
     */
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
          writer.writeString(responseFields[0], typename);
          // Fragment fields go into the same writer as __typename rather than into a nested
          // object, because in the cart's JSON they sit beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (tstring == null) {
        tstring = "Cart{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return tstring;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cart) {
        Cart that = (Cart) o;
        // Both fields are non-null by construction, so they are compared directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!tHashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same scheme as the payload's hash: ((1000003 ^ typename.hashCode()) * 1000003) ^
        // fragments.hashCode().
        h ^= fragments.hashCode();
        tHashCode = h;
        tHashCodeMemoized = true;
      }
      return tHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cart> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Cart map(ResponseReader reader) {
        // Reads __typename first from the cart object's reader, using the first entry of
        // responseFields.
        final String typename = reader.readString(responseFields[0]);
        // Passes the same reader on, because the fragment's fields live at this object's level; no
        // readObject step is involved.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Cart(typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into the cart selection; here that is only CartFragment, which
     * spreads further fragments as the query document lays out.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String tstring;

      public transient volatile int tHashCode;

      public transient volatile boolean tHashCodeMemoized;

      /**
       * Required: if the fragment cannot be mapped to a value, construction fails here.
       */
      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment write its own fields into the enclosing cart object.
            writer.writeFragment(cartFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (tstring == null) {
          tstring = "Fragments{"
            + "cartFragment=" + cartFragment
            + "}";
        }
        return tstring;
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
        if (!tHashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the result is 1000003 ^ cartFragment.hashCode().
          h ^= cartFragment.hashCode();
          tHashCode = h;
          tHashCodeMemoized = true;
        }
        return tHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment field has an empty list of type conditions.
         */
        public static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every cart read through it.
         */
        public final CartFragment.Mapper cartFragmentMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the cart's fields through CartFragment's mapper on the same reader; a null
          // result is then rejected by the Fragments constructor.
          final CartFragment cartFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentMapper.map(reader);
            }
          });
          return new Fragments(cartFragment);
        }
      }
    }
  }
}
