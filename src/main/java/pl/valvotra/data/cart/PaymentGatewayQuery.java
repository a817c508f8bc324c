/*
 * Describes a GraphQL query that asks the server for payment-gateway details for one order, and
 * converts between those details and JSON. The constructor rejects null arguments and packs them
 * into Variables. Variables feeds the request body through its marshaller and also exposes the
 * arguments as an ordered value map. A response goes through parse into
 * SimpleOperationResponseParser, which drives Data.Mapper; that mapper hands off to
 * PaymentGateway.Mapper and then Data1.Mapper, so decoding follows the nesting of the query text.
 * Each response class can be written back through its marshaller, and caches its string form and
 * hash code after first use.
 */
package pl.valvotra.data.cart;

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
import java.util.List;
import java.util.Map;

import okio.ByteString;

import pl.valvotra.data.type.AdditionalData;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class PaymentGatewayQuery implements Query<PaymentGatewayQuery.Data, PaymentGatewayQuery.Data, PaymentGatewayQuery.Variables> {
  /**
   * Returned as is by operationId() and reaches OperationRequestBodyComposer through this object.
   */
  public static final String OPERATION_ID = "84672dd857c41fbf4545a8c11872c157ba29dee33f21bb816c162d4b5e4d44c0";

  /**
   * The query text is minified once, when the class loads. Its selection set must match the FIELDS
   * arrays below field for field, because the mappers read exactly those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PaymentGateway($paymentMethod: String!, $orderIncrementId: String!, $redirectUrl: String!, $input: AdditionalData!) {\n"
        + "  paymentGateway(paymentMethod: $paymentMethod, orderIncrementId: $orderIncrementId, redirectUrl: $redirectUrl, input: $input) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      key\n"
        + "      value\n"
        + "    }\n"
        + "    url\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name(). Its string matches the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PaymentGateway";
    }
  };

  public final PaymentGatewayQuery.Variables variables;

  /**
   * All four arguments are required, matching the String! and AdditionalData! declarations in the
   * query. A null for any of them fails at once in Utils.checkNotNull, before Variables is built.
   */
  public PaymentGatewayQuery(String paymentMethod, String orderIncrementId,
      String redirectUrl, AdditionalData input) {
    Utils.checkNotNull(paymentMethod, "paymentMethod == null");
    Utils.checkNotNull(orderIncrementId, "orderIncrementId == null");
    Utils.checkNotNull(redirectUrl, "redirectUrl == null");
    Utils.checkNotNull(input, "input == null");
    variables = new PaymentGatewayQuery.Variables(paymentMethod, orderIncrementId, redirectUrl, input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PaymentGatewayQuery.Data wrapData(PaymentGatewayQuery.Data data) {
    return data;
  }

  @Override
  public PaymentGatewayQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PaymentGatewayQuery.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call. It holds only child mappers and keeps no
    // per-response state.
    return new PaymentGatewayQuery.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
  }

  @Override
  public Response<PaymentGatewayQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The parser uses responseFieldMapper() to turn the
    // response's data object into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PaymentGatewayQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PaymentGatewayQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters; every response field this query selects is a
    // plain string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PaymentGatewayQuery.Data> parse(ByteString byteString) throws IOException {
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the four arguments twice: once as typed fields, which the marshaller reads, and once in
   * valueMap, which maps each name to its value.
   */
  public static final class Variables extends Operation.Variables {
    public final String paymentMethod;

    public final String orderIncrementId;

    public final String redirectUrl;

    public final AdditionalData input;

    /**
     * The LinkedHashMap keeps insertion order: paymentMethod, orderIncrementId, redirectUrl,
     * input. Being transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String paymentMethod, String orderIncrementId,
        String redirectUrl, AdditionalData input) {
      this.paymentMethod = paymentMethod;
      this.orderIncrementId = orderIncrementId;
      this.redirectUrl = redirectUrl;
      this.input = input;
      valueMap.put("paymentMethod", paymentMethod);
      valueMap.put("orderIncrementId", orderIncrementId);
      valueMap.put("redirectUrl", redirectUrl);
      valueMap.put("input", input);
    }

    public static String paymentMethod(PaymentGatewayQuery.Variables variables) {
      return variables.paymentMethod;
    }

    public static String orderIncrementId(PaymentGatewayQuery.Variables variables) {
      return variables.orderIncrementId;
    }

    public static String redirectUrl(PaymentGatewayQuery.Variables variables) {
      return variables.redirectUrl;
    }

    public static AdditionalData input(PaymentGatewayQuery.Variables variables) {
      return variables.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so writes through the returned map throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("paymentMethod", paymentMethod);
          writer.writeString("orderIncrementId", orderIncrementId);
          writer.writeString("redirectUrl", redirectUrl);
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. Holds the single paymentGateway selection, which may be null because
   * FIELDS marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Each of the four arguments is recorded as a Variable reference to the variable of the same
     * name, not as a literal value. The true flag marks the field as optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("paymentGateway", "paymentGateway", new UnmodifiableMapBuilder<String, Object>(4)
        .put("paymentMethod", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paymentMethod")
          .build())
        .put("orderIncrementId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderIncrementId")
          .build())
        .put("redirectUrl", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "redirectUrl")
          .build())
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.emptyList())
    };

    public final PaymentGateway paymentGateway;

    public PaymentGateway paymentGateway() {
      return this.paymentGateway;
    }

    /**
     * These lazy caches stay valid only because every data field of this class is final and never
     * reassigned.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * This flag is written after cachedHashCode. Because both are volatile, a thread that sees it
     * as true also sees the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(PaymentGateway paymentGateway) {
      this.paymentGateway = paymentGateway;
    }

    public PaymentGateway getPaymentGateway() {
      return paymentGateway;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when no gateway came back, matching its optional
          // declaration.
          writer.writeObject(FIELDS[0], paymentGateway != null ? paymentGateway.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at the same time. They produce equal results, so the
      // race only costs duplicate work.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "paymentGateway=" + paymentGateway
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentGatewayQuery.Data) {
        PaymentGatewayQuery.Data that = (PaymentGatewayQuery.Data) o;
        // Compares with null handling, because paymentGateway is allowed to be null here.
        return ((this.paymentGateway == null) ? (that.paymentGateway == null) : this.paymentGateway.equals(that.paymentGateway));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1 and becomes 1000003 after the multiply. It is then XORed with the gateway's
      // hash; a null gateway leaves it at 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (paymentGateway == null) ? 0 : paymentGateway.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentGatewayQuery.Data> {
      /**
       * One child mapper, reused for every response this Mapper decodes.
       */
      public final PaymentGateway.Mapper paymentGatewayMapper = new PaymentGateway.Mapper();

      @Override
      public PaymentGatewayQuery.Data map(ResponseReader reader) {
        // For a JSON null the reader returns null without calling this ObjectReader, so Data is
        // still built, holding a null gateway.
        final PaymentGateway paymentGateway = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PaymentGateway>() {
          @Override
          public PaymentGateway read(ResponseReader reader) {
            return paymentGatewayMapper.map(reader);
          }
        });
        return new PaymentGatewayQuery.Data(paymentGateway);
      }
    }
  }

  /**
   * One gateway result: a type name, a list of key/value entries and a url. All three are
   * required, so the constructor throws if the response left any of them null.
   */
  public static class PaymentGateway {
    /**
     * The marshaller and Mapper index this array by position 0, 1 and 2. Reordering it changes
     * which field each of those calls refers to.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Data1> data;

    public final String url;

    public String url() {
      return this.url;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public PaymentGateway(String typename, List<Data1> data,
        String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each list entry is written through its own Data1 marshaller, so the entries nest in
          // the output the same way they came in.
          writer.writeList(FIELDS[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              // ListWriter hands over an untyped List, hence the cast. Every item is a Data1
              // because the list is this object's data field.
              for (Data1 $item : (List<Data1>) items) {
                itemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PaymentGateway{"
            + "__typename=" + typename + ", "
            + "data=" + data + ", "
            + "url=" + url
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentGateway) {
        PaymentGateway that = (PaymentGateway) o;
        // typename and data are compared directly, since the constructor guarantees both are
        // non-null.
        return this.typename.equals(that.typename)
            && this.data.equals(that.data)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XORing. After typename, h is
      // 1000003 ^ typename.hashCode(); that value is multiplied again before data is mixed in, so
      // the order of the fields affects the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentGateway> {
      public final Data1.Mapper dataEntryMapper = new Data1.Mapper();

      @Override
      public PaymentGateway map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the data array one item at a time, building each Data1 through the shared
        // dataEntryMapper. An empty array gives an empty list, which the constructor accepts.
        final List<Data1> data = reader.readList(FIELDS[1], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return dataEntryMapper.map(reader);
              }
            });
          }
        });
        final String url = reader.readString(FIELDS[2]);
        // Any null read above surfaces here, as the constructor's null check, rather than inside
        // the reader.
        return new PaymentGateway(typename, data, url);
      }
    }
  }

  /**
   * One key/value pair from the gateway's data list. All three strings are required, so a missing
   * key or value fails when the object is constructed.
   */
  public static class Data1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String key;

    public final String value;

    public String value() {
      return this.value;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data1(String typename, String key, String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    /**
     * Writes the fields in the same order as FIELDS: __typename, key, value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data1{"
            + "__typename=" + typename + ", "
            + "key=" + key + ", "
            + "value=" + value
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        // Plain equals on all three fields, since the constructor rules out nulls.
        return this.typename.equals(that.typename)
            && this.key.equals(that.key)
            && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as PaymentGateway. For example, after key the value is ((1000003 ^
      // typename.hashCode()) * 1000003) ^ key.hashCode(); this is multiplied once more before
      // value is mixed in.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        // Strings are read in FIELDS order. A null from the reader is only caught by the Data1
        // constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new Data1(typename, key, value);
      }
    }
  }
}
