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

public final class DeleteCustomerAddressMutation implements Mutation<DeleteCustomerAddressMutation.Data, DeleteCustomerAddressMutation.Data, DeleteCustomerAddressMutation.Variables> {
  /**
   * The mutation returns only a scalar, so the response holds no nested object.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.a(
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
   * A primitive int cannot be null, so no null check is needed, unlike the create mutation.
   */
  public DeleteCustomerAddressMutation(int id) {
    this.variables = new DeleteCustomerAddressMutation.Variables(id);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DEFINITION;
  }

  @Override
  public ByteString a(boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int id;

    public Variables(int id) {
      this.id = id;
      // The id is autoboxed into the map, while the marshaller writes the primitive field.
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller b() {
      return new InputFieldMarshaller() {
        @Override
        public void a(InputFieldWriter writer) throws IOException {
          writer.a("id", id);
        }
      };
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The result is a nullable Boolean taken from the id variable; a null value means the server
     * gave no answer.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.a("deleteCustomerAddress", "deleteCustomerAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .b("id", new UnmodifiableMapBuilder<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "id")
        .a()
      ).a(), true, Collections.emptyList())
    };

    public final Boolean deleteCustomerAddress;

    public transient volatile String toString;

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;

    public Data(Boolean deleteCustomerAddress) {
      this.deleteCustomerAddress = deleteCustomerAddress;
    }

    @Override
    public ResponseFieldMarshaller a() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings("unchecked")
        @Override
        public void a(ResponseWriter writer) {
          // The Boolean is written as it stands, null included.
          writer.d(FIELDS[0], deleteCustomerAddress);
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
      // Computed on first use and cached; with a null result the hash is 1000003.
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
      public Data a(ResponseReader reader) {
        // Returns null when the field is missing or null, so callers should not unbox it without a
        // check.
        final Boolean deleteCustomerAddress = reader.f(FIELDS[0]);
        return new Data(deleteCustomerAddress);
      }
    }
  }
}
