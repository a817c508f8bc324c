/*
 * Builds the GraphQL mutation that sets a cart's billing address and turns the server's reply into
 * typed objects. The outer class holds the query text, the operation name and id, and the request
 * variables, and hands request-body composition and response parsing to Apollo helpers. On the way
 * in, Variables supplies the input value that fills the document's $input argument. On the way
 * out, Data.Mapper reads the root field, SetBillingAddressOnCart.Mapper reads __typename and cart,
 * and Cart.Mapper hands the cart's remaining fields to CartFragment.Mapper through Fragments. The
 * marshaller methods walk the same tree in reverse.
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
import pl.valvotra.data.type.SetBillingAddressOnCartInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged. Instances are immutable after construction apart from the memo fields in the
 * nested value classes.
 */
public final class SetBillingAddressOnCartMutation implements Mutation<SetBillingAddressOnCartMutation.Data, SetBillingAddressOnCartMutation.Data, SetBillingAddressOnCartMutation.Variables> {
    /**
     * Minified once, when the class is initialised, and shared by every instance. The fragment
     * definitions come after the mutation because every spread used in the document must be
     * defined in that same document. The response classes below read only __typename and cart
     * directly and leave every field under CartFragment to that fragment's own mapper. A field
     * added here without a matching change to that mapper is still requested but never read into
     * an object. The id from operationId identifies this text in persisted-query requests, so the
     * two should be edited together.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation SetBillingAddressOnCart($input: SetBillingAddressOnCartInput) {\n"
                    + "  setBillingAddressOnCart(input: $input) {\n"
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
     * A single shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "SetBillingAddressOnCart";
        }
    };

    /**
     * Built once in the constructor and never replaced. valueMap and the request body are both
     * read from it.
     */
    public final SetBillingAddressOnCartMutation.Variables variables;

    /**
     * Callers pass Input.absent() to leave the variable out of the request entirely.
     * Input.optional(null) sends an explicit null instead, as Variables shows.
     */
    public SetBillingAddressOnCartMutation(Input<SetBillingAddressOnCartInput> input) {
        // The null check has to run before the Variables constructor, because Variables reads
        // input.defined straight away and would otherwise fail with a less helpful
        // NullPointerException.
        Utils.checkNotNull(input, "input == null");
        variables = new SetBillingAddressOnCartMutation.Variables(input);
    }

