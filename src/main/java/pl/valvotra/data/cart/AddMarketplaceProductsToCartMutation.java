/*
 * Describes one GraphQL mutation that adds marketplace products to a cart, and turns its JSON
 * reply into immutable Java objects. A caller wraps the input in an Input, and Variables turns it
 * both into a value map and into a marshaller that writes the request variables. The request body
 * is composed from this object by OperationRequestBodyComposer. On the way back, parse hands the
 * reply to SimpleOperationResponseParser, and responseFieldMapper supplies the Data.Mapper that
 * starts the read. Each mapper reads its own level and calls the next one down: Data, then
 * AddMarketplaceProductsToCart, then Cart, then Fragments, which leaves the cart contents to
 * CartFragment.Mapper.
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
import pl.valvotra.data.type.AddMarketplaceProductsToCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData below can return
 * its argument unchanged.
 */
public final class AddMarketplaceProductsToCartMutation implements Mutation<AddMarketplaceProductsToCartMutation.Data, AddMarketplaceProductsToCartMutation.Data, AddMarketplaceProductsToCartMutation.Variables> {
  /**
   * Minified once, when the class loads. Besides the mutation, the text holds every fragment it
   * uses, nested as CartFragment, CommonCartFragment, ConfigurableProductFragment and
   * ConfigurableVariantFragment. If a fragment is left out, the selection points at a definition
   * the server cannot find. The response classes below read only the top two levels and the
   * CartFragment spread; the fields deeper down are read by the CartFragment mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation AddMarketplaceProductsToCart($input: AddMarketplaceProductsToCartInput) {\n"
      + "  addMarketplaceProductsToCart(input: $input) {\n"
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
   * A single shared instance, so every call to name() returns the same object with the same fixed
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddMarketplaceProductsToCart";
    }
  };

  /**
   * Built once in the constructor and never replaced, so valueMap and the variable marshaller
   * always reflect the Input passed at construction.
   */
  public final Variables variables;

