/*
 * Builds a GraphQL mutation that sends a list of agreement decisions, with an optional customer
 * email, and reads back one nullable success flag. Callers make it through Builder or the
 * constructor, and Variables holds the inputs for the variables marshaller used by
 * composeRequestBody. On the way back, parse hands the response to SimpleOperationResponseParser,
 * which runs Data.Mapper and then CreateGdprAgreementDecision.Mapper to rebuild the typed result.
 * Each fields array is shared by its class's mapper and marshaller, so reading and writing index
 * the same names in the same order.
 */
package pl.valvotra.data.authenticate;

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

import pl.valvotra.data.type.GdprAgreementDecision;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Create multiple gdpr agreement decision records with one request
 */
public final class CreateMultipleAgreementsMutation
        implements Mutation<CreateMultipleAgreementsMutation.Data, CreateMultipleAgreementsMutation.Data, CreateMultipleAgreementsMutation.Variables> {
    /**
     * The query declares $decisions as a non-null list (the trailing !) while $email may be null
     * or left out, which matches the constructor rejecting only a null decisions list and taking
     * email as an Input wrapper.
     */
    public static final String document = QueryDocumentMinifier.minify(
            "mutation CreateMultipleAgreementsMutation($email: String, $decisions: [GdprAgreementDecision]!) {\n"
                    + "  createGdprAgreementDecision(input: {customer_email: $email, decisions: $decisions}) {\n"
                    + "    __typename\n"
                    + "    success\n"
                    + "  }\n"
                    + "}");

    /**
     * A single shared instance that name() returns for every mutation object of this class.
     */
    public static final OperationName operationName =
            new OperationName() {
                @Override
                public String name() {
                    return "CreateMultipleAgreementsMutation";
                }
            };

    public final CreateMultipleAgreementsMutation.Variables variables;

    /**
     * Both arguments must be non-null references: having no email is expressed as Input.absent(),
     * not as null, and a null decisions list fails at the check before any Variables object
     * exists.
     */
    public CreateMultipleAgreementsMutation(Input<String> email, List<GdprAgreementDecision> decisions) {
        Utils.checkNotNull(email, "email == null");
        Utils.checkNotNull(decisions, "decisions == null");
        variables = new CreateMultipleAgreementsMutation.Variables(email, decisions);
    }

    @Override
    public String operationId() {
        // Returns a fixed value that does not depend on the variables, so every instance reports
        // the same id.
        return "5af2b76eee736c1914ef289a7d64d45aee536804122b1dabeeb011b2e32502d4";
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public CreateMultipleAgreementsMutation.Data wrapData(CreateMultipleAgreementsMutation.Data data) {
        // The raw and wrapped data types are the same class, so the parsed Data is passed through
        // unchanged.
        return data;
    }

    @Override
    public CreateMultipleAgreementsMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<CreateMultipleAgreementsMutation.Data> responseFieldMapper() {
        // A new mapper is made on each call, and each one creates its own nested mapper for the
        // inner object.
        return new CreateMultipleAgreementsMutation.Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(
            boolean prettify, boolean serializeNulls, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, prettify, serializeNulls,
                scalarTypeAdapters);
    }

  @Override
  public Response<CreateMultipleAgreementsMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The three parse overloads below all end here, so parsing behaves the same whichever input
    // form the caller has.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateMultipleAgreementsMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based
    // overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateMultipleAgreementsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateMultipleAgreementsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses prettify=false and serializeNulls=true, so a null that the variables marshaller writes,
    // such as an email set explicitly to null, is kept in the body instead of being dropped.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    @Override
    public OperationName name() {
        return operationName;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable builder with no defensive copies; decisions has no default, so build() fails until
     * setDecisions has been given a non-null list.
     */
    public static final class Builder {
        /**
         * Input.absent() starts email as the undefined input, so a builder that never calls setEmail
         * produces a request with no email variable at all.
         */
        public Input<String> email = Input.absent();

        /**
         * Starts as null, and build() rejects that state.
         */
        public List<GdprAgreementDecision> decisions;

        public Builder setEmail(String email) {
            // Wrapping with Input.fromNullable marks email as defined even when the argument is null, so
            // calling setEmail(null) sends an explicit null rather than omitting the field.
            this.email = Input.fromNullable(email);
            return this;
        }

        /**
         * Stores the caller's list reference as given, and later changes to that list are seen
         * when the variables are marshalled.
         */
        public Builder setDecisions(List<GdprAgreementDecision> decisions) {
            this.decisions = decisions;
            return this;
        }

        public CreateMultipleAgreementsMutation build() {
            // Checks decisions here; email needs no check because it starts as Input.absent() and
            // setEmail always stores a wrapper, never null.
            Utils.checkNotNull(decisions, "decisions == null");
            return new CreateMultipleAgreementsMutation(email, decisions);
        }
    }

    /**
     * Holds the single top-level response object of the mutation; that object may be null because
     * its field is declared nullable.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the one response field and its argument, an input object whose customer_email
         * and decisions entries are variable references by name ("kind" Variable), so they are
         * filled from Variables. The true flag marks the field as nullable, and the empty
         * condition list means it is always requested.
         */
        public static final ResponseField[] fields =
                {
                        ResponseField.forObject(
                                "createGdprAgreementDecision",
                                "createGdprAgreementDecision",
                                new UnmodifiableMapBuilder<String, Object>(1)
                                        .put(
                                                "input",
                                                new UnmodifiableMapBuilder<String, Object>(2)
                                                        .put(
                                                                "customer_email",
                                                                new UnmodifiableMapBuilder<String, Object>(2)
                                                                        .put("kind", "Variable")
                                                                        .put("variableName", "email")
                                                                        .build())
                                                        .put(
                                                                "decisions",
                                                                new UnmodifiableMapBuilder<String, Object>(2)
                                                                        .put("kind", "Variable")
                                                                        .put("variableName", "decisions")
                                                                        .build())
                                                        .build())
                                        .build(),
                                true,
                                Collections.<ResponseField.Condition>emptyList())
                };

        /**
         * Null when the response carried no object for this field.
         */
        public final CreateGdprAgreementDecision createGdprAgreementDecision;

        public CreateGdprAgreementDecision createGdprAgreementDecision() {
          return this.createGdprAgreementDecision;
        }

        /**
         * The three cache fields are filled lazily by toString and hashCode; transient keeps them
         * out of Java serialization, and volatile makes a value written by one thread visible to
         * others.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        /**
         * A separate flag is needed because a computed hash of 0 could not be told apart from the
         * unset default of hashCodeCache.
         */
        public transient volatile boolean hashCodeComputed;

        public Data(CreateGdprAgreementDecision createGdprAgreementDecision) {
            this.createGdprAgreementDecision = createGdprAgreementDecision;
        }

        public CreateGdprAgreementDecision getCreateGdprAgreementDecision() {
            return this.createGdprAgreementDecision;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing child is written as null rather than skipped, so the written
                    // output still contains the field.
                    writer.writeObject(
                            CreateMultipleAgreementsMutation.Data.fields[0],
                            CreateMultipleAgreementsMutation.Data.this.createGdprAgreementDecision != null
                                    ? CreateMultipleAgreementsMutation.Data.this.createGdprAgreementDecision.marshaller()
                                    : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateMultipleAgreementsMutation.Data) {
                CreateMultipleAgreementsMutation.Data that = (CreateMultipleAgreementsMutation.Data) o;
                // Two Data objects whose children are both null count as equal; otherwise equality
                // is left to the child's own equals.
                return ((this.createGdprAgreementDecision == null)
                        ? (that.createGdprAgreementDecision == null)
                        : this.createGdprAgreementDecision.equals(that.createGdprAgreementDecision));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With a null child the result is 1 * 1000003 XOR 0 = 1000003; a non-null child
                // adds its own hash with XOR.
                int h = 1;
                h *= 1000003;
                h ^=
                        (this.createGdprAgreementDecision == null)
                                ? 0
                                : this.createGdprAgreementDecision.hashCode();
                // The value is stored before the flag is set, so a thread that sees the flag as
                // true also reads the stored value.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Built once and reused; this is sound only because the child field is final and
            // cannot change later.
            if (this.stringCache == null) {
                this.stringCache =
                        "Data{"
                                + "createGdprAgreementDecision="
                                + this.createGdprAgreementDecision
                                + "}";
            }
            return this.stringCache;
        }

        public static final class Mapper
                implements ResponseFieldMapper<CreateMultipleAgreementsMutation.Data> {
            public final CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.Mapper createGdprAgreementDecisionFieldMapper =
                    new CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.Mapper();

            @Override
            public CreateMultipleAgreementsMutation.Data map(ResponseReader reader) {
                // Reads the response field through an ObjectReader that hands the nested reader to
                // the shared child mapper, which builds the inner object from its own fields.
                final CreateMultipleAgreementsMutation.CreateGdprAgreementDecision createGdprAgreementDecision =
                        reader.readObject(
                                CreateMultipleAgreementsMutation.Data.fields[0],
                                new ResponseReader.ObjectReader<CreateMultipleAgreementsMutation.CreateGdprAgreementDecision>() {
                                    @Override
                                    public CreateMultipleAgreementsMutation.CreateGdprAgreementDecision read(
                                            ResponseReader reader) {
                                        return createGdprAgreementDecisionFieldMapper.map(reader);
                                    }
                                });
                return new CreateMultipleAgreementsMutation.Data(createGdprAgreementDecision);
            }
        }
    }

    /**
     * The mutation's result object: __typename is required, and success may be null.
     */
    public static class CreateGdprAgreementDecision {
        /**
         * Index 0 is the non-null __typename and index 1 is the nullable success flag, given by
         * the false and true arguments; the marshaller and mapper use these positions, so the
         * order must not change.
         */
        public static final ResponseField[] fields =
                {
                        ResponseField.forString(
                                "__typename",
                                "__typename",
                                null,
                                false,
                                Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forBoolean(
                                "success",
                                "success",
                                null,
                                true,
                                Collections.<ResponseField.Condition>emptyList())
                };

        public final String typename;

        public final Boolean success;

        public Boolean success() {
          return this.success;
        }

        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public CreateGdprAgreementDecision(String typename, Boolean success) {
            // A response without __typename fails here, which is why equals and hashCode can use
            // typename without null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.success = success;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order as the fields array, typename and then success.
                    writer.writeString(CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.fields[0], CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.this.typename);
                    writer.writeBoolean(CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.fields[1], CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.this.success);
                }
            };
        }

        public Boolean getSuccess() {
            return this.success;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateMultipleAgreementsMutation.CreateGdprAgreementDecision) {
                CreateMultipleAgreementsMutation.CreateGdprAgreementDecision that = (CreateMultipleAgreementsMutation.CreateGdprAgreementDecision) o;
                // typename is compared directly because the constructor guarantees it is non-null;
                // success gets a null-aware comparison.
                return (
                        (this.typename.equals(that.typename))
                                && ((this.success == null) ? (that.success == null) : this.success.equals(that.success)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked trace: h = ((1 * 1000003) XOR typename.hashCode()) * 1000003, then XOR
                // the success hash, which is 1231 for TRUE, 1237 for FALSE and 0 for null.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.success == null) ? 0 : this.success.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache =
                        "CreateGdprAgreementDecision{"
                                + "__typename="
                                + this.typename
                                + ", "
                                + "success="
                                + this.success
                                + "}";
            }
            return this.stringCache;
        }

        public static final class Mapper
                implements ResponseFieldMapper<CreateMultipleAgreementsMutation.CreateGdprAgreementDecision> {
            @Override
            public CreateMultipleAgreementsMutation.CreateGdprAgreementDecision map(
                    ResponseReader reader) {
                // Reads the values by the same field indexes the marshaller uses, and the
                // constructor then enforces that typename is non-null.
                final String typename = reader.readString(CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.fields[0]);
                final Boolean success = reader.readBoolean(CreateMultipleAgreementsMutation.CreateGdprAgreementDecision.fields[1]);
                return new CreateMultipleAgreementsMutation.CreateGdprAgreementDecision(typename, success);
            }
        }
    }

    /**
     * Carries the two mutation variables in two forms: the valueMap, and a marshaller that writes
     * them into the request, both with the same rules for the email.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<String> email;

        public Input<String> email() {
          return this.email;
        }

        public final List<GdprAgreementDecision> decisions;

        /**
         * A LinkedHashMap keeps insertion order, so email, when present, always comes before
         * decisions; transient leaves it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> email, List<GdprAgreementDecision> decisions) {
            this.email = email;
            this.decisions = decisions;
            // Only a defined email enters the map; an absent one leaves only decisions, while a
            // defined one may still put a null value, as happens after setEmail(null).
            if (email.defined) {
                valueMap.put("email", email.value);
            }
            // The list is stored by reference, so this map, the field and the caller's list are
            // the same object.
            valueMap.put("decisions", decisions);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, not a copy: callers cannot change it through
            // this view.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Applies the same defined test as the constructor, so the written request and
                    // valueMap agree on whether email is present.
                    if (CreateMultipleAgreementsMutation.Variables.this.email.defined) {
                        writer.writeString("email", CreateMultipleAgreementsMutation.Variables.this.email.value);
                    }
                    writer.writeList("decisions", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // The list is read at marshal time, not build time, and a null element
                            // is written as a null list item instead of being skipped.
                            for (GdprAgreementDecision decision : CreateMultipleAgreementsMutation.Variables.this.decisions) {
                                listItemWriter.writeObject(decision != null ? decision.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }
}
