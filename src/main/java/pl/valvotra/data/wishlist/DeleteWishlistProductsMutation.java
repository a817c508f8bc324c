/*
 * Describes the deleteWishlistProducts GraphQL mutation, which takes an optional list of SKU
 * strings, and maps its reply into value objects. The constructor wraps the caller's Input in
 * Variables. Variables records a defined value in valueMap and writes it through its marshaller
 * when the request body is composed. The parse overloads all reach SimpleOperationResponseParser,
 * which drives Data.Mapper and then DeleteWishlistProducts.Mapper to read __typename, hasErrors
 * and the error strings. The response field carries an argument map that binds skus to the $skus
 * variable, and the value classes cache toString and hashCode after the first call.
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

public final class DeleteWishlistProductsMutation implements Mutation<DeleteWishlistProductsMutation.Data, DeleteWishlistProductsMutation.Data, DeleteWishlistProductsMutation.Variables> {
  /**
   * Returned as-is by operationId(), independently of the query text.
   */
  public static final String OPERATION_ID =
      "b3c200d29772c3e8c289682b34fdab091cf1af07b769a3ac26778c828a45d97e";

  /**
   * $skus is a nullable list of non-null strings. The Variables marshaller writes the list under
   * the same name skus, and the fields arrays below must follow this selection set.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteWishlistProducts($skus: [String!]) {\n"
        + "  deleteWishlistProducts(skus: $skus) {\n"
        + "    __typename\n"
        + "    hasErrors\n"
        + "    errors\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "DeleteWishlistProducts";
    }
  };

  /**
   * Built once in the constructor and returned by variables(), so every composed body reflects the
   * Input given at construction.
   */
  public final Variables variables;

  /**
   * The Input wrapper itself must be non-null, even though the list inside it may be null or left
   * undefined.
   */
  public DeleteWishlistProductsMutation(final Input<List<String>> skus) {
    Utils.checkNotNull(skus, "skus == null");
    this.variables = new Variables(skus);
  }

  @Override
  public ByteString composeRequestBody(final boolean parameterizeVariableValues, final boolean includeQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Only this overload forwards the caller's flags. The shorter ones fix them at false for
    // parameterizing and true for including the query document.
    return OperationRequestBodyComposer.compose(this, parameterizeVariableValues, includeQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteWishlistProductsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteWishlistProductsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a fresh Buffer so the stream overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteWishlistProductsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteWishlistProductsMutation.Data> parse(ByteString byteString) throws IOException {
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
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper with its own nested DeleteWishlistProducts mapper.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties the skus argument to the operation variable named skus rather than to
     * a literal value. The optional flag true lets the whole object be null.
     */
    public static final ResponseField[] fields = {
            ResponseField.forObject("deleteWishlistProducts", "deleteWishlistProducts", new UnmodifiableMapBuilder<String, Object>(1)
         .put("skus", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "skus")
         .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final DeleteWishlistProducts deleteWishlistProducts;

    // Lazily computed caches for toString() and hashCode()
    public transient volatile String cachedToString;

    /**
     * hashCodeComputed is needed alongside this field because a computed hash of 0 would look the
     * same as "not computed".
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public Data(final DeleteWishlistProducts deleteWishlistProducts) {
      this.deleteWishlistProducts = deleteWishlistProducts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes a null object when deleteWishlistProducts is null instead of asking a missing
          // instance for its marshaller.
          writer.writeObject(fields[0], deleteWishlistProducts != null ? deleteWishlistProducts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the final field. Concurrent first calls may each build it, but they store
      // equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteWishlistProducts=" + deleteWishlistProducts
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        final Data that = (Data) o;
        return ((this.deleteWishlistProducts == null) ? (that.deleteWishlistProducts == null) : this.deleteWishlistProducts.equals(that.deleteWishlistProducts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null object: h = 1 * 1000003 = 1000003, and the XOR with 0 keeps 1000003.
        h *= 1000003;
        h ^= (deleteWishlistProducts == null) ? 0 : deleteWishlistProducts.hashCode();
        // The hash is stored before the volatile flag is set, so a reader that sees the flag also
        // sees the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final DeleteWishlistProducts.Mapper productsMapper = new DeleteWishlistProducts.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // The object reader runs only when the object is present. A null value in the reply
        // becomes a null field.
        final DeleteWishlistProducts deleteWishlistProducts = reader.readObject(fields[0], new ResponseReader.ObjectReader<DeleteWishlistProducts>() {
          @Override
          public DeleteWishlistProducts read(final ResponseReader reader) {
            return productsMapper.map(reader);
          }
        });
        return new Data(deleteWishlistProducts);
      }
    }
  }

  public static class DeleteWishlistProducts {
    /**
     * marshaller() and Mapper rely on indexes 0 to 2. Only __typename is non-optional.
     */
    public static final ResponseField[] fields = {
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

    // Lazily computed caches for toString() and hashCode()
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public DeleteWishlistProducts(final String typename, final Boolean hasErrors, final List<String> errors) {
      // Throws when __typename is null, so a reply without it fails during mapping. This lets
      // equals and hashCode dereference typename without a guard.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasErrors = hasErrors;
      this.errors = errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], hasErrors);
          writer.writeList(fields[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items,
                               final ResponseWriter.ListItemWriter listItemWriter) {
              // The writer hands back a raw List, which is cast to the declared String element
              // type.
              for (final String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteWishlistProducts{"
          + "__typename=" + typename + ", "
          + "hasErrors=" + hasErrors + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteWishlistProducts) {
        final DeleteWishlistProducts that = (DeleteWishlistProducts) o;
        // typename needs no null check because the constructor forbids null. hasErrors and errors
        // are compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.hasErrors == null) ? (that.hasErrors == null) : this.hasErrors.equals(that.hasErrors))
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and then XORs one field's hash, wrapping on int
        // overflow. A null hasErrors or errors adds 0, and a TRUE hasErrors contributes 1231 at
        // the second step.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (hasErrors == null) ? 0 : hasErrors.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteWishlistProducts> {
      @Override
      public DeleteWishlistProducts map(final ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Boolean hasErrors = reader.readBoolean(fields[1]);
        // Each list element is read as a string. A missing errors list stays null.
        final List<String> errors = reader.readList(fields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(final ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new DeleteWishlistProducts(typename, hasErrors, errors);
      }
    }
  }

  /**
   * Holds the single optional skus variable in two forms: the map exposed by valueMap(), and the
   * writer-driven marshaller used when the request body is composed.
   */
  public static final class Variables extends Operation.Variables {
    // Only variables that were explicitly defined are included
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Keeps the Input itself rather than its value, so marshal() can still tell an undefined
     * variable from a defined null.
     */
    public final Input<List<String>> skus;

    public Variables(final Input<List<String>> skus) {
      this.skus = skus;
      // A defined Input that holds null still adds skus mapped to null. An undefined Input leaves
      // the map empty.
      if (skus.defined) {
        this.valueMap.put("skus", skus.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // An undefined skus is left out of the body entirely. A defined null is written as a
          // null list, because the ListWriter is replaced by null.
          if (skus.defined) {
            writer.writeList("skus", skus.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Writes the SKUs one by one in list order.
                for (final String $item : skus.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the same map, so they cannot change it through this
      // method.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
