/*
 * Describes the DeleteCustomerAddress GraphQL mutation for an Apollo client: it sends one integer
 * address id and reads back a single nullable Boolean. The primitive id is the only entry in
 * Variables, whose marshaller writes it as "id". OperationRequestBodyComposer combines it with the
 * minified document and the operation id into a request body. Replies go through
 * SimpleOperationResponseParser and Data.Mapper, which reads the Boolean by its definition in
 * Data.FIELDS.
 */
package pl.valvotra.data.address;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteCustomerAddressMutation implements Mutation<DeleteCustomerAddressMutation.Data, DeleteCustomerAddressMutation.Data, DeleteCustomerAddressMutation.Variables> {
  /**
   * The field has no selection set because it returns a scalar. Data.FIELDS must name the same
   * field, or the mapper will not find it.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "mutation DeleteCustomerAddress($id: Int!) {\n"
        + "  deleteCustomerAddress(id: $id)\n"
        + "}"
  );

  public static final String OPERATION_ID = "969e53712be57c9e246c2c0012cf2202888d7f5e9366c6af2d0f4b149dffb0ed";

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "DeleteCustomerAddress";
    }
  };

  public final Variables variables;

  /**
   * Takes a primitive int, so no null check is needed. Any int, including 0 or a negative value,
   * is passed through unchecked.
   */
  public DeleteCustomerAddressMutation(int id) {
    this.variables = new DeleteCustomerAddressMutation.Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  /**
   * Passes the caller's choices about persisted queries and sending the document straight to the
   * composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCustomerAddressMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a Buffer and defers to the source-based parser.
   */
  @Override
  public Response<DeleteCustomerAddressMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteCustomerAddressMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteCustomerAddressMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the defaults: no persisted queries, query text included, and the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Holds the one $id variable both as a final int and as a boxed entry in valueMap, so the two
   * always agree.
   */
  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int id;

    public int id() {
      return this.id;
    }

    public Variables(int id) {
      this.id = id;
      // The int is boxed to an Integer and stored under "id", the name the $id variable in the
      // document uses.
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so the map filled in the constructor cannot be changed from
      // outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value straight from the final field, so it matches what valueMap reports.
          writer.writeInt("id", id);
        }
      };
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The argument map ties the "id" argument to the $id variable. The true flag marks the Boolean
     * optional, so the parsed value may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("deleteCustomerAddress", "deleteCustomerAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build()
      ).build(), true, Collections.emptyList())
    };

    /**
     * Holds the server's Boolean for the field, or null when the reply has none.
     */
    public final Boolean deleteCustomerAddress;

    /**
     * Built on the first toString() call; the field it reads is final, so the cached text never
     * goes stale.
     */
    public transient volatile String toString;

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;

    public Data(Boolean deleteCustomerAddress) {
      this.deleteCustomerAddress = deleteCustomerAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings("unchecked")
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], deleteCustomerAddress);
        }
      };
    }



    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "deleteCustomerAddress=" + deleteCustomerAddress
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.deleteCustomerAddress == null) ? (that.deleteCustomerAddress == null) : this.deleteCustomerAddress.equals(that.deleteCustomerAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: null gives 1 × 1000003 = 1000003, while Boolean.TRUE gives 1000003 XOR 1231 and
      // Boolean.FALSE gives 1000003 XOR 1237. XOR with different values gives different results,
      // so the three states hash differently.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteCustomerAddress == null) ? 0 : deleteCustomerAddress.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @SuppressWarnings("unchecked")
      @Override
      public Data map(ResponseReader reader) {
        // Reads the Boolean through the FIELDS[0] definition and wraps it unchanged, null
        // included.
        final Boolean deleteCustomerAddress = reader.readBoolean(FIELDS[0]);
        return new Data(deleteCustomerAddress);
      }
    }
  }
}