    @Override
    public String operationId() {
        // A fixed identifier for this exact operation text. It is used in place of the document
        // when a request is composed with autoPersistQueries.
        return "1374d368ccdbc01b597224710eb7d6e5be2277fd3e524fb5c1e6ae924ec0d57f";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is already the wrapped type, so no conversion takes place here.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public SetBillingAddressOnCartMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is built on each call. Each mapper makes its own child mappers in field
        // initialisers, so mappers share no state between parses.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands the whole operation to Apollo's composer, which reads the query text, the
        // operation id and the variables marshaller. Together the two flags decide whether the
        // text, the id, or both go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

  @Override
  public Response<SetBillingAddressOnCartMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends up here. The parser reads the JSON and calls
    // responseFieldMapper() to build the Data tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetBillingAddressOnCartMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetBillingAddressOnCartMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default adapters, which handle only the built-in scalar types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetBillingAddressOnCartMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes with persisted queries turned off and the full document included, so the server
    // needs no stored copy of the query.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Behaves like the one-argument overload, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    /**
     * The root of the response tree. It holds the single top-level field, which may be null when
     * the server returns no object for it.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map records that the field's input argument refers to the operation
         * variable named input rather than a literal value. That value is taken from Variables.
         * The true flag marks the field as optional in the response.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("setBillingAddressOnCart", "setBillingAddressOnCart", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Cached by toString(). Because the whole object tree is immutable, the string built on
         * the first call stays valid. Two threads racing on the first call simply build equal
         * strings.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Written after $hashCode. Since both fields are volatile, a thread that sees true here
         * also sees the finished hash value.
         */
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Nullable, unlike the non-null fields of the nested classes. Code that reads it must
         * check for null before it goes down to the cart.
         */
        public final SetBillingAddressOnCartMutation.SetBillingAddressOnCart setBillingAddressOnCart;

        /**
         * Returns the same field as getSetBillingAddressOnCart. The two accessors exist side by
         * side and behave the same way.
         */
        public SetBillingAddressOnCartMutation.SetBillingAddressOnCart setBillingAddressOnCart() {
          return this.setBillingAddressOnCart;
        }

        /**
         * No null check, because the schema marks this field as optional.
         */
        public Data(SetBillingAddressOnCartMutation.SetBillingAddressOnCart setBillingAddressOnCart) {
            this.setBillingAddressOnCart = setBillingAddressOnCart;
        }

        /**
         * Returns the same value as setBillingAddressOnCart().
         */
        public SetBillingAddressOnCartMutation.SetBillingAddressOnCart getSetBillingAddressOnCart() {
            return this.setBillingAddressOnCart;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the root object back out in the shape the mapper reads. A null child is
            // written as an explicit null instead of being skipped.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = $responseFields[0];
                    SetBillingAddressOnCartMutation.SetBillingAddressOnCart setBillingAddressOnCart = Data.this.setBillingAddressOnCart;
                    // Passing a null marshaller records a null object for the field. A non-null
                    // one writes the child's own fields under it.
                    responseWriter.writeObject(responseField, setBillingAddressOnCart != null ? setBillingAddressOnCart.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Builds the string lazily. Nested objects contribute through their own cached
            // toString.
            if (this.$toString == null) {
                this.$toString = "Data{setBillingAddressOnCart=" + this.setBillingAddressOnCart + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two Data objects are equal when both root fields are null, or when this side's
            // equals says so. Any other object, including null, gives false.
            if (obj instanceof Data) {
                SetBillingAddressOnCartMutation.SetBillingAddressOnCart setBillingAddressOnCart = this.setBillingAddressOnCart;
                SetBillingAddressOnCartMutation.SetBillingAddressOnCart other = ((Data) obj).setBillingAddressOnCart;
                // The null case is handled here so that equals is never called on a null
                // reference.
                if (setBillingAddressOnCart == null) {
                    if (other == null) {
                        return true;
                    }
                } else if (setBillingAddressOnCart.equals(other)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then served from the memo fields. That is correct only because the
            // field it depends on is final.
            if (!this.$hashCodeMemoized) {
                SetBillingAddressOnCartMutation.SetBillingAddressOnCart setBillingAddressOnCart = this.setBillingAddressOnCart;
                // A null root hashes to 0, so an empty Data gets 0 ^ 1000003 = 1000003. Otherwise
                // the child's hash is XORed with the same constant.
                this.$hashCode = (setBillingAddressOnCart == null ? 0 : setBillingAddressOnCart.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Turns the reader's view of the response root into a Data object. The child mapper is
         * built once per Mapper instance.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Reused for every call to map on this Mapper, so one Mapper can parse several
             * responses in turn.
             */
            public final SetBillingAddressOnCartMutation.SetBillingAddressOnCart.Mapper setBillingAddressOnCartFieldMapper = new SetBillingAddressOnCartMutation.SetBillingAddressOnCart.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject calls the ObjectReader only when the field holds an object. For a
                // null field it returns null, and Data then gets a null root.
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<SetBillingAddressOnCartMutation.SetBillingAddressOnCart>() {
                    @Override
                    public SetBillingAddressOnCartMutation.SetBillingAddressOnCart read(ResponseReader responseReader) {
                        return Mapper.this.setBillingAddressOnCartFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * The payload object of the mutation. Both of its fields are required, and the constructor
     * rejects a null in either one.
     */
    public static class SetBillingAddressOnCart {
        /**
         * The order of these entries sets the indexes used by the mapper and the marshaller: 0 is
         * __typename and 1 is cart. Reordering them without updating those indexes would mix the
         * fields up.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("cart", "cart", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Never null once construction has finished. A response with a null cart fails in the
         * constructor during parsing.
         */
        public final SetBillingAddressOnCartMutation.Cart cart;

        public SetBillingAddressOnCartMutation.Cart cart() {
          return this.cart;
        }

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Parsing fails here with a NullPointerException carrying the given message if the server
         * leaves out either field.
         */
        public SetBillingAddressOnCart(String typename, SetBillingAddressOnCartMutation.Cart cart) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.cart = Utils.checkNotNull(cart, "cart == null");
        }

        public SetBillingAddressOnCartMutation.Cart getCart() {
            return this.cart;
        }

        /**
         * Writes __typename first and then the cart object, the same order in which the mapper
         * reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFields = $responseFields;
                    responseWriter.writeString(responseFields[0], SetBillingAddressOnCart.this.typename);
                    // cart needs no null check here because the constructor has already guaranteed
                    // a value.
                    responseWriter.writeObject(responseFields[1], SetBillingAddressOnCart.this.cart.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Nested values are expanded through their own toString, so the first call may
                // build the whole tree's text.
                this.$toString = "SetBillingAddressOnCart{__typename=" + this.typename + ", cart=" + this.cart + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SetBillingAddressOnCart) {
                SetBillingAddressOnCart setBillingAddressOnCart = (SetBillingAddressOnCart) obj;
                // Both fields are known to be non-null, so equals can be called on them directly
                // with no null guards.
                if (!this.typename.equals(setBillingAddressOnCart.typename) || !this.cart.equals(setBillingAddressOnCart.cart)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // int arithmetic wraps on overflow. The result is still deterministic, so equal
                // objects always produce equal hashes.
                this.$hashCode = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.cart.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads this object's two fields in index order and hands the cart's reader on to
         * Cart.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<SetBillingAddressOnCart> {
            public final SetBillingAddressOnCartMutation.Cart.Mapper cartFieldMapper = new SetBillingAddressOnCartMutation.Cart.Mapper();

            @Override
            public SetBillingAddressOnCartMutation.SetBillingAddressOnCart map(ResponseReader responseReader) {
                // The string is read before the cart object. A missing __typename reaches the
                // constructor as null and is rejected there.
                return new SetBillingAddressOnCartMutation.SetBillingAddressOnCart(responseReader.readString($responseFields[0]), responseReader.readObject($responseFields[1], new ResponseReader.ObjectReader<SetBillingAddressOnCartMutation.Cart>() {
                    @Override
                    public SetBillingAddressOnCartMutation.Cart read(ResponseReader responseReader) {
                        return Mapper.this.cartFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * The cart object. It keeps its __typename directly and leaves every other cart field to the
     * CartFragment held in fragments.
     */
    public static class Cart {
        /**
         * Only index 0 is read or written by the mapper and marshaller. The cart's other fields go
         * through Fragments.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String typename;

        /**
         * Required. It carries the CartFragment built from the same JSON object as this Cart.
         */
        public final SetBillingAddressOnCartMutation.Cart.Fragments fragments;

        public SetBillingAddressOnCartMutation.Cart.Fragments fragments() {
          return this.fragments;
        }

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null typename or fragments with a NullPointerException, so any Cart that
         * exists always has both parts.
         */
        public Cart(String typename, SetBillingAddressOnCartMutation.Cart.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SetBillingAddressOnCartMutation.Cart.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragment write its fields into the same writer.
         * Fragment fields therefore sit beside __typename instead of under a nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField[] responseFields = $responseFields;
                    responseWriter.writeString(responseFields[0], Cart.this.typename);
                    // The marshaller is invoked directly on the current writer, not through
                    // writeObject, which keeps the fragment's fields at this object's level.
                    SetBillingAddressOnCartMutation.Cart.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Cart{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Cart) {
                Cart cart = (Cart) obj;
                if (!this.typename.equals(cart.typename) || !this.fragments.equals(cart.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Cart> {
            public final SetBillingAddressOnCartMutation.Cart.Fragments.Mapper fragmentsFieldMapper = new SetBillingAddressOnCartMutation.Cart.Fragments.Mapper();

            @Override
            public SetBillingAddressOnCartMutation.Cart map(ResponseReader responseReader) {
                // The reader passed to the fragments mapper is this cart's own reader.
                // CartFragment.Mapper therefore reads its fields from the cart object itself, not
                // from a child object.
                return new SetBillingAddressOnCartMutation.Cart(responseReader.readString(Cart.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Holds the fragments spread into the cart selection. Here that is only CartFragment,
         * which is required.
         */
        public static class Fragments {
            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public final CartFragment cartFragment;

            public CartFragment cartFragment() {
              return this.cartFragment;
            }

            /**
             * Fails if the fragment mapper returned null, so a Fragments object always carries a
             * CartFragment.
             */
            public Fragments(CartFragment fragment) {
                this.cartFragment = Utils.checkNotNull(fragment, "cartFragment == null");
            }

            public CartFragment getCartFragment() {
                return this.cartFragment;
            }

            /**
             * Asks the writer to treat the fragment's marshaller as part of the current object,
             * which mirrors readFragment in the mapper.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Reads the field directly instead of through Fragments.this, which
                        // resolves to the same final instance.
                        responseWriter.writeFragment(cartFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{cartFragment=" + cartFragment + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    // Equality depends only on the CartFragment, because it is the sole field.
                    return this.cartFragment.equals(fragments.cartFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With just one field, the hash is that field's hash XORed with 1000003.
                    this.$hashCode = 1000003 ^ this.cartFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the fragment from the cart's reader. The reader uses the __typename entry
             * below to decide whether the fragment's fields apply.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename, not on a named response key. It tells
                 * readFragment to read from the current object, not from a child.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per Fragments.Mapper, which in turn is created once per
                 * Cart.Mapper.
                 */
                public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A null from readFragment would reach the constructor and be rejected there
                    // with the message "cartFragment == null".
                    return new Fragments(responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CartFragment>() {
                        @Override
                        public CartFragment read(ResponseReader responseReader) {
                            return cartFragmentFieldMapper.map(responseReader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Holds the operation's one variable. It supplies both the map form used by valueMap() and the
     * writer used when the request body is composed.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<SetBillingAddressOnCartInput> input;

        /**
         * Filled only in the constructor. Insertion order is kept so the variables come out in a
         * fixed order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * No null check happens here. The mutation constructor has already rejected a null Input
         * before this runs.
         */
        public Variables(Input<SetBillingAddressOnCartInput> input) {
            this.input = input;
            // An absent Input leaves the key out entirely, so the request carries no input entry.
            // A defined Input holding null puts the key in with a null value.
            if (input.defined) {
                this.valueMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view. Changes to the backing map would still show through it,
            // but nothing changes it after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Used when the request body is composed. It writes the variable's JSON form following
            // the same defined/absent rule as valueMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // The same check as in the constructor: an absent input writes nothing, so the
                    // server treats the argument as unset.
                    if (input.defined) {
                        // A defined null is written as an explicit JSON null. Otherwise the input
                        // object's own marshaller writes its fields.
                        inputFieldWriter.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }
}
