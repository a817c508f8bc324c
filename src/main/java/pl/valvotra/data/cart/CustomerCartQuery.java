/*
 * Declares a GraphQL query with no variables that asks for the `customerCart` object and maps the
 * JSON reply into immutable value objects. On the request side, `composeRequestBody` passes this
 * operation, with its minified document and operation id, to `OperationRequestBodyComposer`. On
 * the response side, `parse` delegates to `SimpleOperationResponseParser`, which obtains
 * `Data.Mapper` from `responseFieldMapper`. That mapper reads `customerCart`, then
 * `CustomerCart.Mapper` reads `__typename` and hands the same object reader to `Fragments.Mapper`,
 * which builds a `CartFragment` from it. The `marshaller` methods walk the same chain in reverse
 * to write a value back out, and each value class lazily caches its `toString` and `hashCode`.
 */
package pl.valvotra.data.cart;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import okio.ByteString;

import pl.valvotra.data.fragment.CartFragment;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * `Data` serves as both the raw and the wrapped result type, so `wrapData` can pass it through
 * unchanged; `Operation.Variables` is the plain type because the query takes no arguments.
 */
public final class CustomerCartQuery implements Query<CustomerCartQuery.Data, CustomerCartQuery.Data, Operation.Variables> {
  /**
   * The text is one query plus four fragment definitions, each one reachable from the query
   * through a spread: `CartFragment` spreads `CommonCartFragment`, whose `product` selection
   * spreads `ConfigurableProductFragment`, which spreads `ConfigurableVariantFragment`. Every
   * spread fragment must be defined in the same document, so a new spread deeper in the tree needs
   * its definition appended here too. Every selection also asks for `__typename`, which the
   * mappers read first.
   */
  private static final String OPERATION_DEFINITION = "query CustomerCart {\n" + 
      "  customerCart {\n" + 
      "    __typename\n" + 
      "    ...CartFragment\n" + 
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
      "}";

  /**
   * Minified once at class load, so each request body reuses the same compacted string instead of
   * minifying the multi-line definition again.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(OPERATION_DEFINITION);

  /**
   * A single shared instance, returned by `name()` for every instance of this query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the name after `query` in the definition above.
      return "CustomerCart";
    }
  };

  /**
   * Always the library's empty variables object, so every request for this query is identical
   * apart from the document-level options passed to `composeRequestBody`.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns a fixed string regardless of the instance, since there are no variables that could
   * vary it.
   */
  @Override
  public String operationId() {
    return "812f9e89ca5514ceae96c85a185c0ec81593d7d9722f039ff09fe849b4a3db9a";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, since the wrapped type and the data type are both `Data`.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * A fresh mapper per call; each mapper holds its own child mappers, which keep no per-response
   * state between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The most general composer; the other two overloads below call the same composer with
   * `withTypenames` false and `enablePersistedQueries` true.
   */
  @Override
  public ByteString composeRequestBody(boolean withTypenames, boolean enablePersistedQueries, 
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withTypenames, enablePersistedQueries, 
        scalarTypeAdapters);
  }

