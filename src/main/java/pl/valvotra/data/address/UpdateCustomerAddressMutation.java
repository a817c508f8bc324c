/*
 * Builds one GraphQL mutation that updates a customer address by integer id with a
 * CustomerAddressInput, and reads back the result's __typename and id. The constructor puts both
 * arguments into Variables. Its valueMap and marshaller feed OperationRequestBodyComposer whenever
 * a request body is built. On the way back, each parse overload ends in
 * SimpleOperationResponseParser, which calls Data.Mapper and then UpdateCustomerAddress.Mapper to
 * turn the response into nested Data objects. The static responseFields arrays are shared by the
 * mappers for reading and by the marshallers for writing, so their names and order define both
 * directions.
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import pl.valvotra.data.type.CustomerAddressInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UpdateCustomerAddressMutation implements Mutation<UpdateCustomerAddressMutation.Data, UpdateCustomerAddressMutation.Data, UpdateCustomerAddressMutation.Variables> {
  /**
   * Minified once when the class loads. The field names selected here must match the names in the
   * responseFields arrays, because the readers look fields up by those names.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
      "mutation UpdateCustomerAddress($id: Int!, $input: CustomerAddressInput!) {\n"
      + "  updateCustomerAddress(id: $id, input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name that the operation carries inside queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "UpdateCustomerAddress";
    }
  };

  public final UpdateCustomerAddressMutation.Variables variables;

  /**
   * Only input needs a null check, since id is a primitive int. The Variables are built once here
   * and never replaced, because the field is final.
   */
  public UpdateCustomerAddressMutation(int id, CustomerAddressInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateCustomerAddressMutation.Variables(id, input);
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation; it does not vary with the id or input passed in.
    return "f9a1b0acbac534532a69ed4df8f59b32e6d0d6320fec7c3ec797680779ebe48d";
  }

  @Override
  public ResponseFieldMapper<UpdateCustomerAddressMutation.Data> responseFieldMapper() {
    // Returns a new Mapper on every call, and each Mapper holds its own nested
    // UpdateCustomerAddress.Mapper.
    return new UpdateCustomerAddressMutation.Data.Mapper();
  }

  @Override
  public UpdateCustomerAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCustomerAddressMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCustomerAddressMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateCustomerAddressMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateCustomerAddressMutation.Data> parse(ByteString byteString) throws IOException {
    // Chains ByteString to Buffer to SimpleOperationResponseParser, using the default scalar
    // adapters at every step.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Builds a body with automatic persisted queries off and the full query document included; the
    // no-argument overload below does the same with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UpdateCustomerAddressMutation.Data wrapData(UpdateCustomerAddressMutation.Data data) {
    // Data is both the raw type and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static class Data implements Operation.Data {
    /**
     * The single updateCustomerAddress field passes its id and input arguments as references to
     * the operation variables of the same names, not as literal values. The true flag marks the
     * field as optional, which is why Data accepts a null result.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("updateCustomerAddress", "updateCustomerAddress", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final UpdateCustomerAddress updateCustomerAddress;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache values that are computed lazily. They are
     * transient, so Java serialization skips them, and volatile, so a value written by one thread
     * is visible to others. A race at worst computes the same value twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(UpdateCustomerAddress updateCustomerAddress) {
      this.updateCustomerAddress = updateCustomerAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the mutation result is absent, instead of calling marshaller
          // on a null field.
          writer.writeObject(responseFields[0], updateCustomerAddress != null ? updateCustomerAddress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCustomerAddress=" + updateCustomerAddress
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
        UpdateCustomerAddressMutation.Data that = (UpdateCustomerAddressMutation.Data) o;
        return ((this.updateCustomerAddress == null) ? (that.updateCustomerAddress == null) : this.updateCustomerAddress.equals(that.updateCustomerAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, because the reverse order could let another
      // thread see the flag and read a stale 0. With a null result, h = 1 * 1000003 = 1000003, and
      // XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateCustomerAddress == null) ? 0 : updateCustomerAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCustomerAddressMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object read through that mapper.
       */
      public final UpdateCustomerAddress.Mapper updateCustomerAddressFieldMapper = new UpdateCustomerAddress.Mapper();

      @Override
      public UpdateCustomerAddressMutation.Data map(ResponseReader reader) {
        // The ObjectReader is called with a reader scoped to the nested object; if the field is
        // null in the response, the result stays null.
        final UpdateCustomerAddress updateCustomerAddress = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UpdateCustomerAddress>() {
          @Override
          public UpdateCustomerAddress read(ResponseReader reader) {
            return updateCustomerAddressFieldMapper.map(reader);
          }
        });
        return new UpdateCustomerAddressMutation.Data(updateCustomerAddress);
      }
    }
  }

  public static class UpdateCustomerAddress {
    /**
     * __typename is required (false flag) and id is optional. This matches the constructor, which
     * rejects a null typename but accepts a null id.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Integer id;

    public Integer id() {
      return this.id;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdateCustomerAddress(String typename, Integer id) {
      // A non-null typename is the invariant that lets equals and hashCode call typename methods
      // without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // id is a boxed Integer, so a missing id is written as a null value.
          writer.writeInt(responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCustomerAddress{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCustomerAddress) {
        UpdateCustomerAddressMutation.UpdateCustomerAddress that = (UpdateCustomerAddressMutation.UpdateCustomerAddress) o;
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying and then XOR-ing, so the order of the fields
        // changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCustomerAddress> {
      @Override
      public UpdateCustomerAddress map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // Fields are read in the same order as responseFields. A null __typename makes the
        // constructor throw NullPointerException through checkNotNull.
        final Integer id = reader.readInt(responseFields[1]);
        return new UpdateCustomerAddress(typename, id);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final int id;

    public int id() {
      return this.id;
    }

    public final CustomerAddressInput input;

    /**
     * Keeps insertion order, so id comes before input. The map is transient, so serialization
     * skips it; the constructor fills it from the final fields.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int id, CustomerAddressInput input) {
      this.id = id;
      this.input = input;
      // id is autoboxed to Integer when it is stored in the map.
      this.valueMap.put("id", id);
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, but it is backed by this instance's own map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("id", id);
          // input is written as a nested object through its own marshaller, after the integer id.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
