/*
 * Wraps a GraphQL mutation that sends a RemoveCouponFromCartInput and reads back the resulting
 * cart, as an Apollo Mutation. The outer class holds the query document, the operation name and
 * the variables, and hands request composition and response parsing to Apollo helpers. Parsing
 * runs through a chain of mappers: Data.Mapper reads the removeCouponFromCart object,
 * RemoveCouponFromCart.Mapper reads its __typename and cart, and Cart.Mapper reads __typename and
 * passes the same reader to Fragments.Mapper, which builds a CartFragment. Writing a response back
 * out follows the same chain through the marshaller methods. The value classes are immutable
 * except for their lazily cached toString and hashCode results.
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
import pl.valvotra.data.type.RemoveCouponFromCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RemoveCouponFromCartMutation implements Mutation<RemoveCouponFromCartMutation.Data, RemoveCouponFromCartMutation.Data, RemoveCouponFromCartMutation.Variables> {
  /**
   * Minified once, when the class loads. Besides the mutation it carries every fragment that the
   * selection reaches (CartFragment, CommonCartFragment, ConfigurableProductFragment and
   * ConfigurableVariantFragment), so the text sent to the server stands on its own. Any field
   * added here must also be read by the matching mapper, or the response will hold data that
   * nothing reads.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("mutation RemoveCouponFromCart($input: RemoveCouponFromCartInput) {\n"
      + "  removeCouponFromCart(input: $input) {\n"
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
   * A single shared instance that name() returns. The name matches the operation name in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveCouponFromCart";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so every request composed
   * from this instance sends the same input.
   */
  public final RemoveCouponFromCartMutation.Variables variables;

  /**
   * The Input wrapper must not be null, because Variables reads input.defined straight away.
   * Whether the wrapped value may be null or absent is left to Input and is handled in Variables.
   */
  public RemoveCouponFromCartMutation(Input<RemoveCouponFromCartInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveCouponFromCartMutation.Variables(input);
  }

  /**
   * Passes the caller's choices through unchanged. The overloads below fix autoPersistQueries to
   * false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from the source
   * and builds Data through responseFieldMapper().
   */
  @Override
  public Response<RemoveCouponFromCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
   */
  @Override
  public Response<RemoveCouponFromCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  @Override
  public Response<RemoveCouponFromCartMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains ByteString, then Buffer, then BufferedSource, with the default scalar adapters.
   */
  @Override
  public Response<RemoveCouponFromCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always sends the full query document and never asks for automatic persisting.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a fixed string that is the same for every instance and does not depend on the
   * variables.
   */
  @Override
  public String operationId() {
    return "d885498946626890e31b1f097f4a064d2bb31e829d81d5a7cba07c8cf4fa7725";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is both the raw and the wrapped type of this Mutation, so the parsed object is returned
   * as it is.
   */
  @Override
  public RemoveCouponFromCartMutation.Data wrapData(RemoveCouponFromCartMutation.Data data) {
    return data;
  }

  @Override
  public RemoveCouponFromCartMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call, and with it a fresh chain of nested mappers.
   */
  @Override
  public ResponseFieldMapper<RemoveCouponFromCartMutation.Data> responseFieldMapper() {
    return new RemoveCouponFromCartMutation.Data.Mapper();
  }

  /**
   * Holds the single operation variable and exposes it two ways: as a map through valueMap() and
   * as JSON fields through marshaller(). Both skip the variable when the Input is undefined.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<RemoveCouponFromCartInput> input;

    /**
     * Filled only in the constructor. It is transient, so Java serialization does not carry it,
     * and a deserialized instance would have a null map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<RemoveCouponFromCartInput> input) {
      this.input = input;
      // An undefined Input leaves the map empty, so "input" is left out of the request entirely. A
      // defined Input whose value is null still puts the key, mapped to null.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    /**
     * Returns a read-only view of the map, so callers cannot add variables to it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same three cases as the constructor. When undefined, nothing is written. When
          // defined with null, "input" is written as an explicit null. Otherwise the input type's
          // own marshaller writes its fields.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds only the nullable removeCouponFromCart object.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. Its "input" argument is given as a variable reference (kind
     * Variable, name input), so the value comes from Variables rather than being written into the
     * field. The true flag marks the field as optional.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forObject("removeCouponFromCart", "removeCouponFromCart", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response has no value for the field. equals, hashCode, toString and the
     * marshaller all check for that.
     */
    public final RemoveCouponFromCart removeCouponFromCart;

    public RemoveCouponFromCart removeCouponFromCart() {
      return this.removeCouponFromCart;
    }

    /**
     * Built on the first toString call and reused afterwards. Because it is transient,
     * serialization does not keep it.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been stored. Both are volatile, so a thread that sees the
     * flag also sees the stored value. Two threads may both compute the hash once.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(RemoveCouponFromCart removeCouponFromCart) {
      this.removeCouponFromCart = removeCouponFromCart;
    }

    public RemoveCouponFromCart getRemoveCouponFromCart() {
      return this.removeCouponFromCart;
    }

    /**
     * Writes the root field back through the same ResponseField that the mapper reads. A null
     * child is written as null instead of calling its marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(Data.responseFields[0], removeCouponFromCart != null ? removeCouponFromCart.createMarshaller() : null);
        }
      };
    }

    /**
     * Built from the nested toString of removeCouponFromCart. After the first call, the cached
     * text is returned.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "removeCouponFromCart=" + removeCouponFromCart
          + "}";
      }
      return cachedToString;
    }

    /**
     * Two Data objects are equal when both hold null or both hold equal removeCouponFromCart
     * objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveCouponFromCartMutation.Data) {
        RemoveCouponFromCartMutation.Data that = (RemoveCouponFromCartMutation.Data) o;
        return ((this.removeCouponFromCart == null) ? (that.removeCouponFromCart == null) : this.removeCouponFromCart.equals(that.removeCouponFromCart));
      }
      return false;
    }

    /**
     * The hash is seeded with 1 and multiplied by 1000003 before each field is XORed in. With a
     * null field the result is 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (removeCouponFromCart == null) ? 0 : removeCouponFromCart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one nested mapper for its whole lifetime, so all reads through this Mapper reuse the
     * same RemoveCouponFromCart.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RemoveCouponFromCartMutation.Data> {
      public final RemoveCouponFromCartMutation.RemoveCouponFromCart.Mapper removeCouponFromCartFieldMapper = new RemoveCouponFromCartMutation.RemoveCouponFromCart.Mapper();

      /**
       * readObject gives the nested reader to the anonymous ObjectReader, which passes it to
       * removeCouponFromCartFieldMapper. The result, null or not, goes straight into the Data
       * constructor.
       */
      @Override
      public RemoveCouponFromCartMutation.Data map(ResponseReader reader) {
        final RemoveCouponFromCartMutation.RemoveCouponFromCart removeCouponFromCart = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<RemoveCouponFromCartMutation.RemoveCouponFromCart>() {
          @Override
          public RemoveCouponFromCartMutation.RemoveCouponFromCart read(ResponseReader reader) {
            return removeCouponFromCartFieldMapper.map(reader);
          }
        });
        return new RemoveCouponFromCartMutation.Data(removeCouponFromCart);
      }
    }
  }

  /**
   * The payload of the mutation. It holds a required __typename and a nullable cart.
   */
  public static class RemoveCouponFromCart {
    /**
     * The order matters. The mapper reads index 0 as __typename and index 1 as cart, and the
     * marshaller writes them in the same order. The false flag on __typename marks it as required.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("cart", "cart", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final RemoveCouponFromCartMutation.Cart cart;

    public RemoveCouponFromCartMutation.Cart cart() {
      return this.cart;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public RemoveCouponFromCart(String __typename, RemoveCouponFromCartMutation.Cart cart) {
      // A missing __typename fails here with "__typename == null", so a response without it cannot
      // be mapped. The cart is allowed to be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cart = cart;
    }

    public RemoveCouponFromCartMutation.Cart getCart() {
      return this.cart;
    }

    /**
     * Writes __typename, then the cart. Cart's own marshaller runs only when a cart is present.
     */
    public ResponseFieldMarshaller createMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], cart != null ? cart.createMarshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RemoveCouponFromCart{"
          + "__typename=" + __typename + ", "
          + "cart=" + cart
          + "}";
      }
      return cachedToString;
    }

    /**
     * __typename is compared directly, without a null check, which relies on the constructor
     * having rejected null. The cart is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveCouponFromCartMutation.RemoveCouponFromCart) {
        RemoveCouponFromCartMutation.RemoveCouponFromCart that = (RemoveCouponFromCartMutation.RemoveCouponFromCart) o;
        return this.__typename.equals(that.__typename)
         && ((this.cart == null) ? (that.cart == null) : this.cart.equals(that.cart));
      }
      return false;
    }

    /**
     * Same scheme as Data. For example, with a null cart the result is ((1 * 1000003) ^
     * typenameHash) * 1000003 ^ 0. The int multiplications may wrap around, and that is allowed.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (cart == null) ? 0 : cart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads both fields from the same reader. The nested cart is read through the single shared
     * Cart.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RemoveCouponFromCartMutation.RemoveCouponFromCart> {
      public final RemoveCouponFromCartMutation.Cart.Mapper cartFieldMapper = new RemoveCouponFromCartMutation.Cart.Mapper();

      @Override
      public RemoveCouponFromCartMutation.RemoveCouponFromCart map(ResponseReader reader) {
        // Read first, so that a missing value reaches the constructor's null check.
        final String __typename = reader.readString(responseFields[0]);
        final RemoveCouponFromCartMutation.Cart cart = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<RemoveCouponFromCartMutation.Cart>() {
          @Override
          public RemoveCouponFromCartMutation.Cart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        return new RemoveCouponFromCartMutation.RemoveCouponFromCart(__typename, cart);
      }
    }
  }

  /**
   * The cart object. Its own fields are the __typename plus the Fragments holder, and all cart
   * data sits in the CartFragment.
   */
  public static class Cart {
    /**
     * Cart.Mapper and the marshaller both use only index 0.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final RemoveCouponFromCartMutation.Cart.Fragments fragments;

    public RemoveCouponFromCartMutation.Cart.Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Cart(String __typename,
        RemoveCouponFromCartMutation.Cart.Fragments fragments) {
      // Both values are required. A response that yields no fragment data fails here with
      // "fragments == null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RemoveCouponFromCartMutation.Cart.Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the Fragments marshaller write the fragment's fields into the
     * same object, not into a nested one.
     */
    public ResponseFieldMarshaller createMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // fragments is never null after construction, so no check is needed here, unlike the
          // nullable fields in the outer classes.
          fragments.createMarshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Cart{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof RemoveCouponFromCartMutation.Cart) {
        RemoveCouponFromCartMutation.Cart that = (RemoveCouponFromCartMutation.Cart) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The fragment fields sit beside __typename in the same JSON object, so this mapper passes its
     * own reader to Fragments.Mapper and does not open a child object.
     */
    public static final class Mapper implements ResponseFieldMapper<RemoveCouponFromCartMutation.Cart> {
      public final RemoveCouponFromCartMutation.Cart.Fragments.Mapper fragmentsFieldMapper = new RemoveCouponFromCartMutation.Cart.Fragments.Mapper();

      @Override
      public RemoveCouponFromCartMutation.Cart map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Receives the reader positioned on the cart object itself, the same one that __typename
        // was read from.
        final RemoveCouponFromCartMutation.Cart.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RemoveCouponFromCartMutation.Cart(__typename, fragments);
      }
    }

    /**
     * Holds the cart data as a CartFragment, so code that works with CartFragment can use this
     * result directly.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CartFragment cartFragment) {
        // A null CartFragment is rejected, which makes the later equals, hashCode and marshal
        // calls on it safe to run without a check.
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller createMarshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the writer's
            // current object.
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
        if (o instanceof RemoveCouponFromCartMutation.Cart.Fragments) {
          RemoveCouponFromCartMutation.Cart.Fragments that = (RemoveCouponFromCartMutation.Cart.Fragments) o;
          return this.cartFragment.equals(that.cartFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.cartFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Maps the cart object's fields into a CartFragment through a single CartFragment.Mapper,
       * which this Mapper keeps for its whole lifetime.
       */
      public static final class Mapper implements ResponseFieldMapper<RemoveCouponFromCartMutation.Cart.Fragments> {
        /**
         * A fragment entry keyed on __typename. The reader uses it to produce the fragment from
         * the object currently being read.
         */
        public static final ResponseField[] responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

        /**
         * Whatever readFragment returns goes into the Fragments constructor, so a null result
         * fails its null check.
         */
        @Override
        public RemoveCouponFromCartMutation.Cart.Fragments map(ResponseReader reader) {
          final CartFragment cartFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentFieldMapper.map(reader);
            }
          });
          return new RemoveCouponFromCartMutation.Cart.Fragments(cartFragment);
        }
      }
    }
  }
}
