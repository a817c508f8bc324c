/*
 * Builds and parses a GraphQL mutation that submits one product review as a single
 * AddProductReviewInput object and reads back an optional boolean. The constructor rejects a null
 * input and wraps it in Variables. Variables exposes the input through valueMap and writes it by
 * delegating to the input's own marshaller. Requests are composed through
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * maps the body with Data.Mapper. Data keeps the result as a nullable Boolean, and its equals,
 * hashCode and toString all accept null.
 */
package pl.valvotra.data.ratings;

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

import pl.valvotra.data.type.AddProductReviewInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * {@link Mutation} for the AddProductReview operation.
 */
public final class AddProductReviewMutation
        implements Mutation<AddProductReviewMutation.Data, AddProductReviewMutation.Data, AddProductReviewMutation.Variables> {
    /**
     * The whole review travels as one required variable of input type AddProductReviewInput;
     * addProductReview has no selection set, which fits the scalar result mapped in Data.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation AddProductReview($input: AddProductReviewInput!) {\n"
            + "  addProductReview(input: $input)\n"
            + "}");
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "AddProductReview";
        }
    };

    public final AddProductReviewMutation.Variables variables;

    /**
     * Throws NullPointerException with "input == null" before Variables is built.
     */
    public AddProductReviewMutation(AddProductReviewInput addProductReviewInput) {
        Utils.checkNotNull(addProductReviewInput, "input == null");
        this.variables = new AddProductReviewMutation.Variables(addProductReviewInput);
    }

    public String queryDocument() {
        return queryDocument;
    }

    public String operationId() {
        return "e38065d271ead67429ce0033ea9c84b69c185852dbbcef891588190bdf03e002";
    }

    /**
     * Data serves as both the raw and the wrapped type here, so the parsed value passes through
     * unchanged.
     */
    public AddProductReviewMutation.Data wrapData(AddProductReviewMutation.Data data) {
        return data;
    }

    /**
     * Passes z and z2 straight to the composer; the shorter overloads below call it with false and
     * true.
     */
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

  @Override
  public Response<AddProductReviewMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here; the parser maps the body through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddProductReviewMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the ByteString into a fresh okio Buffer so the BufferedSource overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddProductReviewMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddProductReviewMutation.Data> parse(ByteString byteString) throws IOException {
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

    public ResponseFieldMapper<AddProductReviewMutation.Data> responseFieldMapper() {
        return new AddProductReviewMutation.Data.Mapper();
    }

    public OperationName name() {
        return operationName;
    }

    public AddProductReviewMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Carries the one input variable both as a map entry and as request JSON.
     */
    public static final class Variables extends Operation.Variables {
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final AddProductReviewInput input;

        public Variables(AddProductReviewInput addProductReviewInput) {
            this.input = addProductReviewInput;
            // valueMap holds the input object itself under the key input, not its individual
            // fields.
            this.valueMap.put("input", addProductReviewInput);
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Nests the input's own field writes under the key input, matching $input in
                    // the query.
                    inputFieldWriter.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * optional is true, so the server may return null; the argument map marks input as a
         * reference to the variable named input rather than as a literal.
         */
        public static final ResponseField[] fields = {ResponseField.forBoolean("addProductReview", "addProductReview", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        /**
         * Boxed so that a null result stays null rather than turning into false.
         */
        public final Boolean addProductReview;

        public Boolean addProductReview() {
          return this.addProductReview;
        }
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Data map(ResponseReader responseReader) {
                // readBoolean can yield null for this optional field, and the constructor stores
                // it unchecked.
                return new Data(responseReader.readBoolean(Data.fields[0]));
            }
        }

        public Data(Boolean bool) {
            this.addProductReview = bool;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeBoolean(Data.fields[0], Data.this.addProductReview);
                }
            };
        }

        /**
         * Returns the same field as addProductReview(); both accessors read one value.
         */
        public Boolean getAddProductReview() {
            return this.addProductReview;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Boolean bool = this.addProductReview;
                Boolean bool2 = ((Data) obj).addProductReview;
                // Null-safe comparison: two nulls are equal, while null against a non-null value
                // is not.
                if (bool != null ? !bool.equals(bool2) : bool2 != null) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            // The cache is written before the volatile flag, so a thread that sees the flag also
            // sees the value; a race only recomputes the same number from the final field.
            if (!this.hashCodeComputed) {
                Boolean bool = this.addProductReview;
                // Null hashes as 0, so the result is 1000003 for null, 1000003 ^ 1231 = 1001100
                // for true and 1000003 ^ 1237 = 1001110 for false.
                this.hashCodeCache = (1000003 ^ (bool == null ? 0 : bool.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            // Built only on the first call; a null result prints as Data{addProductReview=null}.
            if (this.toStringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{addProductReview=");
                stringBuilder.append(this.addProductReview);
                stringBuilder.append("}");
                this.toStringCache = stringBuilder.toString();
            }
            return this.toStringCache;
        }
    }
}