  /**
   * Every other `parse` overload ends here, so custom scalar handling is decided only by the
   * `scalarTypeAdapters` that reach this call.
   */
  @Override
  public Response<CustomerCartQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio `Buffer`, which is a `BufferedSource`, so the byte form
   * shares the streaming parser.
   */
  @Override
  public Response<CustomerCartQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses `ScalarTypeAdapters.DEFAULT`, which is enough only when the response needs no custom
   * scalar adapters.
   */
  @Override
  public Response<CustomerCartQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerCartQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes `withTypenames` to false and `enablePersistedQueries` to true; callers needing other
   * flags must use the three-argument overload.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response tree: the only top-level field the query selects is `customerCart`.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes `customerCart` as a non-optional object field with no conditions. The mapper reads
     * it and the marshaller writes it through index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerCart", "customerCart", null, false, Collections.emptyList())
    };

    public final CustomerCart customerCart;

    public CustomerCart customerCart() {
      return this.customerCart;
    }

    /**
     * Caches the `toString` text. It is volatile, so two threads may both build the string once,
     * but the text is the same because `customerCart` is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after `$hashCode` has been written; both fields are volatile, so a thread that sees
     * true here also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * `checkNotNull` rejects null, so a reply whose `customerCart` comes back null makes the
     * mapper throw here instead of producing a `Data` with a missing cart.
     */
    public Data(CustomerCart customerCart) {
      this.customerCart = Utils.checkNotNull(customerCart, "customerCart == null");
    }

    public CustomerCart getCustomerCart() {
      return this.customerCart;
    }

    /**
     * Writes the object under the `customerCart` key by delegating the nested content to the
     * cart's own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], customerCart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerCart=" + customerCart
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends only on `customerCart`, which the constructor guarantees is non-null, so
     * the call below cannot fail on this side.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.customerCart.equals(that.customerCart);
      }
      return false;
    }

    /**
     * Computed once, then reused; safe to cache because the only input field is final.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Starts from 1 and multiplies by 1000003 before each XOR, so the result is `1000003 ^
        // customerCart.hashCode()`; for example, a cart hash of 0 gives 1000003.
        h$ *= 1000003;
        h$ ^= customerCart.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds its child mapper as a field so one `CustomerCart.Mapper` is reused for every read done
     * through this `Data.Mapper`.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CustomerCart.Mapper customerCartFieldMapper = new CustomerCart.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the callback with a reader positioned inside the `customerCart` object,
        // so the child mapper sees only that object's fields.
        final CustomerCart customerCart = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerCart>() {
          @Override
          public CustomerCart read(ResponseReader reader) {
            return customerCartFieldMapper.map(reader);
          }
        });
        return new Data(customerCart);
      }
    }
  }

  /**
   * The cart object as returned by the query: its own `__typename` plus the fields of
   * `CartFragment`, which are kept in `fragments` and read from the same JSON object.
   */
  public static class CustomerCart {
    /**
     * Only index 0 is read and written by this class. The second entry is the same `__typename`
     * descriptor and is never referenced here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Not a separate JSON key; it wraps the fragment data parsed from the same object as
     * `__typename`.
     */
    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; `checkNotNull` throws with the given message otherwise.
     */
    public CustomerCart(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes `__typename` first. The fragment marshaller then writes its fields into the
          // same object rather than into a nested one.
          writer.writeString($responseFields[0], __typename);
          // The field is final, but it is copied to a local before the marshaller runs.
          final Fragments $fields = fragments;
          $fields.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerCart{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Two carts are equal only when both the type name and the fragment data match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerCart) {
        CustomerCart that = (CustomerCart) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes two fields: h = (1000003 ^ t) * 1000003 ^ f, where t and f are the field hashes. Java
     * `int` arithmetic wraps on overflow, so large products simply wrap instead of failing.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads in the same order the marshaller writes: `__typename` first, then the fragment fields
     * from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<CustomerCart> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CustomerCart map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader rather than a nested one, because the fragment's fields sit
        // directly on the cart object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CustomerCart(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread on the cart; `CartFragment` is the only one the query
     * spreads on `customerCart`.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * A null `CartFragment` is rejected, so `Fragments` always carries parsed fragment data.
       */
      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment getCartFragment() {
        return this.cartFragment;
      }

      /**
       * `writeFragment` merges the fragment's fields into the enclosing object, matching how
       * `Fragments.Mapper` read them.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller _cartFragmentFieldMarshaller = cartFragment.marshaller();
            writer.writeFragment(_cartFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cartFragment=" + cartFragment
            + "}";
        }
        return $toString;
      }

      /**
       * Compares only `cartFragment`; `Fragments` has no other state.
       */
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
       * Same one-field scheme as `Data`: the result is `1000003 ^ cartFragment.hashCode()`.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= cartFragment.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on `__typename` with an empty condition list, passed to
         * `readFragment` at index 0 below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // `readFragment` hands back a reader over the enclosing cart object, so
          // `CartFragment.Mapper` parses the fragment fields from the same level as `__typename`.
          final CartFragment cartFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentFieldMapper.map(reader);
            }
          });
          // The result goes through the non-null check in the constructor, so a null from the
          // fragment reader surfaces as a `NullPointerException` here.
          return new Fragments(cartFragment);
        }
      }
    }
  }
}
