/*
 * Sends a GraphQL mutation that applies a coupon to a cart, then reads back the full cart
 * selection written in the embedded query text. A caller builds it from an Input that wraps the
 * coupon input. Variables turns that Input into the variable map and into the writer that
 * composeRequestBody uses. On the way back, parse hands the response to the library parser, which
 * drives responseFieldMapper down a chain: Data.Mapper reads applyCouponToCart,
 * ApplyCouponToCart.Mapper reads its typename and cart, and Cart.Mapper reads the cart typename
 * and passes the rest to CartFragment through Fragments. Each marshaller walks the same tree back
 * out, and each value class caches its string form and hash after the first call.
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
import pl.valvotra.data.type.ApplyCouponToCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ApplyCouponToCartMutation implements Mutation<ApplyCouponToCartMutation.Data, ApplyCouponToCartMutation.Data, ApplyCouponToCartMutation.Variables> {
    /**
     * The operation and every fragment it spreads are minified once, when the class loads, and
     * queryDocument returns that same string. Fields selected under cart are not read by classes
     * in this file: Fragments.Mapper hands them to CartFragment's mapper, so a change to these
     * fragments also needs a matching change in that class.
     */
    public static final String query = QueryDocumentMinifier.minify("mutation ApplyCouponToCart($input: ApplyCouponToCartInput) {\n"
            + "  applyCouponToCart(input: $input) {\n"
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
     * A single shared instance that name() returns; its value matches the operation name in the
     * query text.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "ApplyCouponToCart";
        }
    };

    /**
     * Set once in the constructor and returned as-is by variables(), so one mutation object always
     * sends the same variables.
     */
    public final ApplyCouponToCartMutation.Variables variables;

    /**
     * The Input wrapper must not be null. An absent Input leaves the variable out of the request,
     * while a defined Input holding null sends an explicit null, as Variables shows.
     */
    public ApplyCouponToCartMutation(Input<ApplyCouponToCartInput> input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new ApplyCouponToCartMutation.Variables(input);
    }

    /**
     * The library composer builds the body; persistQueries and includeQuery decide whether the
     * operationId, the query text or both go into it.
     */
    @Override
    public ByteString composeRequestBody(boolean persistQueries, boolean includeQuery, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, persistQueries, includeQuery, adapters);
    }

  @Override
  public Response<ApplyCouponToCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The library parser reads the JSON response and builds Data through responseFieldMapper,
    // returning it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ApplyCouponToCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an in-memory buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ApplyCouponToCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters; callers that register custom scalar adapters must use the
    // two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ApplyCouponToCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to no persisted query and the full query text included, with the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the one-argument form, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    @Override
    public String operationId() {
        // A fixed identifier that the composer puts in the body when persisted queries are
        // requested. It is tied to the query text above, so changing that text without changing
        // this value leaves the two out of step.
        return "41d5739b49438d006dcb2e3ddbec5b8c2fbdaa6d4b8ed08467e5163141eb206a";
    }

    @Override
    public String queryDocument() {
        return query;
    }

    @Override
    public ApplyCouponToCartMutation.Data wrapData(ApplyCouponToCartMutation.Data data) {
        // Data is both the raw and the wrapped type, so the parsed value is returned as it is.
        return data;
    }

    @Override
    public ApplyCouponToCartMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<ApplyCouponToCartMutation.Data> responseFieldMapper() {
        // Builds a new mapper tree on each call; each mapper keeps its child mappers for as long
        // as it lives.
        return new ApplyCouponToCartMutation.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Holds the single optional variable, both as a read-only map and as a writer for the request
     * body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Keeps insertion order and is transient, so it is rebuilt from input rather than
         * serialized. It holds at most one entry, under the key input.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final Input<ApplyCouponToCartInput> input;

        public Variables(Input<ApplyCouponToCartInput> input) {
            this.input = input;
            // Only a defined Input adds the key. For example, an absent Input gives an empty map,
            // and a defined Input with a null value gives {input=null}.
            if (input.defined) {
                this.valueMap.put("input", input.value);
            }

        }

        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the same rule as the map: an undefined Input writes nothing, a
                    // defined null writes an explicit null, and any other value lets the input
                    // object's own marshaller write its fields.
                    if (Variables.this.input.defined) {
                        writer.writeObject("input", Variables.this.input.value != null?((ApplyCouponToCartInput)Variables.this.input.value).marshaller():null);
                    }

                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The only root field. Its argument map binds the GraphQL argument input to the operation
         * variable named input, and the true flag marks the field optional, so the result may be
         * null.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("applyCouponToCart", "applyCouponToCart", (new UnmodifiableMapBuilder(1)).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};

        /**
         * May be null when the response carries no value for the root field; the marshaller,
         * equals and hashCode each handle that case.
         */
        public final ApplyCouponToCartMutation.ApplyCouponToCart applyCouponToCart;

        /**
         * Returns the same field as getApplyCouponToCart.
         */
        public ApplyCouponToCartMutation.ApplyCouponToCart applyCouponToCart() {
          return this.applyCouponToCart;
        }
        /**
         * Filled lazily. volatile lets a value written by one thread be seen by others, and a race
         * can at worst compute the same result twice.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashComputed;

        /**
         * Accepts null, unlike the nested classes, because the root field is optional.
         */
        public Data(ApplyCouponToCartMutation.ApplyCouponToCart applyCouponToCart) {
            this.applyCouponToCart = applyCouponToCart;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes null when there is no result, so the writer records the field as null
                    // instead of calling a marshaller.
                    writer.writeObject(Data.fields[0], Data.this.applyCouponToCart != null ? Data.this.applyCouponToCart.marshaller() : null);
                }
            };
        }

        public ApplyCouponToCartMutation.ApplyCouponToCart getApplyCouponToCart() {
            return this.applyCouponToCart;
        }

        public String toString() {
            // Built once from a final field; later changes inside the nested objects do not show
            // up in the cached text.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{applyCouponToCart=" + this.applyCouponToCart + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ApplyCouponToCartMutation.Data) {
                    ApplyCouponToCartMutation.Data other = (ApplyCouponToCartMutation.Data) o;
                    // Compares in a null-safe way, so two Data objects that both lack a result are
                    // equal.
                    return this.applyCouponToCart == null ? other.applyCouponToCart == null : this.applyCouponToCart.equals(other.applyCouponToCart);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // The flag, not a zero check, marks the cache as filled, so a hash that happens to be
            // 0 is still computed only once.
            if (!this.hashComputed) {
                // Example: a null result gives 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (this.applyCouponToCart == null ? 0 : this.applyCouponToCart.hashCode());
                this.hashComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ApplyCouponToCartMutation.Data> {
            /**
             * Created once per mapper and reused by every map call on it.
             */
            public final ApplyCouponToCartMutation.ApplyCouponToCart.Mapper applyCouponToCartMapper = new ApplyCouponToCartMutation.ApplyCouponToCart.Mapper();

            public Mapper() {
            }

            public ApplyCouponToCartMutation.Data map(ResponseReader reader) {
                // Reads the root object described by fields[0]; the inner reader passed to read is
                // scoped to that object, so the child mapper sees only its fields.
                ApplyCouponToCartMutation.ApplyCouponToCart applyCouponToCart = reader.readObject(ApplyCouponToCartMutation.Data.fields[0], new ResponseReader.ObjectReader<ApplyCouponToCartMutation.ApplyCouponToCart>() {
                    public ApplyCouponToCartMutation.ApplyCouponToCart read(ResponseReader reader) {
                        return ApplyCouponToCartMutation.Data.Mapper.this.applyCouponToCartMapper.map(reader);
                    }
                });
                return new ApplyCouponToCartMutation.Data(applyCouponToCart);
            }
        }
    }

    public static class ApplyCouponToCart {
        /**
         * Both fields are marked non-optional, which matches the constructor checks that reject a
         * null typename or cart.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("cart", "cart", null, false, Collections.emptyList())};

        public final String typename;
        public final ApplyCouponToCartMutation.Cart cart;

        public ApplyCouponToCartMutation.Cart cart() {
          return this.cart;
        }
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashComputed;

        public ApplyCouponToCart(String typename, ApplyCouponToCartMutation.Cart cart) {
            // Rejecting null here lets equals, hashCode and the marshaller use both fields without
            // null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.cart = Utils.checkNotNull(cart, "cart == null");
        }

        public ApplyCouponToCartMutation.Cart getCart() {
            return this.cart;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order as fields[], typename first and then cart as a
                    // nested object built by the cart's marshaller.
                    writer.writeString(ApplyCouponToCartMutation.ApplyCouponToCart.fields[0], ApplyCouponToCartMutation.ApplyCouponToCart.this.typename);
                    writer.writeObject(ApplyCouponToCartMutation.ApplyCouponToCart.fields[1], ApplyCouponToCartMutation.ApplyCouponToCart.this.cart.marshaller());
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ApplyCouponToCart{__typename=" + this.typename + ", cart=" + this.cart + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ApplyCouponToCartMutation.ApplyCouponToCart) {
                    ApplyCouponToCartMutation.ApplyCouponToCart other = (ApplyCouponToCartMutation.ApplyCouponToCart) o;
                    // Compares both fields directly; the constructor has already ruled out null in
                    // either.
                    return this.typename.equals(other.typename) && this.cart.equals(other.cart);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashComputed) {
                // Computes ((1000003 ^ typenameHash) * 1000003) ^ cartHash, with the
                // multiplication wrapping on int overflow. The two steps keep the fields' order in
                // the result, so swapping the two hashes would usually change it.
                int hash = 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.cart.hashCode();
                this.cachedHashCode = hash;
                this.hashComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ApplyCouponToCartMutation.ApplyCouponToCart> {
            /**
             * Reused by every map call, like the mapper in Data.
             */
            public final ApplyCouponToCartMutation.Cart.Mapper cartMapper = new ApplyCouponToCartMutation.Cart.Mapper();

            public Mapper() {
            }

            public ApplyCouponToCartMutation.ApplyCouponToCart map(ResponseReader reader) {
                // Reads the typename first, then cart through the child mapper; both go through
                // the constructor's null checks.
                String typename = reader.readString(ApplyCouponToCartMutation.ApplyCouponToCart.fields[0]);
                ApplyCouponToCartMutation.Cart cart = reader.readObject(ApplyCouponToCartMutation.ApplyCouponToCart.fields[1], new ResponseReader.ObjectReader<ApplyCouponToCartMutation.Cart>() {
                    public ApplyCouponToCartMutation.Cart read(ResponseReader reader) {
                        return ApplyCouponToCartMutation.ApplyCouponToCart.Mapper.this.cartMapper.map(reader);
                    }
                });
                return new ApplyCouponToCartMutation.ApplyCouponToCart(typename, cart);
            }
        }
    }

    public static class Cart {
        /**
         * fields[0] provides the typename for both reading and writing; fragment data is located
         * through Fragments.Mapper's own field list, not through an entry here.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String typename;
        /**
         * Holds data read from the same JSON object as the typename, not from a nested key.
         */
        public final ApplyCouponToCartMutation.Cart.Fragments fragments;

        public ApplyCouponToCartMutation.Cart.Fragments fragments() {
          return this.fragments;
        }
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashComputed;

        public Cart(String typename, ApplyCouponToCartMutation.Cart.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A Cart always carries its fragments; a null here is rejected, just as a null
            // typename is.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ApplyCouponToCartMutation.Cart.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ApplyCouponToCartMutation.Cart.fields[0], ApplyCouponToCartMutation.Cart.this.typename);
                    // The fragment marshaller writes into the same writer, so the cart's fragment
                    // fields end up next to __typename in one flat object.
                    ApplyCouponToCartMutation.Cart.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Cart{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ApplyCouponToCartMutation.Cart) {
                    ApplyCouponToCartMutation.Cart other = (ApplyCouponToCartMutation.Cart) o;
                    // Field-by-field equality on typename and fragments; both are non-null by
                    // construction.
                    return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashComputed) {
                int hash = 1000003;
                // Same two-step mix as ApplyCouponToCart: xor with typename's hash, multiply by
                // 1000003, then xor with fragments' hash.
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Groups the fragments spread into cart; here that is only CartFragment, which must be
         * present.
         */
        public static class Fragments {
            public final CartFragment cartFragment;

            public CartFragment cartFragment() {
              return this.cartFragment;
            }
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashComputed;

            public Fragments(CartFragment cartFragment) {
                // Rejecting null lets equals, hashCode and the marshaller dereference cartFragment
                // without checks.
                this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
            }

            public CartFragment getCartFragment() {
                return this.cartFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the current object
                        // instead of writing them under a nested key.
                        writer.writeFragment(ApplyCouponToCartMutation.Cart.Fragments.this.cartFragment.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{cartFragment=" + this.cartFragment + "}";
                }

                return this.cachedToString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof ApplyCouponToCartMutation.Cart.Fragments) {
                        ApplyCouponToCartMutation.Cart.Fragments other = (ApplyCouponToCartMutation.Cart.Fragments) o;
                        // Equality depends only on the fragment, since it is the only field.
                        return this.cartFragment.equals(other.cartFragment);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashComputed) {
                    // Example: the result is 1000003 xor the fragment's hash, so a fragment hash
                    // of 0 gives 1000003.
                    this.cachedHashCode = 1000003 ^ this.cartFragment.hashCode();
                    this.hashComputed = true;
                }

                return this.cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<ApplyCouponToCartMutation.Cart.Fragments> {
                /**
                 * A fragment pseudo-field keyed on __typename with no type conditions;
                 * readFragment uses it to run CartFragment's mapper over the current object.
                 */
                public static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final CartFragment.Mapper cartFragmentMapper = new CartFragment.Mapper();

                public Mapper() {
                }

                public ApplyCouponToCartMutation.Cart.Fragments map(ResponseReader reader) {
                    // Reads the fragment from the object the reader already points at, so
                    // CartFragment sees the cart's own fields.
                    CartFragment cartFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CartFragment>() {
                        public CartFragment read(ResponseReader reader) {
                            return ApplyCouponToCartMutation.Cart.Fragments.Mapper.this.cartFragmentMapper.map(reader);
                        }
                    });
                    return new ApplyCouponToCartMutation.Cart.Fragments(cartFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ApplyCouponToCartMutation.Cart> {
            /**
             * Built once and reused by every map call on this mapper.
             */
            public final ApplyCouponToCartMutation.Cart.Fragments.Mapper fragmentsMapper = new ApplyCouponToCartMutation.Cart.Fragments.Mapper();

            public Mapper() {
            }

            public ApplyCouponToCartMutation.Cart map(ResponseReader reader) {
                String typename = reader.readString(ApplyCouponToCartMutation.Cart.fields[0]);
                // Passes the same reader rather than a nested one, because the fragment fields
                // live on the cart object itself next to __typename.
                ApplyCouponToCartMutation.Cart.Fragments fragments = this.fragmentsMapper.map(reader);
                return new ApplyCouponToCartMutation.Cart(typename, fragments);
            }
        }
    }
}
