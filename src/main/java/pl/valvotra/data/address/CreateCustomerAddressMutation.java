/*
 * Describes the CreateCustomerAddress GraphQL mutation for an Apollo client. It holds one
 * CustomerAddressInput as its only variable and supplies the minified document and operation id
 * used to build the request body. It also turns the server's JSON reply into a Data object.
 * OperationRequestBodyComposer reads this instance, its variables() and their marshaller to
 * compose the body. On the way back, SimpleOperationResponseParser uses responseFieldMapper(), so
 * Data.Mapper and then CreateCustomerAddress.Mapper read the fields in the order of each FIELDS
 * array. The reply holds only the new address's __typename and a nullable integer id.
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

public final class CreateCustomerAddressMutation implements Mutation<CreateCustomerAddressMutation.Data, CreateCustomerAddressMutation.Data, CreateCustomerAddressMutation.Variables> {
  /**
   * Minified once at class load and returned by queryDocument(). The selection set here must match
   * the FIELDS arrays below, because the mappers read the reply by those field definitions.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "mutation CreateCustomerAddress($input: CustomerAddressInput!) {\n"
        + "  createCustomerAddress(input: $input) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  public static final String OPERATION_ID = "c092b3c32d271b1a75876f2e8e2036d8eb10ceab55573607999d8a21ebc789de";

  /**
   * One instance is shared by every mutation object. name() returns it, so the client knows this
   * operation as "CreateCustomerAddress".
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CreateCustomerAddress";
    }
  };

  public final Variables variables;

  /**
   * The input is required: a null input throws in checkNotNull before any Variables object exists.
   */
  public CreateCustomerAddressMutation(CustomerAddressInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new CreateCustomerAddressMutation.Variables(input);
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
   * Lets the caller choose whether to send the query text and whether to use automatic persisted
   * queries. The shorter overloads below fix these to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<CreateCustomerAddressMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  @Override
  public Response<CreateCustomerAddressMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateCustomerAddressMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateCustomerAddressMutation.Data> parse(ByteString byteString) throws IOException {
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The mapped type and the result type are both Data, so the value is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Keeps the single "input" variable in two places: as a field for the marshaller, and in
   * valueMap under the key "input" for callers that read values by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor. valueMap() hands out only a read-only view, so outside code
     * cannot add or remove entries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final CustomerAddressInput input;

    public Variables(CustomerAddressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @SuppressWarnings("unchecked")
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller, so its nested fields are written as a JSON
          // object under the "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the "input" argument to the $input variable. The true flag marks the
     * field optional, so a null createCustomerAddress in the reply is allowed.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("createCustomerAddress", "createCustomerAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()
      ).build(), true, Collections.emptyList())
    };

    public final CreateCustomerAddress createCustomerAddress;

    /**
     * Built on the first toString() call and reused afterwards. The field it reads is final, so
     * the cached text stays accurate.
     */
    public transient volatile String toString;

    /**
     * The hash is written before the flag is set. A thread that sees the flag as true therefore
     * also sees the stored hash; at worst, two threads compute the same value.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;

    public Data(CreateCustomerAddress createCustomerAddress) {
      this.createCustomerAddress = createCustomerAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings("unchecked")
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the reply had no nested object; otherwise it writes the nested object
          // through its own marshaller.
          writer.writeObject(FIELDS[0], createCustomerAddress != null ? createCustomerAddress.marshaller() : null);
        }
      };
    }



    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "createCustomerAddress=" + createCustomerAddress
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
        // Two Data objects are equal when both nested results are null, or when the nested objects
        // are equal.
        return ((this.createCustomerAddress == null) ? (that.createCustomerAddress == null) : this.createCustomerAddress.equals(that.createCustomerAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Example: with a null result, h is 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003,
        // so every empty Data has the same hash.
        int h = 1;
        h *= 1000003;
        h ^= (createCustomerAddress == null) ? 0 : createCustomerAddress.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each readObject call.
       */
      public final CreateCustomerAddress.Mapper createCustomerAddressFieldMapper = new CreateCustomerAddress.Mapper();

      @SuppressWarnings("unchecked")
      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested reader to CreateCustomerAddress.Mapper, which builds the
        // nested object from it.
        final CreateCustomerAddress createCustomerAddress = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateCustomerAddress>() {
          @Override
          public CreateCustomerAddress read(ResponseReader reader) {
            return createCustomerAddressFieldMapper.map(reader);
          }
        });
        return new Data(createCustomerAddress);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class CreateCustomerAddress {
    /**
     * __typename is marked required (false) and id optional (true), matching the null check in the
     * constructor and the boxed Integer type of id.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public Integer id() {
      return this.id;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;

    public CreateCustomerAddress(String __typename, Integer id) {
      // A missing __typename throws here. So every instance holds a non-null __typename, which is
      // why equals and hashCode use it without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings("unchecked")
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // id may be null and is then written as a JSON null.
          writer.writeInt(FIELDS[1], id);
        }
      };
    }



    @Override
    public String toString() {
      if (toString == null) {
        toString = "CreateCustomerAddress{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCustomerAddress) {
        CreateCustomerAddress that = (CreateCustomerAddress) o;
        // __typename is compared directly because the constructor guarantees it is non-null; id
        // goes through a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Two rounds of multiply-then-XOR mix in __typename and then id. A null id contributes 0
        // in the second round.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCustomerAddress> {
      @SuppressWarnings("unchecked")
      @Override
      public CreateCustomerAddress map(ResponseReader reader) {
        // Reads in FIELDS order, __typename then id. A null __typename in the reply makes the
        // constructor throw.
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        return new CreateCustomerAddress(__typename, id);
      }
    }
  }
}
