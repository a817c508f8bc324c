/*
 * Describes one GraphQL mutation for the Apollo Android runtime: it sends a customer id and a
 * reset-password token to the validateResetPasswordLinkToken field and reads back an object
 * holding __typename and a nullable email. A caller builds the mutation with both arguments, which
 * are kept in Variables. Request composition hands this instance to the composer, which has access
 * to the query text, the operation id and the Variables marshaller. Parsing runs the Data mapper,
 * which reads the single top-level object through the nested ValidateResetPasswordLinkToken
 * mapper. Data and the nested object are immutable, apart from lazily filled caches for hashCode
 * and toString.
 */
package pl.valvotra.data.authenticate;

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

public final class ValidateResetPasswordTokenMutation
        implements Mutation<ValidateResetPasswordTokenMutation.Data, ValidateResetPasswordTokenMutation.Data, ValidateResetPasswordTokenMutation.Variables> {
    /**
     * Minified once at class load. The declared types Int! and String! must stay in step with the
     * writeInt and writeString calls in the Variables marshaller. The selected fields must match
     * the FIELDS arrays used by the mappers.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation ValidateResetPasswordToken($customerId: Int!, $resetPasswordToken: String!) {\n" +
                    "  validateResetPasswordLinkToken(customerId: $customerId, resetPasswordToken: $resetPasswordToken) {\n" +
                    "    __typename\n" +
                    "    email\n" +
                    "  }\n" +
                    "}"
    );
    /**
     * A single shared instance is returned by name(), and its string matches the operation name in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ValidateResetPasswordToken";
        }
    };
    public final Variables variables;

    /**
     * A null token fails fast in checkNotNull, while customerId is a primitive and cannot be null.
     * For example, (42, "abc") gives a valueMap of {customerId=42, resetPasswordToken=abc}.
     */
    public ValidateResetPasswordTokenMutation(int customerId, String resetPasswordToken) {
        Utils.checkNotNull(resetPasswordToken, "resetPasswordToken == null");
        variables = new Variables(customerId, resetPasswordToken);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags through unchanged, whereas the shorter overloads fix them.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

  @Override
  public Response<ValidateResetPasswordTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser builds Data through responseFieldMapper(), so every parse overload ends here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ValidateResetPasswordTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in a fresh Buffer so the BufferedSource overload does the actual reading.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ValidateResetPasswordTokenMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters, since no field in this operation declares a custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ValidateResetPasswordTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to no automatic persisted query, with the full query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    @Override
    public String operationId() {
        // Returns a constant identifier string for this operation.
        return "ea9e607c4a61e78fc03f4136de23306e8d27734c1ad294c1d857807bda5038bc";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is created on each call, and each mapper carries its own nested mapper
        // instance.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the data unchanged, because the operation's data and wrapped types are both
        // Data.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class ValidateResetPasswordLinkToken {
        /**
         * Array positions are load-bearing: index 0 is __typename (not optional) and index 1 is
         * email (optional). Both the marshaller and the Mapper index into this array.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("email", "email", null, true, Collections.emptyList())
        };
        public final String typename;
        public final String email;

        public String email() {
          return this.email;
        }
        /**
         * These caches are transient and volatile. Concurrent first calls may each compute the
         * value, but they store identical results.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public ValidateResetPasswordLinkToken(String typename, String email) {
            // A missing __typename throws here. Email is stored as given and may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.email = email;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes fields in FIELDS order, mirroring the order the Mapper reads them.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], email);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof ValidateResetPasswordLinkToken) {
                ValidateResetPasswordLinkToken that = (ValidateResetPasswordLinkToken) o;
                // Typename can be compared directly because the constructor guarantees it is
                // non-null. Email uses a null-aware comparison.
                return this.typename.equals(that.typename) && ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed at most once per instance and visible to other threads. The flag is written
            // after cachedHashCode, so a reader that sees true also sees the stored value.
            // Example: typename "T" (hash 84) with email null gives 1000003 ^ 84 = 999959. That
            // value is multiplied by 1000003 with int wraparound and XORed with 0.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.email == null) ? 0 : this.email.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first use and then reused, because the fields never change.
            if (this.cachedToString == null) {
                this.cachedToString = "ValidateResetPasswordLinkToken{__typename=" + this.typename + ", email=" + this.email + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<ValidateResetPasswordLinkToken> {
            @Override
            public ValidateResetPasswordLinkToken map(ResponseReader responseReader) {
                // If the response has no __typename, the constructor below rejects the null.
                String typename = responseReader.readString(FIELDS[0]);
                String email = responseReader.readString(FIELDS[1]);
                return new ValidateResetPasswordLinkToken(typename, email);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A single optional object field. Its arguments map binds each field argument to the query
         * variable of the same name, so the field can be absent and the object null.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject(
                        "validateResetPasswordLinkToken",
                        "validateResetPasswordLinkToken",
                        new UnmodifiableMapBuilder<String, Object>(2)
                                .put("customerId", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "customerId")
                                        .build())
                                .put("resetPasswordToken", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "resetPasswordToken")
                                        .build())
                                .build(),
                        true,
                        Collections.emptyList()
                )
        };
        public final ValidateResetPasswordLinkToken validateResetPasswordLinkToken;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Data(ValidateResetPasswordLinkToken validateResetPasswordLinkToken) {
            // Null is accepted; it represents an absent or null validateResetPasswordLinkToken.
            this.validateResetPasswordLinkToken = validateResetPasswordLinkToken;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null object is written as a null marshaller instead of dereferencing the
                    // missing value.
                    writer.writeObject(FIELDS[0], validateResetPasswordLinkToken != null ? validateResetPasswordLinkToken.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data instances are equal when both objects are null or both are equal by
                // value.
                return (this.validateResetPasswordLinkToken == null)
                        ? that.validateResetPasswordLinkToken == null
                        : this.validateResetPasswordLinkToken.equals(that.validateResetPasswordLinkToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null object contributes 0, so Data(null) always hashes to 1000003.
                h ^= (this.validateResetPasswordLinkToken == null) ? 0 : this.validateResetPasswordLinkToken.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{validateResetPasswordLinkToken=" + this.validateResetPasswordLinkToken + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call on that mapper.
             */
            public final ValidateResetPasswordLinkToken.Mapper validateResetPasswordLinkTokenFieldMapper = new ValidateResetPasswordLinkToken.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The anonymous reader only forwards to the nested mapper. Any null result is
                // passed straight into Data, which accepts it.
                ValidateResetPasswordLinkToken validateResetPasswordLinkToken = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ValidateResetPasswordLinkToken>() {
                    @Override
                    public ValidateResetPasswordLinkToken read(ResponseReader reader) {
                        return validateResetPasswordLinkTokenFieldMapper.map(reader);
                    }
                });
                return new Data(validateResetPasswordLinkToken);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        public final int customerId;
        public final String resetPasswordToken;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap lists customerId before
         * resetPasswordToken. The map is transient and is rebuilt only by the constructor.
         */
        public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        public Variables(int customerId, String resetPasswordToken) {
            this.customerId = customerId;
            this.resetPasswordToken = resetPasswordToken;
            // These keys must match the $-prefixed variable names in QUERY_DOCUMENT. Integer
            // autoboxing stores customerId as an Integer.
            this.valuesMap.put("customerId", customerId);
            this.valuesMap.put("resetPasswordToken", resetPasswordToken);
        }

        public static int getCustomerId(Variables variables) {
            return variables.customerId;
        }

        public static String getResetPasswordToken(Variables variables) {
            return variables.resetPasswordToken;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers receive a read-only view, so the map can only be filled by the constructor.
            return Collections.unmodifiableMap(valuesMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The marshaller reads the final fields rather than valuesMap; the two agree
                    // because the constructor sets both and nothing changes them afterwards.
                    writer.writeInt("customerId", Variables.getCustomerId(Variables.this));
                    writer.writeString("resetPasswordToken", Variables.getResetPasswordToken(Variables.this));
                }
            };
        }
    }
}
