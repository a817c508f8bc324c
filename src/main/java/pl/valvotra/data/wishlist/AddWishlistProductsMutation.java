/*
 * Defines the GraphQL mutation that sends a list of SKU strings to addWishlistProducts.
 * OperationRequestBodyComposer builds the request from the query document, operation name and
 * Variables. The reply is parsed through SimpleOperationResponseParser using Data.Mapper, which
 * hands the nested object to AddWishlistProducts.Mapper. The reply model holds a type name, an
 * optional error flag and an optional list of error strings. Each model class reads and writes
 * fields through its RESPONSE_FIELDS array by index, so the array order, marshallers and mappers
 * must stay in step.
 */
package pl.valvotra.data.wishlist;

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
import java.util.List;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class AddWishlistProductsMutation implements Mutation<AddWishlistProductsMutation.Data, AddWishlistProductsMutation.Data, AddWishlistProductsMutation.Variables> {
  /**
   * The multi-line text is minified once at class load; the $skus variable it declares matches the
   * key that Variables puts in its map.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "mutation AddWishlistProducts($skus: [String!]) {\n"
        + "  addWishlistProducts(skus: $skus) {\n"
        + "    __typename\n"
        + "    hasErrors\n"
        + "    errors\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous OperationName is shared by every instance and returned from name().
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "AddWishlistProducts";
    }
  };

  public final Variables variables;

  /**
   * The Input wrapper itself must be non-null. Pass Input.absent() to leave skus out of the
   * request, or a defined Input to send a list or null.
   */
  public AddWishlistProductsMutation(Input<List<String>> skus) {
    Utils.checkNotNull(skus, "skus == null");
    variables = new Variables(skus);
  }

  @Override
  public String operationId() {
    return "e604b7e622a2c9a35c5f8759108c194f41616313a97ab25d4625f57de1bfe147";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<AddWishlistProductsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here: byte strings are wrapped in an okio Buffer, and the forms
    // without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddWishlistProductsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddWishlistProductsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddWishlistProductsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The short form turns off automatic persisting and includes the full query document in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AddWishlistProductsMutation.Data wrapData(AddWishlistProductsMutation.Data data) {
    // The wrapped type is Data itself, so the parsed data passes through unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<AddWishlistProductsMutation.Data> responseFieldMapper() {
    return new AddWishlistProductsMutation.Data.Mapper();
  }

  @Override
  public AddWishlistProductsMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }
  
  static public class AddWishlistProducts {
    /**
     * Order matters, because the marshaller and Mapper refer to these entries by index 0, 1 and 2.
     * The fourth argument marks a field as optional, so only __typename is required.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasErrors", "hasErrors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Boolean hasErrors;

    public Boolean hasErrors() {
      return this.hasErrors;
    }

    public final List<String> errors;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Built on the first toString call. The fields are final, so a race only builds the same
     * string twice.
     */
    public transient volatile String cachedToString;

    public AddWishlistProducts(String typename, Boolean hasErrors, List<String> errors) {
      // __typename is the one field required to be non-null; hasErrors and errors may be null when
      // absent from the reply.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasErrors = hasErrors;
      this.errors = errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], hasErrors);
          writer.writeList(RESPONSE_FIELDS[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each list element is cast back to String, matching the List<String> passed in.
              for (Object $item : items) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AddWishlistProducts{"
                  + "__typename" + "=" + typename
                  + ", hasErrors" + "=" + hasErrors
                  + ", errors" + "=" + errors
                  + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddWishlistProducts) {
        AddWishlistProducts that = (AddWishlistProducts) o;
        // Optional fields compare null-safely: two nulls are equal, but a null and a value are
        // not.
        return this.typename.equals(that.typename)
         && (this.hasErrors == null ? that.hasErrors == null : this.hasErrors.equals(that.hasErrors))
         && (this.errors == null ? that.errors == null : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null optional field is xored in as 0, which keeps the hash defined when the reply
        // omits it.
        h ^= (hasErrors == null) ? 0 : hasErrors.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddWishlistProducts> {
      @Override
      public AddWishlistProducts map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order, and errors is read element by element with
        // readString.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Boolean hasErrors = reader.readBoolean(RESPONSE_FIELDS[1]);
        final List<String> errors = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new AddWishlistProducts(typename, hasErrors, errors);
      }
    }
  }
  
  static public class Data implements Operation.Data {
    /**
     * The addWishlistProducts field carries one argument, skus, given as a reference to the
     * operation variable of the same name rather than a literal value. The trailing true marks the
     * whole result object as optional.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("addWishlistProducts", "addWishlistProducts", new UnmodifiableMapBuilder<String, Object>(1)
        .put("skus", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "skus")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply holds null for addWishlistProducts, which RESPONSE_FIELDS allows because
     * the field is optional.
     */
    public final AddWishlistProducts addWishlistProducts;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public transient volatile String cachedToString;

    public Data(AddWishlistProducts addWishlistProducts) {
      this.addWishlistProducts = addWishlistProducts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result object is written as null instead of calling its marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], addWishlistProducts != null ? addWishlistProducts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addWishlistProducts=" + addWishlistProducts
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddWishlistProductsMutation.Data) {
        AddWishlistProductsMutation.Data that = (AddWishlistProductsMutation.Data) o;
        return (this.addWishlistProducts == null ? that.addWishlistProducts == null : this.addWishlistProducts.equals(that.addWishlistProducts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addWishlistProducts == null) ? 0 : addWishlistProducts.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddWishlistProductsMutation.Data> {
      /**
       * One nested mapper is created for each Data.Mapper and reused on every map call.
       */
      public final AddWishlistProducts.Mapper addWishlistProductsFieldMapper = new AddWishlistProducts.Mapper();

      @Override
      public AddWishlistProductsMutation.Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and delegates to
        // AddWishlistProducts.Mapper.
        final AddWishlistProducts addWishlistProducts = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AddWishlistProducts>() {
          @Override
          public AddWishlistProducts read(ResponseReader reader) {
            return addWishlistProductsFieldMapper.map(reader);
          }
        });
        return new AddWishlistProductsMutation.Data(addWishlistProducts);
      }
    }
  }
  
  public static final class Variables extends Operation.Variables {
    public final Input<List<String>> skus;

    /**
     * Holds only defined variables, so an absent skus leaves the map empty while a defined null
     * stores a null value. Being transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    public Variables(Input<List<String>> skus) {
      this.skus = skus;
      // Reading skus.defined needs a non-null Input, which the mutation's constructor checks
      // first.
      if (skus.defined) {
        variableValues.put("skus", skus.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, not a copy.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: nothing is written for an absent skus, a defined null writes a null
          // list, and a list writes each SKU in order.
          if (skus.defined) {
            writer.writeList("skus", skus.value != null ? new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : skus.value) {
                listItemWriter.writeString($item);
            }
            }
          } : null);
          }
        }
      };
    }
  }
}
