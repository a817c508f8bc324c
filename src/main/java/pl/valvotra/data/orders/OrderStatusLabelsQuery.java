/*
 * Defines the GraphQL query that fetches order status labels, each an optional code and label, and
 * turns the JSON reply into immutable objects. The Apollo runtime builds the request with
 * composeRequestBody from QUERY_DOCUMENT and the empty variables. It then calls parse, which hands
 * the reply to SimpleOperationResponseParser. That parser uses responseFieldMapper, so Data.Mapper
 * reads the root field, OrderStatusLabels.Mapper reads the list and Label.Mapper reads each entry.
 * The marshaller methods walk the same tree the other way, and each value class caches its
 * toString and hashCode after first use.
 */
package pl.valvotra.data.orders;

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
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class OrderStatusLabelsQuery implements Query<OrderStatusLabelsQuery.Data, OrderStatusLabelsQuery.Data, Operation.Variables> {
  /**
   * Minified once at class load, so queryDocument returns the same string on every call; the
   * selected fields must stay in step with the FIELDS arrays the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query OrderStatusLabels {\n"
        + "  orderStatusLabels {\n"
        + "    __typename\n"
        + "    labels {\n"
        + "      __typename\n"
        + "      code\n"
        + "      label\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported to the runtime; it matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrderStatusLabels";
    }
  };

  /**
   * The query declares no variables, so the shared empty set is used and the constructor takes no
   * arguments.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public OrderStatusLabelsQuery() {
  }

  /**
   * Both flags go straight to the composer; the shorter overloads below fix them to false and
   * true, sending the full query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends here; the parser reads the JSON reply and builds Data through
   * responseFieldMapper(), so a change to the selected fields needs matching mapper changes.
   */
  @Override
  public Response<OrderStatusLabelsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
   */
  @Override
  public Response<OrderStatusLabelsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; every field in this query is read as a plain string.
   */
  @Override
  public Response<OrderStatusLabelsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OrderStatusLabelsQuery.Data> parse(ByteString byteString) throws IOException {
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

  /**
   * Fixed identifier returned to the runtime with this operation, separate from the query text.
   */
  @Override
  public String operationId() {
    return "9bf59b8412cf7fd92d55da93193b2f1779b147c097a758c66aae81aef3076e92";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Query data and the returned data are the same type, so the parsed Data is passed back
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * Single optional object field; FIELDS[0] is shared by the mapper and the marshaller, so both
     * use the same response key.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("orderStatusLabels", "orderStatusLabels", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final OrderStatusLabels orderStatusLabels;

    public OrderStatusLabels orderStatusLabels() {
      return this.orderStatusLabels;
    }

    /**
     * Filled on the first toString call; transient keeps it out of Java serialization, volatile
     * lets other threads see the stored string.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written, so a thread that reads true also sees the hash; a
     * real hash of 0 still counts as computed.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(OrderStatusLabels orderStatusLabels) {
      this.orderStatusLabels = orderStatusLabels;
    }

    public OrderStatusLabels getOrderStatusLabels() {
      return this.orderStatusLabels;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null orderStatusLabels is written as a null object, since the field is optional.
          writer.writeObject(FIELDS[0], orderStatusLabels != null ? orderStatusLabels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "orderStatusLabels=" + orderStatusLabels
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
        // Equal when both hold null or both hold equal OrderStatusLabels values.
        return (this.orderStatusLabels == null) ? (that.orderStatusLabels == null) : this.orderStatusLabels.equals(that.orderStatusLabels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1, multiplies by 1000003 and XORs in the field hash; with a null field the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (orderStatusLabels == null) ? 0 : orderStatusLabels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final OrderStatusLabels.Mapper orderStatusLabelsFieldMapper = new OrderStatusLabels.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested object to OrderStatusLabels.Mapper; the result may
        // be null because FIELDS[0] is optional.
        final OrderStatusLabels orderStatusLabels = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<OrderStatusLabels>() {
          @Override
          public OrderStatusLabels read(ResponseReader reader) {
            return orderStatusLabelsFieldMapper.map(reader);
          }
        });
        return new Data(orderStatusLabels);
      }
    }
  }

  public static class OrderStatusLabels {
    /**
     * Both fields are required, and the constructor rejects null for either, so a reply without
     * labels fails while mapping.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("labels", "labels", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final List<Label> labels;

    public List<Label> labels() {
      return this.labels;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Throws if typename or labels is null; labels is stored as given, without a copy.
     */
    public OrderStatusLabels(String typename, List<Label> labels) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.labels = Utils.checkNotNull(labels, "labels == null");
    }

    public List<Label> getLabels() {
      return this.labels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each item is cast back to Label and written through its own marshaller, so the list
          // must hold only Label objects.
          writer.writeList(FIELDS[1], labels, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (Object item : items) {
                      listItemWriter.writeObject(((Label) item).marshaller());
                  }
              }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "OrderStatusLabels{"
          + "__typename=" + typename + ", "
          + "labels=" + labels
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderStatusLabels) {
        OrderStatusLabels that = (OrderStatusLabels) o;
        // typename and labels are never null after construction, so they are compared directly
        // without null checks.
        return (this.typename.equals(that.typename))
                && (this.labels.equals(that.labels));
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
        h ^= labels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OrderStatusLabels> {
      public final Label.Mapper labelFieldMapper = new Label.Mapper();

      @Override
      public OrderStatusLabels map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader runs once per element; each element is read as an object and mapped by
        // Label.Mapper, keeping the reply's order.
        final List<Label> labels = reader.readList(FIELDS[1], new ResponseReader.ListReader<Label>() {
          @Override
          public Label read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<Label>() {
                @Override
                public Label read(ResponseReader reader) {
                    return labelFieldMapper.map(reader);
                }
              });
          }
        });
        return new OrderStatusLabels(typename, labels);
      }
    }
  }

  public static class Label {
    /**
     * Only __typename is required; code and label may be missing or null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String code;

    public String code() {
      return this.code;
    }

    public final String label;

    public String label() {
      return this.label;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; code and label may be null, and equals, hashCode and toString
     * allow for that.
     */
    public Label(String typename, String code, String label) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.label = label;
    }

    public String getCode() {
      return this.code;
    }

    public String getLabel() {
      return this.label;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], code);
          writer.writeString(FIELDS[2], label);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Label{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "label=" + label
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Label) {
        Label that = (Label) o;
        return (this.typename.equals(that.typename))
                && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
                && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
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
        // A null code or label adds 0 to the XOR instead of a string hash.
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Label> {
      @Override
      public Label map(ResponseReader reader) {
        // Reads the three fields in FIELDS order; a null typename makes the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final String code = reader.readString(FIELDS[1]);
        final String label = reader.readString(FIELDS[2]);
        return new Label(typename, code, label);
      }
    }
  }
}
