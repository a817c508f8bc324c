/*
 * Describes a GraphQL mutation that posts a password-reset body and reads back a single boolean
 * result. The caller supplies one input object, which is stored in Variables and serialized
 * through its own marshaller when the runtime composes the request body. parse then runs
 * Data.Mapper over the response to build a Data holding that boolean. The FIELDS array, the Mapper
 * read and the marshaller write all refer to the same field by index 0, so they must change
 * together.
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

import pl.valvotra.data.type.Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  /**
   * The input type ends in !, so the variable is required, matching the constructor's null check;
   * the mutation field returns a scalar, so there is no selection set.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ResetPassword($input: param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput!) {\n"
        + "  customerAccountManagementV1ResetPasswordPost(customerAccountManagementV1ResetPasswordPostBody: $input)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  public final Variables variables;

  public ResetPasswordMutation(
    Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput input) {
    // The input object is passed directly rather than in an Input wrapper, so it must be non-null.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return "cdef0c81bf1235c7f1712c0e8f31f1cb062590437e2db165365a49ad17bb3873";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Flags pass through unchanged; the overloads without flags fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ResetPasswordMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Byte input is wrapped in a Buffer and routed through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ResetPasswordMutation.Data> parse(ByteString byteString) throws IOException {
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

  @Override
  public Data wrapData(Data data) {
    // Identity, since the response data needs no wrapping.
    return data;
  }

  /**
   * Holds the boolean result of the reset request.
   */
  public static class  Data implements Operation.Data {
    /**
     * The argument map binds customerAccountManagementV1ResetPasswordPostBody to the input
     * variable, and false marks the field non-nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("customerAccountManagementV1ResetPasswordPost", "customerAccountManagementV1ResetPasswordPost", new UnmodifiableMapBuilder<String, Object>(1)
          .put("customerAccountManagementV1ResetPasswordPostBody", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.emptyList())
    };

    /**
     * A primitive, so it cannot represent an absent value; the field is declared non-nullable to
     * match.
     */
    public final boolean customerAccountManagementV1ResetPasswordPost;

    /**
     * Lazy caches: transient so serialization skips them, volatile so a value cached by one thread
     * is visible to others.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(boolean customerAccountManagementV1ResetPasswordPost) {
      this.customerAccountManagementV1ResetPasswordPost = customerAccountManagementV1ResetPasswordPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], customerAccountManagementV1ResetPasswordPost);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "customerAccountManagementV1ResetPasswordPost=" + customerAccountManagementV1ResetPasswordPost
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.customerAccountManagementV1ResetPasswordPost == that.customerAccountManagementV1ResetPasswordPost;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked values: Boolean.TRUE hashes to 1231, so h = 1000003 ^ 1231 = 1001100; false hashes
      // to 1237, giving 1001110.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(customerAccountManagementV1ResetPasswordPost).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The boxed value read here is unboxed into the primitive, so a null answer throws rather
        // than becoming false.
        final boolean customerAccountManagementV1ResetPasswordPost = reader.readBoolean(FIELDS[0]);
        return new Data(customerAccountManagementV1ResetPasswordPost);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Always holds exactly one entry under the key input, since the constructor stores input
     * unconditionally.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput input;

    public Variables(
        Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput input) {
      this.input = input;
      // The stored value is the input object itself, not its serialized form.
      valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the input
          // key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
