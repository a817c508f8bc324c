/*
 * Builds one GraphQL query that checks a phone string on the server and reads back __typename, an
 * optional error code and a required valid flag. The constructor null-checks the phone and stores
 * it in Variables, which supply the valueMap and the marshaller used when
 * OperationRequestBodyComposer builds a body. Parsing runs through SimpleOperationResponseParser,
 * which calls Data.Mapper and then ValidatePhone.Mapper. That mapper turns the raw error_code
 * string into an ErrorCodes value, and the marshaller turns it back through rawValue. The
 * responseFields arrays are used for both reading and writing, so their names and order define
 * both.
 */
package pl.valvotra.data.address;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import pl.valvotra.data.type.ErrorCodes;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ValidatePhoneQuery implements Query<ValidatePhoneQuery.Data, ValidatePhoneQuery.Data, ValidatePhoneQuery.Variables> {
  /**
   * The selected error_code and valid fields must line up with ValidatePhone.responseFields. The
   * phone argument is a required String.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
      "query ValidatePhone($phone: String!) {\n"
      + "  validatePhone(phone: $phone) {\n"
      + "    __typename\n"
      + "    error_code\n"
      + "    valid\n"
      + "  }\n"
      + "}");

  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "ValidatePhone";
    }
  };

  public final Variables variables;

  /**
   * Rejects a null phone before any Variables exist, so the variables built by this constructor
   * always hold a phone.
   */
  public ValidatePhoneQuery(String phone) {
    Utils.checkNotNull(phone, "phone == null");
    variables = new Variables(phone);
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation, independent of the phone value.
    return "dbfefbb7e402df66fcd841baf357e4fac7c51ffc5e7402a28fa6823f7f418770";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<ValidatePhoneQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. SimpleOperationResponseParser uses this operation's mapper
    // to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ValidatePhoneQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ValidatePhoneQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ValidatePhoneQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Turns automatic persisted queries off and includes the query document; the no-argument
    // overload does the same with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw type and the wrapped type, so it passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static class Data implements Operation.Data {
    /**
     * The phone argument refers to the operation variable phone rather than a literal. The true
     * flag marks validatePhone as optional, so Data may hold null.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("validatePhone", "validatePhone", new UnmodifiableMapBuilder<String, Object>(1)
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ValidatePhone validatePhone;

    public ValidatePhone validatePhone() {
      return this.validatePhone;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ValidatePhone validatePhone) {
      this.validatePhone = validatePhone;
    }

    /**
     * Returns the same field as validatePhone(), so the two accessors always agree.
     */
    public ValidatePhone getValidatePhone() {
      return validatePhone;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when there is no validatePhone result, rather than calling
          // marshaller on null.
          writer.writeObject(responseFields[0], validatePhone != null ? validatePhone.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "validatePhone=" + validatePhone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.validatePhone == null) ? (that.validatePhone == null) : this.validatePhone.equals(that.validatePhone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With validatePhone null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (validatePhone == null) ? 0 : validatePhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ValidatePhone.Mapper validatePhoneFieldMapper = new ValidatePhone.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ValidatePhone validatePhone = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<ValidatePhone>() {
          @Override
          public ValidatePhone read(ResponseReader reader) {
            return validatePhoneFieldMapper.map(reader);
          }
        });
        return new Data(validatePhone);
      }
    }
  }

  public static class ValidatePhone {
    /**
     * error_code is the only optional field. __typename and valid are required, and valid maps to
     * a primitive boolean that has no null state.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("error_code", "error_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("valid", "valid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Held as ErrorCodes although the response carries a string; it is null when the response has
     * no error code.
     */
    public final ErrorCodes errorCode;

    public final boolean valid;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ValidatePhone(String typename, ErrorCodes errorCode, boolean valid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errorCode = errorCode;
      this.valid = valid;
    }

    public ErrorCodes getErrorCode() {
      return errorCode;
    }

    public boolean isValid() {
      return this.valid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Converts the enum back to its raw string for writing, and writes null when there is no
          // error code.
          writer.writeString(responseFields[1], errorCode != null ? errorCode.rawValue() : null);
          writer.writeBoolean(responseFields[2], valid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ValidatePhone{"
          + "__typename=" + typename + ", "
          + "error_code=" + errorCode + ", "
          + "valid=" + valid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ValidatePhone) {
        ValidatePhone that = (ValidatePhone) o;
        // valid is compared as a primitive. typename needs no null check, because the constructor
        // rejects null.
        return this.typename.equals(that.typename)
         && ((this.errorCode == null) ? (that.errorCode == null) : this.errorCode.equals(that.errorCode))
         && this.valid == that.valid;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (errorCode == null) ? 0 : errorCode.hashCode();
        h *= 1000003;
        // The primitive is boxed only so that Boolean.hashCode can be used.
        h ^= Boolean.valueOf(valid).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ValidatePhone> {
      @Override
      public ValidatePhone map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final ErrorCodes errorCode;
        String error_code = reader.readString(responseFields[1]);
        // The null check keeps a missing error_code as null, so ErrorCodes.safeValueOf is never
        // called with null.
        errorCode = error_code != null ? ErrorCodes.safeValueOf(error_code) : null;
        final boolean valid = reader.readBoolean(responseFields[2]);
        return new ValidatePhone(typename, errorCode, valid);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String phone;

    /**
     * An insertion-ordered map holding the single phone entry; it is transient, so serialization
     * skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String phone) {
      this.phone = phone;
      this.valueMap.put("phone", phone);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, backed by this instance's map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes phone as a String input field named to match $phone in the query document.
          writer.writeString("phone", phone);
        }
      };
    }
  }
}
