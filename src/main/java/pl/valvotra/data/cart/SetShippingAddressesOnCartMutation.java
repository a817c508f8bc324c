/*
 * Defines the GraphQL mutation that sets shipping addresses on a cart and turns its JSON reply
 * into immutable value objects. A caller builds it with an Input wrapper, and Variables records
 * that input. The request composer sends the minified document and variables, and parse hands the
 * reply to Data.Mapper. Mapping runs down a chain of nested Mapper classes, from Data to
 * SetShippingAddressesOnCart to Cart to Cart.Fragments, and ends in CartFragment's own mapper.
 * Each value class has a marshaller that writes the same shape back out in the same order, and
 * caches its toString text and hash code in transient volatile fields.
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
import pl.valvotra.data.type.SetShippingAddressesOnCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert and
 * returns its argument unchanged.
 */
public final class SetShippingAddressesOnCartMutation implements Mutation<SetShippingAddressesOnCartMutation.Data, SetShippingAddressesOnCartMutation.Data, SetShippingAddressesOnCartMutation.Variables> {
  /**
   * Minified once when the class loads. The text must carry every fragment it reaches: the
   * mutation spreads CartFragment, which spreads CommonCartFragment, which spreads
   * ConfigurableProductFragment, which spreads ConfigurableVariantFragment. GraphQL rejects a
   * document that spreads an undefined fragment. Any edit here must stay in step with the
   * ResponseField arrays and mappers below and in CartFragment, because the reply is read back by
   * field name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetShippingAddressesOnCart($input: SetShippingAddressesOnCartInput)"
      + " {\n"
      + "  setShippingAddressesOnCart(input: $input) {\n"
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
   * A single shared instance; name() returns the same name that follows the mutation keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetShippingAddressesOnCart";
    }
  };

  public final SetShippingAddressesOnCartMutation.Variables variables;

  /**
   * Only the Input wrapper itself must be non-null. Whether its value is absent, null or set is
   * decided later, by Variables.
   */
  public SetShippingAddressesOnCartMutation(Input<SetShippingAddressesOnCartInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SetShippingAddressesOnCartMutation.Variables(input);
  }