  /**
   * The Input wrapper itself must not be null, though it may carry an undefined or a null value;
   * each case is sent differently, as Variables shows.
   */
  public AddMarketplaceProductsToCartMutation(Input<AddMarketplaceProductsToCartInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * A fixed identifier for this operation. It is passed along with this object to the request body
   * composer.
   */
  @Override
  public String operationId() {
    return "cdec27907a0d8c88005bce9027d1a1bddfdc2839cad268151f3d28e1790ed6ab";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * withAutoPersistQuery and withQueryDocument are handed straight to the composer, which decides
   * from them how the operation is identified in the body.
   */
  @Override
  public ByteString composeRequestBody(boolean withAutoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withAutoPersistQuery, withQueryDocument,
          scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends here, after it has turned a ByteString into a source or filled
   * in the default scalar adapters.
   */
  @Override
  public Response<AddMarketplaceProductsToCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Override
  public Response<AddMarketplaceProductsToCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars only get adapters registered there.
   */
  @Override
  public Response<AddMarketplaceProductsToCartMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddMarketplaceProductsToCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument form with withAutoPersistQuery false and withQueryDocument true, so
   * the document text is sent and no persisted-query mode is asked for.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * Holds the single variable, "input", in two forms: a map for callers that read values, and a
   * marshaller that writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<AddMarketplaceProductsToCartInput> input;

    /**
     * Marked transient, so Java serialization leaves it out. A LinkedHashMap keeps the entries in
     * insertion order.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    public Variables(Input<AddMarketplaceProductsToCartInput> input) {
      this.input = input;
      // An Input that is not defined leaves the key out entirely. A defined Input holding null
      // still adds "input" mapped to null, so the two cases stay apart.
      if (input.defined) {
        this.variableValues.put("input", input.value);
      }
    }

    /**
     * Returns a read-only view of the live map. Callers cannot change it, but it is not a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor. An undefined input writes nothing. A defined null writes an
          // explicit null object. Otherwise the input object's own marshaller writes its fields.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. It holds only the addMarketplaceProductsToCart object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable named "input".
     * The flag set to true marks the field as optional, which matches the null checks in
     * marshaller, equals and hashCode.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("addMarketplaceProductsToCart", "addMarketplaceProductsToCart",
          new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final AddMarketplaceProductsToCart addMarketplaceProductsToCart;

    public AddMarketplaceProductsToCart addMarketplaceProductsToCart() {
      return this.addMarketplaceProductsToCart;
    }

    /**
     * These three transient fields cache toString and hashCode after the first call. Because the
     * data they derive from is final, a repeated computation on another thread gives the same
     * value.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Data(AddMarketplaceProductsToCart addMarketplaceProductsToCart) {
      this.addMarketplaceProductsToCart = addMarketplaceProductsToCart;
    }

    public AddMarketplaceProductsToCart getAddMarketplaceProductsToCart() {
      return this.addMarketplaceProductsToCart;
    }

    /**
     * Writes the one field back through FIELDS[0]. A null child is written as a null object
     * instead of calling marshaller() on null.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeObject(FIELDS[0], addMarketplaceProductsToCart != null ? addMarketplaceProductsToCart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "addMarketplaceProductsToCart=" + addMarketplaceProductsToCart
            + "}";
      }
      return cachedToString;
    }

    /**
     * Compares by the nested object's equals, and treats two null children as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.addMarketplaceProductsToCart == null) ? (that.addMarketplaceProductsToCart == null) : this.addMarketplaceProductsToCart.equals(that.addMarketplaceProductsToCart);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and XORs in the child's hash. A null child adds 0, so a
     * Data with no result always hashes to 1000003. hashCodeCached is set only after
     * cachedHashCode is written, so a reader that sees the flag also sees the value.
     */
    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (addMarketplaceProductsToCart == null) ? 0 : addMarketplaceProductsToCart.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * One nested mapper is created per Data.Mapper and reused for every map call, instead of
     * building a new one for each response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AddMarketplaceProductsToCart.Mapper addMarketplaceProductsToCartMapper = new AddMarketplaceProductsToCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only for a present object. The nested mapper then
        // reads the fields of that sub-object.
        final AddMarketplaceProductsToCart addMarketplaceProductsToCart = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddMarketplaceProductsToCart>() {
          @Override
          public AddMarketplaceProductsToCart read(ResponseReader reader) {
            return addMarketplaceProductsToCartMapper.map(reader);
          }
        });
        return new Data(addMarketplaceProductsToCart);
      }
    }
  }

  /**
   * The mutation's payload. Its schema fields are __typename and cart, and both are required here.
   */
  public static class AddMarketplaceProductsToCart {
    /**
     * The order of FIELDS is the order in which the mapper reads and the marshaller writes. Index
     * 0 is __typename and index 1 is cart, and both are marked non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cart", "cart", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Cart cart;

    public Cart cart() {
      return this.cart;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Both values are checked with Utils.checkNotNull, so a reply that lacks __typename or cart
     * fails here with the given message rather than yielding a partly empty object.
     */
    public AddMarketplaceProductsToCart(String typename, Cart cart) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    public Cart getCart() {
      return this.cart;
    }

    /**
     * Writes __typename first and then the cart object, in FIELDS order. cart is known to be
     * non-null from the constructor.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], cart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AddMarketplaceProductsToCart{"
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
      if (o instanceof AddMarketplaceProductsToCart) {
        AddMarketplaceProductsToCart that = (AddMarketplaceProductsToCart) o;
        return this.typename.equals(that.typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    /**
     * Folds in two fields. h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ cart.hashCode(),
     * and int overflow simply wraps. Swapping the two steps would change the hash, but not
     * equality.
     */
    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the type name, then hands the cart sub-object to a Cart.Mapper created once and
     * reused.
     */
    public static final class Mapper implements ResponseFieldMapper<AddMarketplaceProductsToCart> {
      public final Cart.Mapper cartMapper = new Cart.Mapper();

      @Override
      public AddMarketplaceProductsToCart map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Cart cart = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Cart>() {
          @Override
          public Cart read(ResponseReader reader) {
            return cartMapper.map(reader);
          }
        });
        return new AddMarketplaceProductsToCart(typename, cart);
      }
    }
  }

  /**
   * A cart whose contents all come from CartFragment. Only __typename is read here as a plain
   * field; the rest is reached through fragments.
   */
  public static class Cart {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Never null, as the constructor checks. It wraps the fragment data read from the same JSON
     * object as typename.
     */
    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Cart(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write its fields into the same writer. The
     * fragment fields land beside __typename, not in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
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
      if (o instanceof Cart) {
        Cart that = (Cart) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same scheme as the other hashes: 1, then times 1000003 and XOR typename's hash, then times
     * 1000003 and XOR the hash of fragments.
     */
    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * The Fragments mapper gets the same reader that just read __typename. The fragment is
     * therefore read from the cart object itself, not from a child field.
     */
    public static final class Mapper implements ResponseFieldMapper<Cart> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Cart map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Cart(typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads selected on the cart. There is only one, CartFragment, and it is
     * required.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeCached;

      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      /**
       * Uses writeFragment, which writes the fragment's own fields at the current level instead of
       * under a field name.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            final CartFragment $ = cartFragment;
            writer.writeFragment($.marshaller());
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cartFragment.equals(that.cartFragment);
        }
        return false;
      }

      /**
       * With a single member the result is (1 * 1000003) ^ cartFragment.hashCode().
       */
      @Override
      public int hashCode() {
        if (!hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= cartFragment.hashCode();
          cachedHashCode = h;
          hashCodeCached = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the CartFragment spread from the current object and wraps it in Fragments.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename and carrying no conditions. It tells readFragment
         * where the fragment's fields start, and reads nothing of its own.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final CartFragment.Mapper cartFragmentMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The CartFragment mapper reads all the cart fields. If readFragment yields null, the
          // Fragments constructor rejects it through checkNotNull.
          final CartFragment cartFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CartFragment>() {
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
