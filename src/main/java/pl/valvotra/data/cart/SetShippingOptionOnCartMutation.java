/*
 * Sends a GraphQL mutation that sets a shipping option on a cart, and turns the reply into
 * immutable Java objects. A caller builds the mutation from an Input, which is held in Variables.
 * composeRequestBody hands the operation to OperationRequestBodyComposer, which writes the query
 * document and id, and the variables through the Variables marshaller. parse hands the reply to
 * SimpleOperationResponseParser, which runs Data.Mapper, then the SetShippingOptionOnCart, Cart
 * and Fragments mappers, and finally CartFragment.Mapper, each reading one level of the JSON. The
 * marshallers walk the same tree back out in the same order.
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
import pl.valvotra.data.type.SetShippingOptionToQuoteInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class SetShippingOptionOnCartMutation implements Mutation<SetShippingOptionOnCartMutation.Data, SetShippingOptionOnCartMutation.Data, SetShippingOptionOnCartMutation.Variables> {
    /**
     * The minified text is what the request body carries when the query document is sent. It
     * includes every fragment the selection uses, down to ConfigurableVariantFragment, so the
     * server can resolve each spread. Any field the mappers read must also be selected here, or it
     * will be missing from the reply.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation SetShippingOptionOnCart($input: SetShippingOptionToQuoteInput) {\n" +
            "  setShippingOptionOnCart(input: $input) {\n" +
            "    __typename\n" +
            "    cart {\n" +
            "      __typename\n" +
            "      ...CartFragment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment CartFragment on Cart {\n" +
            "  __typename\n" +
            "  ...CommonCartFragment\n" +
            "  applied_coupons {\n" +
            "    __typename\n" +
            "    code\n" +
            "  }\n" +
            "  available_payment_methods {\n" +
            "    __typename\n" +
            "    isActive\n" +
            "    code\n" +
            "    title\n" +
            "    ext_method_description\n" +
            "    additional_info {\n" +
            "      __typename\n" +
            "      ... on PayUAdditionalInfo {\n" +
            "        info\n" +
            "        payu_additional_info {\n" +
            "          __typename\n" +
            "          pos_id\n" +
            "          embedded_form_enabled\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment CommonCartFragment on Cart {\n" +
            "  __typename\n" +
            "  id\n" +
            "  total_quantity\n" +
            "  email\n" +
            "  billing_address {\n" +
            "    __typename\n" +
            "    firstname\n" +
            "    lastname\n" +
            "    city\n" +
            "    postcode\n" +
            "    street\n" +
            "    address_house_number\n" +
            "    address_local_number\n" +
            "    telephone\n" +
            "    company\n" +
            "    vat_id\n" +
            "    country {\n" +
            "      __typename\n" +
            "      code\n" +
            "    }\n" +
            "  }\n" +
            "  extCart {\n" +
            "    __typename\n" +
            "    inpost_point\n" +
            "    store_pickup_place_id\n" +
            "    mfc_points\n" +
            "    shipping_option\n" +
            "    prices {\n" +
            "      __typename\n" +
            "      grand_total {\n" +
            "        __typename\n" +
            "        value\n" +
            "        currency\n" +
            "      }\n" +
            "      subtotal_including_tax {\n" +
            "        __typename\n" +
            "        value\n" +
            "        currency\n" +
            "      }\n" +
            "      discounts {\n" +
            "        __typename\n" +
            "        amount {\n" +
            "          __typename\n" +
            "          value\n" +
            "        }\n" +
            "        is_separate\n" +
            "      }\n" +
            "    }\n" +
            "    selected_payment_method {\n" +
            "      __typename\n" +
            "      code\n" +
            "      title\n" +
            "    }\n" +
            "    shipping_addresses {\n" +
            "      __typename\n" +
            "      firstname\n" +
            "      lastname\n" +
            "      city\n" +
            "      postcode\n" +
            "      street\n" +
            "      address_house_number\n" +
            "      address_local_number\n" +
            "      telephone\n" +
            "      company\n" +
            "      vat_id\n" +
            "      available_shipping_methods {\n" +
            "        __typename\n" +
            "        carrier_code\n" +
            "        carrier_title\n" +
            "        method_code\n" +
            "        method_title\n" +
            "        ext_method_description\n" +
            "        ext_logo\n" +
            "        app_courier\n" +
            "        options {\n" +
            "          __typename\n" +
            "          description\n" +
            "          fee\n" +
            "          old_fee\n" +
            "          logo\n" +
            "          name\n" +
            "          rule_description\n" +
            "          rule_link_title\n" +
            "          rule_link\n" +
            "        }\n" +
            "      }\n" +
            "      selected_shipping_method {\n" +
            "        __typename\n" +
            "        amount {\n" +
            "          __typename\n" +
            "          value\n" +
            "        }\n" +
            "        carrier_code\n" +
            "        method_code\n" +
            "        options {\n" +
            "          __typename\n" +
            "          description\n" +
            "          fee\n" +
            "          old_fee\n" +
            "          logo\n" +
            "          name\n" +
            "          rule_description\n" +
            "          rule_link_title\n" +
            "          rule_link\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    store_carts {\n" +
            "      __typename\n" +
            "      items {\n" +
            "        __typename\n" +
            "        offer_id\n" +
            "        id\n" +
            "        quantity\n" +
            "        sku\n" +
            "        discount_loyalty_club_status\n" +
            "        availability {\n" +
            "          __typename\n" +
            "          error {\n" +
            "            __typename\n" +
            "            code\n" +
            "            message\n" +
            "          }\n" +
            "          is_available\n" +
            "        }\n" +
            "        prices {\n" +
            "          __typename\n" +
            "          discount_amount\n" +
            "          discount_percent\n" +
            "          price\n" +
            "          final_price\n" +
            "          original_price\n" +
            "        }\n" +
            "        product {\n" +
            "          __typename\n" +
            "          name\n" +
            "          id\n" +
            "          sku\n" +
            "          ext_stock_count\n" +
            "          stock_status\n" +
            "          image {\n" +
            "            __typename\n" +
            "            url\n" +
            "          }\n" +
            "          ...ConfigurableProductFragment\n" +
            "        }\n" +
            "      }\n" +
            "      available_shipping_methods {\n" +
            "        __typename\n" +
            "        active\n" +
            "        app_courier\n" +
            "        code\n" +
            "        description\n" +
            "        displayName\n" +
            "        id\n" +
            "        logo\n" +
            "        method_code\n" +
            "        name\n" +
            "        price\n" +
            "      }\n" +
            "      selected_shipping_method {\n" +
            "        __typename\n" +
            "        active\n" +
            "        app_courier\n" +
            "        code\n" +
            "        description\n" +
            "        displayName\n" +
            "        id\n" +
            "        logo\n" +
            "        method_code\n" +
            "        name\n" +
            "        price\n" +
            "        additional_data {\n" +
            "          __typename\n" +
            "          point\n" +
            "        }\n" +
            "      }\n" +
            "      store {\n" +
            "        __typename\n" +
            "        active\n" +
            "        details {\n" +
            "          __typename\n" +
            "          address {\n" +
            "            __typename\n" +
            "            city\n" +
            "            country\n" +
            "            street1\n" +
            "            street2\n" +
            "            zipCode\n" +
            "          }\n" +
            "          privacyPolicy\n" +
            "          returnPolicy\n" +
            "          taxNumber\n" +
            "        }\n" +
            "        id\n" +
            "        internal\n" +
            "        name\n" +
            "        type\n" +
            "      }\n" +
            "    }\n" +
            "    prices {\n" +
            "      __typename\n" +
            "      duty {\n" +
            "        __typename\n" +
            "        label\n" +
            "        amount {\n" +
            "          __typename\n" +
            "          currency\n" +
            "          value\n" +
            "        }\n" +
            "        formatted_amount\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment ConfigurableProductFragment on ConfigurableProduct {\n" +
            "  __typename\n" +
            "  variants {\n" +
            "    __typename\n" +
            "    ...ConfigurableVariantFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment ConfigurableVariantFragment on ConfigurableVariant {\n" +
            "  __typename\n" +
            "  product {\n" +
            "    __typename\n" +
            "    sku\n" +
            "  }\n" +
            "}");

    /**
     * The name returned here must match the operation name declared in queryDocument,
     * "SetShippingOptionOnCart".
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "SetShippingOptionOnCart";
        }
    };

    /**
     * Fixed when the mutation is built and never replaced, so one mutation object always sends the
     * same variables.
     */
    public final SetShippingOptionOnCartMutation.Variables variables;

    /**
     * The Input wrapper itself must not be null. Its value may be null, or the Input may be
     * absent. Both of those cases are handled later, in Variables.
     */
    public SetShippingOptionOnCartMutation(Input<SetShippingOptionToQuoteInput> input) {
        // Rejects a null wrapper here, before Variables dereferences input.defined.
        Utils.checkNotNull(input, "input == null");
        this.variables = new SetShippingOptionOnCartMutation.Variables(input);
    }

    @Override
    public String operationId() {
        // A fixed identifier for this operation. The body composer reads it, and with
        // autoPersistQuery set it can send this id in place of the full document.
        return "48d3ffc02726780c5ce0644c24ba55371c46b6a0747f539b2bafee9b8f3bf4a9";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public SetShippingOptionOnCartMutation.Data wrapData(SetShippingOptionOnCartMutation.Data data) {
        // Identity, because this operation's raw data type and its wrapped data type are both
        // Data.
        return data;
    }

    @Override
    public ResponseFieldMapper<SetShippingOptionOnCartMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call. The mapper holds only its child mappers and no
        // per-response state.
        return new SetShippingOptionOnCartMutation.Data.Mapper();
    }

    @Override
    public SetShippingOptionOnCartMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery, ScalarTypeAdapters scalarTypeAdapters) {
        // Lets the caller choose whether to embed the full document and whether to ask for
        // persisted-query handling. The other overloads fix both choices.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
    }

  @Override
  public Response<SetShippingOptionOnCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends up here. The parser reads the JSON and calls
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingOptionOnCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetShippingOptionOnCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters. SetShippingOptionToQuoteInput or the fragments
    // may need custom ones; if so, the overloads that take adapters must be called instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetShippingOptionOnCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends only the id with persisted-query handling on, leaving out the document. The server
    // must already know the id, or accept the document in a later request.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Holds the single "input" variable in two forms: the raw Input, and a name-to-value map used
     * by valueMap.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Keeps the Input wrapper so the marshaller can tell an absent variable from one that is
         * explicitly null.
         */
        public final Input<SetShippingOptionToQuoteInput> input;
        /**
         * A LinkedHashMap, so the variables keep the order they were inserted. It is transient, so
         * it is not part of Java serialization.
         */
        public final transient Map<String, Object> variableValues;

        public Variables(Input<SetShippingOptionToQuoteInput> input) {
            this.variableValues = new LinkedHashMap<>();
            this.input = input;
            // An absent Input leaves the key out of the map entirely. A defined Input with a null
            // value stores "input" mapped to null, so the two cases reach the server differently.
            if (input.defined) {
                this.variableValues.put("input", input.value);
            }

        }

        /**
         * A static accessor used by the anonymous marshaller to reach the enclosing Variables
         * instance's input.
         */
        public static Input inputOf(SetShippingOptionOnCartMutation.Variables variables) {
            return variables.input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables after
            // construction.
            return Collections.unmodifiableMap(this.variableValues);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The same defined check as in the constructor. An absent input writes
                    // nothing, so the key is missing from the JSON variables object.
                    if (Variables.inputOf(Variables.this).defined) {
                        // When defined but null, writeObject receives null and "input" is written
                        // as a JSON null. Otherwise the input object's own marshaller writes its
                        // fields.
                        writer.writeObject("input", Variables.inputOf(Variables.this).value != null ? ((SetShippingOptionToQuoteInput) Variables.inputOf(Variables.this).value).marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * The root of the reply. It holds the single top-level field of the mutation, which may be
     * null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Built in the static block. Mapper and marshaller both read index 0, so that entry must
         * describe the setShippingOptionOnCart field.
         */
        public static final ResponseField[] FIELDS;
        public final SetShippingOptionOnCart setShippingOptionOnCart;

        public SetShippingOptionOnCart setShippingOptionOnCart() {
          return this.setShippingOptionOnCart;
        }
        /**
         * These three fields cache toString and hashCode. They stay correct only because every
         * value field is final, and they are volatile so a value one thread stores can be seen by
         * another.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The field is copied to a local before the null check. A null value writes a
                    // JSON null instead of calling marshaller() on null.
                    SetShippingOptionOnCart value = SetShippingOptionOnCartMutation.Data.this.setShippingOptionOnCart;
                    writer.writeObject(SetShippingOptionOnCartMutation.Data.FIELDS[0], value != null ? value.marshaller() : null);
                }
            };
        }

        /**
         * Takes no null check, because the field was declared optional in FIELDS.
         */
        public Data(SetShippingOptionOnCart setShippingOptionOnCart) {
            this.setShippingOptionOnCart = setShippingOptionOnCart;
        }

        public SetShippingOptionOnCart getSetShippingOptionOnCart() {
            return this.setShippingOptionOnCart;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof SetShippingOptionOnCartMutation.Data)) {
                return false;
            } else {
                SetShippingOptionOnCartMutation.Data other = (SetShippingOptionOnCartMutation.Data) o;
                // Two Data objects that both hold null are equal. Otherwise the comparison goes to
                // SetShippingOptionOnCart.equals.
                return this.setShippingOptionOnCart == null ? other.setShippingOptionOnCart == null : this.setShippingOptionOnCart.equals(other.setShippingOptionOnCart);
            }
        }

        @Override
        public int hashCode() {
            // Computed on the first call and stored. If two threads race, each computes the same
            // number and stores it, since the inputs are final.
            if (!this.hashCodeComputed) {
                int hash = 1;
                SetShippingOptionOnCart value = this.setShippingOptionOnCart;
                int valueHash = (value == null ? 0 : value.hashCode());
                // For a null value the result is 1 * 1000003 ^ 0 = 1000003. A non-null value mixes
                // its own hash in with the XOR.
                hash *= 1000003;
                hash ^= valueHash;
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first use, then reused. A race only means the same string is built more
            // than once.
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                this.cachedToString = builder.append("Data{setShippingOptionOnCart=").append(this.setShippingOptionOnCart).append("}").toString();
            }

            return this.cachedToString;
        }

        static {
            // The field passes one argument, "input", and its kind is "Variable", which binds it
            // to the operation's $input variable instead of a literal value. The true flag marks
            // the field optional, matching the nullable Data field.
            FIELDS = new ResponseField[] {ResponseField.forObject("setShippingOptionOnCart", "setShippingOptionOnCart", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        }

        /**
         * Reads the top-level object and hands it to the nested mapper. It does not check
         * __typename.
         */
        public static final class Mapper implements ResponseFieldMapper<SetShippingOptionOnCartMutation.Data> {
            /**
             * Made once per mapper and reused for every object it reads.
             */
            public final SetShippingOptionOnCart.Mapper setShippingOptionOnCartMapper = new SetShippingOptionOnCart.Mapper();

            @Override
            public SetShippingOptionOnCartMutation.Data map(ResponseReader reader) {
                // readObject calls the callback only when the JSON holds an object. If the field
                // is null, the result is null and the callback is skipped.
                SetShippingOptionOnCart setShippingOptionOnCart = reader.readObject(SetShippingOptionOnCartMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<SetShippingOptionOnCart>() {
                    @Override
                    public SetShippingOptionOnCart read(ResponseReader reader) {
                        return setShippingOptionOnCartMapper.map(reader);
                    }
                });
                // A null setShippingOptionOnCart is accepted here, because the Data constructor
                // has no null check.
                return new SetShippingOptionOnCartMutation.Data(setShippingOptionOnCart);
            }
        }
    }

    /**
     * The mutation's result object. Both of its fields are required, so a reply missing either one
     * fails at construction.
     */
    public static class SetShippingOptionOnCart {
        public static final ResponseField[] FIELDS;
        public final String typename;
        public final Cart cart;

        public Cart cart() {
          return this.cart;
        }
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Cart getCart() {
            return this.cart;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SetShippingOptionOnCart.FIELDS[0], SetShippingOptionOnCart.this.typename);
                    // Calls cart.marshaller() with no null check. This is sound because the
                    // constructor already refused a null cart.
                    writer.writeObject(SetShippingOptionOnCart.FIELDS[1], SetShippingOptionOnCart.this.cart.marshaller());
                }
            };
        }

        public SetShippingOptionOnCart(String typename, Cart cart) {
            // __typename comes from the reply and is part of equals and hashCode, so objects of
            // different concrete types never compare equal.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.cart = Utils.checkNotNull(cart, "cart == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof SetShippingOptionOnCart)) {
                return false;
            } else {
                SetShippingOptionOnCart other = (SetShippingOptionOnCart) o;
                // No null guards are needed, because the constructor guarantees both fields.
                return this.typename.equals(other.typename) && this.cart.equals(other.cart);
            }
        }

        @Override
        public int hashCode() {
            // The same scheme as Data, mixing in one field at a time. Each step multiplies by
            // 1000003 and then XORs in that field's hash: typename first, then cart.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.cart.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built lazily, once, from typename and cart. Cart.toString then prints the fragment
            // values in turn.
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                this.cachedToString = builder.append("SetShippingOptionOnCart{__typename=").append(this.typename).append(", cart=").append(this.cart).append("}").toString();
            }

            return this.cachedToString;
        }

        static {
            // Index 0 is __typename and index 1 is cart. Both are marked required (false), which
            // matches the constructor checks.
            FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("cart", "cart", null, false, Collections.emptyList())};
        }

        /**
         * Reads fields in the same order as FIELDS. The __typename and cart values go straight to
         * the constructor, so a null in either one throws there.
         */
        public static final class Mapper implements ResponseFieldMapper<SetShippingOptionOnCart> {
            public final Cart.Mapper cartMapper = new Cart.Mapper();

            @Override
            public SetShippingOptionOnCart map(ResponseReader reader) {
                // Read first, because the constructor needs it and the field order mirrors the
                // selection in queryDocument.
                String typename = reader.readString(SetShippingOptionOnCart.FIELDS[0]);
                Cart cart = reader.readObject(SetShippingOptionOnCart.FIELDS[1], new ResponseReader.ObjectReader<Cart>() {
                    @Override
                    public Cart read(ResponseReader reader) {
                        return cartMapper.map(reader);
                    }
                });
                return new SetShippingOptionOnCart(typename, cart);
            }
        }
    }

    /**
     * The cart object. Apart from __typename, all of its data lives in the CartFragment held
     * through Fragments.
     */
    public static class Cart {
        public static final ResponseField[] FIELDS;
        public final String typename;
        /**
         * Never null, because the constructor rejects null. Through Fragments it gives access to
         * every CartFragment field.
         */
        public final Fragments fragments;

        public Fragments fragments() {
          return this.fragments;
        }
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * A static accessor the anonymous marshaller uses to reach the enclosing instance's
         * fragments.
         */
        public static Fragments fragmentsOf(Cart cart) {
            return cart.fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Cart.FIELDS[0], Cart.this.typename);
                    // The fragment fields are written into the same cart object, not under a
                    // nested key, after __typename. This mirrors how they were read.
                    Cart.fragmentsOf(Cart.this).marshaller().marshal(writer);
                }
            };
        }

        /**
         * Both arguments must be non-null, or checkNotNull throws with the given message.
         */
        public Cart(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Cart)) {
                return false;
            } else {
                Cart other = (Cart) o;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                this.cachedToString = builder.append("Cart{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }

            return this.cachedToString;
        }

        static {
            FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        /**
         * Reads __typename, then lets Fragments.Mapper read the remaining fields from the same
         * reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Cart> {
            public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Cart map(ResponseReader reader) {
                // Only FIELDS[0] is read here. __typename is required, so a missing value fails
                // when the Cart is constructed.
                String typename = reader.readString(Cart.FIELDS[0]);
                // Passes this reader on, not a nested one, because the fragment's fields sit
                // directly on the cart object in the JSON.
                Fragments fragments = this.fragmentsMapper.map(reader);
                return new Cart(typename, fragments);
            }
        }

        /**
         * Holds the fragments spread into the cart selection. Here there is one, CartFragment, and
         * it is required.
         */
        public static class Fragments {
            public final CartFragment cartFragment;

            public CartFragment cartFragment() {
              return this.cartFragment;
            }
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public CartFragment getCartFragment() {
                return this.cartFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the object currently
                        // being written, so no new JSON key is made.
                        writer.writeFragment(Fragments.this.cartFragment.marshaller());
                    }
                };
            }

            public Fragments(CartFragment cartFragment) {
                // A fragment missing from the reply fails here. That makes a missing cart fragment
                // an error, not a null.
                this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (!(o instanceof Fragments)) {
                    return false;
                } else {
                    Fragments other = (Fragments) o;
                    return this.cartFragment.equals(other.cartFragment);
                }
            }

            @Override
            public int hashCode() {
                // Mixes in one hash, for example 1 * 1000003 ^ h for a cartFragment hash h, and
                // caches it after the first call.
                if (!this.hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= this.cartFragment.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    this.cachedToString = builder.append("Fragments{cartFragment=").append(this.cartFragment).append("}").toString();
                }

                return this.cachedToString;
            }

            /**
             * Turns the cart's JSON fields into a CartFragment. The mapper inside it is made once
             * and reused.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public final CartFragment.Mapper cartFragmentMapper = new CartFragment.Mapper();
                /**
                 * A fragment field keyed on __typename with an empty condition list, so the
                 * fragment is read no matter what type name the cart reports.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback gets a reader over the same cart object, so CartFragment.Mapper
                    // sees the same cart fields Cart.Mapper sees, not a nested object.
                    CartFragment cartFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CartFragment>() {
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
