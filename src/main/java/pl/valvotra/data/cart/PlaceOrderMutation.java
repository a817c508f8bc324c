/*
 * Describes a GraphQL mutation that places an order from an optional PlaceOrderInput and decodes
 * the returned order hash and order number. The constructor wraps the Input in Variables, which
 * writes the argument only when it is defined. An absent input is therefore left out of the
 * request, while a defined null is sent as null. A response goes through parse into Data.Mapper,
 * then PlaceOrder.Mapper, then Order.Mapper, following the nesting of the mutation text. The
 * response classes can be written back through their marshallers, and cache their string form and
 * hash code on first use.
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

import pl.valvotra.data.type.PlaceOrderInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class PlaceOrderMutation implements Mutation<PlaceOrderMutation.Data, PlaceOrderMutation.Data, PlaceOrderMutation.Variables> {
  /**
   * Returned as is by operationId() and reaches OperationRequestBodyComposer through this object.
   */
  public static final String OPERATION_ID = "28cd5afba6533e7940ad4d8f5df01368d3f2a607b0e6645c5d39114f5d21ac82";

  /**
   * order_hash is selected as nullable and order as required. The FIELDS arrays below encode the
   * same choices and must be kept in step with this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PlaceOrder($input: PlaceOrderInput) {\n"
        + "  placeOrder(input: $input) {\n"
        + "    __typename\n"
        + "    order_hash\n"
        + "    order {\n"
        + "      __typename\n"
        + "      order_number\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name(). Its string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlaceOrder";
    }
  };

  public final PlaceOrderMutation.Variables variables;

  /**
   * Only the Input wrapper itself must be non-null. Whether it holds a value, holds an explicit
   * null or is absent is handled in Variables.
   */
  public PlaceOrderMutation(Input<PlaceOrderInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PlaceOrderMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PlaceOrderMutation.Data wrapData(PlaceOrderMutation.Data data) {
    return data;
  }

  @Override
  public PlaceOrderMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PlaceOrderMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned each time; it holds only child mappers.
    return new PlaceOrderMutation.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The overloads below fix autoPersist to false and withDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
  }

  @Override
  public Response<PlaceOrderMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The parser decodes the data object through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PlaceOrderMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlaceOrderMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PlaceOrderMutation.Data> parse(ByteString byteString) throws IOException {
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

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final Input<PlaceOrderInput> input;

    /**
     * Transient and insertion-ordered. It holds at most one entry, input.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<PlaceOrderInput> input) {
      this.input = input;
      // An absent Input leaves the map empty. A defined Input whose value is null still adds the
      // key input, mapped to null.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    /**
     * Returns the raw Input type, so callers receive no PlaceOrderInput type parameter from this
     * accessor.
     */
    public static Input input(PlaceOrderMutation.Variables variables) {
      return variables.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor. An absent input writes nothing, a
          // defined null writes a JSON null, and anything else is written by PlaceOrderInput's
          // marshaller.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the mutation response. placeOrder is declared optional in FIELDS, so it may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The single argument is recorded as a Variable reference named input. The true flag marks
     * placeOrder as optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("placeOrder", "placeOrder", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final PlaceOrder placeOrder;

    public PlaceOrder placeOrder() {
      return this.placeOrder;
    }

    /**
     * These lazy caches rely on every data field being final.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Because both are volatile, seeing this flag as true guarantees
     * the stored hash is visible.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(PlaceOrder placeOrder) {
      this.placeOrder = placeOrder;
    }

    public PlaceOrder getPlaceOrder() {
      return placeOrder;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for placeOrder when the server returned none.
          writer.writeObject(FIELDS[0], placeOrder != null ? placeOrder.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string. The results are equal, so only work is
      // duplicated.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "placeOrder=" + placeOrder
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlaceOrderMutation.Data) {
        PlaceOrderMutation.Data that = (PlaceOrderMutation.Data) o;
        // Compares with null handling, since placeOrder may be null.
        return ((this.placeOrder == null) ? (that.placeOrder == null) : this.placeOrder.equals(that.placeOrder));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null placeOrder the result is 1 * 1000003 ^ 0, which is 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (placeOrder == null) ? 0 : placeOrder.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PlaceOrderMutation.Data> {
      public final PlaceOrder.Mapper placeOrderMapper = new PlaceOrder.Mapper();

      @Override
      public PlaceOrderMutation.Data map(ResponseReader reader) {
        // A JSON null for placeOrder skips this ObjectReader, leaving placeOrder null in the
        // resulting Data.
        final PlaceOrder placeOrder = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PlaceOrder>() {
          @Override
          public PlaceOrder read(ResponseReader reader) {
            return placeOrderMapper.map(reader);
          }
        });
        return new PlaceOrderMutation.Data(placeOrder);
      }
    }
  }

  /**
   * Result of placing the order. typename and order are required; orderHash may be null, matching
   * the optional flag on order_hash in FIELDS.
   */
  public static class PlaceOrder {
    /**
     * Position matters: the marshaller and Mapper refer to these entries as FIELDS[0], [1] and
     * [2].
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("order_hash", "order_hash", null, true, Collections.emptyList()),
      ResponseField.forObject("order", "order", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String orderHash;

    public String orderHash() {
      return this.orderHash;
    }

    public final Order order;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public PlaceOrder(String typename, String orderHash, Order order) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // orderHash is stored without a check because the field is nullable.
      this.orderHash = orderHash;
      this.order = Utils.checkNotNull(order, "order == null");
    }

    public String getOrderHash() {
      return orderHash;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], orderHash);
          // order is used without a null check because the constructor has already rejected null.
          writer.writeObject(FIELDS[2], order.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PlaceOrder{"
            + "__typename=" + typename + ", "
            + "order_hash=" + orderHash + ", "
            + "order=" + order
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlaceOrder) {
        PlaceOrder that = (PlaceOrder) o;
        // Only orderHash needs null handling; typename and order are non-null by construction.
        return this.typename.equals(that.typename)
            && ((this.orderHash == null) ? (that.orderHash == null) : this.orderHash.equals(that.orderHash))
            && this.order.equals(that.order);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null orderHash contributes 0. For example, h becomes ((1000003 ^ typename.hashCode()) *
      // 1000003) ^ 0, which is then multiplied by 1000003 before order's hash is XORed in.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (orderHash == null) ? 0 : orderHash.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PlaceOrder> {
      public final Order.Mapper orderMapper = new Order.Mapper();

      @Override
      public PlaceOrder map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readString gives null for a null order_hash, which the constructor accepts.
        final String orderHash = reader.readString(FIELDS[1]);
        final Order order = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Order>() {
          @Override
          public Order read(ResponseReader reader) {
            return orderMapper.map(reader);
          }
        });
        // A null typename or order fails here, in the constructor's checks.
        return new PlaceOrder(typename, orderHash, order);
      }
    }
  }

  /**
   * Order summary holding only the type name and order number, both required.
   */
  public static class Order {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("order_number", "order_number", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String orderNumber;

    public String orderNumber() {
      return this.orderNumber;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Order(String typename, String orderNumber) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The failure message uses the response field name order_number, not the Java name.
      this.orderNumber = Utils.checkNotNull(orderNumber, "order_number == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], orderNumber);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Order{"
            + "__typename=" + typename + ", "
            + "order_number=" + orderNumber
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order) {
        Order that = (Order) o;
        return this.typename.equals(that.typename)
            && this.orderNumber.equals(that.orderNumber);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h ends as ((1000003 ^ typename.hashCode()) * 1000003) ^ orderNumber.hashCode(), so
      // swapping the two strings usually changes the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= orderNumber.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      @Override
      public Order map(ResponseReader reader) {
        // Reads in FIELDS order. A null from the reader fails in the Order constructor rather than
        // here.
        final String typename = reader.readString(FIELDS[0]);
        final String orderNumber = reader.readString(FIELDS[1]);
        return new Order(typename, orderNumber);
      }
    }
  }
}
