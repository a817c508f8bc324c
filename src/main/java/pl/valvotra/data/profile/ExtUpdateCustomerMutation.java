/*
 * Defines the GraphQL mutation that sends an extCustomerInput and gets back the updated customer's
 * email. The constructor rejects a null input and wraps it in Variables. Variables exposes it as
 * the "input" entry of valueMap and writes it through the input's own marshaller when the request
 * body is composed. The runtime then parses the reply with SimpleOperationResponseParser:
 * Data.Mapper reads extUpdateCustomer, ExtUpdateCustomer.Mapper reads its required customer, and
 * Customer.Mapper reads typename and email. Marshallers write the same tree back, and each value
 * class caches toString and hashCode after first use.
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

import pl.valvotra.data.type.ExtCustomerInput;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

@SuppressWarnings("all")
public final class ExtUpdateCustomerMutation implements Mutation<ExtUpdateCustomerMutation.Data, ExtUpdateCustomerMutation.Data, ExtUpdateCustomerMutation.Variables> {
  /**
   * The $input variable is declared non-null (extCustomerInput!), which matches the constructor's
   * null check.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ExtUpdateCustomer($input: extCustomerInput!) {\n"
        + "  extUpdateCustomer(input: $input) {\n"
        + "    __typename\n"
        + "    customer {\n"
        + "      __typename\n"
        + "      email\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported to the runtime; it matches the mutation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ExtUpdateCustomer";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), which the composer reads
   * when building the request.
   */
  public final ExtUpdateCustomerMutation.Variables variables;

  public ExtUpdateCustomerMutation(ExtCustomerInput input) {
    // Fails on a null input before any Variables is built, so every instance carries an input.
    Utils.checkNotNull(input, "input == null");
    variables = new ExtUpdateCustomerMutation.Variables(input);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the composer; the overloads below fix autoPersistQueries to false
    // and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<ExtUpdateCustomerMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here; the parser builds Data through responseFieldMapper(),
    // so the mappers must match the selected fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ExtUpdateCustomerMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ExtUpdateCustomerMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ExtUpdateCustomerMutation.Data> parse(ByteString byteString) throws IOException {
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
  public String operationId() {
    // Fixed identifier returned to the runtime with this operation, separate from the query text.
    return "f1bcda825c39d0b54ca000cf5cbeb278e72360f58f3c15101152daa55677e70a";
  }

  @Override
  public ResponseFieldMapper<ExtUpdateCustomerMutation.Data> responseFieldMapper() {
    return new ExtUpdateCustomerMutation.Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ExtUpdateCustomerMutation.Data wrapData(ExtUpdateCustomerMutation.Data data) {
    return data;
  }

  @Override
  public ExtUpdateCustomerMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map keyed by GraphQL variable name; transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    public final ExtCustomerInput input;

    public Variables(ExtCustomerInput input) {
      this.input = input;
      // The key must match $input in QUERY_DOCUMENT for the server to bind the value.
      this.variableValues.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {

          // Written as a nested object under "input", with field encoding left to
          // ExtCustomerInput's own marshaller.
          writer.writeObject("input", input.marshaller());

        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over variableValues: callers cannot add or replace entries through it.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks input as a Variable reference named "input", so its value comes from
     * Variables and not from a literal; the field itself is optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("extUpdateCustomer", "extUpdateCustomer", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ExtUpdateCustomerMutation.ExtUpdateCustomer extUpdateCustomer;

    /**
     * Filled on the first toString call; transient keeps it out of serialization, volatile makes
     * the stored string visible to other threads.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written, so a reader that sees true also sees the hash.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(ExtUpdateCustomerMutation.ExtUpdateCustomer extUpdateCustomer) {
      this.extUpdateCustomer = extUpdateCustomer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null extUpdateCustomer is written as a null object, since the field is optional.
          writer.writeObject(FIELDS[0], extUpdateCustomer != null ? extUpdateCustomer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "extUpdateCustomer=" + extUpdateCustomer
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
        // Equal when both hold null or both hold equal ExtUpdateCustomer values.
        return (this.extUpdateCustomer == null) ? (that.extUpdateCustomer == null) : this.extUpdateCustomer.equals(that.extUpdateCustomer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as the nested types: with a null field the result is 1 * 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (extUpdateCustomer == null) ? 0 : extUpdateCustomer.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final ExtUpdateCustomerMutation.ExtUpdateCustomer.Mapper extUpdateCustomerFieldMapper = new ExtUpdateCustomerMutation.ExtUpdateCustomer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested object to ExtUpdateCustomer.Mapper; the result may
        // be null because FIELDS[0] is optional.
        final ExtUpdateCustomerMutation.ExtUpdateCustomer extUpdateCustomer = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ExtUpdateCustomerMutation.ExtUpdateCustomer>() {
          @Override
          public ExtUpdateCustomerMutation.ExtUpdateCustomer read(ResponseReader reader) {
            return extUpdateCustomerFieldMapper.map(reader);
          }
        });
        return new Data(extUpdateCustomer);
      }
    }
  }

  public static class ExtUpdateCustomer {
    /**
     * customer is required here, unlike extUpdateCustomer on Data; a null customer in the reply
     * makes the constructor throw.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("customer", "customer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ExtUpdateCustomerMutation.Customer customer;

    public ExtUpdateCustomerMutation.Customer customer() {
      return this.customer;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Throws if typename or customer is null, so later methods use both without null checks.
     */
    public ExtUpdateCustomer(String typename, ExtUpdateCustomerMutation.Customer customer) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.customer = Utils.checkNotNull(customer, "customer == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // customer is non-null by construction, so its marshaller is called directly.
          writer.writeObject(FIELDS[1], customer.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ExtUpdateCustomer{"
          + "__typename=" + typename + ", "
          + "customer=" + customer
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExtUpdateCustomerMutation.ExtUpdateCustomer) {
        ExtUpdateCustomerMutation.ExtUpdateCustomer that = (ExtUpdateCustomerMutation.ExtUpdateCustomer) o;
        // Both fields are non-null after construction, so equals calls them directly.
        return (this.typename.equals(that.typename))
                && (this.customer.equals(that.customer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1; each field is folded in by multiplying by 1000003 and XORing its hash,
        // typename first, then customer.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= customer.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExtUpdateCustomerMutation.ExtUpdateCustomer> {
      public final ExtUpdateCustomerMutation.Customer.Mapper customerFieldMapper = new ExtUpdateCustomerMutation.Customer.Mapper();

      @Override
      public ExtUpdateCustomerMutation.ExtUpdateCustomer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The anonymous reader hands the nested object to Customer.Mapper; a null result is
        // rejected by the constructor on the next line.
        final ExtUpdateCustomerMutation.Customer customer = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ExtUpdateCustomerMutation.Customer>() {
          @Override
          public ExtUpdateCustomerMutation.Customer read(ResponseReader reader) {
            return customerFieldMapper.map(reader);
          }
        });
        return new ExtUpdateCustomerMutation.ExtUpdateCustomer(typename, customer);
      }
    }
  }

  public static class Customer {
    /**
     * Only __typename is required; email may be missing or null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String email;

    public String email() {
      return this.email;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; email may be null, and equals, hashCode and toString allow for
     * that.
     */
    public Customer(String typename, String email) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.email = email;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], email);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Customer{"
          + "__typename=" + typename + ", "
          + "email=" + email
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customer) {
        Customer that = (Customer) o;
        // A null email equals only another null email.
        return (this.typename.equals(that.typename))
                && ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null email adds 0, so the hash becomes ((1 * 1000003) ^ typenameHash) * 1000003.
        h ^= (email == null) ? 0 : email.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExtUpdateCustomerMutation.Customer> {
      @Override
      public ExtUpdateCustomerMutation.Customer map(ResponseReader reader) {
        // Reads the fields in FIELDS order; a null typename makes the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final String email = reader.readString(FIELDS[1]);
        return new ExtUpdateCustomerMutation.Customer(typename, email);
      }
    }
  }
}
