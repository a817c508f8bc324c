/*
 * Describes the clearWishlist GraphQL mutation, which takes no variables, and maps its reply into
 * value objects. The outer class supplies the minified query text, an operation id and a name, and
 * it composes request bodies. Every parse overload ends in SimpleOperationResponseParser, which
 * drives Data.Mapper. Data.Mapper reads the single optional clearWishlist object and hands its
 * contents to ClearWishlist.Mapper, which reads __typename, hasErrors and a list of error strings.
 * Both value classes can be written back out through marshaller() in the same field order, and
 * both cache toString and hashCode after the first call.
 */
package pl.valvotra.data.wishlist;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class ClearWishlistMutation implements Mutation<ClearWishlistMutation.Data, ClearWishlistMutation.Data, Operation.Variables> {
  /**
   * Returned as-is by operationId(), separately from the query text.
   */
  public static final String OPERATION_ID =
      "28e9f0c06e050b27399ff421ef27c4a75e3929283c2b2f13be56c44fe72e14c8";

  /**
   * Minified once at class load. The selection set here must match the fields arrays and mappers
   * below, because each response key is looked up by the names declared there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ClearWishlist {\n"
        + "  clearWishlist {\n"
        + "    __typename\n"
        + "    hasErrors\n"
        + "    errors\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ClearWishlist";
    }
  };

  /**
   * The mutation takes no arguments, so variables() returns this same shared empty instance on
   * every call.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Only this overload forwards the caller's flags. The shorter overloads fix them at false for
   * parameterizing variable values and true for including the query document.
   */
  @Override
  public ByteString composeRequestBody(final boolean parameterizeVariableValues, final boolean includeQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, parameterizeVariableValues, includeQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<ClearWishlistMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ClearWishlistMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in a fresh okio Buffer so the stream overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ClearWishlistMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ClearWishlistMutation.Data> parse(ByteString byteString) throws IOException {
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
    // Each call builds a new mapper, together with its own nested ClearWishlist mapper.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Data is also the wrapped result type, so the value passes through unchanged.
   */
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
     * The optional flag true allows the clearWishlist object to be null in the reply.
     */
    public static final ResponseField[] fields = {
            ResponseField.forObject("clearWishlist", "clearWishlist", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ClearWishlist clearWishlist;

    public ClearWishlist clearWishlist() {
      return this.clearWishlist;
    }

    // Lazily computed caches for toString() and hashCode()
    public transient volatile String cachedToString;

    /**
     * A separate flag is kept because 0 is a valid hash and cannot also mean "not yet computed".
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public Data(final ClearWishlist clearWishlist) {
      this.clearWishlist = clearWishlist;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes a null object when clearWishlist is null, because there is then no marshaller
          // to call.
          writer.writeObject(fields[0], clearWishlist != null ? clearWishlist.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the text, but they build it from the same final
      // field, so the stored strings are equal.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "clearWishlist=" + clearWishlist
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
        return ((this.clearWishlist == null) ? (that.clearWishlist == null) : this.clearWishlist.equals(that.clearWishlist));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With clearWishlist null: h = 1 * 1000003 = 1000003, and the XOR with 0 leaves 1000003.
        h *= 1000003;
        h ^= (clearWishlist == null) ? 0 : clearWishlist.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ClearWishlist.Mapper wishlistMapper = new ClearWishlist.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // The nested reader runs only for an object that is present, so a null object in the reply
        // yields a null clearWishlist.
        final ClearWishlist clearWishlist = reader.readObject(fields[0], new ResponseReader.ObjectReader<ClearWishlist>() {
          @Override
          public ClearWishlist read(final ResponseReader reader) {
            return wishlistMapper.map(reader);
          }
        });
        return new Data(clearWishlist);
      }
    }
  }

  public static class ClearWishlist {
    /**
     * marshaller() and Mapper rely on indexes 0, 1 and 2. Only __typename is non-optional (flag
     * false), so hasErrors and errors may be null.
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

    public ClearWishlist(final String typename, final Boolean hasErrors, final List<String> errors) {
      // Throws on a null __typename, so a reply without it fails during mapping. This guarantee
      // lets equals and hashCode use typename without a null check.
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
              // The writer passes back a raw List, so it is cast to the declared String element
              // type before each item is written.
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
        cachedToString = "ClearWishlist{"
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
      if (o instanceof ClearWishlist) {
        final ClearWishlist that = (ClearWishlist) o;
        // typename is compared directly because the constructor forbids null. The other two fields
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
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, and int
        // overflow wraps. A null hasErrors or errors contributes 0, and a TRUE hasErrors
        // contributes Boolean's hash 1231.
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

    public static final class Mapper implements ResponseFieldMapper<ClearWishlist> {
      @Override
      public ClearWishlist map(final ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Boolean hasErrors = reader.readBoolean(fields[1]);
        // Each list element is read as a string. A missing errors list stays null.
        final List<String> errors = reader.readList(fields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(final ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new ClearWishlist(typename, hasErrors, errors);
      }
    }
  }
}
