/*
 * Defines the Apollo GraphQL mutation that sets a guest email on a cart and turns the server's
 * reply into typed objects. A caller builds the mutation from an Input, and the Variables class
 * decides whether that input goes into the request. The body is composed from QUERY_DOCUMENT, the
 * operation id and those variables, and parse hands the JSON reply to a chain of mappers. The
 * chain runs Data.Mapper, then SetGuestEmailOnCart.Mapper, Cart.Mapper and Fragments.Mapper, and
 * ends in CartFragment. Each response class has a matching marshaller that writes the same fields
 * back out in the same order, and each lazily caches its toString and hashCode in volatile fields.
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
import pl.valvotra.data.type.SetGuestEmailOnCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw and the wrapped result type, so no conversion step runs between
 * parsing and the caller.
 */
public final class SetGuestEmailOnCartMutation implements Mutation<SetGuestEmailOnCartMutation.Data, SetGuestEmailOnCartMutation.Data, SetGuestEmailOnCartMutation.Variables> {
    /**
     * Minified once when the class loads. The selection set must stay in step with the mappers
     * below, because each response field is looked up by the names listed in the FIELDS arrays and
     * in CartFragment. The cart is requested only through CartFragment, which in turn pulls in
     * CommonCartFragment and the configurable product fragments defined in the same text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SetGuestEmailOnCart($input: SetGuestEmailOnCartInput) {\n  setGuestEmailOnCart(input: $input) {\n    __typename\n    cart {\n      __typename\n      ...CartFragment\n    }\n  }\n}\nfragment CartFragment on Cart {\n  __typename\n  ...CommonCartFragment\n  applied_coupons {\n    __typename\n    code\n  }\n  available_payment_methods {\n    __typename\n    isActive\n    code\n    title\n    ext_method_description\n    additional_info {\n      __typename\n      ... on PayUAdditionalInfo {\n        info\n        payu_additional_info {\n          __typename\n          pos_id\n          embedded_form_enabled\n        }\n      }\n    }\n  }\n}\nfragment CommonCartFragment on Cart {\n  __typename\n  id\n  total_quantity\n  email\n  billing_address {\n    __typename\n    firstname\n    lastname\n    city\n    postcode\n    street\n    address_house_number\n    address_local_number\n    telephone\n    company\n    vat_id\n    country {\n      __typename\n      code\n    }\n  }\n  extCart {\n    __typename\n    inpost_point\n    store_pickup_place_id\n    mfc_points\n    shipping_option\n    prices {\n      __typename\n      grand_total {\n        __typename\n        value\n        currency\n      }\n      subtotal_including_tax {\n        __typename\n        value\n        currency\n      }\n      discounts {\n        __typename\n        amount {\n          __typename\n          value\n        }\n        is_separate\n      }\n    }\n    selected_payment_method {\n      __typename\n      code\n      title\n    }\n    shipping_addresses {\n      __typename\n      firstname\n      lastname\n      city\n      postcode\n      street\n      address_house_number\n      address_local_number\n      telephone\n      company\n      vat_id\n      available_shipping_methods {\n        __typename\n        carrier_code\n        carrier_title\n        method_code\n        method_title\n        ext_method_description\n        ext_logo\n        app_courier\n        options {\n          __typename\n          description\n          fee\n          old_fee\n          logo\n          name\n          rule_description\n          rule_link_title\n          rule_link\n        }\n      }\n      selected_shipping_method {\n        __typename\n        amount {\n          __typename\n          value\n        }\n        carrier_code\n        method_code\n        options {\n          __typename\n          description\n          fee\n          old_fee\n          logo\n          name\n          rule_description\n          rule_link_title\n          rule_link\n        }\n      }\n    }\n    store_carts {\n      __typename\n      items {\n        __typename\n        offer_id\n        id\n        quantity\n        sku\n        discount_loyalty_club_status\n        availability {\n          __typename\n          error {\n            __typename\n            code\n            message\n          }\n          is_available\n        }\n        prices {\n          __typename\n          discount_amount\n          discount_percent\n          price\n          final_price\n          original_price\n        }\n        product {\n          __typename\n          name\n          id\n          sku\n          ext_stock_count\n          stock_status\n          image {\n            __typename\n            url\n          }\n          ...ConfigurableProductFragment\n        }\n      }\n      available_shipping_methods {\n        __typename\n        active\n        app_courier\n        code\n        description\n        displayName\n        id\n        logo\n        method_code\n        name\n        price\n      }\n      selected_shipping_method {\n        __typename\n        active\n        app_courier\n        code\n        description\n        displayName\n        id\n        logo\n        method_code\n        name\n        price\n        additional_data {\n          __typename\n          point\n        }\n      }\n      store {\n        __typename\n        active\n        details {\n          __typename\n          address {\n            __typename\n            city\n            country\n            street1\n            street2\n            zipCode\n          }\n          privacyPolicy\n          returnPolicy\n          taxNumber\n        }\n        id\n        internal\n        name\n        type\n      }\n    }\n    prices {\n      __typename\n      duty {\n        __typename\n        label\n        amount {\n          __typename\n          currency\n          value\n        }\n        formatted_amount\n      }\n    }\n  }\n}\nfragment ConfigurableProductFragment on ConfigurableProduct {\n  __typename\n  variants {\n    __typename\n    ...ConfigurableVariantFragment\n  }\n}\nfragment ConfigurableVariantFragment on ConfigurableVariant {\n  __typename\n  product {\n    __typename\n    sku\n  }\n}");

    /**
     * A single shared instance, returned by name() for every instance of this mutation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetGuestEmailOnCart";
        }
    };

    /**
     * Built once in the constructor and never replaced, so valueMap and the marshaller always
     * reflect the input given at construction.
     */
    public final SetGuestEmailOnCartMutation.Variables variables;

