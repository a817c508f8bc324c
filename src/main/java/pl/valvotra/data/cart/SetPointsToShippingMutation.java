/*
 * Defines the SetPointsToShipping GraphQL mutation for Apollo. The constructor wraps a required
 * SetShippingPointsInput in Variables, and the request body composer serializes those variables
 * together with the minified query document or the fixed operation id. Responses are parsed by
 * SimpleOperationResponseParser through responseFieldMapper: Data.Mapper hands off to
 * SetPointsToShipping.Mapper, which calls Result.Mapper for each list element. Every nested class
 * keeps a fields array whose order must match both the reads in its Mapper and the writes in its
 * marshaller, because both index it by position. The value classes lazily cache toString and
 * hashCode in transient volatile fields.
 */
package pl.valvotra.data.cart;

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

import pl.valvotra.data.type.SetShippingPointsInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Apollo GraphQL mutation {@code SetPointsToShipping}.
 */
public final class SetPointsToShippingMutation implements Mutation<SetPointsToShippingMutation.Data, SetPointsToShippingMutation.Data, SetPointsToShippingMutation.Variables> { // NOSONAR
  /**
   * Minified once at class load. The mutation takes a non-null input variable and asks only for
   * store_id on each result entry, plus __typename at each object level so the nested mappers can
   * read it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SetPointsToShipping($input: SetShippingPointsInput!) {\n" +
          "  setPointsToShipping(input: $input) {\n" +
          "    __typename\n" +
          "    result {\n" +
          "      __typename\n" +
          "      store_id\n" +
          "    }\n" +
          "  }\n" +
          "}"
  );

  /**
   * Anonymous singleton returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetPointsToShipping";
    }
  };

  public final SetPointsToShippingMutation.Variables variables;

  /**
   * A null input is rejected before Variables is built, so instances created here always carry a
   * non-null input.
   */
  public SetPointsToShippingMutation(SetShippingPointsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SetPointsToShippingMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string for this operation. The request body composer can send it
    // with or without the query text, depending on its flags.
    return "f3fc0f0e61a14739603b6cf75e44b89a98ac9bfce1b695f10d504c47c1999966";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetPointsToShippingMutation.Data wrapData(SetPointsToShippingMutation.Data data) {
    // Data serves as both the operation's data type and its wrapped type, so no conversion is
    // needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<SetPointsToShippingMutation.Data> responseFieldMapper() {
    return new SetPointsToShippingMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public SetPointsToShippingMutation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQuery, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through unchanged. The shorter overloads below fix withQueryDocument
    // to false and autoPersistQuery to true.
    return OperationRequestBodyComposer.compose(SetPointsToShippingMutation.this, withQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @Override
  public Response<SetPointsToShippingMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here; the parser reads the JSON response and maps its data section
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetPointsToShippingMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Writes the bytes into an in-memory Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetPointsToShippingMutation.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is used when no custom adapters are given; every response field
    // in this mutation is a String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetPointsToShippingMutation.Data> parse(ByteString byteString) throws IOException {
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

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The one top-level field is nullable (the true argument) and takes the operation variable
     * named input as its argument, mirroring setPointsToShipping(input: $input) in the query.
     */
    public static final ResponseField[] fields = {
        ResponseField.forObject("setPointsToShipping", "setPointsToShipping", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
            .build(), true, Collections.emptyList())
    };

    public final SetPointsToShipping setPointsToShipping;

    /**
     * Lazy caches for toString and hashCode. Transient keeps them out of Java serialization, and
     * hashComputed tells a computed hash of zero apart from one not yet computed.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;

    public Data(SetPointsToShipping setPointsToShipping) {
      this.setPointsToShipping = setPointsToShipping;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a null object rather than skipped.
          writer.writeObject(fields[0], setPointsToShipping != null ? setPointsToShipping.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPointsToShippingMutation.Data) {
        SetPointsToShippingMutation.Data that = (SetPointsToShippingMutation.Data) o;
        // Null-safe comparison, so two Data objects with null payloads count as equal.
        return ((this.setPointsToShipping == null) ? (that.setPointsToShipping == null) : this.setPointsToShipping.equals(that.setPointsToShipping));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. With a null payload the result is 1 * 1000003 ^ 0 =
      // 1000003. Concurrent first calls may each compute it before the flag is set.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (setPointsToShipping == null) ? 0 : setPointsToShipping.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "setPointsToShipping=" + setPointsToShipping
            + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response that mapper reads.
       */
      public final SetPointsToShippingMutation.SetPointsToShipping.Mapper setPointsToShippingMapper = new SetPointsToShippingMutation.SetPointsToShipping.Mapper();

      @Override
      public SetPointsToShippingMutation.Data map(ResponseReader reader) {
        // The nested ObjectReader turns the setPointsToShipping object into a value using the
        // shared mapper. The field is declared nullable, so Data accepts a null result.
        final SetPointsToShipping setPointsToShipping = reader.readObject(fields[0], new ResponseReader.ObjectReader<SetPointsToShipping>() {
          @Override
          public SetPointsToShipping read(ResponseReader reader) {
            return setPointsToShippingMapper.map(reader);
          }
        });
        return new SetPointsToShippingMutation.Data(setPointsToShipping);
      }
    }
  }

  public static class SetPointsToShipping {
    /**
     * __typename is non-null and result is nullable. Mapper and marshaller both index this array,
     * with index 0 as the type name and index 1 as the result list.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("result", "result", null, true, Collections.emptyList())
    };

    public final String typename;

    public final List<SetPointsToShippingMutation.Result> result;

    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;

    public SetPointsToShipping(String typename, List<SetPointsToShippingMutation.Result> result) {
      // Fails fast when __typename is missing, while a null result list is allowed to match its
      // nullable field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.result = result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Each list element is marshalled as an object by that Result's own marshaller. The cast
          // is needed because ListWriter receives an untyped List.
          writer.writeList(fields[1], result, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SetPointsToShippingMutation.Result $item : (List<SetPointsToShippingMutation.Result>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPointsToShippingMutation.SetPointsToShipping) {
        SetPointsToShippingMutation.SetPointsToShipping that = (SetPointsToShippingMutation.SetPointsToShipping) o;
        return this.typename.equals(that.typename)
            && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes typename first, then result: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
      // resultHash, where a null list contributes 0.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "SetPointsToShipping{"
            + "__typename=" + typename + ", "
            + "result=" + result
            + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<SetPointsToShipping> {
      /**
       * One Result.Mapper is shared across all list items read by this mapper.
       */
      public final SetPointsToShippingMutation.Result.Mapper resultMapper = new SetPointsToShippingMutation.Result.Mapper();

      @Override
      public SetPointsToShipping map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Each list item is read as an object and passed to resultMapper, so the returned list
        // keeps the order of the response array.
        final List<SetPointsToShippingMutation.Result> result = reader.readList(fields[1], new ResponseReader.ListReader<SetPointsToShippingMutation.Result>() {
          @Override
          public SetPointsToShippingMutation.Result read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SetPointsToShippingMutation.Result>() {
              @Override
              public SetPointsToShippingMutation.Result read(ResponseReader reader) {
                return resultMapper.map(reader);
              }
            });
          }
        });
        return new SetPointsToShipping(typename, result);
      }
    }
  }

  public static class Result {
    /**
     * Both fields are non-null. The JSON key store_id is exposed as storeId.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("store_id", "store_id", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String storeId;

    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;

    public Result(String typename, String storeId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A response entry missing store_id fails here, during mapping, instead of yielding a
      // partially filled Result.
      this.storeId = Utils.checkNotNull(storeId, "store_id == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], storeId);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetPointsToShippingMutation.Result) {
        SetPointsToShippingMutation.Result that = (SetPointsToShippingMutation.Result) o;
        // Both fields are guaranteed non-null by the constructor, so they are dereferenced without
        // null checks.
        return this.typename.equals(that.typename)
            && this.storeId.equals(that.storeId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with typename "T" (hash 84) and storeId "1" (hash 49): 1000003 ^ 84 = 999959,
      // which is then multiplied by 1000003 with int overflow and XORed with 49.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= storeId.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Result{"
            + "__typename=" + typename + ", "
            + "store_id=" + storeId
            + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<SetPointsToShippingMutation.Result> {
      @Override
      public SetPointsToShippingMutation.Result map(ResponseReader reader) {
        // Reads follow the fields array order: type name first, then store_id.
        final String typename = reader.readString(fields[0]);
        final String storeId = reader.readString(fields[1]);
        return new SetPointsToShippingMutation.Result(typename, storeId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map holding the same input object as the input field. It is transient, so
     * Java serialization leaves it out.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public final SetShippingPointsInput input;

    public Variables(SetShippingPointsInput input) {
      this.input = input;
      this.valuesMap.put("input", input);
    }

    /**
     * Static accessor that the marshaller below uses to fetch the input.
     */
    public static SetShippingPointsInput getInput(SetPointsToShippingMutation.Variables variables) { // NOSONAR
      return variables.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, while the backing map stays mutable inside this class.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the variable name input, and the input
          // type's own marshaller writes its fields. This relies on the non-null input checked by
          // the mutation constructor.
          writer.writeObject("input", getInput(SetPointsToShippingMutation.Variables.this).marshaller());
        }
      };
    }
  }
}
