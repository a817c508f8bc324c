/*
 * Fetches a single customer order by its order number and turns the JSON reply into a tree of
 * immutable Java objects. The outer class holds the query text, the order_number variable, and the
 * entry points the Apollo runtime calls. composeRequestBody builds the HTTP body, and parse hands
 * the reply to SimpleOperationResponseParser, which drives Data.Mapper and, through it, each
 * nested Mapper in turn. Each nested class pairs a $responseFields table with a Mapper and a
 * marshaller that use the same indexes, so a table, its reads and its writes must change together.
 * Every object builds its toString and hashCode on first use and keeps them in volatile cache
 * fields.
 */
package pl.valvotra.data.orders;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import pl.valvotra.data.type.CurrencyEnum;

/**
 * <pre>
 * query CustomerOrderExt($order_number: String!) {
 *   customerOrderExt(order_number: $order_number) {
 *     __typename
 *     order_number
 *     created_at
 *     status
 *     order_hash
 *     can_be_repaid
 *     tracking_identifier
 *     grand_total {
 *       __typename
 *       value
 *       currency
 *     }
 *     base_subtotal {
 *       __typename
 *       value
 *     }
 *     shipping_incl_tax {
 *       __typename
 *       value
 *     }
 *     selected_payment_method {
 *       __typename
 *       code
 *       title
 *     }
 *     billing_address {
 *       __typename
 *       firstname
 *       lastname
 *       telephone
 *       street
 *       address_house_number
 *       address_local_number
 *       postcode
 *       city
 *       company
 *       vat_id
 *     }
 *     shipping_address {
 *       __typename
 *       firstname
 *       lastname
 *       telephone
 *       street
 *       address_house_number
 *       address_local_number
 *       postcode
 *       city
 *       company
 *       vat_id
 *       selected_shipping_method {
 *         __typename
 *         code
 *         description
 *         ext_logo
 *       }
 *     }
 *     items {
 *       __typename
 *       id
 *       sku
 *       qty_ordered
 *       product_parent {
 *         __typename
 *         id
 *         sku
 *         name
 *       }
 *       original_price {
 *         __typename
 *         value
 *       }
 *       item_final_price_ext {
 *         __typename
 *         value
 *       }
 *       price {
 *         __typename
 *         value
 *       }
 *       discount_loyalty_telda_tra
 *       discount_amount {
 *         __typename
 *         value
 *       }
 *       discount_percent
 *     }
 *     store_orders {
 *       __typename
 *       store_order_number
 *       status
 *       items {
 *         __typename
 *         id
 *         sku
 *         qty_ordered
 *         product_parent {
 *           __typename
 *           id
 *           sku
 *           name
 *         }
 *         original_price {
 *           __typename
 *           value
 *         }
 *         item_final_price_ext {
 *           __typename
 *           value
 *         }
 *         price {
 *           __typename
 *           value
 *         }
 *         discount_loyalty_telda_tra
 *         discount_amount {
 *           __typename
 *           value
 *         }
 *         discount_percent
 *         offer_id
 *       }
 *       store {
 *         __typename
 *         id
 *         name
 *         internal
 *         details {
 *           __typename
 *           address {
 *             __typename
 *             country
 *             city
 *             zip_code
 *             street1
 *             street2
 *           }
 *           tax_number
 *           return_policy
 *           privacy_policy
 *         }
 *       }
 *       selected_shipping_method {
 *         __typename
 *         code
 *         description
 *         logo
 *         price
 *         additional_data {
 *           __typename
 *           inpost_point {
 *             __typename
 *             name
 *             street
 *             building_number
 *             flat_number
 *             postcode
 *             city
 *           }
 *           shipping_point {
 *             __typename
 *             shipping_point_id
 *             street
 *             post_code
 *             city
 *           }
 *           dpd_parcel_shop_point {
 *             __typename
 *             parcelshop_id
 *             street
 *             pcode
 *             city
 *           }
 *           speedy_parcel_shop_point {
 *             __typename
 *             parcelshop_id
 *             name
 *             street_name
 *             street_number
 *             postcode
 *             city_name
 *           }
 *           store_pickup_place {
 *             __typename
 *             localized_infos {
 *               __typename
 *               name
 *             }
 *           }
 *         }
 *       }
 *     }
 *     inpost_point {
 *       __typename
 *       name
 *       street
 *       building_number
 *       flat_number
 *       postcode
 *       city
 *     }
 *     shipping_point {
 *       __typename
 *       shipping_point_id
 *       street
 *       post_code
 *       city
 *     }
 *     dpd_parcel_shop_point {
 *       __typename
 *       parcelshop_id
 *       street
 *       pcode
 *       city
 *     }
 *     speedy_parcel_shop_point {
 *       __typename
 *       parcelshop_id
 *       name
 *       street_name
 *       street_number
 *       postcode
 *       city_name
 *     }
 *     store_pickup_place {
 *       __typename
 *       localized_infos {
 *         __typename
 *         name
 *       }
 *     }
 *   }
 * }
 * </pre>
 */
@SuppressWarnings("WeakerAccess")
public final class CustomerOrderExtQuery implements Query<CustomerOrderExtQuery.Data, CustomerOrderExtQuery.Data, CustomerOrderExtQuery.Variables> {
  /**
   * The query text is run once through QueryDocumentMinifier, which drops indentation and line
   * breaks before the text goes into any request body. Every field selected here needs a matching
   * entry in one of the $responseFields tables below, and the reverse also holds. A selected field
   * with no table entry arrives but is never read. A table entry with no selection here makes the
   * mapper look for a key the reply does not contain. Nesting here follows the nesting of the Java
   * classes, from CustomerOrderExt down to Localized_info1.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "query CustomerOrderExt($order_number: String!) {\n"
    + "  customerOrderExt(order_number: $order_number) {\n"
    + "    __typename\n"
    + "    order_number\n"
    + "    created_at\n"
    + "    status\n"
    + "    order_hash\n"
    + "    can_be_repaid\n"
    + "    tracking_identifier\n"
    + "    grand_total {\n"
    + "      __typename\n"
    + "      value\n"
    + "      currency\n"
    + "    }\n"
    + "    base_subtotal {\n"
    + "      __typename\n"
    + "      value\n"
    + "    }\n"
    + "    shipping_incl_tax {\n"
    + "      __typename\n"
    + "      value\n"
    + "    }\n"
    + "    selected_payment_method {\n"
    + "      __typename\n"
    + "      code\n"
    + "      title\n"
    + "    }\n"
    + "    billing_address {\n"
    + "      __typename\n"
    + "      firstname\n"
    + "      lastname\n"
    + "      telephone\n"
    + "      street\n"
    + "      address_house_number\n"
    + "      address_local_number\n"
    + "      postcode\n"
    + "      city\n"
    + "      company\n"
    + "      vat_id\n"
    + "    }\n"
    + "    shipping_address {\n"
    + "      __typename\n"
    + "      firstname\n"
    + "      lastname\n"
    + "      telephone\n"
    + "      street\n"
    + "      address_house_number\n"
    + "      address_local_number\n"
    + "      postcode\n"
    + "      city\n"
    + "      company\n"
    + "      vat_id\n"
    + "      selected_shipping_method {\n"
    + "        __typename\n"
    + "        code\n"
    + "        description\n"
    + "        ext_logo\n"
    + "      }\n"
    + "    }\n"
    + "    items {\n"
    + "      __typename\n"
    + "      id\n"
    + "      sku\n"
    + "      qty_ordered\n"
    + "      product_parent {\n"
    + "        __typename\n"
    + "        id\n"
    + "        sku\n"
    + "        name\n"
    + "      }\n"
    + "      original_price {\n"
    + "        __typename\n"
    + "        value\n"
    + "      }\n"
    + "      item_final_price_ext {\n"
    + "        __typename\n"
    + "        value\n"
    + "      }\n"
    + "      price {\n"
    + "        __typename\n"
    + "        value\n"
    + "      }\n"
    + "      discount_loyalty_telda_tra\n"
    + "      discount_amount {\n"
    + "        __typename\n"
    + "        value\n"
    + "      }\n"
    + "      discount_percent\n"
    + "    }\n"
    + "    store_orders {\n"
    + "      __typename\n"
    + "      store_order_number\n"
    + "      status\n"
    + "      items {\n"
    + "        __typename\n"
    + "        id\n"
    + "        sku\n"
    + "        qty_ordered\n"
    + "        product_parent {\n"
    + "          __typename\n"
    + "          id\n"
    + "          sku\n"
    + "          name\n"
    + "        }\n"
    + "        original_price {\n"
    + "          __typename\n"
    + "          value\n"
    + "        }\n"
    + "        item_final_price_ext {\n"
    + "          __typename\n"
    + "          value\n"
    + "        }\n"
    + "        price {\n"
    + "          __typename\n"
    + "          value\n"
    + "        }\n"
    + "        discount_loyalty_telda_tra\n"
    + "        discount_amount {\n"
    + "          __typename\n"
    + "          value\n"
    + "        }\n"
    + "        discount_percent\n"
    + "        offer_id\n"
    + "      }\n"
    + "      store {\n"
    + "        __typename\n"
    + "        id\n"
    + "        name\n"
    + "        internal\n"
    + "        details {\n"
    + "          __typename\n"
    + "          address {\n"
    + "            __typename\n"
    + "            country\n"
    + "            city\n"
    + "            zip_code\n"
    + "            street1\n"
    + "            street2\n"
    + "          }\n"
    + "          tax_number\n"
    + "          return_policy\n"
    + "          privacy_policy\n"
    + "        }\n"
    + "      }\n"
    + "      selected_shipping_method {\n"
    + "        __typename\n"
    + "        code\n"
    + "        description\n"
    + "        logo\n"
    + "        price\n"
    + "        additional_data {\n"
    + "          __typename\n"
    + "          inpost_point {\n"
    + "            __typename\n"
    + "            name\n"
    + "            street\n"
    + "            building_number\n"
    + "            flat_number\n"
    + "            postcode\n"
    + "            city\n"
    + "          }\n"
    + "          shipping_point {\n"
    + "            __typename\n"
    + "            shipping_point_id\n"
    + "            street\n"
    + "            post_code\n"
    + "            city\n"
    + "          }\n"
    + "          dpd_parcel_shop_point {\n"
    + "            __typename\n"
    + "            parcelshop_id\n"
    + "            street\n"
    + "            pcode\n"
    + "            city\n"
    + "          }\n"
    + "          speedy_parcel_shop_point {\n"
    + "            __typename\n"
    + "            parcelshop_id\n"
    + "            name\n"
    + "            street_name\n"
    + "            street_number\n"
    + "            postcode\n"
    + "            city_name\n"
    + "          }\n"
    + "          store_pickup_place {\n"
    + "            __typename\n"
    + "            localized_infos {\n"
    + "              __typename\n"
    + "              name\n"
    + "            }\n"
    + "          }\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "    inpost_point {\n"
    + "      __typename\n"
    + "      name\n"
    + "      street\n"
    + "      building_number\n"
    + "      flat_number\n"
    + "      postcode\n"
    + "      city\n"
    + "    }\n"
    + "    shipping_point {\n"
    + "      __typename\n"
    + "      shipping_point_id\n"
    + "      street\n"
    + "      post_code\n"
    + "      city\n"
    + "    }\n"
    + "    dpd_parcel_shop_point {\n"
    + "      __typename\n"
    + "      parcelshop_id\n"
    + "      street\n"
    + "      pcode\n"
    + "      city\n"
    + "    }\n"
    + "    speedy_parcel_shop_point {\n"
    + "      __typename\n"
    + "      parcelshop_id\n"
    + "      name\n"
    + "      street_name\n"
    + "      street_number\n"
    + "      postcode\n"
    + "      city_name\n"
    + "    }\n"
    + "    store_pickup_place {\n"
    + "      __typename\n"
    + "      localized_infos {\n"
    + "        __typename\n"
    + "        name\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * The name returned here has to equal the name written after "query" in OPERATION_DEFINITION. A
   * GraphQL server picks the operation to run from a document by that name, so a mismatch would
   * make the server unable to find the operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerOrderExt";
    }
  };

  /**
   * The only per-request state of the query object is this field, and it is set once in the
   * constructor. One instance can therefore be composed into a request body or used to parse a
   * reply any number of times, always with the same order number.
   */
  public final CustomerOrderExtQuery.Variables variables;

  /**
   * The order number is checked before Variables is built because the query declares $order_number
   * as String!, a non-null type. Passing null throws a NullPointerException with the message
   * "orderNumber == null" here, rather than producing a request the server would reject. The
   * Variables constructor does not check the value itself, so this check is the guard for that
   * class too.
   */
  public CustomerOrderExtQuery(String orderNumber) {
    Utils.checkNotNull(orderNumber, "orderNumber == null");
    this.variables = new CustomerOrderExtQuery.Variables(orderNumber);
  }

  @Override
  public String operationId() {
    // The returned text is fixed and used only as an opaque identifier of this operation.
    // OperationRequestBodyComposer can place it in the body when it is called with
    // autoPersistQueries set. It is tied to OPERATION_DEFINITION, so editing the query text
    // without changing this value would pair a new document with an identifier that stands for the
    // old one.
    return "d3ba6cbfc32a7f49f5e665cbdf90d83f9ceacae954a1799d485c39c89fbaa24e";
  }

  @Override
  public String queryDocument() {
    // The minified text is the form returned here, so every request body carries the compact
    // document and not the indented version shown in the Javadoc.
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    // The type arguments on the class make Data both the parsed type and the wrapped type. The
    // data is therefore returned unchanged, and parse yields the same Data object that Data.Mapper
    // built.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call gives a new Data.Mapper. Its field builds a CustomerOrderExt.Mapper, which in turn
    // builds the mapper for each nested object type when it is constructed. The mappers hold only
    // other mappers, so a fresh tree per call shares nothing between parses.
    return new Data.Mapper();
  }

