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

/**
 * Mutation that registers the current customer in the loyalty club; the response carries a success
 * flag and an optional message, and the operation takes one input variable.
 */
public final class RegisterCustomerInLoyaltyClubMutation implements Mutation<RegisterCustomerInLoyaltyClubMutation.Data, RegisterCustomerInLoyaltyClubMutation.Data, RegisterCustomerInLoyaltyClubMutation.Variables> {
  /**
   * The document text must stay exactly in step with the hash returned by b(), because both
   * describe the same operation to the server.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.a("mutation RegisterCustomerInLoyaltyClub($input: RegisterLoyaltyClubInput) {\n  registerCustomerInLoyaltyClub(input: $input) {\n    __typename\n    success\n    message\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterCustomerInLoyaltyClub";
    }
  };

  public final RegisterCustomerInLoyaltyClubMutation.Variables variables;

  public RegisterCustomerInLoyaltyClubMutation(Input<RegisterLoyaltyClubInput> input) {
    // Input itself must not be null; an absent variable is expressed as an Input that is not
    // defined, not as null.
    Utils.b(input, "input == null");
    variables = new RegisterCustomerInLoyaltyClubMutation.Variables(input);
  }

  @Override
  public String d() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String b() {
    // Hash that identifies this operation document; it has to change whenever OPERATION_DEFINITION
    // changes, otherwise the server may match the wrong document.
    return "a135a02c9960164d8ed296562e63d620e6bd07753a47a1e30a17aef509559586";
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters
      scalarTypeAdapters) {
    return OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public RegisterCustomerInLoyaltyClubMutation.Variables f() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RegisterCustomerInLoyaltyClubMutation.Data> c() {
    return new RegisterCustomerInLoyaltyClubMutation.Data.Mapper();
  }

  /**
   * Wrapped and returned data are the same type here, so the response is passed through unchanged.
   */
  @Override
  public RegisterCustomerInLoyaltyClubMutation.Data e(
      RegisterCustomerInLoyaltyClubMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class RegisterCustomerInLoyaltyClub {
    /**
     * Order matters: the marshaller and Mapper address these fields by index 0, 1 and 2, so
     * inserting or reordering entries shifts every index.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.a("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.h("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final boolean success;

    public final String message;

    /**
     * Cached string and hash are transient and volatile so they are not serialized; a racing
     * thread at worst recomputes the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; message may be null, as its response field is declared
     * optional.
     */
    public RegisterCustomerInLoyaltyClub(String typename, boolean success, String message) {
      this.typename = Utils.b(typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public boolean getSuccess() {
      return success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.d(RESPONSE_FIELDS[1], success);
          writer.e(RESPONSE_FIELDS[2], message);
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
        return this.typename.equals(that.typename)
          && this.success == that.success
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash folds each field in order, multiplying by 1000003 and xoring; a null message
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub> {
      @Override
      public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub a(ResponseReader reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        // success is read as a primitive boolean, matching its field being declared non-optional.
        final boolean success = reader.f(RESPONSE_FIELDS[1]);
        final String message = reader.h(RESPONSE_FIELDS[2]);
        return new RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub(typename, success, message);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Argument map tells the reader that the input argument comes from the variable named input,
     * not from a literal value.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.g("registerCustomerInLoyaltyClub", "registerCustomerInLoyaltyClub", new UnmodifiableMapBuilder<String, Object>(1)
        .b("input", new UnmodifiableMapBuilder<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional.
     */
    public final RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub) {
      this.registerCustomerInLoyaltyClub = registerCustomerInLoyaltyClub;
    }

    public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub getRegisterCustomerInLoyaltyClub() {
      return registerCustomerInLoyaltyClub;
    }

    @Override
    public ResponseFieldMarshaller a() {
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          // A null result is written as null rather than calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[0], registerCustomerInLoyaltyClub != null ? registerCustomerInLoyaltyClub.marshaller() : null);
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
        h ^= (registerCustomerInLoyaltyClub == null) ? 0 : registerCustomerInLoyaltyClub.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterCustomerInLoyaltyClubMutation.Data> {
      public final RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub.Mapper registerCustomerInLoyaltyClubFieldMapper = new RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub.Mapper();

      @Override
      public RegisterCustomerInLoyaltyClubMutation.Data a(ResponseReader reader) {
        // Nested object is read through the reusable field mapper held by this Mapper.
        final RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub registerCustomerInLoyaltyClub = reader.e(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub>() {
          @Override
          public RegisterCustomerInLoyaltyClubMutation.RegisterCustomerInLoyaltyClub a(ResponseReader reader) {
            return registerCustomerInLoyaltyClubFieldMapper.a(reader);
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
     * Insertion-ordered map holding only the variables that were defined; transient so it stays
     * out of serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<RegisterLoyaltyClubInput> input;

    public Variables(Input<RegisterLoyaltyClubInput> input) {
      this.input = input;
      // A defined Input is put in the map even when its value is null, so an explicit null is
      // sent, while an undefined one is left out entirely.
      if (input.b) {
        this.valueMap.put("input", input.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of the variable map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller b() {
      return new InputFieldMarshaller() {
        @Override
        public void a(InputFieldWriter writer) throws IOException {
          // Same rule as the map: write only a defined input, writing null when the defined value
          // is null.
          if (input.b) {
            writer.b("input", (input.a != null) ?
                ((RegisterLoyaltyClubInput) input.a).a() : null);
          }
        }
      };
    }
  }
}