    /**
     * The Input wrapper itself must not be null; leaving the input out is expressed through an
     * undefined Input, which Variables then omits from the request.
     */
    public SetGuestEmailOnCartMutation(Input<SetGuestEmailOnCartInput> input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // A constant identifier that the Apollo runtime may send with the request, for instance
        // when composeRequestBody is asked for persisted queries. It is returned as is and is not
        // computed here.
        return "ae342b4fdb8c641eee5317e24de6637fae73c549a366ce436507748cdcafd48b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * This is an identity mapping because the operation's data and wrapped-data types are the same
     * class.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public SetGuestEmailOnCartMutation.Variables variables() {
        // Returns the same Variables instance on every call, not a copy.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a fresh mapper tree on each call; each mapper builds its child mappers once in
        // its own fields and reuses them for every nested read.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the Apollo composer. The two flags decide whether the persisted-query
        // extension and the full document text are placed in the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

  @Override
  public Response<SetGuestEmailOnCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads the JSON reply, applies responseFieldMapper to the data object, and
    // collects any errors into the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetGuestEmailOnCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetGuestEmailOnCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters, which is enough while no custom scalar is read by
    // this operation's mappers.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetGuestEmailOnCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full document with no persisted-query attempt; it is equivalent to the
    // three-argument overload called with false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the one-argument form, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The root of the reply, holding the single top-level mutation field, which may be absent.
     */
    public static class Data implements Operation.Data {
        /**
         * Declares setGuestEmailOnCart as optional, with its argument map binding the field's
         * input argument to the operation variable named input. A null result is therefore
         * accepted here, unlike the non-null fields further down.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("setGuestEmailOnCart", "setGuestEmailOnCart", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };
        public final SetGuestEmailOnCart setGuestEmailOnCart;

        public SetGuestEmailOnCart setGuestEmailOnCart() {
          return this.setGuestEmailOnCart;
        }

        /**
         * The three cache fields are left out of equals and hashCode; they are filled on first use
         * and kept for the life of the object.
         */
        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(SetGuestEmailOnCart setGuestEmailOnCart) {
            this.setGuestEmailOnCart = setGuestEmailOnCart;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // When the field is null, a null object is written in its place, mirroring the
            // optional declaration in FIELDS.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeObject(FIELDS[0], setGuestEmailOnCart != null ? setGuestEmailOnCart.marshaller() : null);
                }
            };
        }

        public SetGuestEmailOnCart getSetGuestEmailOnCart() {
            return setGuestEmailOnCart;
        }

        @Override
        public String toString() {
            // Racing threads may each build the string, but all of them produce the same text, so
            // the last write does no harm.
            if (memoizedToString == null) {
                memoizedToString = "Data{"
                        + "setGuestEmailOnCart=" + setGuestEmailOnCart
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // This is the only equals in the file that guards against a null field, because Data
            // is the only constructor that allows one.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.setGuestEmailOnCart == null) ? (that.setGuestEmailOnCart == null) : this.setGuestEmailOnCart.equals(that.setGuestEmailOnCart));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is written before the volatile flag is set to true, so a thread
            // that sees the flag also sees the stored value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null field, the hash is 1 * 1000003 ^ 0 = 1000003, and any Data with a
                // null field hashes to that value.
                h ^= (setGuestEmailOnCart == null) ? 0 : setGuestEmailOnCart.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        /**
         * Maps the top-level data object; its single child mapper is shared across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final SetGuestEmailOnCart.Mapper setGuestEmailOnCartFieldMapper = new SetGuestEmailOnCart.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The anonymous reader defers to the child mapper, so the nested cart object is
                // read with a reader positioned inside setGuestEmailOnCart.
                final SetGuestEmailOnCart setGuestEmailOnCart = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SetGuestEmailOnCart>() {
                    @Override
                    public SetGuestEmailOnCart read(ResponseReader reader) {
                        return setGuestEmailOnCartFieldMapper.map(reader);
                    }
                });
                return new Data(setGuestEmailOnCart);
            }
        }
    }

    /**
     * The payload of the mutation, whose only data is the updated cart along with its GraphQL type
     * name.
     */
    public static class SetGuestEmailOnCart {
        /**
         * Both fields are declared non-optional, which matches the null checks in the constructor.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("cart", "cart", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        public final String typename;

        public final SetGuestEmailOnCartMutation.Cart cart;

        public SetGuestEmailOnCartMutation.Cart cart() {
          return this.cart;
        }

        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * A reply that lacks __typename or cart is rejected here, during mapping, instead of
         * surfacing later as a null dereference.
         */
        public SetGuestEmailOnCart(String typename, SetGuestEmailOnCartMutation.Cart cart) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(cart, "cart == null");
            this.cart = cart;
        }

        public SetGuestEmailOnCartMutation.Cart getCart() {
            return cart;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // No null guard is needed because the constructor has already ensured that
                    // cart is present.
                    writer.writeObject(FIELDS[1], cart.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "SetGuestEmailOnCart{"
                        + "__typename=" + typename
                        + ", cart=" + cart
                        + "}";
            }
            return memoizedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetGuestEmailOnCart) {
                SetGuestEmailOnCart that = (SetGuestEmailOnCart) o;
                // It compares fields directly, relying on the constructor's non-null guarantee for
                // both fields.
                return this.typename.equals(that.typename)
                        && this.cart.equals(that.cart);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow
                // wrapping silently. With a typename hash of t and a cart hash of c, the result is
                // ((1000003 ^ t) * 1000003) ^ c.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= cart.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SetGuestEmailOnCart> {
            public final SetGuestEmailOnCartMutation.Cart.Mapper cartFieldMapper = new SetGuestEmailOnCartMutation.Cart.Mapper();

            @Override
            public SetGuestEmailOnCart map(ResponseReader responseReader) {
                // Reads proceed in the order of FIELDS, first __typename and then cart, matching
                // the marshaller's write order.
                final String typename = responseReader.readString(FIELDS[0]);
                final SetGuestEmailOnCartMutation.Cart cart = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<SetGuestEmailOnCartMutation.Cart>() {
                    @Override
                    public SetGuestEmailOnCartMutation.Cart read(ResponseReader reader) {
                        return cartFieldMapper.map(reader);
                    }
                });
                return new SetGuestEmailOnCart(typename, cart);
            }
        }
    }

    /**
     * The cart object, whose own selection is just __typename, with everything else carried by the
     * CartFragment held in fragments.
     */
    public static class Cart {
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Holds the fragment data read from the same JSON object as typename, not from a nested
         * one.
         */
        public final Fragments fragments;

        public Fragments fragments() {
          return this.fragments;
        }

        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Cart(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the same writer, so they land flat
                    // beside __typename, just as they were read.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (memoizedToString == null) {
                memoizedToString = "Cart{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return memoizedToString;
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
            // It follows the same multiply-and-xor scheme as SetGuestEmailOnCart, with fragments
            // taking the place of cart.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                memoizedHashCode = h;
                hashCodeComputed = true;
            }
            return memoizedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Cart> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Cart map(ResponseReader responseReader) {
                // The same reader is passed on to the fragments mapper, so CartFragment reads its
                // fields from this cart object directly.
                final String typename = responseReader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(responseReader);
                return new Cart(typename, fragments);
            }
        }

        /**
         * Wraps the fragments spread into Cart; CartFragment is the only one and it is required.
         */
        public static class Fragments {
            public final CartFragment cartFragment;

            public CartFragment cartFragment() {
              return this.cartFragment;
            }

            public transient volatile String memoizedToString;

            public transient volatile int memoizedHashCode;

            public transient volatile boolean hashCodeComputed;

            /**
             * A cart that cannot be read as CartFragment is rejected, which in turn makes the Cart
             * constructor fail its fragments check.
             */
            public Fragments(CartFragment cartFragment) {
                Utils.checkNotNull(cartFragment, "cartFragment == null");
                this.cartFragment = cartFragment;
            }

            public CartFragment getCartFragment() {
                return cartFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment marshaller add its fields to the
                        // enclosing cart object instead of opening a new one.
                        writer.writeFragment(cartFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (memoizedToString == null) {
                    memoizedToString = "Fragments{"
                            + "cartFragment=" + cartFragment
                            + "}";
                }
                return memoizedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality rests entirely on CartFragment's own equals.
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
                    memoizedHashCode = h;
                    hashCodeComputed = true;
                }
                return memoizedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * This is a fragment field keyed on __typename with no type conditions, so the
                 * fragment is read for every cart.
                 */
                public static final ResponseField[] $FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The ObjectReader hands the reader to CartFragment's mapper, which reads the
                    // fragment's fields from the current cart object.
                    final CartFragment cartFragment = responseReader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<CartFragment>() {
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
     * Holds the single operation variable, both as a map for the Apollo runtime and as a
     * marshaller for the request body.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered, so variables would keep their declaration order if more were added;
         * it is filled only by the constructor.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final Input<SetGuestEmailOnCartInput> input;

        public Variables(Input<SetGuestEmailOnCartInput> input) {
            this.input = input;
            // An undefined Input adds no entry, so the key is missing. A defined Input whose value
            // is null adds input mapped to null, which the server sees as an explicit null.
            if (this.input.defined) {
                this.valueMap.put("input", this.input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; any change still has to go through the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // It repeats the constructor's rule: nothing is written when the input is
                    // undefined, and an explicit null is written when it is defined without a
                    // value.
                    if (input.defined) {
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }
}
