/*
 * Builds a GraphQL mutation on the Apollo runtime that sends resetPaymentMethodOnCart with one
 * input object and reads back the cart it returns. A caller passes an Input-wrapped argument,
 * which Variables stores and later writes into the request body, while composeRequestBody pairs
 * those variables with QUERY_DOCUMENT or OPERATION_ID. On reply, parse hands the bytes to the
 * response parser, which drives Data.Mapper, then ResetPaymentMethodOnCart.Mapper, Cart.Mapper and
 * Fragments.Mapper, building the tree Data, ResetPaymentMethodOnCart, Cart, CartFragment. The
 * model classes hold final fields and cache their toString and hashCode, and each marshaller walks
 * the same tree in the same order to write it back out.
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
import pl.valvotra.data.type.ResetPaymentMethodOnCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ResetPaymentMethodOnCartMutation implements Mutation<ResetPaymentMethodOnCartMutation.Data, ResetPaymentMethodOnCartMutation.Data, ResetPaymentMethodOnCartMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); when composeRequestBody runs with
   * autoPersistQueries true, the composer can send it with or in place of the full document text.
   */
  public static final String OPERATION_ID = "64d85ec8cfca8dccf15e0742b33a8f25f7ee5e2055ef9193abd84c074b7c7817";

  /**
   * Minified once at class load. The text holds the mutation plus every fragment it reaches
   * through spreads (CartFragment, CommonCartFragment, ConfigurableProductFragment,
   * ConfigurableVariantFragment), because GraphQL requires each spread fragment to be defined in
   * the same document. Each selection set asks for __typename, which the mappers below read as a
   * required string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ResetPaymentMethodOnCart($input: ResetPaymentMethodOnCartInput) {\n"
      + "  resetPaymentMethodOnCart(input: $input) {\n"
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
   * Value reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPaymentMethodOnCart";
    }
  };

  /**
   * Built once in the constructor and then shared by variables(), the request composer and the
   * variables marshaller.
   */
  public final ResetPaymentMethodOnCartMutation.Variables variables;

  /**
   * Input.absent() is accepted and leaves the argument out of the request, while a defined Input
   * holding null sends an explicit null; only a null wrapper itself is rejected, with a
   * NullPointerException from checkNotNull.
   */
  public ResetPaymentMethodOnCartMutation(Input<ResetPaymentMethodOnCartInput> input) {
    Utils.checkNotNull(input, "input == null");
      variables = new ResetPaymentMethodOnCartMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
        return OPERATION_ID;
    }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResetPaymentMethodOnCartMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new root mapper per call; parsing starts here and descends through the nested mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the shared composer: withQueryDocument decides whether the full QUERY_DOCUMENT
    // text goes into the body, and autoPersistQueries whether persisted-query data built from
    // operationId() is added.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<ResetPaymentMethodOnCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Runs responseFieldMapper() over the reply's data object, using the given adapters for any
    // custom scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ResetPaymentMethodOnCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ResetPaymentMethodOnCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters; a caller whose schema maps custom scalars to its own types has to
    // pass adapters to the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ResetPaymentMethodOnCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to autoPersistQueries false and withQueryDocument true, so the body always carries the
    // full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed reply, holding the mutation's payload object.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field. The trailing true marks it optional, which is why map and marshal
     * accept a null value here while the nested types reject null; the argument map records that
     * input refers to the operation variable named input rather than a literal, so it is resolved
     * from Variables.valueMap when needed.
     */
    public static final ResponseField[] fields = {
    ResponseField.forObject("resetPaymentMethodOnCart", "resetPaymentMethodOnCart", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ResetPaymentMethodOnCart resetPaymentMethodOnCart;

    public ResetPaymentMethodOnCart resetPaymentMethodOnCart() {
      return this.resetPaymentMethodOnCart;
    }

    /**
     * These three cache fields are filled lazily by toString and hashCode, which works because
     * every value they derive from is final; transient keeps them out of Java serialization.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(ResetPaymentMethodOnCart resetPaymentMethodOnCart) {
      this.resetPaymentMethodOnCart = resetPaymentMethodOnCart;
    }

    public ResetPaymentMethodOnCart getResetPaymentMethodOnCart() {
      return this.resetPaymentMethodOnCart;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as JSON null instead of calling a marshaller.
          writer.writeObject(fields[0], resetPaymentMethodOnCart != null ? resetPaymentMethodOnCart.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string on first call, but they produce the same text, so
      // whichever write lands last the cached value is the same.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "resetPaymentMethodOnCart=" + resetPaymentMethodOnCart
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison, because the optional root field may be null on both sides.
        return (this.resetPaymentMethodOnCart == null) ? (that.resetPaymentMethodOnCart == null) : this.resetPaymentMethodOnCart.equals(that.resetPaymentMethodOnCart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seed-and-multiply scheme shared by all the classes here. With a null field: h = 1 *
        // 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every such Data hashes to 1000003, in
        // line with equals treating two null fields as equal.
        int h = 1;
        h *= 1000003;
        h ^= (resetPaymentMethodOnCart == null) ? 0 : resetPaymentMethodOnCart.hashCode();
        cachedHashCode = h;
        // Written after cachedHashCode; because both are volatile, a thread that sees true also
        // sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      public final ResetPaymentMethodOnCart.Mapper resetPaymentMethodOnCartMapper = new ResetPaymentMethodOnCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a JSON null the reader returns null rather than calling the ObjectReader, which
        // leaves Data with a null field.
        final ResetPaymentMethodOnCart resetPaymentMethodOnCart = reader.readObject(fields[0], new ResponseReader.ObjectReader<ResetPaymentMethodOnCart>() {
          @Override
          public ResetPaymentMethodOnCart read(ResponseReader reader) {
            return resetPaymentMethodOnCartMapper.map(reader);
          }
        });
        return new Data(resetPaymentMethodOnCart);
      }
    }
  }

  /**
   * Payload of the mutation field: its __typename and a required cart.
   */
  public static class ResetPaymentMethodOnCart {
    /**
     * Both fields are declared non-optional (false), and the constructor enforces it.
     */
    public static final ResponseField[] fields = {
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

    public transient volatile boolean hashCodeComputed;

    public ResetPaymentMethodOnCart(String typename, Cart cart) {
      // Throws NullPointerException if the reply lacks __typename or cart, so a parsed instance
      // always has both.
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
          writer.writeString(fields[0], typename);
          // Writes in the order of fields: __typename first, then the nested cart object through
          // Cart's own marshaller.
          writer.writeObject(fields[1], cart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ResetPaymentMethodOnCart{"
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
      if (o instanceof ResetPaymentMethodOnCart) {
        ResetPaymentMethodOnCart that = (ResetPaymentMethodOnCart) o;
        // No null checks are needed since the constructor forbids nulls in both fields.
        return this.typename.equals(that.typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Both fields mix in: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ cart.hashCode(),
        // with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPaymentMethodOnCart> {
      public final Cart.Mapper cartMapper = new Cart.Mapper();

      @Override
      public ResetPaymentMethodOnCart map(ResponseReader reader) {
        // Reads __typename first, then the cart object, in the order of fields.
        final String typename = reader.readString(fields[0]);
        final Cart cart = reader.readObject(fields[1], new ResponseReader.ObjectReader<Cart>() {
          @Override
          public Cart read(ResponseReader reader) {
            return cartMapper.map(reader);
          }
        });
        return new ResetPaymentMethodOnCart(typename, cart);
      }
    }
  }

  /**
   * Cart object whose contents come from the CartFragment spread; it keeps its own __typename and
   * a Fragments holder for the rest.
   */
  public static class Cart {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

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
          writer.writeString(fields[0], typename);
          // The fragment's fields are written into the same JSON object as __typename rather than
          // under a key of their own, mirroring how the spread merges them into the cart
          // selection.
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

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as above: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
        // fragments.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<Cart> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Cart map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragment mapper reads from the same reader, that is the cart object itself, since
        // the spread's fields sit beside __typename in the reply.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Cart(typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on Cart; the constructor requires it to be present.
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
        // A missing fragment fails here with NullPointerException, so a Cart never carries an
        // empty Fragments.
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the current object.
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
          // Single-field case: h = 1000003 ^ cartFragment.hashCode().
          h *= 1000003;
          h ^= cartFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Declared on __typename with no conditions attached; readFragment uses it to read
         * CartFragment from the cart's own object rather than from a nested key.
         */
        public static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper; it parses every field the CartFragment selection asks
         * for.
         */
        public final CartFragment.Mapper cartFragmentMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CartFragment cartFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentMapper.map(reader);
            }
          });
          // A null result from readFragment would be rejected by the constructor.
          return new Fragments(cartFragment);
        }
      }
    }
  }

  /**
   * Carries the operation's one optional argument and writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<ResetPaymentMethodOnCartInput> input;

    /**
     * LinkedHashMap keeps insertion order; it is filled once in the constructor and exposed only
     * through an unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<ResetPaymentMethodOnCartInput> input) {
      this.input = input;
      // Only a defined Input adds the key, so Input.absent() gives an empty map while a defined
      // null maps input to null. A null wrapper fails here with NullPointerException.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined check as the constructor, so the written JSON and valueMap agree: absent
          // omits the key, a defined null writes null, and a value delegates to the input type's
          // own marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }
}