  @Override
  public CustomerOrderExtQuery.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // This overload passes both flags through to OperationRequestBodyComposer. With
    // autoPersistQueries false and withQueryDocument true, the body carries the full query text.
    // With autoPersistQueries true, the identifier from operationId can be sent in its place. The
    // no-argument overloads below fix the flags to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrderExtQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // SimpleOperationResponseParser reads the JSON stream, runs the "data" part through
    // responseFieldMapper(), and returns a Response that can hold both the mapped Data and any
    // server errors. An IOException from the stream is not caught here and reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrderExtQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in a new okio Buffer, which is a BufferedSource, so this overload reuses the
    // streaming parse above instead of having its own copy of the parsing logic.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrderExtQuery.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is enough for this query. All of its leaves are read as String,
    // Double, Integer or Boolean, and the currency value arrives as a string that
    // Grand_total.Mapper turns into CurrencyEnum itself, so no custom scalar adapter is needed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerOrderExtQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With these fixed flags the body always includes the full query document and never relies on
    // the persisted-query identifier alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but it also picks the default scalar adapters, so callers need
    // no arguments to get a complete request body.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The variables sent with the query, kept in two forms. valueMap is the form the runtime reads
   * by name, and marshaller writes the same value into the JSON "variables" object. Both are
   * filled from the one orderNumber, so they cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The map is keyed by the GraphQL variable name "order_number", not by the Java field name. A
     * LinkedHashMap keeps insertion order, and there is only one entry. It is transient, so it is
     * not part of the object's serialized state.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String orderNumber;

    public String orderNumber() {
      return this.orderNumber;
    }

