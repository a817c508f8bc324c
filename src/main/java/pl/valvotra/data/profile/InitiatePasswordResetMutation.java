/*
 * Builds and parses a GraphQL mutation that asks the server to start a password reset for one
 * email address and returns a single required boolean. The constructor checks the email and wraps
 * it in Variables, which supplies it both as a map and as request JSON under the key email. The
 * reset template is fixed in the query text, so callers cannot choose it. Every parse overload
 * ends in SimpleOperationResponseParser, which builds Data through responseFieldMapper(). Data
 * caches its hash code and string form after first use.
 */
package pl.valvotra.data.profile;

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
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * {@link Mutation} for the InitiatePasswordReset operation.
 */
public final class InitiatePasswordResetMutation
        implements Mutation<InitiatePasswordResetMutation.Data, InitiatePasswordResetMutation.Data, InitiatePasswordResetMutation.Variables> {
    /**
     * Minified once at class load; email goes in as a variable while the template is a literal, so
     * every request made through this class uses the same template.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("mutation InitiatePasswordReset($email: String!) {\n"
            + "  customerAccountManagementV1InitiatePasswordResetPut(customerAccountManagementV1InitiatePasswordResetPutBody: {email: $email, template: \"email_reset\"})\n"
            + "}");
    /**
     * One shared instance returned by name(); its string equals the operation name declared in
     * queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "InitiatePasswordReset";
        }
    };

    public final InitiatePasswordResetMutation.Variables variables;

    /**
     * Throws NullPointerException with the message "email == null" before Variables is built, so
     * variables never holds a null email.
     */
    public InitiatePasswordResetMutation(String str) {
        Utils.checkNotNull(str, "email == null");
        this.variables = new InitiatePasswordResetMutation.Variables(str);
    }

    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Fixed identifier string returned as-is; it is not computed from queryDocument at runtime.
     */
    public String operationId() {
        return "e8022f9967aaa323aa562718c50040ada56fe293e3f733c8c5ffd6a4b7d91eeb";
    }

    /**
     * Data serves as both the raw and the wrapped type of this mutation, so the parsed value
     * passes through unchanged.
     */
    public InitiatePasswordResetMutation.Data wrapData(InitiatePasswordResetMutation.Data data) {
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
  public Response<InitiatePasswordResetMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here; the parser reads the body and maps its data field
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InitiatePasswordResetMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The ByteString is written into a fresh okio Buffer so the BufferedSource overload can read
    // it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InitiatePasswordResetMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InitiatePasswordResetMutation.Data> parse(ByteString byteString) throws IOException {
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

    /**
     * Returns a new Data.Mapper on each call; the mapper reads only Data.fields[0].
     */
    public ResponseFieldMapper<InitiatePasswordResetMutation.Data> responseFieldMapper() {
        return new InitiatePasswordResetMutation.Data.Mapper();
    }

    public OperationName name() {
        return operationName;
    }

    public InitiatePasswordResetMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Holds the single email variable in two forms: valueMap() for inspection and marshaller() for
     * writing the request JSON.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, and transient keeps the map out of Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final String email;

        public String email() {
          return this.email;
        }

        public Variables(String str) {
            this.email = str;
            this.valueMap.put("email", str);
        }

        /**
         * Read-only view, so callers cannot add or remove variables after construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the same value under the same key as valueMap, so both forms agree.
                    inputFieldWriter.writeString("email", Variables.this.email);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One boolean field with optional set to false; its argument map mirrors the query, with
         * email as a reference to the variable email and template as the literal email_reset.
         */
        public static final ResponseField[] fields = {ResponseField.forBoolean("customerAccountManagementV1InitiatePasswordResetPut", "customerAccountManagementV1InitiatePasswordResetPut", new UnmodifiableMapBuilder(1).put("customerAccountManagementV1InitiatePasswordResetPutBody", new UnmodifiableMapBuilder(2).put("email", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "email").build()).put("template", "email_reset").build()).build(), false, Collections.emptyList())};
        /**
         * Primitive boolean, so the Boolean read by the mapper is unboxed and the response must
         * carry a non-null value here.
         */
        public final boolean customerAccountManagementV1InitiatePasswordResetPut;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Data map(ResponseReader responseReader) {
                // Reads the value by the response name in fields[0]; the constructor then unboxes
                // the returned Boolean.
                return new Data(responseReader.readBoolean(Data.fields[0]));
            }
        }

        public Data(boolean z) {
            this.customerAccountManagementV1InitiatePasswordResetPut = z;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // Boxed again because writeBoolean takes a Boolean, using the same field
                    // descriptor the mapper reads.
                    responseWriter.writeBoolean(Data.fields[0], Boolean.valueOf(Data.this.customerAccountManagementV1InitiatePasswordResetPut));
                }
            };
        }

        public boolean equals(Object obj) {
            // Equal when the booleans match; null or any object that is not a Data gives false.
            return obj == this ? true : obj instanceof Data ? this.customerAccountManagementV1InitiatePasswordResetPut == ((Data) obj).customerAccountManagementV1InitiatePasswordResetPut : false;
        }

        public int hashCode() {
            // The cache is written before the flag and both are volatile, so a thread that sees
            // hashCodeComputed also sees the cached value; a race only recomputes the same number
            // from the final field.
            if (!this.hashCodeComputed) {
                // Boolean.TRUE hashes to 1231 and FALSE to 1237, so the result is 1000003 ^ 1231 =
                // 1001100 for true and 1000003 ^ 1237 = 1001110 for false.
                this.hashCodeCache = (1000003 ^ Boolean.valueOf(this.customerAccountManagementV1InitiatePasswordResetPut).hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            // Built only on the first call; the field is final, so the cached text stays correct,
            // e.g. Data{customerAccountManagementV1InitiatePasswordResetPut=true}.
            if (this.toStringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{customerAccountManagementV1InitiatePasswordResetPut=");
                stringBuilder.append(this.customerAccountManagementV1InitiatePasswordResetPut);
                stringBuilder.append("}");
                this.toStringCache = stringBuilder.toString();
            }
            return this.toStringCache;
        }
    }
}
