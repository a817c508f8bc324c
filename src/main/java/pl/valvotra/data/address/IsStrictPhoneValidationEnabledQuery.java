/*
 * Describes a GraphQL query with no variables that reads one nullable Boolean,
 * isStrictPhoneValidationEnabled, for an Apollo client. Request bodies come from
 * OperationRequestBodyComposer, which uses the minified document, the operation id and the shared
 * EMPTY_VARIABLES. Replies run through SimpleOperationResponseParser into Data.Mapper, which reads
 * the flag by its entry in Data.FIELDS.
 */
package pl.valvotra.data.address;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class IsStrictPhoneValidationEnabledQuery implements Query<IsStrictPhoneValidationEnabledQuery.Data, IsStrictPhoneValidationEnabledQuery.Data, Operation.Variables> {
  /**
   * The query takes no arguments, which is why Data.FIELDS passes null for the field's argument
   * map.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "query IsStrictPhoneValidationEnabled {\n"
        + "  isStrictPhoneValidationEnabled\n"
        + "}"
  );

  public static final String OPERATION_ID = "5b26f08049009c0910bf2c57190d9ce90b2e3da15357dbd4184f36728b15413c";

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "IsStrictPhoneValidationEnabled";
    }
  };

  /**
   * A shared empty variables object, since this query declares no variables; it is never replaced.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  /**
   * Passes the caller's persisted-query and send-document choices to the composer unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<IsStrictPhoneValidationEnabledQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a Buffer so the BufferedSource overload handles parsing.
   */
  @Override
  public Response<IsStrictPhoneValidationEnabledQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<IsStrictPhoneValidationEnabledQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<IsStrictPhoneValidationEnabledQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the defaults: no persisted queries, query text included, and the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The mapped type already is the result type, so no wrapping happens.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Null arguments match the argument-free query. The true flag marks the field optional, so the
     * reply may carry null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("isStrictPhoneValidationEnabled", "isStrictPhoneValidationEnabled", null, true, Collections.emptyList())
    };

    /**
     * May be null as well as true or false, so callers have to handle that third state.
     */
    public final Boolean isStrictPhoneValidationEnabled;

    public transient volatile String toString;

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;

    public Data(Boolean isStrictPhoneValidationEnabled) {
      this.isStrictPhoneValidationEnabled = isStrictPhoneValidationEnabled;
    }

    public Boolean isStrictPhoneValidationEnabled() {
      return this.isStrictPhoneValidationEnabled;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings("unchecked")
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], isStrictPhoneValidationEnabled);
        }
      };
    }



    @Override
    public String toString() {
      // Cached on first use; the final field it reads keeps the text valid.
      if (toString == null) {
        toString = "Data{"
          + "isStrictPhoneValidationEnabled=" + isStrictPhoneValidationEnabled
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both flags are null or both hold the same Boolean value.
        return ((this.isStrictPhoneValidationEnabled == null) ? (that.isStrictPhoneValidationEnabled == null) : this.isStrictPhoneValidationEnabled.equals(that.isStrictPhoneValidationEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null flag gives h = 1 × 1000003 = 1000003. Boolean.FALSE, whose hash is 1237,
      // gives 1000003 XOR 1237. The flag is set after the value is stored.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (isStrictPhoneValidationEnabled == null) ? 0 : isStrictPhoneValidationEnabled.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @SuppressWarnings("unchecked")
      @Override
      public Data map(ResponseReader reader) {
        // Reads the flag by its field definition. The field is optional, so the result may be null
        // and is stored as it is.
        final Boolean isStrictPhoneValidationEnabled = reader.readBoolean(FIELDS[0]);
        return new Data(isStrictPhoneValidationEnabled);
      }
    }
  }
}
