/*
 * Defines a GraphQL query that takes one required string, orderHash, and returns an object holding
 * a __typename and a nullable payment status. The constructor rejects a null hash and stores it in
 * Variables, which exposes it both as a read-only map and through a marshaller that writes it
 * under the key "orderHash". Data's field descriptor records that the order_hash argument is bound
 * to the variable named orderHash, so that name must match in the query text, Variables and the
 * descriptor. Parsing and request building go through OperationRequestBodyComposer and
 * SimpleOperationResponseParser, with Data.Mapper delegating to OrderPaymentStatus.Mapper. The
 * value classes cache toString and hashCode in transient volatile fields.
 */
package pl.valvotra.data.orders;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * <pre>
 * query OrderPaymentStatus($orderHash: String!) {
 *   orderPaymentStatus(order_hash: $orderHash) {
 *     __typename
 *     status
 *   }
 * }
 * </pre>
 */
@SuppressWarnings("WeakerAccess")
public final class OrderPaymentStatusQuery implements Query<OrderPaymentStatusQuery.Data, OrderPaymentStatusQuery.Data, OrderPaymentStatusQuery.Variables> {
  /**
   * The query declares $orderHash as String!, and both Variables.valueMap and the marshaller use
   * the key "orderHash" to supply it.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "query OrderPaymentStatus($orderHash: String!) {\n"
      + "  orderPaymentStatus(order_hash: $orderHash) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrderPaymentStatus";
    }
  };

  public final OrderPaymentStatusQuery.Variables variables;

  public OrderPaymentStatusQuery(String orderHash) {
    // The check is done here because the Variables constructor stores its argument without
    // checking it.
    Utils.checkNotNull(orderHash, "orderHash == null");
    this.variables = new Variables(orderHash);
  }

  @Override
  public String operationId() {
    // Returns a constant string that does not depend on the instance or the hash passed in.
    return "043823bd52bd4bd40841c5fc7241d6e70354e8c3cd0b9798c5b4d700cf53f521";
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
    // Data is both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OrderPaymentStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads below call this composer with withQueryDocument false and
    // autoPersistQueries true.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public Response<OrderPaymentStatusQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<OrderPaymentStatusQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<OrderPaymentStatusQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OrderPaymentStatusQuery.Data> parse(ByteString byteString) throws IOException {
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

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order. transient leaves the map out of serialized
     * form, while orderHash is still kept.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String orderHash;

    public String orderHash() {
      return this.orderHash;
    }

    public Variables(String orderHash) {
      this.orderHash = orderHash;
      // The key must equal the variable name in the query text, or the server would receive no
      // value for $orderHash.
      this.valueMap.put("orderHash", orderHash);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so they cannot change the map that this object holds.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key and value as valueMap, so both ways of reading the variables
          // agree.
          writer.writeString("orderHash", orderHash);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds order_hash to {kind: Variable, variableName: orderHash}. The builder
     * sizes 1 and 2 match the number of entries put into each map.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject(
        "orderPaymentStatus",
        "orderPaymentStatus",
        new UnmodifiableMapBuilder<String, Object>(1)
          .put("order_hash", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "orderHash")
            .build()
          ).build(),
        true,
        Collections.emptyList()
      )
    };

    public final OrderPaymentStatus orderPaymentStatus;

    public OrderPaymentStatus orderPaymentStatus() {
      return this.orderPaymentStatus;
    }

    public Data(OrderPaymentStatus orderPaymentStatus) {
      this.orderPaymentStatus = orderPaymentStatus;
    }

    public OrderPaymentStatus getOrderPaymentStatus() {
      return this.orderPaymentStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null status object is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[0], orderPaymentStatus != null ? orderPaymentStatus.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from a final field, and later calls return the cached string.
      if (stringCache == null) {
        stringCache = "Data{"
          + "orderPaymentStatus=" + orderPaymentStatus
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
        return ((this.orderPaymentStatus == null) ? (that.orderPaymentStatus == null) : this.orderPaymentStatus.equals(that.orderPaymentStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null orderPaymentStatus the result is 1 * 1000003 ^ 0 = 1000003; otherwise the
      // nested object's hash is XORed in.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (orderPaymentStatus == null) ? 0 : orderPaymentStatus.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    /**
     * The flag tells a real hash of 0 apart from one that has not been computed yet.
     */
    public transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final OrderPaymentStatus.Mapper orderPaymentStatusFieldMapper = new OrderPaymentStatus.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the single root object and maps it through the shared OrderPaymentStatus.Mapper.
        final OrderPaymentStatus orderPaymentStatus = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderPaymentStatus>() {
          @Override
          public OrderPaymentStatus read(ResponseReader reader) {
            return orderPaymentStatusFieldMapper.map(reader);
          }
        });
        return new Data(orderPaymentStatus);
      }
    }
  }

  public static class OrderPaymentStatus {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String status;

    public String status() {
      return this.status;
    }

    public OrderPaymentStatus(String __typename, String status) {
      // Throws on a null __typename; status may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public String getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "OrderPaymentStatus{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof OrderPaymentStatus) {
        OrderPaymentStatus that = (OrderPaymentStatus) o;
        // __typename needs no null check because the constructor guarantees it is not null.
        return this.__typename.equals(that.__typename)
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiplies by 1000003 and XORs in each field's hash, first __typename and then status,
        // with a null status adding 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<OrderPaymentStatus> {
      @Override
      public OrderPaymentStatus map(ResponseReader reader) {
        // Reads fields in descriptor order: index 0 is __typename and index 1 is status.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        return new OrderPaymentStatus(__typename, status);
      }
    }
  }
}
