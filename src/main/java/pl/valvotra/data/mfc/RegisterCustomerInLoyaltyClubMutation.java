/*
 * Builds and decodes one GraphQL mutation. It registers a customer in a loyalty club from a
 * RegisterLoyaltyClubInput and reads back a type name, a success flag and an optional message. The
 * constructor wraps the input in Variables, which composeRequestBody serializes together with the
 * minified document or the operation id. Every parse overload ends in
 * SimpleOperationResponseParser, which uses the Data.Mapper from responseFieldMapper. That mapper
 * reads the single nullable object field and hands its three scalars to
 * RegisterCustomerInLoyaltyClub.Mapper. Data and the nested result are immutable values whose
 * toString and hashCode are computed once and then cached.
 */
package pl.valvotra.data.mfc;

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
import java.util.Map;

import okio.ByteString;

import pl.valvotra.data.type.RegisterLoyaltyClubInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RegisterCustomerInLoyaltyClubMutation implements Mutation<RegisterCustomerInLoyaltyClubMutation.Data, RegisterCustomerInLoyaltyClubMutation.Data, RegisterCustomerInLoyaltyClubMutation.Variables> {
  /**
   * The document is minified once when the class loads and is returned by queryDocument. Its
   * selected fields and its mutation name must stay in step with RESPONSE_FIELDS, the mappers and
   * OPERATION_NAME.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("mutation RegisterCustomerInLoyaltyClub($input: RegisterLoyaltyClubInput) {\n  registerCustomerInLoyaltyClub(input: $input) {\n    __typename\n    success\n    message\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterCustomerInLoyaltyClub";
    }
  };

  public final RegisterCustomerInLoyaltyClubMutation.Variables variables;

  /**
   * Input separates an omitted argument from an explicit null, so this check rejects only a
   * missing Input wrapper. A wrapper holding null is accepted and passed on to Variables.
   */
  public RegisterCustomerInLoyaltyClubMutation(Input<RegisterLoyaltyClubInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RegisterCustomerInLoyaltyClubMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String operationId() {
    // Fixed identifier of the document that the request composer can send for persisted queries.
    // It does not depend on the variables, so every instance returns the same value.
    return "a135a02c9960164d8ed296562e63d620e6bd07753a47a1e30a17aef509559586";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters
      scalarTypeAdapters) {
    // The two flags decide whether the body carries the persisted-query extension built from
    // operationId, and whether it carries the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<RegisterCustomerInLoyaltyClubMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RegisterCustomerInLoyaltyClubMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that byte input takes the same BufferedSource path
    // as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RegisterCustomerInLoyaltyClubMutation.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters use ScalarTypeAdapters.DEFAULT. That suffices for parsing here
    // because the response fields are only String and Boolean scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RegisterCustomerInLoyaltyClubMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Without flags the body carries the full document and no persisted-query extension.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RegisterCustomerInLoyaltyClubMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RegisterCustomerInLoyaltyClubMutation.Data> responseFieldMapper() {
    // A fresh mapper is made on each call. It keeps only the nested mapper, which has no fields,
    // so nothing carries over between parses.
    return new RegisterCustomerInLoyaltyClubMutation.Data.Mapper();
  }

  @Override
  public RegisterCustomerInLoyaltyClubMutation.Data wrapData(RegisterCustomerInLoyaltyClubMutation.Data data) {
    // Data is both the parsed type and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class RegisterCustomerInLoyaltyClub {
    /**
     * Marshaller and Mapper address these entries by index, so their order is part of the
     * contract. The fourth argument marks nullability: false for __typename and success, true for
     * message.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final boolean success;

    public boolean success() {
      return this.success;
    }

    public final String message;

    public String message() {
      return this.message;
    }

    /**
     * These are caches for toString and hashCode. Transient keeps them out of Java serialization,
     * and volatile publishes them across threads. The fields they derive from are final, so two
     * threads racing to fill a cache store the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; checkNotNull throws with the given message otherwise. message
     * may be null.
     */
    public RegisterCustomerInLoyaltyClub(String typename, boolean success, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public boolean getSuccess() {
      return success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
          writer.writeString(RESPONSE_FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RegisterCustomerInLoyaltyClub{"
          + "__typename=" + typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub) {
        RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub that = (RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub) o;
        // Compares all three fields, where a null message matches only a null message. Two results
        // that differ only in message are unequal.
        return this.typename.equals(that.typename)
          && this.success == that.success
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in one field, and int overflow simply wraps.
        // Boolean.hashCode adds 1231 for true and 1237 for false, so the success flag changes the
        // final value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        // The flag is written after the value and both are volatile. A thread that sees the flag
        // set therefore also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub> {
      @Override
      public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order. Storing success in a primitive relies on that
        // field being non-null, as declared there.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
        final String message = reader.readString(RESPONSE_FIELDS[2]);
        return new RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub(typename, success, message);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map records that the field's input argument is bound to the operation variable
     * named input, not to a literal. The value true marks the whole result object as nullable.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("registerCustomerInLoyaltyClub", "registerCustomerInLoyaltyClub", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub;

    public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub() {
      return this.registerCustomerInLoyaltyClub;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub) {
      // Null when the server returns no result object. The accessors, the marshaller, equals and
      // hashCode all allow for that.
      this.registerCustomerInLoyaltyClub = registerCustomerInLoyaltyClub;
    }

    public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub getRegisterCustomerInLoyaltyClub() {
      return registerCustomerInLoyaltyClub;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent object instead of dereferencing it.
          writer.writeObject(RESPONSE_FIELDS[0], registerCustomerInLoyaltyClub != null ? registerCustomerInLoyaltyClub.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "registerCustomerInLoyaltyClub=" + registerCustomerInLoyaltyClub
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterCustomerInLoyaltyClubMutation.Data) {
        RegisterCustomerInLoyaltyClubMutation.Data that = (RegisterCustomerInLoyaltyClubMutation.Data) o;
        return ((this.registerCustomerInLoyaltyClub == null) ? (that.registerCustomerInLoyaltyClub == null) : this.registerCustomerInLoyaltyClub.equals(that.registerCustomerInLoyaltyClub));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null result, h is 1 times 1000003 XOR 0, so hashCode returns 1000003.
        h ^= (registerCustomerInLoyaltyClub == null) ? 0 : registerCustomerInLoyaltyClub.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterCustomerInLoyaltyClubMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object that mapper reads.
       */
      public final RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub.Mapper registerCustomerInLoyaltyClubFieldMapper = new RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub.Mapper();

      @Override
      public RegisterCustomerInLoyaltyClubMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object's reader to the shared field mapper,
        // which builds the result from its three fields.
        final RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub>() {
          @Override
          public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub read(ResponseReader reader) {
            return registerCustomerInLoyaltyClubFieldMapper.map(reader);
          }
        });
        return new RegisterCustomerInLoyaltyClubMutation.Data(registerCustomerInLoyaltyClub);
      }
    }
  }

  /**
   * GraphQL variables
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map of the values to send. Transient keeps it out of Java serialization,
     * and it is filled only in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<RegisterLoyaltyClubInput> input;

    public Variables(Input<RegisterLoyaltyClubInput> input) {
      this.input = input;
      // Only a defined Input adds a key. An omitted argument leaves the map empty, while a defined
      // null stores input mapped to null.
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map changes only through the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap. An omitted input writes nothing, and a defined null
          // writes an explicit null. Otherwise the input object's own marshaller writes its
          // fields.
          if (input.defined) {
            writer.writeObject("input", (input.value != null) ?
                ((RegisterLoyaltyClubInput) input.value).marshaller() : null);
          }
        }
      };
    }
  }
}
