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

/**
 * Apollo query that asks the server whether a phone string is valid and, if not, why. Only the
 * phone variable is sent; no parsing or checking happens on the client.
 */
public final class ValidatePhoneQuery implements Query<ValidatePhoneQuery.Data, ValidatePhoneQuery.Data, ValidatePhoneQuery.Variables> {
  public static final String queryDocument = QueryDocumentMinifier.a(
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

  public ValidatePhoneQuery(String phone) {
    Utils.b(phone, "phone == null");
    variables = new Variables(phone);
  }

  @Override
  public String d() {
    return queryDocument;
  }

  @Override
  public String b() {
    // Fixed identifier for persisted-query requests; it must be regenerated together with the
    // document text above.
    return "dbfefbb7e402df66fcd841baf357e4fac7c51ffc5e7402a28fa6823f7f418770";
  }

  @Override
  public ResponseFieldMapper<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static class Data implements Operation.Data {
    /**
     * The validatePhone result is nullable, so callers of getValidatePhone must handle null before
     * calling isValid or getErrorCode.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.g("validatePhone", "validatePhone", new UnmodifiableMapBuilder<String, Object>(1)
        .b("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "phone")
        .a())
      .a(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ValidatePhone validatePhone;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ValidatePhone validatePhone) {
      this.validatePhone = validatePhone;
    }

    public ValidatePhone getValidatePhone() {
      return validatePhone;
    }

    @Override
    public ResponseFieldMarshaller a() {
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.c(responseFields[0], validatePhone != null ? validatePhone.marshaller() : null);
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
      // Memoized hash: the value is stored before the flag so a reader that sees the flag also
      // sees the hash.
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
      public Data a(ResponseReader reader) {
        final ValidatePhone validatePhone = reader.e(responseFields[0], new ResponseReader.ObjectReader<ValidatePhone>() {
          @Override
          public ValidatePhone a(ResponseReader reader) {
            return validatePhoneFieldMapper.a(reader);
          }
        });
        return new Data(validatePhone);
      }
    }
  }

  public static class ValidatePhone {
    /**
     * error_code is the only optional field here; __typename and valid are required, and a missing
     * valid cannot be represented by the primitive boolean field.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.h("error_code", "error_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.a("valid", "valid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ErrorCodes errorCode;

    public final boolean valid;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ValidatePhone(String typename, ErrorCodes errorCode, boolean valid) {
      this.typename = Utils.b(typename, "__typename == null");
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
        public void a(ResponseWriter writer) {
          writer.e(responseFields[0], typename);
          // The enum is written back by its raw server string, so a value read through safeValueOf
          // should round-trip to the text that was received.
          writer.e(responseFields[1], errorCode != null ? errorCode.rawValue() : null);
          writer.d(responseFields[2], valid);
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
        // errorCode may be null when the number is valid, so it is compared null-safely while the
        // other two fields are compared directly.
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
        h ^= Boolean.valueOf(valid).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ValidatePhone> {
      @Override
      public ValidatePhone a(ResponseReader reader) {
        final String typename = reader.h(responseFields[0]);
        final ErrorCodes errorCode;
        String error_code = reader.h(responseFields[1]);
        // safeValueOf is used instead of valueOf so that an error code this client does not know
        // maps to a fallback constant and does not throw; a JSON null stays null.
        errorCode = error_code != null ? ErrorCodes.safeValueOf(error_code) : null;
        // The read boolean is unboxed straight into a primitive, which relies on the server never
        // sending null for this non-null field.
        final boolean valid = reader.f(responseFields[2]);
        return new ValidatePhone(typename, errorCode, valid);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String phone;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String phone) {
      this.phone = phone;
      // The phone string is stored both as a field and in the map; the map backs c, while the
      // marshaller reads the field.
      this.valueMap.put("phone", phone);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller b() {
      return new InputFieldMarshaller() {
        @Override public void a(InputFieldWriter writer) throws IOException {
          // phone is written as a plain string; the query constructor already rejected null, so
          // this never writes a null for the String! variable.
          writer.writeString("phone", phone);
        }
      };
    }
  }
}
