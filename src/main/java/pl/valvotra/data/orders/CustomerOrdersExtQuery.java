/*
 * Defines a GraphQL query with no variables that fetches a customer's order list, and maps the
 * JSON response into immutable nested value objects. A request body is built by passing this query
 * to OperationRequestBodyComposer, and a response is parsed by SimpleOperationResponseParser,
 * which gets a Data.Mapper from responseFieldMapper(). Mapping runs top-down: Data.Mapper hands
 * the root object to CustomerOrdersExt.Mapper, which reads each list entry through Item.Mapper,
 * which reads grand_total through Grand_total.Mapper. Each value class also has a marshaller that
 * writes its fields back in the order of its own $responseFields array, and caches its toString
 * and hashCode results in transient volatile fields.
 */
package pl.valvotra.data.orders;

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
import java.util.List;

import okio.ByteString;

import pl.valvotra.data.type.CurrencyEnum;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * <pre>
 * query CustomerOrdersExt {
 *   customerOrdersExt {
 *     __typename
 *     items {
 *       __typename
 *       created_at
 *       grand_total {
 *         __typename
 *         value
 *         currency
 *       }
 *       id
 *       order_number
 *       status
 *     }
 *   }
 * }
 * </pre>
 */
@SuppressWarnings("WeakerAccess")
public final class CustomerOrdersExtQuery implements Query<CustomerOrdersExtQuery.Data, CustomerOrdersExtQuery.Data, Operation.Variables> {
  /**
   * queryDocument returns this minified text, and its selections must stay in step with the
   * $responseFields arrays below, because the mappers and marshallers read and write only the
   * fields those descriptors list.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "query CustomerOrdersExt {\n"
      + "  customerOrdersExt {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      created_at\n"
      + "      grand_total {\n"
      + "        __typename\n"
      + "        value\n"
      + "        currency\n"
      + "      }\n"
      + "      id\n"
      + "      order_number\n"
      + "      status\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * name() returns the same name the query text declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CustomerOrdersExt";
    }
  };

  /**
   * The query declares no arguments, so the constructor always sets this to
   * Operation.EMPTY_VARIABLES.
   */
  public final Operation.Variables variables;