    /**
     * Stores the number in both the field and the map. No null check is made here, because the
     * enclosing query's constructor already rejects null before calling this.
     */
    public Variables(String orderNumber) {
      this.orderNumber = orderNumber;
      this.valueMap.put("order_number", orderNumber);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, so they can read the variable but not add or
      // change entries through the returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key written must be the variable name used in OPERATION_DEFINITION, $order_number
          // without the dollar sign. Renaming either side alone would leave the query's required
          // variable unset.
          writer.writeString("order_number", orderNumber);
        }
      };
    }
  }

  /**
   * The root of the parsed reply. It holds the single top-level field customerOrderExt, which is
   * the only field the query selects at root level.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map says the field's order_number argument is a Variable named order_number.
     * The reader and Apollo's normalized cache therefore resolve the argument from Variables at
     * run time, which keeps results for different order numbers apart. The optional flag is true,
     * so a reply with no such order can carry null here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerOrderExt", "customerOrderExt", new UnmodifiableMapBuilder<String, Object>(1)
        .put("order_number", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order_number")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is optional in the table and the constructor does not check it.
     * Callers must handle a missing order.
     */
    public final CustomerOrderExt customerOrderExt;

    public Data(CustomerOrderExt customerOrderExt) {
      this.customerOrderExt = customerOrderExt;
    }

    public CustomerOrderExt customerOrderExt() {
      return this.customerOrderExt;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null order is written as a null field, so marshalling a Data for an order that was
          // not found still produces a valid object with an explicit null.
          writer.writeObject($responseFields[0], customerOrderExt != null ? customerOrderExt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Unlike the nested classes, this root class does not cache its string. Each call rebuilds
      // it, although the nested object's own toString is cached.
      return "Data{customerOrderExt=" + customerOrderExt + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both hold no order, or when their orders are equal field
        // by field under CustomerOrderExt.equals.
        return (this.customerOrderExt == null) ? (that.customerOrderExt == null) : this.customerOrderExt.equals(that.customerOrderExt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A missing order hashes to 0, which keeps this consistent with equals, where two null
      // orders count as equal.
      return (customerOrderExt == null) ? 0 : customerOrderExt.hashCode();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused for every map call made
       * through it.
       */
      public final CustomerOrderExt.Mapper customerOrderExtFieldMapper = new CustomerOrderExt.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the nested mapper. readObject gives it a
        // reader scoped to the customerOrderExt object, and a null value in the reply comes back
        // as null, so the mapper runs only for a present object.
        final CustomerOrderExt customerOrderExt = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerOrderExt>() {
          @Override
          public CustomerOrderExt read(ResponseReader reader) {
            return customerOrderExtFieldMapper.map(reader);
          }
        });
        return new Data(customerOrderExt);
      }
    }
  }

  /**
   * The order itself: its top-level fields, addresses, payment method, line items, the per-store
   * sub-orders and one slot for each kind of pickup point. Instances are immutable once built. The
   * Mapper fills them from a ResponseReader, and marshaller() writes them back in the same shape.
   */
  public static class CustomerOrderExt {
    /**
     * The table has twenty entries, indexed 0 to 19. The mapper reads and the marshaller writes by
     * these indexes, so inserting a field in the middle means shifting every later index in both
     * places. Only __typename and items are marked non-optional (false), and those are the two
     * values the constructor checks for null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("order_number", "order_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("order_hash", "order_hash", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("can_be_repaid", "can_be_repaid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tracking_identifier", "tracking_identifier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("grand_total", "grand_total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("base_subtotal", "base_subtotal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shipping_incl_tax", "shipping_incl_tax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("selected_payment_method", "selected_payment_method", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("billing_address", "billing_address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shipping_address", "shipping_address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("store_orders", "store_orders", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("inpost_point", "inpost_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shipping_point", "shipping_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dpd_parcel_shop_point", "dpd_parcel_shop_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("speedy_parcel_shop_point", "speedy_parcel_shop_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("store_pickup_place", "store_pickup_place", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename is asked for in every selection of the query. It is the one field each class
     * requires to be non-null, and equals and hashCode use it without a null check.
     */
    public final String __typename;

    public final String orderNumber;

    public final String createdAt;

    public final String status;

    public final String orderHash;

    /**
     * A boxed Boolean, so a missing value stays null rather than becoming false. Callers must
     * treat null as "not reported", which is different from "cannot be repaid".
     */
    public final Boolean canBeRepaid;

    public final String trackingIdentifier;

    /**
     * The three money fields below each wrap a single value in its own small class. This mirrors
     * the nested selection in the query; it does not hold the number directly.
     */
    public final Grand_total grandTotal;

    public final Base_subtotal baseSubtotal;

    public final Shipping_incl_tax shippingInclTax;

    public final Selected_payment_method selectedPaymentMethod;

    public final Billing_address billingAddress;

    public final Shipping_address shippingAddress;

    /**
     * Always non-null, since the table marks the field as required and the constructor checks it,
     * but it may be empty. The list reference is stored as given, not copied.
     */
    public final List<Item> items;

    /**
     * Unlike items, this list is optional and may be null. A null list and an empty list are
     * different values for equals and hashCode.
     */
    public final List<Store_order> storeOrders;

    /**
     * These five pickup-point fields sit directly on the order. Each store order also carries its
     * own set under selected_shipping_method.additional_data, built from the classes whose names
     * end in 1.
     */
    public final Inpost_point inpostPoint;

    public final Shipping_point shippingPoint;

    public final Dpd_parcel_shop_point dpdParcelShopPoint;

    public final Speedy_parcel_shop_point speedyParcelShopPoint;

    public final Store_pickup_place storePickupPlace;

    /**
     * The twenty parameters follow the table order. The Mapper relies on that order when it calls
     * this constructor, and two neighbouring parameters of the same type could be swapped without
     * any compile error.
     */
    public CustomerOrderExt(String __typename, String orderNumber, String createdAt, String status, String orderHash, Boolean canBeRepaid, String trackingIdentifier, Grand_total grandTotal, Base_subtotal baseSubtotal, Shipping_incl_tax shippingInclTax, Selected_payment_method selectedPaymentMethod, Billing_address billingAddress, Shipping_address shippingAddress, List<Item> items, List<Store_order> storeOrders, Inpost_point inpostPoint, Shipping_point shippingPoint, Dpd_parcel_shop_point dpdParcelShopPoint, Speedy_parcel_shop_point speedyParcelShopPoint, Store_pickup_place storePickupPlace) {
      // Null is refused here because equals and hashCode dereference __typename directly. Letting
      // a null through would turn those calls into a NullPointerException later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orderNumber = orderNumber;
      this.createdAt = createdAt;
      this.status = status;
      this.orderHash = orderHash;
      this.canBeRepaid = canBeRepaid;
      this.trackingIdentifier = trackingIdentifier;
      this.grandTotal = grandTotal;
      this.baseSubtotal = baseSubtotal;
      this.shippingInclTax = shippingInclTax;
      this.selectedPaymentMethod = selectedPaymentMethod;
      this.billingAddress = billingAddress;
      this.shippingAddress = shippingAddress;
      // The second required field. Passing null throws at once with the message "items == null",
      // matching the non-optional flag at index 13 of the table.
      this.items = Utils.checkNotNull(items, "items == null");
      this.storeOrders = storeOrders;
      this.inpostPoint = inpostPoint;
      this.shippingPoint = shippingPoint;
      this.dpdParcelShopPoint = dpdParcelShopPoint;
      this.speedyParcelShopPoint = speedyParcelShopPoint;
      this.storePickupPlace = storePickupPlace;
    }

    public String orderNumber() {
      return this.orderNumber;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public String status() {
      return this.status;
    }

    public String orderHash() {
      return this.orderHash;
    }

    public Boolean canBeRepaid() {
      return this.canBeRepaid;
    }

    public String trackingIdentifier() {
      return this.trackingIdentifier;
    }

    public Grand_total grandTotal() {
      return this.grandTotal;
    }

    public Base_subtotal baseSubtotal() {
      return this.baseSubtotal;
    }

    public Shipping_incl_tax shippingInclTax() {
      return this.shippingInclTax;
    }

    public Selected_payment_method selectedPaymentMethod() {
      return this.selectedPaymentMethod;
    }

    public Billing_address billingAddress() {
      return this.billingAddress;
    }

    public Shipping_address shippingAddress() {
      return this.shippingAddress;
    }

    public List<Item> items() {
      return this.items;
    }

    public List<Store_order> storeOrders() {
      return this.storeOrders;
    }

    public Inpost_point inpostPoint() {
      return this.inpostPoint;
    }

    public Shipping_point shippingPoint() {
      return this.shippingPoint;
    }

    public Dpd_parcel_shop_point dpdParcelShopPoint() {
      return this.dpdParcelShopPoint;
    }

    public Speedy_parcel_shop_point speedyParcelShopPoint() {
      return this.speedyParcelShopPoint;
    }

    public Store_pickup_place storePickupPlace() {
      return this.storePickupPlace;
    }

    /**
     * Writes every field through the same $responseFields entries the Mapper reads. A
     * CustomerOrderExt marshalled and then mapped again gives an equal object, as long as the
     * table, map and marshal stay index-aligned.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], orderNumber);
          writer.writeString($responseFields[2], createdAt);
          writer.writeString($responseFields[3], status);
          writer.writeString($responseFields[4], orderHash);
          writer.writeBoolean($responseFields[5], canBeRepaid);
          writer.writeString($responseFields[6], trackingIdentifier);
          // Each nested object is written through its own marshaller when present, and as an
          // explicit null otherwise. Calling marshaller() on a null field would throw, hence the
          // check.
          writer.writeObject($responseFields[7], grandTotal != null ? grandTotal.marshaller() : null);
          writer.writeObject($responseFields[8], baseSubtotal != null ? baseSubtotal.marshaller() : null);
          writer.writeObject($responseFields[9], shippingInclTax != null ? shippingInclTax.marshaller() : null);
          writer.writeObject($responseFields[10], selectedPaymentMethod != null ? selectedPaymentMethod.marshaller() : null);
          writer.writeObject($responseFields[11], billingAddress != null ? billingAddress.marshaller() : null);
          writer.writeObject($responseFields[12], shippingAddress != null ? shippingAddress.marshaller() : null);
          // The ListWriter receives the raw list and casts it back to List<Item>. It writes each
          // element as a nested object through that element's own marshaller, keeping list order.
          writer.writeList($responseFields[13], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same list pattern as items, for the store orders, which are Store_order objects and
          // not Item objects. The element type in the cast must match the list's real element
          // type.
          writer.writeList($responseFields[14], storeOrders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Store_order $item : (List<Store_order>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[15], inpostPoint != null ? inpostPoint.marshaller() : null);
          writer.writeObject($responseFields[16], shippingPoint != null ? shippingPoint.marshaller() : null);
          writer.writeObject($responseFields[17], dpdParcelShopPoint != null ? dpdParcelShopPoint.marshaller() : null);
          writer.writeObject($responseFields[18], speedyParcelShopPoint != null ? speedyParcelShopPoint.marshaller() : null);
          writer.writeObject($responseFields[19], storePickupPlace != null ? storePickupPlace.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and kept. It includes the nested objects' toString, which are
      // cached too. The cache stays correct only while the stored lists are not changed after
      // construction, since the fields themselves are final.
      if (stringCache == null) {
        stringCache = "CustomerOrderExt{"
          + "__typename=" + __typename + ", "
          + "orderNumber=" + orderNumber + ", "
          + "createdAt=" + createdAt + ", "
          + "status=" + status + ", "
          + "orderHash=" + orderHash + ", "
          + "canBeRepaid=" + canBeRepaid + ", "
          + "trackingIdentifier=" + trackingIdentifier + ", "
          + "grandTotal=" + grandTotal + ", "
          + "baseSubtotal=" + baseSubtotal + ", "
          + "shippingInclTax=" + shippingInclTax + ", "
          + "selectedPaymentMethod=" + selectedPaymentMethod + ", "
          + "billingAddress=" + billingAddress + ", "
          + "shippingAddress=" + shippingAddress + ", "
          + "items=" + items + ", "
          + "storeOrders=" + storeOrders + ", "
          + "inpostPoint=" + inpostPoint + ", "
          + "shippingPoint=" + shippingPoint + ", "
          + "dpdParcelShopPoint=" + dpdParcelShopPoint + ", "
          + "speedyParcelShopPoint=" + speedyParcelShopPoint + ", "
          + "storePickupPlace=" + storePickupPlace
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerOrderExt) {
        CustomerOrderExt that = (CustomerOrderExt) o;
        // Compares every field. __typename is compared directly because the constructor guarantees
        // it is non-null, and each other field treats two nulls as equal. Lists compare by
        // List.equals, so order matters: items [a, b] and [b, a] are not equal.
        return this.__typename.equals(that.__typename)
          && ((this.orderNumber == null) ? (that.orderNumber == null) : this.orderNumber.equals(that.orderNumber))
          && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.orderHash == null) ? (that.orderHash == null) : this.orderHash.equals(that.orderHash))
          && ((this.canBeRepaid == null) ? (that.canBeRepaid == null) : this.canBeRepaid.equals(that.canBeRepaid))
          && ((this.trackingIdentifier == null) ? (that.trackingIdentifier == null) : this.trackingIdentifier.equals(that.trackingIdentifier))
          && ((this.grandTotal == null) ? (that.grandTotal == null) : this.grandTotal.equals(that.grandTotal))
          && ((this.baseSubtotal == null) ? (that.baseSubtotal == null) : this.baseSubtotal.equals(that.baseSubtotal))
          && ((this.shippingInclTax == null) ? (that.shippingInclTax == null) : this.shippingInclTax.equals(that.shippingInclTax))
          && ((this.selectedPaymentMethod == null) ? (that.selectedPaymentMethod == null) : this.selectedPaymentMethod.equals(that.selectedPaymentMethod))
          && ((this.billingAddress == null) ? (that.billingAddress == null) : this.billingAddress.equals(that.billingAddress))
          && ((this.shippingAddress == null) ? (that.shippingAddress == null) : this.shippingAddress.equals(that.shippingAddress))
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
          && ((this.storeOrders == null) ? (that.storeOrders == null) : this.storeOrders.equals(that.storeOrders))
          && ((this.inpostPoint == null) ? (that.inpostPoint == null) : this.inpostPoint.equals(that.inpostPoint))
          && ((this.shippingPoint == null) ? (that.shippingPoint == null) : this.shippingPoint.equals(that.shippingPoint))
          && ((this.dpdParcelShopPoint == null) ? (that.dpdParcelShopPoint == null) : this.dpdParcelShopPoint.equals(that.dpdParcelShopPoint))
          && ((this.speedyParcelShopPoint == null) ? (that.speedyParcelShopPoint == null) : this.speedyParcelShopPoint.equals(that.speedyParcelShopPoint))
          && ((this.storePickupPlace == null) ? (that.storePickupPlace == null) : this.storePickupPlace.equals(that.storePickupPlace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // On first call it folds every field into h by multiplying by 1000003 and then XOR-ing in
      // the field's hash, using 0 for null. Int overflow simply wraps. For example, if __typename
      // hashed to 5, h would go 1 → 1000003 → 1000003 ^ 5 = 1000006 → 1000006 × 1000003, which
      // wraps to −718379950, and so on for each later field.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (orderNumber == null) ? 0 : orderNumber.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (orderHash == null) ? 0 : orderHash.hashCode();
        h *= 1000003;
        h ^= (canBeRepaid == null) ? 0 : canBeRepaid.hashCode();
        h *= 1000003;
        h ^= (trackingIdentifier == null) ? 0 : trackingIdentifier.hashCode();
        h *= 1000003;
        h ^= (grandTotal == null) ? 0 : grandTotal.hashCode();
        h *= 1000003;
        h ^= (baseSubtotal == null) ? 0 : baseSubtotal.hashCode();
        h *= 1000003;
        h ^= (shippingInclTax == null) ? 0 : shippingInclTax.hashCode();
        h *= 1000003;
        h ^= (selectedPaymentMethod == null) ? 0 : selectedPaymentMethod.hashCode();
        h *= 1000003;
        h ^= (billingAddress == null) ? 0 : billingAddress.hashCode();
        h *= 1000003;
        h ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (storeOrders == null) ? 0 : storeOrders.hashCode();
        h *= 1000003;
        h ^= (inpostPoint == null) ? 0 : inpostPoint.hashCode();
        h *= 1000003;
        h ^= (shippingPoint == null) ? 0 : shippingPoint.hashCode();
        h *= 1000003;
        h ^= (dpdParcelShopPoint == null) ? 0 : dpdParcelShopPoint.hashCode();
        h *= 1000003;
        h ^= (speedyParcelShopPoint == null) ? 0 : speedyParcelShopPoint.hashCode();
        h *= 1000003;
        h ^= (storePickupPlace == null) ? 0 : storePickupPlace.hashCode();
        // hashCode is stored before the flag is set. A thread that reads hashCodeComputed as true
        // through the volatile field then also sees the stored value. Two threads may both compute
        // it first, and both get the same number because the fields are final.
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Filled by toString on first call; null means "not built yet". Volatile makes a built string
     * visible to other threads, and transient keeps it out of the serialized state.
     */
    public transient volatile String stringCache;

    public transient volatile int hashCode;

    /**
     * Separate from hashCode itself because 0 is a valid hash value. Checking the int alone could
     * not tell "not computed" apart from "computed and equal to 0".
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * One mapper per nested object type, created with this Mapper and reused for every order it
     * maps. Item and Store_order mappers are reused across every element of their lists.
     */
    public static final class Mapper implements ResponseFieldMapper<CustomerOrderExt> {
      public final Grand_total.Mapper grand_totalFieldMapper = new Grand_total.Mapper();
      public final Base_subtotal.Mapper base_subtotalFieldMapper = new Base_subtotal.Mapper();
      public final Shipping_incl_tax.Mapper shipping_incl_taxFieldMapper = new Shipping_incl_tax.Mapper();
      public final Selected_payment_method.Mapper selected_payment_methodFieldMapper = new Selected_payment_method.Mapper();
      public final Billing_address.Mapper billing_addressFieldMapper = new Billing_address.Mapper();
      public final Shipping_address.Mapper shipping_addressFieldMapper = new Shipping_address.Mapper();
      public final Item.Mapper itemFieldMapper = new Item.Mapper();
      public final Store_order.Mapper store_orderFieldMapper = new Store_order.Mapper();
      public final Inpost_point.Mapper inpost_pointFieldMapper = new Inpost_point.Mapper();
      public final Shipping_point.Mapper shipping_pointFieldMapper = new Shipping_point.Mapper();
      public final Dpd_parcel_shop_point.Mapper dpd_parcel_shop_pointFieldMapper = new Dpd_parcel_shop_point.Mapper();
      public final Speedy_parcel_shop_point.Mapper speedy_parcel_shop_pointFieldMapper = new Speedy_parcel_shop_point.Mapper();
      public final Store_pickup_place.Mapper store_pickup_placeFieldMapper = new Store_pickup_place.Mapper();

      @Override
      public CustomerOrderExt map(ResponseReader reader) {
        // Reads follow the table from index 0 upward, so that each value pairs with the right
        // ResponseField. The reader looks values up by the field's response name, and the indexes
        // only select which field is meant.
        final String __typename = reader.readString($responseFields[0]);
        final String orderNumber = reader.readString($responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        final String status = reader.readString($responseFields[3]);
        final String orderHash = reader.readString($responseFields[4]);
        // readBoolean returns a boxed Boolean, so an absent or null can_be_repaid arrives as null,
        // matching the optional flag at index 5.
        final Boolean canBeRepaid = reader.readBoolean($responseFields[5]);
        final String trackingIdentifier = reader.readString($responseFields[6]);
        // Object fields are read through an ObjectReader that forwards to the mapper for that
        // type. Every object field below follows the same shape, with only the table index and the
        // mapper changing.
        final Grand_total grandTotal = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Grand_total>() {
          @Override
          public Grand_total read(ResponseReader reader) {
            return grand_totalFieldMapper.map(reader);
          }
        });
        final Base_subtotal baseSubtotal = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Base_subtotal>() {
          @Override
          public Base_subtotal read(ResponseReader reader) {
            return base_subtotalFieldMapper.map(reader);
          }
        });
        final Shipping_incl_tax shippingInclTax = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Shipping_incl_tax>() {
          @Override
          public Shipping_incl_tax read(ResponseReader reader) {
            return shipping_incl_taxFieldMapper.map(reader);
          }
        });
        final Selected_payment_method selectedPaymentMethod = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Selected_payment_method>() {
          @Override
          public Selected_payment_method read(ResponseReader reader) {
            return selected_payment_methodFieldMapper.map(reader);
          }
        });
        final Billing_address billingAddress = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Billing_address>() {
          @Override
          public Billing_address read(ResponseReader reader) {
            return billing_addressFieldMapper.map(reader);
          }
        });
        final Shipping_address shippingAddress = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Shipping_address>() {
          @Override
          public Shipping_address read(ResponseReader reader) {
            return shipping_addressFieldMapper.map(reader);
          }
        });
        // Lists take two steps: the ListReader is called once per element, and each element is
        // read as an object through listItemReader.readObject and then mapped by itemFieldMapper.
        // The resulting list keeps the reply's element order.
        final List<Item> items = reader.readList($responseFields[13], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // The store orders use the same two-step list reading. Because the field is optional, the
        // whole list can come back as null, which the constructor accepts.
        final List<Store_order> storeOrders = reader.readList($responseFields[14], new ResponseReader.ListReader<Store_order>() {
          @Override
          public Store_order read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Store_order>() {
              @Override
              public Store_order read(ResponseReader reader) {
                return store_orderFieldMapper.map(reader);
              }
            });
          }
        });
        final Inpost_point inpostPoint = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Inpost_point>() {
          @Override
          public Inpost_point read(ResponseReader reader) {
            return inpost_pointFieldMapper.map(reader);
          }
        });
        final Shipping_point shippingPoint = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Shipping_point>() {
          @Override
          public Shipping_point read(ResponseReader reader) {
            return shipping_pointFieldMapper.map(reader);
          }
        });
        final Dpd_parcel_shop_point dpdParcelShopPoint = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Dpd_parcel_shop_point>() {
          @Override
          public Dpd_parcel_shop_point read(ResponseReader reader) {
            return dpd_parcel_shop_pointFieldMapper.map(reader);
          }
        });
        final Speedy_parcel_shop_point speedyParcelShopPoint = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Speedy_parcel_shop_point>() {
          @Override
          public Speedy_parcel_shop_point read(ResponseReader reader) {
            return speedy_parcel_shop_pointFieldMapper.map(reader);
          }
        });
        final Store_pickup_place storePickupPlace = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Store_pickup_place>() {
          @Override
          public Store_pickup_place read(ResponseReader reader) {
            return store_pickup_placeFieldMapper.map(reader);
          }
        });
        // Builds the order from the values just read, in the constructor's parameter order. Here a
        // null __typename or items list from the reader would throw, through the constructor's
        // checks.
        return new CustomerOrderExt(__typename, orderNumber, createdAt, status, orderHash, canBeRepaid, trackingIdentifier, grandTotal, baseSubtotal, shippingInclTax, selectedPaymentMethod, billingAddress, shippingAddress, items, storeOrders, inpostPoint, shippingPoint, dpdParcelShopPoint, speedyParcelShopPoint, storePickupPlace);
      }
    }
  }

  /**
   * The order's total amount, with the numeric value and the currency code read into separate
   * fields. Both may be null.
   */
  public static class Grand_total {
    /**
     * currency is read with forString even though it becomes an enum. The Mapper converts the raw
     * string itself, which is why no custom scalar adapter is involved.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    /**
     * Holds the enum, not the raw string. Marshalling turns it back into text through rawValue, so
     * the round trip keeps whatever raw text the enum value reports.
     */
    public final CurrencyEnum currency;

    public Grand_total(String __typename, Double value, CurrencyEnum currency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
      this.currency = currency;
    }

    public Double value() {
      return this.value;
    }

    public CurrencyEnum currency() {
      return this.currency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
          // A null currency is written as null. Otherwise the enum's rawValue is written, which is
          // the form CurrencyEnum.safeValueOf reads back in the Mapper.
          writer.writeString($responseFields[2], currency != null ? currency.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Grand_total{"
          + "__typename=" + __typename + ", "
          + "value=" + value + ", "
          + "currency=" + currency
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Grand_total) {
        Grand_total that = (Grand_total) o;
        // Double.equals compares the exact bit pattern. So two NaN values count as equal, while
        // 0.0 and −0.0 do not, and amounts that print alike but differ in the last bit are
        // unequal.
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
          && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.hashCode also works on the bit pattern, so it agrees with the Double.equals used
        // above, including for NaN and −0.0.
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Grand_total> {
      @Override
      public Grand_total map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        final String currencyRaw = reader.readString($responseFields[2]);
        // The raw string is converted only when present. A null currency stays null instead of
        // being passed to safeValueOf. How an unlisted code is handled is left to
        // CurrencyEnum.safeValueOf.
        final CurrencyEnum currency = currencyRaw != null ? CurrencyEnum.safeValueOf(currencyRaw) : null;
        return new Grand_total(__typename, value, currency);
      }
    }
  }

  /**
   * The order's base subtotal: __typename plus one optional Double. Its structure matches
   * Shipping_incl_tax and the per-item price classes, but it is a separate type tied to this field
   * of the query.
   */
  public static class Base_subtotal {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Base_subtotal(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeDouble takes the boxed value, so a null subtotal is written as a null field
          // rather than as 0.
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Base_subtotal{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Base_subtotal) {
        Base_subtotal that = (Base_subtotal) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Base_subtotal> {
      @Override
      public Base_subtotal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // There is no conversion here: the Double arrives as read, so any rounding of the amount
        // is left to the caller.
        final Double value = reader.readDouble($responseFields[1]);
        return new Base_subtotal(__typename, value);
      }
    }
  }

  /**
   * The shipping cost of the whole order including tax, as a single optional Double. It is read
   * and written exactly like Base_subtotal, through its own two-entry table.
   */
  public static class Shipping_incl_tax {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Shipping_incl_tax(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Index 1 is the value entry of this class's own table. Each class indexes only its own
          // $responseFields, never the parent's.
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Shipping_incl_tax{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shipping_incl_tax) {
        Shipping_incl_tax that = (Shipping_incl_tax) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Shipping_incl_tax> {
      @Override
      public Shipping_incl_tax map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Shipping_incl_tax(__typename, value);
      }
    }
  }

  /**
   * The chosen payment method of the order, as a code and a human-readable title. Both are
   * optional strings, so either can be null independently.
   */
  public static class Selected_payment_method {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String code;

    public final String title;

    public Selected_payment_method(String __typename, String code, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.title = title;
    }

    public String code() {
      return this.code;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Selected_payment_method{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "title=" + title
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Selected_payment_method) {
        Selected_payment_method that = (Selected_payment_method) o;
        // Code and title both count for equality, so two methods with the same code but different
        // titles are different values.
        return this.__typename.equals(that.__typename)
          && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Selected_payment_method> {
      @Override
      public Selected_payment_method map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new Selected_payment_method(__typename, code, title);
      }
    }
  }

  /**
   * The billing address of the order. Street is a list of strings, one per street line, and is not
   * a single value. Every field except __typename may be null.
   */
  public static class Billing_address {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastname", "lastname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("telephone", "telephone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address_house_number", "address_house_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address_local_number", "address_local_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vat_id", "vat_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String firstname;

    public final String lastname;

    public final String telephone;

    /**
     * A null street list and an empty list are different values for equals and hashCode. The list
     * is stored as given.
     */
    public final List<String> street;

    public final String addressHouseNumber;

    public final String addressLocalNumber;

    public final String postcode;

    public final String city;

    public final String company;

    /**
     * This field and its accessor keep the snake_case name vat_id, unlike the camelCase of the
     * other fields, so callers must use vat_id() to read it.
     */
    public final String vat_id;

    public Billing_address(String __typename, String firstname, String lastname, String telephone, List<String> street, String addressHouseNumber, String addressLocalNumber, String postcode, String city, String company, String vat_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstname = firstname;
      this.lastname = lastname;
      this.telephone = telephone;
      this.street = street;
      this.addressHouseNumber = addressHouseNumber;
      this.addressLocalNumber = addressLocalNumber;
      this.postcode = postcode;
      this.city = city;
      this.company = company;
      this.vat_id = vat_id;
    }

    public String firstname() {
      return this.firstname;
    }

    public String lastname() {
      return this.lastname;
    }

    public String telephone() {
      return this.telephone;
    }

    public List<String> street() {
      return this.street;
    }

    public String addressHouseNumber() {
      return this.addressHouseNumber;
    }

    public String addressLocalNumber() {
      return this.addressLocalNumber;
    }

    public String postcode() {
      return this.postcode;
    }

    public String city() {
      return this.city;
    }

    public String company() {
      return this.company;
    }

    public String vat_id() {
      return this.vat_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firstname);
          writer.writeString($responseFields[2], lastname);
          writer.writeString($responseFields[3], telephone);
          // Street lines are written as plain strings with writeString, not as nested objects, in
          // the list's own order.
          writer.writeList($responseFields[4], street, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[5], addressHouseNumber);
          writer.writeString($responseFields[6], addressLocalNumber);
          writer.writeString($responseFields[7], postcode);
          writer.writeString($responseFields[8], city);
          writer.writeString($responseFields[9], company);
          writer.writeString($responseFields[10], vat_id);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Billing_address{"
          + "__typename=" + __typename + ", "
          + "firstname=" + firstname + ", "
          + "lastname=" + lastname + ", "
          + "telephone=" + telephone + ", "
          + "street=" + street + ", "
          + "addressHouseNumber=" + addressHouseNumber + ", "
          + "addressLocalNumber=" + addressLocalNumber + ", "
          + "postcode=" + postcode + ", "
          + "city=" + city + ", "
          + "company=" + company + ", "
          + "vat_id=" + vat_id
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Billing_address) {
        Billing_address that = (Billing_address) o;
        // The street lines are compared as lists, so the same lines in a different order make two
        // addresses unequal.
        return this.__typename.equals(that.__typename)
          && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname))
          && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname))
          && ((this.telephone == null) ? (that.telephone == null) : this.telephone.equals(that.telephone))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.addressHouseNumber == null) ? (that.addressHouseNumber == null) : this.addressHouseNumber.equals(that.addressHouseNumber))
          && ((this.addressLocalNumber == null) ? (that.addressLocalNumber == null) : this.addressLocalNumber.equals(that.addressLocalNumber))
          && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
          && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
          && ((this.vat_id == null) ? (that.vat_id == null) : this.vat_id.equals(that.vat_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (firstname == null) ? 0 : firstname.hashCode();
        h *= 1000003;
        h ^= (lastname == null) ? 0 : lastname.hashCode();
        h *= 1000003;
        h ^= (telephone == null) ? 0 : telephone.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (addressHouseNumber == null) ? 0 : addressHouseNumber.hashCode();
        h *= 1000003;
        h ^= (addressLocalNumber == null) ? 0 : addressLocalNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (vat_id == null) ? 0 : vat_id.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Billing_address> {
      @Override
      public Billing_address map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firstname = reader.readString($responseFields[1]);
        final String lastname = reader.readString($responseFields[2]);
        final String telephone = reader.readString($responseFields[3]);
        // Scalar lists need no nested mapper: each element is read with listItemReader.readString,
        // and the result keeps the reply's line order.
        final List<String> street = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String addressHouseNumber = reader.readString($responseFields[5]);
        final String addressLocalNumber = reader.readString($responseFields[6]);
        final String postcode = reader.readString($responseFields[7]);
        final String city = reader.readString($responseFields[8]);
        final String company = reader.readString($responseFields[9]);
        final String vat_id = reader.readString($responseFields[10]);
        // The eleven values are passed in the constructor's order. Three neighbouring strings,
        // postcode, city and company, could be swapped without a compile error.
        return new Billing_address(__typename, firstname, lastname, telephone, street, addressHouseNumber, addressLocalNumber, postcode, city, company, vat_id);
      }
    }
  }

  /**
   * The shipping address of the whole order. It has the same eleven fields as Billing_address,
   * plus the shipping method nested inside it. Although the fields match, the two classes are
   * distinct types and never equal each other.
   */
  public static class Shipping_address {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastname", "lastname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("telephone", "telephone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address_house_number", "address_house_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address_local_number", "address_local_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vat_id", "vat_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("selected_shipping_method", "selected_shipping_method", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String firstname;

    public final String lastname;

    public final String telephone;

    public final List<String> street;

    public final String addressHouseNumber;

    public final String addressLocalNumber;

    public final String postcode;

    public final String city;

    public final String company;

    public final String vat_id;

    /**
     * The method chosen for this address. It is the variant with ext_logo, not the per-store
     * variant that has logo, price and additional_data.
     */
    public final Selected_shipping_method selectedShippingMethod;

    public Shipping_address(String __typename, String firstname, String lastname, String telephone, List<String> street, String addressHouseNumber, String addressLocalNumber, String postcode, String city, String company, String vat_id, Selected_shipping_method selectedShippingMethod) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstname = firstname;
      this.lastname = lastname;
      this.telephone = telephone;
      this.street = street;
      this.addressHouseNumber = addressHouseNumber;
      this.addressLocalNumber = addressLocalNumber;
      this.postcode = postcode;
      this.city = city;
      this.company = company;
      this.vat_id = vat_id;
      this.selectedShippingMethod = selectedShippingMethod;
    }

    public String firstname() {
      return this.firstname;
    }

    public String lastname() {
      return this.lastname;
    }

    public String telephone() {
      return this.telephone;
    }

    public List<String> street() {
      return this.street;
    }

    public String addressHouseNumber() {
      return this.addressHouseNumber;
    }

    public String addressLocalNumber() {
      return this.addressLocalNumber;
    }

    public String postcode() {
      return this.postcode;
    }

    public String city() {
      return this.city;
    }

    public String company() {
      return this.company;
    }

    public String vat_id() {
      return this.vat_id;
    }

    public Selected_shipping_method selectedShippingMethod() {
      return this.selectedShippingMethod;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firstname);
          writer.writeString($responseFields[2], lastname);
          writer.writeString($responseFields[3], telephone);
          writer.writeList($responseFields[4], street, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[5], addressHouseNumber);
          writer.writeString($responseFields[6], addressLocalNumber);
          writer.writeString($responseFields[7], postcode);
          writer.writeString($responseFields[8], city);
          writer.writeString($responseFields[9], company);
          writer.writeString($responseFields[10], vat_id);
          // Index 11 is the extra entry that Billing_address lacks. It is written last, matching
          // its position in this class's table.
          writer.writeObject($responseFields[11], selectedShippingMethod != null ? selectedShippingMethod.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Shipping_address{"
          + "__typename=" + __typename + ", "
          + "firstname=" + firstname + ", "
          + "lastname=" + lastname + ", "
          + "telephone=" + telephone + ", "
          + "street=" + street + ", "
          + "addressHouseNumber=" + addressHouseNumber + ", "
          + "addressLocalNumber=" + addressLocalNumber + ", "
          + "postcode=" + postcode + ", "
          + "city=" + city + ", "
          + "company=" + company + ", "
          + "vat_id=" + vat_id + ", "
          + "selectedShippingMethod=" + selectedShippingMethod
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shipping_address) {
        Shipping_address that = (Shipping_address) o;
        return this.__typename.equals(that.__typename)
          && ((this.firstname == null) ? (that.firstname == null) : this.firstname.equals(that.firstname))
          && ((this.lastname == null) ? (that.lastname == null) : this.lastname.equals(that.lastname))
          && ((this.telephone == null) ? (that.telephone == null) : this.telephone.equals(that.telephone))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.addressHouseNumber == null) ? (that.addressHouseNumber == null) : this.addressHouseNumber.equals(that.addressHouseNumber))
          && ((this.addressLocalNumber == null) ? (that.addressLocalNumber == null) : this.addressLocalNumber.equals(that.addressLocalNumber))
          && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
          && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
          && ((this.vat_id == null) ? (that.vat_id == null) : this.vat_id.equals(that.vat_id))
          && ((this.selectedShippingMethod == null) ? (that.selectedShippingMethod == null) : this.selectedShippingMethod.equals(that.selectedShippingMethod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (firstname == null) ? 0 : firstname.hashCode();
        h *= 1000003;
        h ^= (lastname == null) ? 0 : lastname.hashCode();
        h *= 1000003;
        h ^= (telephone == null) ? 0 : telephone.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (addressHouseNumber == null) ? 0 : addressHouseNumber.hashCode();
        h *= 1000003;
        h ^= (addressLocalNumber == null) ? 0 : addressLocalNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (vat_id == null) ? 0 : vat_id.hashCode();
        h *= 1000003;
        // The nested method is folded in last, so its cached hash is computed, if it was not
        // already, when this address's hash is first computed.
        h ^= (selectedShippingMethod == null) ? 0 : selectedShippingMethod.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Shipping_address> {
      /**
       * The Shipping_address mapper holds its own Selected_shipping_method mapper, which is
       * distinct from the mapper Store_order uses for Selected_shipping_method1.
       */
      public final Selected_shipping_method.Mapper selected_shipping_methodFieldMapper = new Selected_shipping_method.Mapper();

      @Override
      public Shipping_address map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firstname = reader.readString($responseFields[1]);
        final String lastname = reader.readString($responseFields[2]);
        final String telephone = reader.readString($responseFields[3]);
        final List<String> street = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String addressHouseNumber = reader.readString($responseFields[5]);
        final String addressLocalNumber = reader.readString($responseFields[6]);
        final String postcode = reader.readString($responseFields[7]);
        final String city = reader.readString($responseFields[8]);
        final String company = reader.readString($responseFields[9]);
        final String vat_id = reader.readString($responseFields[10]);
        // Read last, after all the address strings. A null method in the reply leaves the field
        // null, and the address is still built.
        final Selected_shipping_method selectedShippingMethod = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Selected_shipping_method>() {
          @Override
          public Selected_shipping_method read(ResponseReader reader) {
            return selected_shipping_methodFieldMapper.map(reader);
          }
        });
        return new Shipping_address(__typename, firstname, lastname, telephone, street, addressHouseNumber, addressLocalNumber, postcode, city, company, vat_id, selectedShippingMethod);
      }
    }
  }

  /**
   * The shipping method attached to the order's shipping address: code, description and ext_logo,
   * all optional strings. It carries no price; the per-store method class below does.
   */
  public static class Selected_shipping_method {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ext_logo", "ext_logo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String code;

    public final String description;

    /**
     * Holds the ext_logo value. The per-store variant reads a field named logo instead, so the two
     * cannot be merged without changing the query.
     */
    public final String extLogo;

    public Selected_shipping_method(String __typename, String code, String description, String extLogo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.description = description;
      this.extLogo = extLogo;
    }

    public String code() {
      return this.code;
    }

    public String description() {
      return this.description;
    }

    public String extLogo() {
      return this.extLogo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], extLogo);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Selected_shipping_method{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "description=" + description + ", "
          + "extLogo=" + extLogo
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Selected_shipping_method) {
        Selected_shipping_method that = (Selected_shipping_method) o;
        return this.__typename.equals(that.__typename)
          && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.extLogo == null) ? (that.extLogo == null) : this.extLogo.equals(that.extLogo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (extLogo == null) ? 0 : extLogo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Selected_shipping_method> {
      @Override
      public Selected_shipping_method map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String extLogo = reader.readString($responseFields[3]);
        // A method whose fields are all null is still built, as long as __typename is present.
        return new Selected_shipping_method(__typename, code, description, extLogo);
      }
    }
  }

  /**
   * One line item of the order. It holds the SKU and quantity, the parent product, four money
   * amounts each wrapped in its own class, a discount string and a discount percent. Items inside
   * store orders use Item1, which adds offerId.
   */
  public static class Item {
    /**
     * Eleven entries, indexed 0 to 10. id is read as Int here, while Store reads its id as a
     * String. Changing either type in the query means changing forInt or forString, the field type
     * and the reader call together.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("qty_ordered", "qty_ordered", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("product_parent", "product_parent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("original_price", "original_price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item_final_price_ext", "item_final_price_ext", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discount_loyalty_telda_tra", "discount_loyalty_telda_tra", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("discount_amount", "discount_amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discount_percent", "discount_percent", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A boxed Integer, so a missing id stays null instead of defaulting to 0.
     */
    public final Integer id;

    public final String sku;

    /**
     * The quantity is a Double, not an integer, so callers that need a count must convert it
     * themselves and decide how to round.
     */
    public final Double qtyOrdered;

    public final Product_parent productParent;

    public final Original_price originalPrice;

    public final Item_final_price_ext itemFinalPriceExt;

    public final Price price;

    /**
     * Read as a string with forString even though its neighbours are numbers. Any numeric use
     * needs parsing by the caller.
     */
    public final String discountLoyaltyTeldaTra;

    public final Discount_amount discountAmount;

    /**
     * A plain Double read straight from the item, unlike discount_amount, which comes wrapped in
     * its own object.
     */
    public final Double discountPercent;

    public Item(String __typename, Integer id, String sku, Double qtyOrdered, Product_parent productParent, Original_price originalPrice, Item_final_price_ext itemFinalPriceExt, Price price, String discountLoyaltyTeldaTra, Discount_amount discountAmount, Double discountPercent) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sku = sku;
      this.qtyOrdered = qtyOrdered;
      this.productParent = productParent;
      this.originalPrice = originalPrice;
      this.itemFinalPriceExt = itemFinalPriceExt;
      this.price = price;
      this.discountLoyaltyTeldaTra = discountLoyaltyTeldaTra;
      this.discountAmount = discountAmount;
      this.discountPercent = discountPercent;
    }

    public Integer id() {
      return this.id;
    }

    public String sku() {
      return this.sku;
    }

    public Double qtyOrdered() {
      return this.qtyOrdered;
    }

    public Product_parent productParent() {
      return this.productParent;
    }

    public Original_price originalPrice() {
      return this.originalPrice;
    }

    public Item_final_price_ext itemFinalPriceExt() {
      return this.itemFinalPriceExt;
    }

    public Price price() {
      return this.price;
    }

    public String discountLoyaltyTeldaTra() {
      return this.discountLoyaltyTeldaTra;
    }

    public Discount_amount discountAmount() {
      return this.discountAmount;
    }

    public Double discountPercent() {
      return this.discountPercent;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed Integer, so a null id is written as a null field.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], sku);
          writer.writeDouble($responseFields[3], qtyOrdered);
          writer.writeObject($responseFields[4], productParent != null ? productParent.marshaller() : null);
          writer.writeObject($responseFields[5], originalPrice != null ? originalPrice.marshaller() : null);
          writer.writeObject($responseFields[6], itemFinalPriceExt != null ? itemFinalPriceExt.marshaller() : null);
          writer.writeObject($responseFields[7], price != null ? price.marshaller() : null);
          writer.writeString($responseFields[8], discountLoyaltyTeldaTra);
          writer.writeObject($responseFields[9], discountAmount != null ? discountAmount.marshaller() : null);
          writer.writeDouble($responseFields[10], discountPercent);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sku=" + sku + ", "
          + "qtyOrdered=" + qtyOrdered + ", "
          + "productParent=" + productParent + ", "
          + "originalPrice=" + originalPrice + ", "
          + "itemFinalPriceExt=" + itemFinalPriceExt + ", "
          + "price=" + price + ", "
          + "discountLoyaltyTeldaTra=" + discountLoyaltyTeldaTra + ", "
          + "discountAmount=" + discountAmount + ", "
          + "discountPercent=" + discountPercent
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // All eleven fields take part, including the four price wrappers, which compare by their
        // own __typename and value.
        return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
          && ((this.qtyOrdered == null) ? (that.qtyOrdered == null) : this.qtyOrdered.equals(that.qtyOrdered))
          && ((this.productParent == null) ? (that.productParent == null) : this.productParent.equals(that.productParent))
          && ((this.originalPrice == null) ? (that.originalPrice == null) : this.originalPrice.equals(that.originalPrice))
          && ((this.itemFinalPriceExt == null) ? (that.itemFinalPriceExt == null) : this.itemFinalPriceExt.equals(that.itemFinalPriceExt))
          && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
          && ((this.discountLoyaltyTeldaTra == null) ? (that.discountLoyaltyTeldaTra == null) : this.discountLoyaltyTeldaTra.equals(that.discountLoyaltyTeldaTra))
          && ((this.discountAmount == null) ? (that.discountAmount == null) : this.discountAmount.equals(that.discountAmount))
          && ((this.discountPercent == null) ? (that.discountPercent == null) : this.discountPercent.equals(that.discountPercent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sku == null) ? 0 : sku.hashCode();
        h *= 1000003;
        h ^= (qtyOrdered == null) ? 0 : qtyOrdered.hashCode();
        h *= 1000003;
        h ^= (productParent == null) ? 0 : productParent.hashCode();
        h *= 1000003;
        h ^= (originalPrice == null) ? 0 : originalPrice.hashCode();
        h *= 1000003;
        h ^= (itemFinalPriceExt == null) ? 0 : itemFinalPriceExt.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (discountLoyaltyTeldaTra == null) ? 0 : discountLoyaltyTeldaTra.hashCode();
        h *= 1000003;
        h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
        h *= 1000003;
        h ^= (discountPercent == null) ? 0 : discountPercent.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Five nested mappers, one per object field of an item. Each is built with this mapper and
     * shared by every item in the items list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Product_parent.Mapper product_parentFieldMapper = new Product_parent.Mapper();
      public final Original_price.Mapper original_priceFieldMapper = new Original_price.Mapper();
      public final Item_final_price_ext.Mapper item_final_price_extFieldMapper = new Item_final_price_ext.Mapper();
      public final Price.Mapper priceFieldMapper = new Price.Mapper();
      public final Discount_amount.Mapper discount_amountFieldMapper = new Discount_amount.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt gives a boxed Integer, matching the forInt entry at index 1.
        final Integer id = reader.readInt($responseFields[1]);
        final String sku = reader.readString($responseFields[2]);
        final Double qtyOrdered = reader.readDouble($responseFields[3]);
        final Product_parent productParent = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Product_parent>() {
          @Override
          public Product_parent read(ResponseReader reader) {
            return product_parentFieldMapper.map(reader);
          }
        });
        final Original_price originalPrice = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Original_price>() {
          @Override
          public Original_price read(ResponseReader reader) {
            return original_priceFieldMapper.map(reader);
          }
        });
        final Item_final_price_ext itemFinalPriceExt = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Item_final_price_ext>() {
          @Override
          public Item_final_price_ext read(ResponseReader reader) {
            return item_final_price_extFieldMapper.map(reader);
          }
        });
        final Price price = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Price>() {
          @Override
          public Price read(ResponseReader reader) {
            return priceFieldMapper.map(reader);
          }
        });
        final String discountLoyaltyTeldaTra = reader.readString($responseFields[8]);
        final Discount_amount discountAmount = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Discount_amount>() {
          @Override
          public Discount_amount read(ResponseReader reader) {
            return discount_amountFieldMapper.map(reader);
          }
        });
        // Read after discountAmount because index 10 follows index 9 in the table. Reading out of
        // order would pair values with the wrong entries.
        final Double discountPercent = reader.readDouble($responseFields[10]);
        return new Item(__typename, id, sku, qtyOrdered, productParent, originalPrice, itemFinalPriceExt, price, discountLoyaltyTeldaTra, discountAmount, discountPercent);
      }
    }
  }

  /**
   * The parent product of a line item: its Integer id, SKU and name. It is reached only from Item;
   * store-order items use Product_parent1.
   */
  public static class Product_parent {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String sku;

    public final String name;

    public Product_parent(String __typename, Integer id, String sku, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sku = sku;
      this.name = name;
    }

    public Integer id() {
      return this.id;
    }

    public String sku() {
      return this.sku;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], sku);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Product_parent{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sku=" + sku + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product_parent) {
        Product_parent that = (Product_parent) o;
        return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sku == null) ? 0 : sku.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Product_parent> {
      @Override
      public Product_parent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String sku = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Product_parent(__typename, id, sku, name);
      }
    }
  }

  /**
   * The item's original price as one optional Double. Separate from Item_final_price_ext and Price
   * even though all three have the same shape, because each stands for a different field of the
   * item.
   */
  public static class Original_price {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Original_price(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Original_price{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Original_price) {
        Original_price that = (Original_price) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Original_price> {
      @Override
      public Original_price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Original_price(__typename, value);
      }
    }
  }

  /**
   * Holds the item_final_price_ext amount of an item. Same two-field layout as Original_price, but
   * its own type, so a value from one field can never equal a value from another.
   */
  public static class Item_final_price_ext {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Item_final_price_ext(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Item_final_price_ext{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item_final_price_ext) {
        Item_final_price_ext that = (Item_final_price_ext) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Item_final_price_ext> {
      @Override
      public Item_final_price_ext map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Item_final_price_ext(__typename, value);
      }
    }
  }

  /**
   * Holds the item's price field. Which of the three item amounts a screen should show is not
   * decided here; this class only carries the number.
   */
  public static class Price {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Price(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Price{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Price> {
      @Override
      public Price map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Price(__typename, value);
      }
    }
  }

  /**
   * The item's discount amount as a wrapped Double. Its companion discount_percent sits directly
   * on Item as a plain Double.
   */
  public static class Discount_amount {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Discount_amount(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Discount_amount{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Discount_amount) {
        Discount_amount that = (Discount_amount) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Discount_amount> {
      @Override
      public Discount_amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Discount_amount(__typename, value);
      }
    }
  }

  /**
   * One per-store part of the order: its own number and status, its own items, the selling store,
   * and the shipping method for that store. Unlike the top-level order, its items list is optional
   * and is not null-checked.
   */
  public static class Store_order {
    /**
     * Six entries, indexed 0 to 5. items at index 3 is marked optional (true), in contrast with
     * index 13 of the CustomerOrderExt table.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_order_number", "store_order_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("store", "store", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("selected_shipping_method", "selected_shipping_method", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String storeOrderNumber;

    public final String status;

    /**
     * Uses Item1, not Item. Code that handles both the order-level and the store-level item lists
     * needs to deal with two types.
     */
    public final List<Item1> items;

    public final Store store;

    public final Selected_shipping_method1 selectedShippingMethod;

    public Store_order(String __typename, String storeOrderNumber, String status, List<Item1> items, Store store, Selected_shipping_method1 selectedShippingMethod) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.storeOrderNumber = storeOrderNumber;
      this.status = status;
      // Stored without a null check, so callers of items() must expect null as well as an empty
      // list.
      this.items = items;
      this.store = store;
      this.selectedShippingMethod = selectedShippingMethod;
    }

    public String storeOrderNumber() {
      return this.storeOrderNumber;
    }

    public String status() {
      return this.status;
    }

    public List<Item1> items() {
      return this.items;
    }

    public Store store() {
      return this.store;
    }

    public Selected_shipping_method1 selectedShippingMethod() {
      return this.selectedShippingMethod;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], storeOrderNumber);
          writer.writeString($responseFields[2], status);
          // Each element is written through Item1's own marshaller, so offer_id goes out along
          // with the other item fields.
          writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item1 $item : (List<Item1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[4], store != null ? store.marshaller() : null);
          writer.writeObject($responseFields[5], selectedShippingMethod != null ? selectedShippingMethod.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Store_order{"
          + "__typename=" + __typename + ", "
          + "storeOrderNumber=" + storeOrderNumber + ", "
          + "status=" + status + ", "
          + "items=" + items + ", "
          + "store=" + store + ", "
          + "selectedShippingMethod=" + selectedShippingMethod
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store_order) {
        Store_order that = (Store_order) o;
        return this.__typename.equals(that.__typename)
          && ((this.storeOrderNumber == null) ? (that.storeOrderNumber == null) : this.storeOrderNumber.equals(that.storeOrderNumber))
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
          && ((this.store == null) ? (that.store == null) : this.store.equals(that.store))
          && ((this.selectedShippingMethod == null) ? (that.selectedShippingMethod == null) : this.selectedShippingMethod.equals(that.selectedShippingMethod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (storeOrderNumber == null) ? 0 : storeOrderNumber.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (store == null) ? 0 : store.hashCode();
        h *= 1000003;
        h ^= (selectedShippingMethod == null) ? 0 : selectedShippingMethod.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Store_order> {
      /**
       * The three nested mappers for the store-order types are held here. They are separate from
       * those in CustomerOrderExt.Mapper even where the shapes match.
       */
      public final Item1.Mapper item1FieldMapper = new Item1.Mapper();
      public final Store.Mapper storeFieldMapper = new Store.Mapper();
      public final Selected_shipping_method1.Mapper selected_shipping_method1FieldMapper = new Selected_shipping_method1.Mapper();

      @Override
      public Store_order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String storeOrderNumber = reader.readString($responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        // The store-order items are mapped by item1FieldMapper, one element at a time, keeping the
        // reply's order.
        final List<Item1> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item1>() {
          @Override
          public Item1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item1>() {
              @Override
              public Item1 read(ResponseReader reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        final Store store = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Store>() {
          @Override
          public Store read(ResponseReader reader) {
            return storeFieldMapper.map(reader);
          }
        });
        final Selected_shipping_method1 selectedShippingMethod = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Selected_shipping_method1>() {
          @Override
          public Selected_shipping_method1 read(ResponseReader reader) {
            return selected_shipping_method1FieldMapper.map(reader);
          }
        });
        return new Store_order(__typename, storeOrderNumber, status, items, store, selectedShippingMethod);
      }
    }
  }

  /**
   * A line item inside a store order. It has the same first eleven fields as Item, plus offerId at
   * index 11, and its nested objects use the 1-suffixed classes.
   */
  public static class Item1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("qty_ordered", "qty_ordered", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("product_parent", "product_parent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("original_price", "original_price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item_final_price_ext", "item_final_price_ext", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discount_loyalty_telda_tra", "discount_loyalty_telda_tra", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("discount_amount", "discount_amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discount_percent", "discount_percent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("offer_id", "offer_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String sku;

    public final Double qtyOrdered;

    public final Product_parent1 productParent;

    public final Original_price1 originalPrice;

    public final Item_final_price_ext1 itemFinalPriceExt;

    public final Price1 price;

    public final String discountLoyaltyTeldaTra;

    public final Discount_amount1 discountAmount;

    public final Double discountPercent;

    /**
     * The only field Item lacks. Because it is read last, its table entry must stay at index 11.
     */
    public final String offerId;

    public Item1(String __typename, Integer id, String sku, Double qtyOrdered, Product_parent1 productParent, Original_price1 originalPrice, Item_final_price_ext1 itemFinalPriceExt, Price1 price, String discountLoyaltyTeldaTra, Discount_amount1 discountAmount, Double discountPercent, String offerId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sku = sku;
      this.qtyOrdered = qtyOrdered;
      this.productParent = productParent;
      this.originalPrice = originalPrice;
      this.itemFinalPriceExt = itemFinalPriceExt;
      this.price = price;
      this.discountLoyaltyTeldaTra = discountLoyaltyTeldaTra;
      this.discountAmount = discountAmount;
      this.discountPercent = discountPercent;
      this.offerId = offerId;
    }

    public Integer id() {
      return this.id;
    }

    public String sku() {
      return this.sku;
    }

    public Double qtyOrdered() {
      return this.qtyOrdered;
    }

    public Product_parent1 productParent() {
      return this.productParent;
    }

    public Original_price1 originalPrice() {
      return this.originalPrice;
    }

    public Item_final_price_ext1 itemFinalPriceExt() {
      return this.itemFinalPriceExt;
    }

    public Price1 price() {
      return this.price;
    }

    public String discountLoyaltyTeldaTra() {
      return this.discountLoyaltyTeldaTra;
    }

    public Discount_amount1 discountAmount() {
      return this.discountAmount;
    }

    public Double discountPercent() {
      return this.discountPercent;
    }

    public String offerId() {
      return this.offerId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], sku);
          writer.writeDouble($responseFields[3], qtyOrdered);
          writer.writeObject($responseFields[4], productParent != null ? productParent.marshaller() : null);
          writer.writeObject($responseFields[5], originalPrice != null ? originalPrice.marshaller() : null);
          writer.writeObject($responseFields[6], itemFinalPriceExt != null ? itemFinalPriceExt.marshaller() : null);
          writer.writeObject($responseFields[7], price != null ? price.marshaller() : null);
          writer.writeString($responseFields[8], discountLoyaltyTeldaTra);
          writer.writeObject($responseFields[9], discountAmount != null ? discountAmount.marshaller() : null);
          writer.writeDouble($responseFields[10], discountPercent);
          // Written last, at index 11, matching its place in the table and in the Mapper.
          writer.writeString($responseFields[11], offerId);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Item1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sku=" + sku + ", "
          + "qtyOrdered=" + qtyOrdered + ", "
          + "productParent=" + productParent + ", "
          + "originalPrice=" + originalPrice + ", "
          + "itemFinalPriceExt=" + itemFinalPriceExt + ", "
          + "price=" + price + ", "
          + "discountLoyaltyTeldaTra=" + discountLoyaltyTeldaTra + ", "
          + "discountAmount=" + discountAmount + ", "
          + "discountPercent=" + discountPercent + ", "
          + "offerId=" + offerId
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
          && ((this.qtyOrdered == null) ? (that.qtyOrdered == null) : this.qtyOrdered.equals(that.qtyOrdered))
          && ((this.productParent == null) ? (that.productParent == null) : this.productParent.equals(that.productParent))
          && ((this.originalPrice == null) ? (that.originalPrice == null) : this.originalPrice.equals(that.originalPrice))
          && ((this.itemFinalPriceExt == null) ? (that.itemFinalPriceExt == null) : this.itemFinalPriceExt.equals(that.itemFinalPriceExt))
          && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
          && ((this.discountLoyaltyTeldaTra == null) ? (that.discountLoyaltyTeldaTra == null) : this.discountLoyaltyTeldaTra.equals(that.discountLoyaltyTeldaTra))
          && ((this.discountAmount == null) ? (that.discountAmount == null) : this.discountAmount.equals(that.discountAmount))
          && ((this.discountPercent == null) ? (that.discountPercent == null) : this.discountPercent.equals(that.discountPercent))
          && ((this.offerId == null) ? (that.offerId == null) : this.offerId.equals(that.offerId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sku == null) ? 0 : sku.hashCode();
        h *= 1000003;
        h ^= (qtyOrdered == null) ? 0 : qtyOrdered.hashCode();
        h *= 1000003;
        h ^= (productParent == null) ? 0 : productParent.hashCode();
        h *= 1000003;
        h ^= (originalPrice == null) ? 0 : originalPrice.hashCode();
        h *= 1000003;
        h ^= (itemFinalPriceExt == null) ? 0 : itemFinalPriceExt.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (discountLoyaltyTeldaTra == null) ? 0 : discountLoyaltyTeldaTra.hashCode();
        h *= 1000003;
        h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
        h *= 1000003;
        h ^= (discountPercent == null) ? 0 : discountPercent.hashCode();
        h *= 1000003;
        h ^= (offerId == null) ? 0 : offerId.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Five mappers for the 1-suffixed nested types. Mixing them up with Item's mappers would not
     * compile, since each returns its own type.
     */
    public static final class Mapper implements ResponseFieldMapper<Item1> {
      public final Product_parent1.Mapper product_parent1FieldMapper = new Product_parent1.Mapper();
      public final Original_price1.Mapper original_price1FieldMapper = new Original_price1.Mapper();
      public final Item_final_price_ext1.Mapper item_final_price_ext1FieldMapper = new Item_final_price_ext1.Mapper();
      public final Price1.Mapper price1FieldMapper = new Price1.Mapper();
      public final Discount_amount1.Mapper discount_amount1FieldMapper = new Discount_amount1.Mapper();

      @Override
      public Item1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String sku = reader.readString($responseFields[2]);
        final Double qtyOrdered = reader.readDouble($responseFields[3]);
        final Product_parent1 productParent = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Product_parent1>() {
          @Override
          public Product_parent1 read(ResponseReader reader) {
            return product_parent1FieldMapper.map(reader);
          }
        });
        final Original_price1 originalPrice = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Original_price1>() {
          @Override
          public Original_price1 read(ResponseReader reader) {
            return original_price1FieldMapper.map(reader);
          }
        });
        final Item_final_price_ext1 itemFinalPriceExt = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Item_final_price_ext1>() {
          @Override
          public Item_final_price_ext1 read(ResponseReader reader) {
            return item_final_price_ext1FieldMapper.map(reader);
          }
        });
        final Price1 price = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Price1>() {
          @Override
          public Price1 read(ResponseReader reader) {
            return price1FieldMapper.map(reader);
          }
        });
        final String discountLoyaltyTeldaTra = reader.readString($responseFields[8]);
        final Discount_amount1 discountAmount = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Discount_amount1>() {
          @Override
          public Discount_amount1 read(ResponseReader reader) {
            return discount_amount1FieldMapper.map(reader);
          }
        });
        final Double discountPercent = reader.readDouble($responseFields[10]);
        // Read after discountPercent, completing the twelve reads before the constructor call.
        final String offerId = reader.readString($responseFields[11]);
        return new Item1(__typename, id, sku, qtyOrdered, productParent, originalPrice, itemFinalPriceExt, price, discountLoyaltyTeldaTra, discountAmount, discountPercent, offerId);
      }
    }
  }

  /**
   * The parent product of a store-order item, with the same id, SKU and name fields as
   * Product_parent. Kept as a separate type because it is reached through store_orders.
   */
  public static class Product_parent1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String sku;

    public final String name;

    public Product_parent1(String __typename, Integer id, String sku, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sku = sku;
      this.name = name;
    }

    public Integer id() {
      return this.id;
    }

    public String sku() {
      return this.sku;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], sku);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Product_parent1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sku=" + sku + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product_parent1) {
        Product_parent1 that = (Product_parent1) o;
        return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sku == null) ? 0 : sku.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Product_parent1> {
      @Override
      public Product_parent1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String sku = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Product_parent1(__typename, id, sku, name);
      }
    }
  }

  /**
   * A store-order item's original price. Same layout as Original_price, but a value of one type
   * never equals a value of the other, since equals checks instanceof.
   */
  public static class Original_price1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Original_price1(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Original_price1{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Original_price1) {
        Original_price1 that = (Original_price1) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Original_price1> {
      @Override
      public Original_price1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Original_price1(__typename, value);
      }
    }
  }

  /**
   * A store-order item's final price, with the same single optional Double as its order-level
   * twin.
   */
  public static class Item_final_price_ext1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Item_final_price_ext1(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Item_final_price_ext1{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item_final_price_ext1) {
        Item_final_price_ext1 that = (Item_final_price_ext1) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Item_final_price_ext1> {
      @Override
      public Item_final_price_ext1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Item_final_price_ext1(__typename, value);
      }
    }
  }

  /**
   * A store-order item's price field, read and written through its own two-entry table.
   */
  public static class Price1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Price1(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Price1{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price1) {
        Price1 that = (Price1) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Price1> {
      @Override
      public Price1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Price1(__typename, value);
      }
    }
  }

  /**
   * A store-order item's discount amount. The matching discountPercent is a plain Double on Item1.
   */
  public static class Discount_amount1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double value;

    public Discount_amount1(String __typename, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Discount_amount1{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Discount_amount1) {
        Discount_amount1 that = (Discount_amount1) o;
        return this.__typename.equals(that.__typename)
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Discount_amount1> {
      @Override
      public Discount_amount1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double value = reader.readDouble($responseFields[1]);
        return new Discount_amount1(__typename, value);
      }
    }
  }

  /**
   * The store a store order belongs to: a String id, a name, an internal flag and optional
   * details. The id type differs from the Integer ids of items and products.
   */
  public static class Store {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("internal", "internal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("details", "details", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * The id is read as a String, so it is compared as text. "7" and "07" are different ids.
     */
    public final String id;

    public final String name;

    /**
     * A boxed Boolean that stays null when the reply omits it. That is not the same as false.
     */
    public final Boolean internal;

    public final Details details;

    public Store(String __typename, String id, String name, Boolean internal, Details details) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.internal = internal;
      this.details = details;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public Boolean internal() {
      return this.internal;
    }

    public Details details() {
      return this.details;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeBoolean($responseFields[3], internal);
          // details is written as a nested object, or as null when it is absent.
          writer.writeObject($responseFields[4], details != null ? details.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Store{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "internal=" + internal + ", "
          + "details=" + details
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store) {
        Store that = (Store) o;
        return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.internal == null) ? (that.internal == null) : this.internal.equals(that.internal))
          && ((this.details == null) ? (that.details == null) : this.details.equals(that.details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (internal == null) ? 0 : internal.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Store> {
      /**
       * The Details mapper is created with each Store.Mapper and, through it, its Address mapper.
       */
      public final Details.Mapper detailsFieldMapper = new Details.Mapper();

      @Override
      public Store map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Boolean internal = reader.readBoolean($responseFields[3]);
        final Details details = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Details>() {
          @Override
          public Details read(ResponseReader reader) {
            return detailsFieldMapper.map(reader);
          }
        });
        return new Store(__typename, id, name, internal, details);
      }
    }
  }

  /**
   * Extra store data: a nested address and three optional strings named tax_number, return_policy
   * and privacy_policy.
   */
  public static class Details {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tax_number", "tax_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("return_policy", "return_policy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("privacy_policy", "privacy_policy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null even when Details is present, since the table marks it optional.
     */
    public final Address address;

    public final String taxNumber;

    public final String returnPolicy;

    public final String privacyPolicy;

    public Details(String __typename, Address address, String taxNumber, String returnPolicy, String privacyPolicy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = address;
      this.taxNumber = taxNumber;
      this.returnPolicy = returnPolicy;
      this.privacyPolicy = privacyPolicy;
    }

    public Address address() {
      return this.address;
    }

    public String taxNumber() {
      return this.taxNumber;
    }

    public String returnPolicy() {
      return this.returnPolicy;
    }

    public String privacyPolicy() {
      return this.privacyPolicy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], address != null ? address.marshaller() : null);
          writer.writeString($responseFields[2], taxNumber);
          writer.writeString($responseFields[3], returnPolicy);
          writer.writeString($responseFields[4], privacyPolicy);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Details{"
          + "__typename=" + __typename + ", "
          + "address=" + address + ", "
          + "taxNumber=" + taxNumber + ", "
          + "returnPolicy=" + returnPolicy + ", "
          + "privacyPolicy=" + privacyPolicy
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Details) {
        Details that = (Details) o;
        return this.__typename.equals(that.__typename)
          && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
          && ((this.taxNumber == null) ? (that.taxNumber == null) : this.taxNumber.equals(that.taxNumber))
          && ((this.returnPolicy == null) ? (that.returnPolicy == null) : this.returnPolicy.equals(that.returnPolicy))
          && ((this.privacyPolicy == null) ? (that.privacyPolicy == null) : this.privacyPolicy.equals(that.privacyPolicy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (taxNumber == null) ? 0 : taxNumber.hashCode();
        h *= 1000003;
        h ^= (returnPolicy == null) ? 0 : returnPolicy.hashCode();
        h *= 1000003;
        h ^= (privacyPolicy == null) ? 0 : privacyPolicy.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Details> {
      /**
       * Address is the deepest nested object under a store, so this is the last mapper on that
       * path.
       */
      public final Address.Mapper addressFieldMapper = new Address.Mapper();

      @Override
      public Details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Address address = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Address>() {
          @Override
          public Address read(ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        final String taxNumber = reader.readString($responseFields[2]);
        final String returnPolicy = reader.readString($responseFields[3]);
        final String privacyPolicy = reader.readString($responseFields[4]);
        return new Details(__typename, address, taxNumber, returnPolicy, privacyPolicy);
      }
    }
  }

  /**
   * A store's postal address, with two street lines as separate fields rather than as a list like
   * Billing_address.street.
   */
  public static class Address {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("zip_code", "zip_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street1", "street1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street2", "street2", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String country;

    public final String city;

    /**
     * Read from the zip_code key, unlike the postcode keys used by the order addresses, so a
     * shared address helper would need to map between the two names.
     */
    public final String zipCode;

    public final String street1;

    public final String street2;

    public Address(String __typename, String country, String city, String zipCode, String street1, String street2) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.country = country;
      this.city = city;
      this.zipCode = zipCode;
      this.street1 = street1;
      this.street2 = street2;
    }

    public String country() {
      return this.country;
    }

    public String city() {
      return this.city;
    }

    public String zipCode() {
      return this.zipCode;
    }

    public String street1() {
      return this.street1;
    }

    public String street2() {
      return this.street2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], country);
          writer.writeString($responseFields[2], city);
          writer.writeString($responseFields[3], zipCode);
          writer.writeString($responseFields[4], street1);
          writer.writeString($responseFields[5], street2);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Address{"
          + "__typename=" + __typename + ", "
          + "country=" + country + ", "
          + "city=" + city + ", "
          + "zipCode=" + zipCode + ", "
          + "street1=" + street1 + ", "
          + "street2=" + street2
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        return this.__typename.equals(that.__typename)
          && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
          && ((this.zipCode == null) ? (that.zipCode == null) : this.zipCode.equals(that.zipCode))
          && ((this.street1 == null) ? (that.street1 == null) : this.street1.equals(that.street1))
          && ((this.street2 == null) ? (that.street2 == null) : this.street2.equals(that.street2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (zipCode == null) ? 0 : zipCode.hashCode();
        h *= 1000003;
        h ^= (street1 == null) ? 0 : street1.hashCode();
        h *= 1000003;
        h ^= (street2 == null) ? 0 : street2.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Address> {
      @Override
      public Address map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String country = reader.readString($responseFields[1]);
        final String city = reader.readString($responseFields[2]);
        final String zipCode = reader.readString($responseFields[3]);
        final String street1 = reader.readString($responseFields[4]);
        final String street2 = reader.readString($responseFields[5]);
        return new Address(__typename, country, city, zipCode, street1, street2);
      }
    }
  }

  /**
   * The shipping method of one store order: code, description, logo, a Double price and the
   * additional data that names the pickup point. This is a different type from the order-level
   * Selected_shipping_method.
   */
  public static class Selected_shipping_method1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("additional_data", "additional_data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String code;

    public final String description;

    public final String logo;

    /**
     * The shipping price is a boxed Double. A null means no price was reported, which is not the
     * same as free shipping.
     */
    public final Double price;

    /**
     * Holds the store order's pickup-point details. It may be null, and each point inside it may
     * also be null.
     */
    public final Additional_data additionalData;

    public Selected_shipping_method1(String __typename, String code, String description, String logo, Double price, Additional_data additionalData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.description = description;
      this.logo = logo;
      this.price = price;
      this.additionalData = additionalData;
    }

    public String code() {
      return this.code;
    }

    public String description() {
      return this.description;
    }

    public String logo() {
      return this.logo;
    }

    public Double price() {
      return this.price;
    }

    public Additional_data additionalData() {
      return this.additionalData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], logo);
          writer.writeDouble($responseFields[4], price);
          writer.writeObject($responseFields[5], additionalData != null ? additionalData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Selected_shipping_method1{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "description=" + description + ", "
          + "logo=" + logo + ", "
          + "price=" + price + ", "
          + "additionalData=" + additionalData
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Selected_shipping_method1) {
        Selected_shipping_method1 that = (Selected_shipping_method1) o;
        return this.__typename.equals(that.__typename)
          && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
          && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
          && ((this.additionalData == null) ? (that.additionalData == null) : this.additionalData.equals(that.additionalData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (additionalData == null) ? 0 : additionalData.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Selected_shipping_method1> {
      /**
       * Only one nested mapper is needed here, because all other fields of this method are
       * scalars.
       */
      public final Additional_data.Mapper additional_dataFieldMapper = new Additional_data.Mapper();

      @Override
      public Selected_shipping_method1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String logo = reader.readString($responseFields[3]);
        final Double price = reader.readDouble($responseFields[4]);
        final Additional_data additionalData = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Additional_data>() {
          @Override
          public Additional_data read(ResponseReader reader) {
            return additional_dataFieldMapper.map(reader);
          }
        });
        return new Selected_shipping_method1(__typename, code, description, logo, price, additionalData);
      }
    }
  }

  /**
   * Groups the five possible pickup-point objects for a store order. Each is an optional field,
   * and nothing here enforces that only one of them is set.
   */
  public static class Additional_data {
    /**
     * Six entries: __typename and the five point objects, in the same order as the five point
     * fields on CustomerOrderExt.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("inpost_point", "inpost_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shipping_point", "shipping_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dpd_parcel_shop_point", "dpd_parcel_shop_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("speedy_parcel_shop_point", "speedy_parcel_shop_point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("store_pickup_place", "store_pickup_place", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Inpost_point1 inpostPoint;

    public final Shipping_point1 shippingPoint;

    public final Dpd_parcel_shop_point1 dpdParcelShopPoint;

    public final Speedy_parcel_shop_point1 speedyParcelShopPoint;

    public final Store_pickup_place1 storePickupPlace;

    public Additional_data(String __typename, Inpost_point1 inpostPoint, Shipping_point1 shippingPoint, Dpd_parcel_shop_point1 dpdParcelShopPoint, Speedy_parcel_shop_point1 speedyParcelShopPoint, Store_pickup_place1 storePickupPlace) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.inpostPoint = inpostPoint;
      this.shippingPoint = shippingPoint;
      this.dpdParcelShopPoint = dpdParcelShopPoint;
      this.speedyParcelShopPoint = speedyParcelShopPoint;
      this.storePickupPlace = storePickupPlace;
    }

    public Inpost_point1 inpostPoint() {
      return this.inpostPoint;
    }

    public Shipping_point1 shippingPoint() {
      return this.shippingPoint;
    }

    public Dpd_parcel_shop_point1 dpdParcelShopPoint() {
      return this.dpdParcelShopPoint;
    }

    public Speedy_parcel_shop_point1 speedyParcelShopPoint() {
      return this.speedyParcelShopPoint;
    }

    public Store_pickup_place1 storePickupPlace() {
      return this.storePickupPlace;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], inpostPoint != null ? inpostPoint.marshaller() : null);
          writer.writeObject($responseFields[2], shippingPoint != null ? shippingPoint.marshaller() : null);
          writer.writeObject($responseFields[3], dpdParcelShopPoint != null ? dpdParcelShopPoint.marshaller() : null);
          writer.writeObject($responseFields[4], speedyParcelShopPoint != null ? speedyParcelShopPoint.marshaller() : null);
          writer.writeObject($responseFields[5], storePickupPlace != null ? storePickupPlace.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Additional_data{"
          + "__typename=" + __typename + ", "
          + "inpostPoint=" + inpostPoint + ", "
          + "shippingPoint=" + shippingPoint + ", "
          + "dpdParcelShopPoint=" + dpdParcelShopPoint + ", "
          + "speedyParcelShopPoint=" + speedyParcelShopPoint + ", "
          + "storePickupPlace=" + storePickupPlace
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Additional_data) {
        Additional_data that = (Additional_data) o;
        return this.__typename.equals(that.__typename)
          && ((this.inpostPoint == null) ? (that.inpostPoint == null) : this.inpostPoint.equals(that.inpostPoint))
          && ((this.shippingPoint == null) ? (that.shippingPoint == null) : this.shippingPoint.equals(that.shippingPoint))
          && ((this.dpdParcelShopPoint == null) ? (that.dpdParcelShopPoint == null) : this.dpdParcelShopPoint.equals(that.dpdParcelShopPoint))
          && ((this.speedyParcelShopPoint == null) ? (that.speedyParcelShopPoint == null) : this.speedyParcelShopPoint.equals(that.speedyParcelShopPoint))
          && ((this.storePickupPlace == null) ? (that.storePickupPlace == null) : this.storePickupPlace.equals(that.storePickupPlace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (inpostPoint == null) ? 0 : inpostPoint.hashCode();
        h *= 1000003;
        h ^= (shippingPoint == null) ? 0 : shippingPoint.hashCode();
        h *= 1000003;
        h ^= (dpdParcelShopPoint == null) ? 0 : dpdParcelShopPoint.hashCode();
        h *= 1000003;
        h ^= (speedyParcelShopPoint == null) ? 0 : speedyParcelShopPoint.hashCode();
        h *= 1000003;
        h ^= (storePickupPlace == null) ? 0 : storePickupPlace.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Additional_data> {
      /**
       * Five mappers for the 1-suffixed point types, each created with this
       * Additional_data.Mapper.
       */
      public final Inpost_point1.Mapper inpost_point1FieldMapper = new Inpost_point1.Mapper();
      public final Shipping_point1.Mapper shipping_point1FieldMapper = new Shipping_point1.Mapper();
      public final Dpd_parcel_shop_point1.Mapper dpd_parcel_shop_point1FieldMapper = new Dpd_parcel_shop_point1.Mapper();
      public final Speedy_parcel_shop_point1.Mapper speedy_parcel_shop_point1FieldMapper = new Speedy_parcel_shop_point1.Mapper();
      public final Store_pickup_place1.Mapper store_pickup_place1FieldMapper = new Store_pickup_place1.Mapper();

      @Override
      public Additional_data map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Inpost_point1 inpostPoint = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Inpost_point1>() {
          @Override
          public Inpost_point1 read(ResponseReader reader) {
            return inpost_point1FieldMapper.map(reader);
          }
        });
        final Shipping_point1 shippingPoint = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Shipping_point1>() {
          @Override
          public Shipping_point1 read(ResponseReader reader) {
            return shipping_point1FieldMapper.map(reader);
          }
        });
        final Dpd_parcel_shop_point1 dpdParcelShopPoint = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Dpd_parcel_shop_point1>() {
          @Override
          public Dpd_parcel_shop_point1 read(ResponseReader reader) {
            return dpd_parcel_shop_point1FieldMapper.map(reader);
          }
        });
        final Speedy_parcel_shop_point1 speedyParcelShopPoint = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Speedy_parcel_shop_point1>() {
          @Override
          public Speedy_parcel_shop_point1 read(ResponseReader reader) {
            return speedy_parcel_shop_point1FieldMapper.map(reader);
          }
        });
        final Store_pickup_place1 storePickupPlace = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Store_pickup_place1>() {
          @Override
          public Store_pickup_place1 read(ResponseReader reader) {
            return store_pickup_place1FieldMapper.map(reader);
          }
        });
        return new Additional_data(__typename, inpostPoint, shippingPoint, dpdParcelShopPoint, speedyParcelShopPoint, storePickupPlace);
      }
    }
  }

  /**
   * The inpost_point selected on the order itself, with name, street, building number, flat
   * number, postcode and city, all as optional strings.
   */
  public static class Inpost_point {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("building_number", "building_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("flat_number", "flat_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String street;

    public final String buildingNumber;

    public final String flatNumber;

    public final String postcode;

    public final String city;

    public Inpost_point(String __typename, String name, String street, String buildingNumber, String flatNumber, String postcode, String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.street = street;
      this.buildingNumber = buildingNumber;
      this.flatNumber = flatNumber;
      this.postcode = postcode;
      this.city = city;
    }

    public String name() {
      return this.name;
    }

    public String street() {
      return this.street;
    }

    public String buildingNumber() {
      return this.buildingNumber;
    }

    public String flatNumber() {
      return this.flatNumber;
    }

    public String postcode() {
      return this.postcode;
    }

    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], street);
          writer.writeString($responseFields[3], buildingNumber);
          writer.writeString($responseFields[4], flatNumber);
          writer.writeString($responseFields[5], postcode);
          writer.writeString($responseFields[6], city);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Inpost_point{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "street=" + street + ", "
          + "buildingNumber=" + buildingNumber + ", "
          + "flatNumber=" + flatNumber + ", "
          + "postcode=" + postcode + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inpost_point) {
        Inpost_point that = (Inpost_point) o;
        return this.__typename.equals(that.__typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.buildingNumber == null) ? (that.buildingNumber == null) : this.buildingNumber.equals(that.buildingNumber))
          && ((this.flatNumber == null) ? (that.flatNumber == null) : this.flatNumber.equals(that.flatNumber))
          && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (buildingNumber == null) ? 0 : buildingNumber.hashCode();
        h *= 1000003;
        h ^= (flatNumber == null) ? 0 : flatNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Inpost_point> {
      @Override
      public Inpost_point map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String street = reader.readString($responseFields[2]);
        final String buildingNumber = reader.readString($responseFields[3]);
        final String flatNumber = reader.readString($responseFields[4]);
        final String postcode = reader.readString($responseFields[5]);
        final String city = reader.readString($responseFields[6]);
        return new Inpost_point(__typename, name, street, buildingNumber, flatNumber, postcode, city);
      }
    }
  }

  /**
   * The inpost_point found under a store order's additional_data. Its fields match Inpost_point,
   * but the two types never compare equal.
   */
  public static class Inpost_point1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("building_number", "building_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("flat_number", "flat_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String street;

    public final String buildingNumber;

    public final String flatNumber;

    public final String postcode;

    public final String city;

    public Inpost_point1(String __typename, String name, String street, String buildingNumber, String flatNumber, String postcode, String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.street = street;
      this.buildingNumber = buildingNumber;
      this.flatNumber = flatNumber;
      this.postcode = postcode;
      this.city = city;
    }

    public String name() {
      return this.name;
    }

    public String street() {
      return this.street;
    }

    public String buildingNumber() {
      return this.buildingNumber;
    }

    public String flatNumber() {
      return this.flatNumber;
    }

    public String postcode() {
      return this.postcode;
    }

    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], street);
          writer.writeString($responseFields[3], buildingNumber);
          writer.writeString($responseFields[4], flatNumber);
          writer.writeString($responseFields[5], postcode);
          writer.writeString($responseFields[6], city);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Inpost_point1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "street=" + street + ", "
          + "buildingNumber=" + buildingNumber + ", "
          + "flatNumber=" + flatNumber + ", "
          + "postcode=" + postcode + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inpost_point1) {
        Inpost_point1 that = (Inpost_point1) o;
        return this.__typename.equals(that.__typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.buildingNumber == null) ? (that.buildingNumber == null) : this.buildingNumber.equals(that.buildingNumber))
          && ((this.flatNumber == null) ? (that.flatNumber == null) : this.flatNumber.equals(that.flatNumber))
          && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (buildingNumber == null) ? 0 : buildingNumber.hashCode();
        h *= 1000003;
        h ^= (flatNumber == null) ? 0 : flatNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Inpost_point1> {
      @Override
      public Inpost_point1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String street = reader.readString($responseFields[2]);
        final String buildingNumber = reader.readString($responseFields[3]);
        final String flatNumber = reader.readString($responseFields[4]);
        final String postcode = reader.readString($responseFields[5]);
        final String city = reader.readString($responseFields[6]);
        return new Inpost_point1(__typename, name, street, buildingNumber, flatNumber, postcode, city);
      }
    }
  }

  /**
   * The order-level shipping_point. Its postal code is read from post_code, not postcode, so the
   * field name differs from Inpost_point's.
   */
  public static class Shipping_point {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipping_point_id", "shipping_point_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("post_code", "post_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String shippingPointId;

    public final String street;

    public final String postCode;

    public final String city;

    public Shipping_point(String __typename, String shippingPointId, String street, String postCode, String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shippingPointId = shippingPointId;
      this.street = street;
      this.postCode = postCode;
      this.city = city;
    }

    public String shippingPointId() {
      return this.shippingPointId;
    }

    public String street() {
      return this.street;
    }

    public String postCode() {
      return this.postCode;
    }

    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], shippingPointId);
          writer.writeString($responseFields[2], street);
          writer.writeString($responseFields[3], postCode);
          writer.writeString($responseFields[4], city);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Shipping_point{"
          + "__typename=" + __typename + ", "
          + "shippingPointId=" + shippingPointId + ", "
          + "street=" + street + ", "
          + "postCode=" + postCode + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shipping_point) {
        Shipping_point that = (Shipping_point) o;
        return this.__typename.equals(that.__typename)
          && ((this.shippingPointId == null) ? (that.shippingPointId == null) : this.shippingPointId.equals(that.shippingPointId))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.postCode == null) ? (that.postCode == null) : this.postCode.equals(that.postCode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (shippingPointId == null) ? 0 : shippingPointId.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (postCode == null) ? 0 : postCode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Shipping_point> {
      @Override
      public Shipping_point map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String shippingPointId = reader.readString($responseFields[1]);
        final String street = reader.readString($responseFields[2]);
        final String postCode = reader.readString($responseFields[3]);
        final String city = reader.readString($responseFields[4]);
        return new Shipping_point(__typename, shippingPointId, street, postCode, city);
      }
    }
  }

  /**
   * The store-level shipping_point twin, with the same four optional strings and the same
   * post_code key.
   */
  public static class Shipping_point1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipping_point_id", "shipping_point_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("post_code", "post_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String shippingPointId;

    public final String street;

    public final String postCode;

    public final String city;

    public Shipping_point1(String __typename, String shippingPointId, String street, String postCode, String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shippingPointId = shippingPointId;
      this.street = street;
      this.postCode = postCode;
      this.city = city;
    }

    public String shippingPointId() {
      return this.shippingPointId;
    }

    public String street() {
      return this.street;
    }

    public String postCode() {
      return this.postCode;
    }

    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], shippingPointId);
          writer.writeString($responseFields[2], street);
          writer.writeString($responseFields[3], postCode);
          writer.writeString($responseFields[4], city);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Shipping_point1{"
          + "__typename=" + __typename + ", "
          + "shippingPointId=" + shippingPointId + ", "
          + "street=" + street + ", "
          + "postCode=" + postCode + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shipping_point1) {
        Shipping_point1 that = (Shipping_point1) o;
        return this.__typename.equals(that.__typename)
          && ((this.shippingPointId == null) ? (that.shippingPointId == null) : this.shippingPointId.equals(that.shippingPointId))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.postCode == null) ? (that.postCode == null) : this.postCode.equals(that.postCode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (shippingPointId == null) ? 0 : shippingPointId.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (postCode == null) ? 0 : postCode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Shipping_point1> {
      @Override
      public Shipping_point1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String shippingPointId = reader.readString($responseFields[1]);
        final String street = reader.readString($responseFields[2]);
        final String postCode = reader.readString($responseFields[3]);
        final String city = reader.readString($responseFields[4]);
        return new Shipping_point1(__typename, shippingPointId, street, postCode, city);
      }
    }
  }

  /**
   * The order-level dpd_parcel_shop_point. Its postal code key is pcode, a third spelling next to
   * postcode and post_code.
   */
  public static class Dpd_parcel_shop_point {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parcelshop_id", "parcelshop_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pcode", "pcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String parcelshopId;

    public final String street;

    public final String pcode;

    public final String city;

    public Dpd_parcel_shop_point(String __typename, String parcelshopId, String street, String pcode, String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parcelshopId = parcelshopId;
      this.street = street;
      this.pcode = pcode;
      this.city = city;
    }

    public String parcelshopId() {
      return this.parcelshopId;
    }

    public String street() {
      return this.street;
    }

    public String pcode() {
      return this.pcode;
    }

    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], parcelshopId);
          writer.writeString($responseFields[2], street);
          writer.writeString($responseFields[3], pcode);
          writer.writeString($responseFields[4], city);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Dpd_parcel_shop_point{"
          + "__typename=" + __typename + ", "
          + "parcelshopId=" + parcelshopId + ", "
          + "street=" + street + ", "
          + "pcode=" + pcode + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dpd_parcel_shop_point) {
        Dpd_parcel_shop_point that = (Dpd_parcel_shop_point) o;
        return this.__typename.equals(that.__typename)
          && ((this.parcelshopId == null) ? (that.parcelshopId == null) : this.parcelshopId.equals(that.parcelshopId))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.pcode == null) ? (that.pcode == null) : this.pcode.equals(that.pcode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (parcelshopId == null) ? 0 : parcelshopId.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (pcode == null) ? 0 : pcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Dpd_parcel_shop_point> {
      @Override
      public Dpd_parcel_shop_point map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String parcelshopId = reader.readString($responseFields[1]);
        final String street = reader.readString($responseFields[2]);
        final String pcode = reader.readString($responseFields[3]);
        final String city = reader.readString($responseFields[4]);
        return new Dpd_parcel_shop_point(__typename, parcelshopId, street, pcode, city);
      }
    }
  }

  /**
   * The store-level dpd_parcel_shop_point, read under additional_data with the same pcode key.
   */
  public static class Dpd_parcel_shop_point1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parcelshop_id", "parcelshop_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pcode", "pcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String parcelshopId;

    public final String street;

    public final String pcode;

    public final String city;

    public Dpd_parcel_shop_point1(String __typename, String parcelshopId, String street, String pcode, String city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parcelshopId = parcelshopId;
      this.street = street;
      this.pcode = pcode;
      this.city = city;
    }

    public String parcelshopId() {
      return this.parcelshopId;
    }

    public String street() {
      return this.street;
    }

    public String pcode() {
      return this.pcode;
    }

    public String city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], parcelshopId);
          writer.writeString($responseFields[2], street);
          writer.writeString($responseFields[3], pcode);
          writer.writeString($responseFields[4], city);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Dpd_parcel_shop_point1{"
          + "__typename=" + __typename + ", "
          + "parcelshopId=" + parcelshopId + ", "
          + "street=" + street + ", "
          + "pcode=" + pcode + ", "
          + "city=" + city
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dpd_parcel_shop_point1) {
        Dpd_parcel_shop_point1 that = (Dpd_parcel_shop_point1) o;
        return this.__typename.equals(that.__typename)
          && ((this.parcelshopId == null) ? (that.parcelshopId == null) : this.parcelshopId.equals(that.parcelshopId))
          && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
          && ((this.pcode == null) ? (that.pcode == null) : this.pcode.equals(that.pcode))
          && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (parcelshopId == null) ? 0 : parcelshopId.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (pcode == null) ? 0 : pcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Dpd_parcel_shop_point1> {
      @Override
      public Dpd_parcel_shop_point1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String parcelshopId = reader.readString($responseFields[1]);
        final String street = reader.readString($responseFields[2]);
        final String pcode = reader.readString($responseFields[3]);
        final String city = reader.readString($responseFields[4]);
        return new Dpd_parcel_shop_point1(__typename, parcelshopId, street, pcode, city);
      }
    }
  }

  /**
   * The order-level speedy_parcel_shop_point. The street is split into street_name and
   * street_number, and the city comes from city_name.
   */
  public static class Speedy_parcel_shop_point {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parcelshop_id", "parcelshop_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street_name", "street_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street_number", "street_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city_name", "city_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String parcelshopId;

    public final String name;

    public final String streetName;

    public final String streetNumber;

    public final String postcode;

    public final String cityName;

    public Speedy_parcel_shop_point(String __typename, String parcelshopId, String name, String streetName, String streetNumber, String postcode, String cityName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parcelshopId = parcelshopId;
      this.name = name;
      this.streetName = streetName;
      this.streetNumber = streetNumber;
      this.postcode = postcode;
      this.cityName = cityName;
    }

    public String parcelshopId() {
      return this.parcelshopId;
    }

    public String name() {
      return this.name;
    }

    public String streetName() {
      return this.streetName;
    }

    public String streetNumber() {
      return this.streetNumber;
    }

    public String postcode() {
      return this.postcode;
    }

    public String cityName() {
      return this.cityName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], parcelshopId);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], streetName);
          writer.writeString($responseFields[4], streetNumber);
          writer.writeString($responseFields[5], postcode);
          writer.writeString($responseFields[6], cityName);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Speedy_parcel_shop_point{"
          + "__typename=" + __typename + ", "
          + "parcelshopId=" + parcelshopId + ", "
          + "name=" + name + ", "
          + "streetName=" + streetName + ", "
          + "streetNumber=" + streetNumber + ", "
          + "postcode=" + postcode + ", "
          + "cityName=" + cityName
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speedy_parcel_shop_point) {
        Speedy_parcel_shop_point that = (Speedy_parcel_shop_point) o;
        return this.__typename.equals(that.__typename)
          && ((this.parcelshopId == null) ? (that.parcelshopId == null) : this.parcelshopId.equals(that.parcelshopId))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.streetName == null) ? (that.streetName == null) : this.streetName.equals(that.streetName))
          && ((this.streetNumber == null) ? (that.streetNumber == null) : this.streetNumber.equals(that.streetNumber))
          && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
          && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (parcelshopId == null) ? 0 : parcelshopId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (streetName == null) ? 0 : streetName.hashCode();
        h *= 1000003;
        h ^= (streetNumber == null) ? 0 : streetNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (cityName == null) ? 0 : cityName.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Speedy_parcel_shop_point> {
      @Override
      public Speedy_parcel_shop_point map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String parcelshopId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String streetName = reader.readString($responseFields[3]);
        final String streetNumber = reader.readString($responseFields[4]);
        final String postcode = reader.readString($responseFields[5]);
        final String cityName = reader.readString($responseFields[6]);
        return new Speedy_parcel_shop_point(__typename, parcelshopId, name, streetName, streetNumber, postcode, cityName);
      }
    }
  }

  /**
   * The store-level speedy_parcel_shop_point, with the same split street and city_name fields.
   */
  public static class Speedy_parcel_shop_point1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parcelshop_id", "parcelshop_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street_name", "street_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("street_number", "street_number", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city_name", "city_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String parcelshopId;

    public final String name;

    public final String streetName;

    public final String streetNumber;

    public final String postcode;

    public final String cityName;

    public Speedy_parcel_shop_point1(String __typename, String parcelshopId, String name, String streetName, String streetNumber, String postcode, String cityName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parcelshopId = parcelshopId;
      this.name = name;
      this.streetName = streetName;
      this.streetNumber = streetNumber;
      this.postcode = postcode;
      this.cityName = cityName;
    }

    public String parcelshopId() {
      return this.parcelshopId;
    }

    public String name() {
      return this.name;
    }

    public String streetName() {
      return this.streetName;
    }

    public String streetNumber() {
      return this.streetNumber;
    }

    public String postcode() {
      return this.postcode;
    }

    public String cityName() {
      return this.cityName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], parcelshopId);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], streetName);
          writer.writeString($responseFields[4], streetNumber);
          writer.writeString($responseFields[5], postcode);
          writer.writeString($responseFields[6], cityName);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Speedy_parcel_shop_point1{"
          + "__typename=" + __typename + ", "
          + "parcelshopId=" + parcelshopId + ", "
          + "name=" + name + ", "
          + "streetName=" + streetName + ", "
          + "streetNumber=" + streetNumber + ", "
          + "postcode=" + postcode + ", "
          + "cityName=" + cityName
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Speedy_parcel_shop_point1) {
        Speedy_parcel_shop_point1 that = (Speedy_parcel_shop_point1) o;
        return this.__typename.equals(that.__typename)
          && ((this.parcelshopId == null) ? (that.parcelshopId == null) : this.parcelshopId.equals(that.parcelshopId))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.streetName == null) ? (that.streetName == null) : this.streetName.equals(that.streetName))
          && ((this.streetNumber == null) ? (that.streetNumber == null) : this.streetNumber.equals(that.streetNumber))
          && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
          && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (parcelshopId == null) ? 0 : parcelshopId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (streetName == null) ? 0 : streetName.hashCode();
        h *= 1000003;
        h ^= (streetNumber == null) ? 0 : streetNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (cityName == null) ? 0 : cityName.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Speedy_parcel_shop_point1> {
      @Override
      public Speedy_parcel_shop_point1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String parcelshopId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String streetName = reader.readString($responseFields[3]);
        final String streetNumber = reader.readString($responseFields[4]);
        final String postcode = reader.readString($responseFields[5]);
        final String cityName = reader.readString($responseFields[6]);
        return new Speedy_parcel_shop_point1(__typename, parcelshopId, name, streetName, streetNumber, postcode, cityName);
      }
    }
  }

  /**
   * The order-level store_pickup_place. It holds only a list of Localized_info entries, each
   * carrying one name.
   */
  public static class Store_pickup_place {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("localized_infos", "localized_infos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null. When present, the list keeps the reply's order, and the entries are compared in
     * that order.
     */
    public final List<Localized_info> localizedInfos;

    public Store_pickup_place(String __typename, List<Localized_info> localizedInfos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.localizedInfos = localizedInfos;
    }

    public List<Localized_info> localizedInfos() {
      return this.localizedInfos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], localizedInfos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Localized_info $item : (List<Localized_info>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Store_pickup_place{"
          + "__typename=" + __typename + ", "
          + "localizedInfos=" + localizedInfos
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store_pickup_place) {
        Store_pickup_place that = (Store_pickup_place) o;
        return this.__typename.equals(that.__typename)
          && ((this.localizedInfos == null) ? (that.localizedInfos == null) : this.localizedInfos.equals(that.localizedInfos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (localizedInfos == null) ? 0 : localizedInfos.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Store_pickup_place> {
      public final Localized_info.Mapper localized_infoFieldMapper = new Localized_info.Mapper();

      @Override
      public Store_pickup_place map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is mapped as an object through localized_infoFieldMapper.
        final List<Localized_info> localizedInfos = reader.readList($responseFields[1], new ResponseReader.ListReader<Localized_info>() {
          @Override
          public Localized_info read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Localized_info>() {
              @Override
              public Localized_info read(ResponseReader reader) {
                return localized_infoFieldMapper.map(reader);
              }
            });
          }
        });
        return new Store_pickup_place(__typename, localizedInfos);
      }
    }
  }

  /**
   * The store-level store_pickup_place, holding a list of Localized_info1 entries instead of
   * Localized_info.
   */
  public static class Store_pickup_place1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("localized_infos", "localized_infos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Localized_info1> localizedInfos;

    public Store_pickup_place1(String __typename, List<Localized_info1> localizedInfos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.localizedInfos = localizedInfos;
    }

    public List<Localized_info1> localizedInfos() {
      return this.localizedInfos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], localizedInfos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Localized_info1 $item : (List<Localized_info1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Store_pickup_place1{"
          + "__typename=" + __typename + ", "
          + "localizedInfos=" + localizedInfos
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store_pickup_place1) {
        Store_pickup_place1 that = (Store_pickup_place1) o;
        return this.__typename.equals(that.__typename)
          && ((this.localizedInfos == null) ? (that.localizedInfos == null) : this.localizedInfos.equals(that.localizedInfos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (localizedInfos == null) ? 0 : localizedInfos.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Store_pickup_place1> {
      public final Localized_info1.Mapper localized_info1FieldMapper = new Localized_info1.Mapper();

      @Override
      public Store_pickup_place1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Localized_info1> localizedInfos = reader.readList($responseFields[1], new ResponseReader.ListReader<Localized_info1>() {
          @Override
          public Localized_info1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Localized_info1>() {
              @Override
              public Localized_info1 read(ResponseReader reader) {
                return localized_info1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Store_pickup_place1(__typename, localizedInfos);
      }
    }
  }

  /**
   * One entry of an order-level pickup place's localized_infos list, holding only an optional
   * name.
   */
  public static class Localized_info {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public Localized_info(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      // Built once, for example "Localized_info{__typename=X, name=null}" for a __typename of X
      // and no name. A null prints as the word null.
      if (stringCache == null) {
        stringCache = "Localized_info{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Localized_info) {
        Localized_info that = (Localized_info) o;
        return this.__typename.equals(that.__typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Localized_info> {
      @Override
      public Localized_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Localized_info(__typename, name);
      }
    }
  }

  /**
   * One entry of a store-level pickup place's localized_infos list, with the same single optional
   * name as Localized_info.
   */
  public static class Localized_info1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public Localized_info1(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Localized_info1{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Localized_info1) {
        Localized_info1 that = (Localized_info1) o;
        return this.__typename.equals(that.__typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Localized_info1> {
      @Override
      public Localized_info1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Localized_info1(__typename, name);
      }
    }
  }
}
