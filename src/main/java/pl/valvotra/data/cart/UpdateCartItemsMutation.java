/*
 * Describes a single GraphQL mutation: it sends an optional UpdateCartItemsInput to the server's
 * updateCartItems field and reads back the updated cart. The constructor wraps the input in
 * Variables. The request composer reads the document, name and variables marshaller from this
 * object to build the body. Parsing goes the other way: the response parser drives the mapper
 * chain Data, UpdateCartItems, Cart, Fragments and then CartFragment, which rebuilds immutable
 * value objects. Each value object has a marshaller that writes the same shape back out, and each
 * caches its toString and hashCode in volatile fields.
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
import pl.valvotra.data.type.UpdateCartItemsInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UpdateCartItemsMutation implements Mutation<UpdateCartItemsMutation.Data, UpdateCartItemsMutation.Data, UpdateCartItemsMutation.Variables> {
  /**
   * The full request text, whitespace-minified once at class load. It also defines every fragment
   * the operation spreads, directly or through other fragments, because a GraphQL document must
   * define each fragment it uses. The fields selected here decide the shape of the response, so
   * the mappers below and the CartFragment mapper must stay in step with any edit to this text.
   */
  public static final String queryDocument =
      QueryDocumentMinifier.minify("mutation UpdateCartItems($input: UpdateCartItemsInput) {\n"
          + "  updateCartItems(input: $input) {\n"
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
   * A single shared anonymous instance, returned by name(), so every instance of this mutation
   * reports the same operation name.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateCartItems";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the variables sent with a request are
   * fixed for the life of the mutation object.
   */
  public final Variables variables;

  /**
   * Takes an Input wrapper rather than a bare value, so a caller can leave the argument out
   * entirely or send an explicit null.
   */
  public UpdateCartItemsMutation(Input<UpdateCartItemsInput> input) {
    // Rejects a null wrapper here, because the Variables constructor reads input.defined and would
    // otherwise fail later with a less clear error.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  /**
   * Hands the whole operation to the library composer, which pulls the document, id and variables
   * back out through the getters below. The two flags choose whether the persisted-query id and
   * the document text are included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Main parse path. The other parse overloads all end up here, and the parser uses
   * responseFieldMapper() to build the Data tree.
   */
  @Override
  public Response<UpdateCartItemsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCartItemsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that a ByteString can go through the same
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters. That is enough here, because the fields read in
   * this file are strings and objects, and the fragment mapper does the deeper reading.
   */
  @Override
  public Response<UpdateCartItemsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCartItemsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument form with automatic persisted queries off and the document text
   * always included.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // operation id
  @Override
  public String operationId() {
    // A fixed identifier for this operation, handed to the request composer along with the
    // document. It must change whenever queryDocument changes, so it is never computed at run
    // time.
    return "6e3d6644327aed5910d0fc1e1ad16d4f1e7d8cf822d84506c71cf45797886cd8";
  }

  // query document
  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  // variables
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Identity, because this mutation uses Data both as the raw response data type and as the
   * wrapped result type.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  // response field mapper
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper builds its child mappers once, in field
    // initializers, and reuses them for nested objects.
    return new Data.Mapper();
  }

  /**
   * Holds the one operation argument in two forms: valueMap for callers that inspect variables,
   * and marshaller() for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<UpdateCartItemsInput> input;

    /**
     * A LinkedHashMap, so keys come out in insertion order. It is transient, so it is not
     * serialized with the object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<UpdateCartItemsInput> input) {
      this.input = input;
      // An undefined Input adds no key at all, so the server sees the variable as absent. A
      // defined Input holding null stores an explicit null.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    // value map
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The map underneath is
      // still the one filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    // marshaller
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor. An absent input writes nothing, and a defined null writes a
          // JSON null, because writeObject gets a null marshaller. Otherwise the input object
          // writes its own fields.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree. It holds the updateCartItems result, which may be null when the
   * server returns none.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks updateCartItems as nullable. The argument map tells the server to fill
     * the field's input argument from the operation variable named input, not from a literal
     * value.
     */
    public static final ResponseField[] fields = {
        ResponseField.forObject("updateCartItems", "updateCartItems", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build()).build(), true, Collections.emptyList())
    };

    public final UpdateCartItems updateCartItems;

    /**
     * Cache for toString. Because it is volatile, two threads may both build the string, but they
     * build equal strings from final fields, so either result is correct.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. A thread that sees the volatile flag as true also
     * sees the stored hash, so the order of the two writes must not be swapped.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCartItems updateCartItems) {
      this.updateCartItems = updateCartItems;
    }

    public UpdateCartItems updateCartItems() {
      return this.updateCartItems;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a JSON null for a missing result instead of calling marshaller() on null.
          writer.writeObject(fields[0], updateCartItems != null ? updateCartItems.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily from the nested objects' own cached strings. This is safe to cache because
      // every field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "updateCartItems=" + updateCartItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or the results are equal, which
        // recurses down to the cart fragment.
        return ((this.updateCartItems == null) ? (that.updateCartItems == null) : this.updateCartItems.equals(that.updateCartItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1 and becomes 1000003 after the multiply. It is then XORed with
      // the child hash, or with 0 when the result is null, so an empty Data always hashes to
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCartItems == null) ? 0 : updateCartItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the mapper chain. It reads the one root field and passes nested reading to
     * the UpdateCartItems mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final UpdateCartItems.Mapper updateCartItemsFieldMapper = new UpdateCartItems.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the callback only when the field holds an object. For a JSON null it
        // returns null without calling it, and that null becomes Data's nullable field.
        final UpdateCartItems updateCartItems = reader.readObject(fields[0], new ResponseReader.ObjectReader<UpdateCartItems>() {
          @Override
          public UpdateCartItems read(ResponseReader reader) {
            return updateCartItemsFieldMapper.map(reader);
          }
        });
        return new Data(updateCartItems);
      }
    }
  }

  /**
   * The payload object returned by the mutation. Both its fields are required, so a response
   * without a cart cannot be mapped into this type.
   */
  public static class UpdateCartItems {
    /**
     * The false flags mark both fields as non-null in the schema, which matches the checkNotNull
     * calls in the constructor.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("cart", "cart", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Cart cart;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdateCartItems(String __typename, Cart cart) {
      // Fails construction if the server omits __typename or cart. This is what turns a schema
      // violation in the response into an error, not a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cart = Utils.checkNotNull(cart, "cart == null");
    }

    public Cart cart() {
      return this.cart;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // No null check is needed here, because the constructor guarantees cart is present.
          writer.writeObject(fields[1], cart.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCartItems{"
          + "__typename=" + __typename + ", "
          + "cart=" + cart
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCartItems) {
        UpdateCartItems that = (UpdateCartItems) o;
        // Compares the typename and the cart directly with no null branches, because the
        // constructor forbids nulls in both.
        return this.__typename.equals(that.__typename)
         && this.cart.equals(that.cart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with int overflow: h = 1 * 1000003 = 1000003. It is then XORed with the
        // typename hash, multiplied by 1000003 again, which wraps around in 32 bits, and XORed
        // with the cart hash. The multiply between the two steps keeps swapped field values from
        // producing the same hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cart.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the typename, then reads the cart through a child mapper that is held for the life of
     * this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateCartItems> {
      public final Cart.Mapper cartFieldMapper = new Cart.Mapper();

      @Override
      public UpdateCartItems map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The cart is read as a nested object. If the response has null here, the callback is
        // skipped, and the null then fails the constructor check.
        final Cart cart = reader.readObject(fields[1], new ResponseReader.ObjectReader<Cart>() {
          @Override
          public Cart read(ResponseReader reader) {
            return cartFieldMapper.map(reader);
          }
        });
        return new UpdateCartItems(__typename, cart);
      }
    }
  }

  /**
   * Holds the cart's typename and a Fragments wrapper. The cart's real fields live in
   * CartFragment, not in this class.
   */
  public static class Cart {
    /**
     * Only the first entry is read or written by the mapper and marshaller below.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Cart(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first, then lets the fragment marshaller write its fields into the
          // same writer. This flattens the fragment's fields into the cart object, the same way
          // they came in.
          writer.writeString(fields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cart{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cart) {
        Cart that = (Cart) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cart> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Cart map(ResponseReader reader) {
        // The same reader is passed on unchanged, so the fragment mapper reads its fields from the
        // cart's own JSON object, not from a nested one.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Cart(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on the cart. Callers reach the cart data through
     * fragments().cartFragment(), which the constructor guarantees is non-null.
     */
    public static class Fragments {
      public final CartFragment cartFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(CartFragment cartFragment) {
        this.cartFragment = Utils.checkNotNull(cartFragment, "cartFragment == null");
      }

      public CartFragment cartFragment() {
        return this.cartFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = cartFragment.marshaller();
            // writeFragment writes the fragment's fields into the enclosing object, not under a
            // new key. This is the reverse of readFragment in the mapper below.
            writer.writeFragment($fieldMarshaller);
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cartFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment marker keyed on __typename with an empty condition list. The reader uses it
         * to decide whether to run the fragment callback against the current object.
         */
        public static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final CartFragment.Mapper cartFragmentFieldMapper = new CartFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader skips the callback and returns null, the Fragments constructor rejects
          // it, so a cart without fragment data cannot be built.
          final CartFragment cartFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CartFragment>() {
            @Override
            public CartFragment read(ResponseReader reader) {
              return cartFragmentFieldMapper.map(reader);
            }
          });
          // Builds the wrapper around the fragment object read from the same JSON object as the
          // cart itself.
          return new Fragments(cartFragment);
        }
      }
    }
  }
}