  public CustomerOrdersExtQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // Returns a constant string that does not depend on the instance, so every instance of this
    // query reports the same id.
    return "3b7eb3263028705ba3a53a5e5fb3ebe15c52970e2fdc3812b0ff34234d14094f";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Data wrapData(Data data) {
    // Data and the wrapped type are the same class here, so no conversion is needed and the object
    // is returned as it is.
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

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged; the shorter overloads below fix withQueryDocument to
    // false and autoPersistQueries to true.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrdersExtQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrdersExtQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are copied into an okio Buffer so that the BufferedSource overload does all of the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CustomerOrdersExtQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerOrdersExtQuery.Data> parse(ByteString byteString) throws IOException {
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

  /**
   * Root of the response. It holds the single customerOrdersExt object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The true argument marks the field as nullable, so the Data constructor accepts a null
     * customerOrdersExt.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerOrdersExt", "customerOrdersExt", null, true, Collections.emptyList())
    };

    public final CustomerOrdersExt customerOrdersExt;

    public CustomerOrdersExt customerOrdersExt() {
      return this.customerOrdersExt;
    }

    public Data(CustomerOrdersExt customerOrdersExt) {
      this.customerOrdersExt = customerOrdersExt;
    }

    public CustomerOrdersExt getCustomerOrdersExt() {
      return this.customerOrdersExt;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null check keeps marshaller() from being called on an absent object; the field is
          // then written as null.
          writer.writeObject($responseFields[0], customerOrdersExt != null ? customerOrdersExt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use from final fields. Concurrent callers may each build the string, but
      // all of them produce the same value.
      if (stringCache == null) {
        stringCache = "Data{"
          + "customerOrdersExt=" + customerOrdersExt
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both roots are null or the roots are equal.
        return ((this.customerOrdersExt == null) ? (that.customerOrdersExt == null) : this.customerOrdersExt.equals(that.customerOrdersExt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003, then XORs in the field's hash, with null counting as
      // 0. For example, a null root gives 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (customerOrdersExt == null) ? 0 : customerOrdersExt.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * transient keeps the caches out of serialized form; volatile makes a cached value written by
     * one thread visible to the others.
     */
    public transient volatile String stringCache;

    public transient volatile int hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from "not yet computed".
     */
    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the root object.
       */
      public final CustomerOrdersExt.Mapper customerOrdersExtFieldMapper = new CustomerOrdersExt.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root by its descriptor and hands the nested reader to
        // CustomerOrdersExt.Mapper.
        final CustomerOrdersExt customerOrdersExt = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerOrdersExt>() {
          @Override
          public CustomerOrdersExt read(ResponseReader reader) {
            return customerOrdersExtFieldMapper.map(reader);
          }
        });
        return new Data(customerOrdersExt);
      }
    }
  }

  /**
   * Wrapper around the order list. __typename is required, while items may be null.
   */
  public static class CustomerOrdersExt {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final List<Item> items;

    public List<Item> items() {
      return this.items;
    }

    public CustomerOrdersExt(String __typename, List<Item> items) {
      // checkNotNull throws when __typename is null, so a response missing it fails during mapping
      // rather than producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public List<Item> getItems() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each entry is written as a nested object through that Item's own marshaller, in list
          // order.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) items) {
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
        stringCache = "CustomerOrdersExt{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerOrdersExt) {
        CustomerOrdersExt that = (CustomerOrdersExt) o;
        // __typename can be compared without a null check because the constructor guarantees it is
        // not null.
        return this.__typename.equals(that.__typename)
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same scheme as Data, applied over two fields: ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // itemsHash, where a null items list adds 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<CustomerOrdersExt> {
      /**
       * One Item mapper serves every entry in the list.
       */
      public final CustomerOrdersExtQuery.Item.Mapper itemFieldMapper = new CustomerOrdersExtQuery.Item.Mapper();

      @Override
      public CustomerOrdersExt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped through itemFieldMapper, so the
        // resulting list keeps the order of the response.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new CustomerOrdersExt(__typename, items);
      }
    }
  }

  /**
   * A single order. Indices 0 to 5 of $responseFields are used in this same order by both the
   * marshaller and the mapper.
   */
  public static class Item {
    /**
     * __typename, id and order_number are declared non-null; created_at, grand_total and status
     * may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("created_at", "created_at", null, true, Collections.emptyList()),
      ResponseField.forObject("grand_total", "grand_total", null, true, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("order_number", "order_number", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String created_at;

    public final Grand_total grand_total;

    public Grand_total grand_total() {
      return this.grand_total;
    }

    /**
     * id is a primitive int, so equals compares it with == and hashCode XORs it in directly.
     */
    public final int id;

    public int id() {
      return this.id;
    }

    public final String order_number;

    public String order_number() {
      return this.order_number;
    }

    public final String status;

    public String status() {
      return this.status;
    }

    /**
     * Rejects a null __typename or order_number; the other reference fields are stored as given,
     * null included.
     */
    public Item(String __typename, String created_at, Grand_total grand_total, int id,
                String order_number, String status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.created_at = created_at;
      this.grand_total = grand_total;
      this.id = id;
      this.order_number = Utils.checkNotNull(order_number, "order_number == null");
      this.status = status;
    }

    public String getCreatedAt() {
      return this.created_at;
    }

    public Grand_total getGrandTotal() {
      return this.grand_total;
    }

    public String getOrderNumber() {
      return this.order_number;
    }

    public String getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], created_at);
          // A missing grand_total is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[2], grand_total != null ? grand_total.marshaller() : null);
          writer.writeInt($responseFields[3], id);
          writer.writeString($responseFields[4], order_number);
          writer.writeString($responseFields[5], status);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Item{"
          + "__typename=" + __typename + ", "
          + "created_at=" + created_at + ", "
          + "grand_total=" + grand_total + ", "
          + "id=" + id + ", "
          + "order_number=" + order_number + ", "
          + "status=" + status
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
        // Nullable fields use a null-aware comparison; __typename and order_number are compared
        // directly because the constructor guarantees they are not null.
        return this.__typename.equals(that.__typename)
          && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
          && ((this.grand_total == null) ? (that.grand_total == null) : this.grand_total.equals(that.grand_total))
          && this.id == that.id
          && this.order_number.equals(that.order_number)
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Six rounds of multiply-by-1000003 then XOR, one per field in declaration order, with
        // null fields adding 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (created_at == null) ? 0 : created_at.hashCode();
        h *= 1000003;
        h ^= (grand_total == null) ? 0 : grand_total.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= order_number.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final CustomerOrdersExtQuery.Grand_total.Mapper grand_totalFieldMapper = new CustomerOrdersExtQuery.Grand_total.Mapper();

      /**
       * Fields are read in descriptor order, and the Item is built only after all six have been
       * read.
       */
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String created_at = reader.readString($responseFields[1]);
        final Grand_total grand_total = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Grand_total>() {
          @Override
          public Grand_total read(ResponseReader reader) {
            return grand_totalFieldMapper.map(reader);
          }
        });
        // readInt's result is assigned to a primitive int, matching the non-null id declaration.
        final int id = reader.readInt($responseFields[3]);
        final String order_number = reader.readString($responseFields[4]);
        final String status = reader.readString($responseFields[5]);
        return new Item(__typename, created_at, grand_total, id, order_number, status);
      }
    }
  }

  /**
   * Order total: the amount as a nullable Double and the currency as a nullable CurrencyEnum.
   */
  public static class Grand_total {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Double value;

    public Double value() {
      return this.value;
    }

    public final CurrencyEnum currency;

    public CurrencyEnum currency() {
      return this.currency;
    }

    public Grand_total(String __typename, Double value, CurrencyEnum currency) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
      this.currency = currency;
    }

    public Double getValue() {
      return this.value;
    }

    public CurrencyEnum getCurrency() {
      return this.currency;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // value is passed as the boxed Double, so a null amount is written as null.
          writer.writeDouble($responseFields[1], value);
          // The enum is written back as its rawValue string, the reverse of the conversion in
          // Mapper.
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
        // Double.hashCode is used for the amount, and a null amount contributes 0.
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
        final String currency = reader.readString($responseFields[2]);
        // The currency arrives as a string and is converted with CurrencyEnum.safeValueOf; a null
        // string stays null without calling it.
        return new Grand_total(__typename, value, currency != null ? CurrencyEnum.safeValueOf(currency) : null);
      }
    }
  }
}