  /**
   * Leaves both flags to the caller. The other overloads fix autoPersistQueries to false and
   * withQueryDocument to true, so they always send the full document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingAddressesOnCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The single-argument forms supply ScalarTypeAdapters.DEFAULT,
    // so custom scalar adapters take effect only through the two-argument calls.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingAddressesOnCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Buffer.write returns the buffer itself, so the bytes are parsed from memory through the
    // BufferedSource overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingAddressesOnCartMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetShippingAddressesOnCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation. The library can send it in place of the document text
    // when persisted queries are on, so it must stay tied to this exact QUERY_DOCUMENT.
    return "cfa0f0bf2b92f4c9be9e5ea55a97446b0cfa3c7bf33fe2f88d3159c781bc10d5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetShippingAddressesOnCartMutation.Data wrapData(SetShippingAddressesOnCartMutation.Data data) {
    return data;
  }

  @Override
  public SetShippingAddressesOnCartMutation.Variables variables() {
    return variables;
  }

  /**
   * Builds a new root mapper on each call; each mapper creates its child mapper once, in a final
   * field, and reuses it for every read.
   */
  @Override
  public ResponseFieldMapper<SetShippingAddressesOnCartMutation.Data> responseFieldMapper() {
    return new SetShippingAddressesOnCartMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the reply. Its single field is nullable, so a null setShippingAddressesOnCart is kept
   * as null rather than rejected, unlike the non-null checks in the nested classes.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's input argument to the operation variable named input
     * rather than to a literal value. The trailing true marks the field as optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("setShippingAddressesOnCart", "setShippingAddressesOnCart", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart setShippingAddressesOnCart;

    public SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart setShippingAddressesOnCart() {
      return this.setShippingAddressesOnCart;
    }

    /**
     * Holds the toString text once it is built. All fields are final, so the cached text cannot go
     * stale.
     */
    public transient volatile String cachedString;

    /**
     * cachedHash is written before hashComputed. Because both are volatile, a thread that sees
     * hashComputed as true also sees the stored hash. Two threads that race may both compute it,
     * but they store the same number.
     */
    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Data(SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart setShippingAddressesOnCart) {
      this.setShippingAddressesOnCart = setShippingAddressesOnCart;
    }

    /**
     * Returns the same field as setShippingAddressesOnCart(), under a get-prefixed name.
     */
    public SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart getSetShippingAddressesOnCart() {
      return this.setShippingAddressesOnCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as an explicit null, so the written shape matches what Mapper
          // reads.
          writer.writeObject(FIELDS[0], setShippingAddressesOnCart != null ? setShippingAddressesOnCart.toMarshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "setShippingAddressesOnCart=" + setShippingAddressesOnCart
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetShippingAddressesOnCartMutation.Data) {
        SetShippingAddressesOnCartMutation.Data that = (SetShippingAddressesOnCartMutation.Data) o;
        return ((this.setShippingAddressesOnCart == null) ? (that.setShippingAddressesOnCart == null) : this.setShippingAddressesOnCart.equals(that.setShippingAddressesOnCart));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a null field: h starts at 1, becomes 1000003 after the multiply, and XOR with
      // 0 leaves 1000003.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (setShippingAddressesOnCart == null) ? 0 : setShippingAddressesOnCart.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<SetShippingAddressesOnCartMutation.Data> {
      public final SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart.Mapper setShippingAddressesOnCartFieldMapper = new SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart.Mapper();

      @Override
      public SetShippingAddressesOnCartMutation.Data map(ResponseReader reader) {
        // The ObjectReader is handed the nested object, so the child mapper sees only the fields
        // of setShippingAddressesOnCart.
        final SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart setShippingAddressesOnCart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart>() {
          @Override
          public SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart read(ResponseReader reader) {
            return setShippingAddressesOnCartFieldMapper.map(reader);
          }
        });
        return new SetShippingAddressesOnCartMutation.Data(setShippingAddressesOnCart);
      }
    }
  }

  /**
   * Payload of the mutation field. The constructor rejects null for both __typename and cart. A
   * reply whose cart is null therefore fails during mapping instead of producing a partial object.
   */
  public static class SetShippingAddressesOnCart {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cart", "cart", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final SetShippingAddressesOnCartMutation.Cart cart;

    public SetShippingAddressesOnCartMutation.Cart cart() {
      return this.cart;
    }

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public SetShippingAddressesOnCart(String __typename, SetShippingAddressesOnCartMutation.Cart cart) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    public SetShippingAddressesOnCartMutation.Cart getCart() {
      return this.cart;
    }

    /**
     * Writes fields in FIELDS order. It dereferences cart without a null check, which the
     * constructor's non-null rule allows.
     */
    public ResponseFieldMarshaller toMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], cart.toMarshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "SetShippingAddressesOnCart{"
            + "__typename=" + __typename + ", "
            + "cart=" + cart
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart) {
        SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart that = (SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart) o;
        // No null checks are needed here, because the constructor already rules out nulls for both
        // fields.
        return this.__typename.equals(that.__typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing, so order matters:
        // __typename goes in first, then cart. Swapping them would change the hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart> {
      public final SetShippingAddressesOnCartMutation.Cart.Mapper cartFieldMapper = new SetShippingAddressesOnCartMutation.Cart.Mapper();

      @Override
      public SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart map(ResponseReader reader) {
        // Fields are read in FIELDS order, matching the order in which toMarshaller writes them.
        final String __typename = reader.readString(FIELDS[0]);
        final SetShippingAddressesOnCartMutation.Cart cart = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<SetShippingAddressesOnCartMutation.Cart>() {
          @Override
          public SetShippingAddressesOnCartMutation.Cart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        return new SetShippingAddressesOnCartMutation.SetShippingAddressesOnCart(__typename, cart);
      }
    }
  }

  /**
   * Holds the cart's type name plus its fragment data. The fragment fields are not a nested JSON
   * object; they sit beside __typename on the same cart object. That is why the marshaller and
   * mapper below pass the same writer or reader straight through.
   */
  public static class Cart {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final SetShippingAddressesOnCartMutation.Cart.Fragments fragments;

    public SetShippingAddressesOnCartMutation.Cart.Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Cart(String __typename, SetShippingAddressesOnCartMutation.Cart.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SetShippingAddressesOnCartMutation.Cart.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller toMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Fragment fields are merged into the same object as __typename rather than placed under
          // a key of their own.
          fragments.toMarshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Cart{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetShippingAddressesOnCartMutation.Cart) {
        SetShippingAddressesOnCartMutation.Cart that = (SetShippingAddressesOnCartMutation.Cart) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    /**
     * Wraps the CartFragment view of the cart. The constructor requires that view to be non-null,
     * so a cart with no mapped CartFragment is rejected.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashComputed;

      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller toMarshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // CartFragment's own marshaller decides which fields to write, and writeFragment
            // merges them into the current object.
            final ResponseFieldMarshaller marshaller = cartFragment.marshaller();
            writer.writeFragment(marshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
              + "cartFragment=" + cartFragment
              + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SetShippingAddressesOnCartMutation.Cart.Fragments) {
          SetShippingAddressesOnCartMutation.Cart.Fragments that = (SetShippingAddressesOnCartMutation.Cart.Fragments) o;
          // The constructor guarantees cartFragment is non-null, so equality comes down to
          // CartFragment's own equals.
          return this.cartFragment.equals(that.cartFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          // For a single field the result is 1000003 XOR cartFragment.hashCode(), since h starts
          // at 1.
          h ^= cartFragment.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<SetShippingAddressesOnCartMutation.Cart.Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list, so no type condition
         * limits when CartFragment is read.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

        @Override
        public SetShippingAddressesOnCartMutation.Cart.Fragments map(ResponseReader reader) {
          // The reader passes the current cart object, not a child object, to the ObjectReader.
          // CartFragment's mapper therefore reads its fields at the same level as __typename.
          CartFragment cartFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentFieldMapper.map(reader);
            }
          });
          return new SetShippingAddressesOnCartMutation.Cart.Fragments(cartFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SetShippingAddressesOnCartMutation.Cart> {
      /**
       * Created once per Cart.Mapper and reused for every cart it reads.
       */
      public final SetShippingAddressesOnCartMutation.Cart.Fragments.Mapper fragmentsFieldMapper = new SetShippingAddressesOnCartMutation.Cart.Fragments.Mapper();

      @Override
      public SetShippingAddressesOnCartMutation.Cart map(ResponseReader reader) {
        // Reads the same __typename key that CartFragment's mapper will also read from this
        // object.
        final String __typename = reader.readString(FIELDS[0]);
        // Called directly on the same reader instead of through readObject, because the fragment
        // fields share the cart object.
        final SetShippingAddressesOnCartMutation.Cart.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SetShippingAddressesOnCartMutation.Cart(__typename, fragments);
      }
    }
  }

  /**
   * Separates three states of the input: absent, explicitly null, and set. Only a defined input
   * reaches valueMap and the JSON variables.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<SetShippingAddressesOnCartInput> input;

    /**
     * Insertion-ordered and transient. It is filled once in the constructor and is derived
     * entirely from input.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<SetShippingAddressesOnCartInput> input) {
      this.input = input;
      // An undefined Input leaves the map empty, so the variables sent omit input entirely and the
      // argument counts as not given.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot add or remove entries, though the view reflects
      // the underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Example: a defined Input whose value is null writes "input": null, and an undefined
          // Input writes nothing. A set value is written by SetShippingAddressesOnCartInput's own
          // marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }
}
