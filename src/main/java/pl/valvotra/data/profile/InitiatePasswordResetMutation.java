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

/**
 * {@link Mutation} for the InitiatePasswordReset operation.
 */
public final class InitiatePasswordResetMutation
        implements Mutation<InitiatePasswordResetMutation.Data, InitiatePasswordResetMutation.Data, InitiatePasswordResetMutation.Variables> {
    /**
     * The template value is fixed inside the document, so callers can only choose the email;
     * changing the template means changing this string and the matching argument map in
     * Data.fields together.
     */
    public static final String queryDocument = QueryDocumentMinifier.a("mutation InitiatePasswordReset($email: String!) {\n"
            + "  customerAccountManagementV1InitiatePasswordResetPut(customerAccountManagementV1InitiatePasswordResetPutBody: {email: $email, template: \"email_reset\"})\n"
            + "}");
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "InitiatePasswordReset";
        }
    };

    public final InitiatePasswordResetMutation.Variables variables;

    /**
     * Rejects a null email up front, so Variables never holds a null for this non-null GraphQL
     * variable.
     */
    public InitiatePasswordResetMutation(String str) {
        Utils.b(str, "email == null");
        this.variables = new InitiatePasswordResetMutation.Variables(str);
    }

    public String d() {
        return queryDocument;
    }

    public String b() {
        // Identifier sent in place of the full document when documents are sent by hash; it must
        // change whenever queryDocument changes, or the server will not match the two.
        return "e8022f9967aaa323aa562718c50040ada56fe293e3f733c8c5ffd6a4b7d91eeb";
    }

    /**
     * Data is both the raw and the wrapped result type, so no conversion is needed.
     */
    public InitiatePasswordResetMutation.Data e(InitiatePasswordResetMutation.Data data) {
        return data;
    }

    public ByteString a(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.a(this, z, z2, scalarTypeAdapters);
    }

    public ResponseFieldMapper<InitiatePasswordResetMutation.Data> c() {
        return new InitiatePasswordResetMutation.Data.Mapper();
    }

    public OperationName name() {
        return operationName;
    }

    public InitiatePasswordResetMutation.Variables f() {
        return this.variables;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered so variables are exposed in declaration order; transient keeps it out
         * of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final String email;

        public Variables(String str) {
            this.email = str;
            this.valueMap.put("email", str);
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller b() {
            return new InputFieldMarshaller() {
                public void a(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("email", Variables.this.email);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map must mirror the literal in queryDocument: email bound to the variable,
         * template fixed. The field is declared non-null, so the result maps to a primitive
         * boolean.
         */
        public static final ResponseField[] fields = {ResponseField.a("customerAccountManagementV1InitiatePasswordResetPut", "customerAccountManagementV1InitiatePasswordResetPut", new UnmodifiableMapBuilder(1).b("customerAccountManagementV1InitiatePasswordResetPutBody", new UnmodifiableMapBuilder(2).b("email", new UnmodifiableMapBuilder(2).b("kind", "Variable").b("variableName", "email").a()).b("template", "email_reset").a()).a(), false, Collections.emptyList())};
        public final boolean customerAccountManagementV1InitiatePasswordResetPut;
        /**
         * The hash and string caches are volatile so other threads see them once set; a race only
         * recomputes the same value.
         */
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Data a(ResponseReader responseReader) {
                // Reads the single boolean field; because the field is non-null, it is stored as a
                // primitive with no null case.
                return new Data(responseReader.f(Data.fields[0]));
            }
        }

        public Data(boolean z) {
            this.customerAccountManagementV1InitiatePasswordResetPut = z;
        }

        public ResponseFieldMarshaller a() {
            return new ResponseFieldMarshaller() {
                public void a(ResponseWriter responseWriter) {
                    responseWriter.d(Data.fields[0], Boolean.valueOf(Data.this.customerAccountManagementV1InitiatePasswordResetPut));
                }
            };
        }

        public boolean equals(Object obj) {
            return obj == this ? true : obj instanceof Data ? this.customerAccountManagementV1InitiatePasswordResetPut == ((Data) obj).customerAccountManagementV1InitiatePasswordResetPut : false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With one field, the hash is the seed 1000003 XOR that field's hash; for true,
                // Boolean.hashCode is 1231.
                this.hashCodeCache = (1000003 ^ Boolean.valueOf(this.customerAccountManagementV1InitiatePasswordResetPut).hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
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
