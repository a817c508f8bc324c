/*
 * Builds and decodes a GraphQL query without variables that fetches a list of statuses. Each
 * status has a type name, a code, a discount rate and a points count. The query shares
 * Operation.EMPTY_VARIABLES, so the request body holds only the minified document or its operation
 * id. Parsing runs through SimpleOperationResponseParser into Data.Mapper, which reads the
 * nullable list and builds each element with one shared StatusesWithDiscountRate.Mapper. The
 * marshallers write the same fields back in RESPONSE_FIELDS order. Both value classes cache
 * toString and hashCode after first use.
 */
package pl.valvotra.data.mfc;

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

public final class StatusesWithDiscountRatesQuery implements Query<StatusesWithDiscountRatesQuery.Data, StatusesWithDiscountRatesQuery.Data, Operation.Variables> {
  /**
   * Minified once at class load. The selected names, including the snake_case discount_rate, must
   * match the response names in StatusesWithDiscountRate.RESPONSE_FIELDS, which the reader uses to
   * find each value.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query StatusesWithDiscountRates {\n  statusesWithDiscountRates {\n    __typename\n    code\n    discount_rate\n    points\n  }\n}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StatusesWithDiscountRates";
    }
  };

  /**
   * Uses the shared empty variables, so the query takes no constructor arguments and only the
   * document describes the request.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public String operationId() {
    // Fixed identifier for persisted-query requests. With no variables, every instance sends the
    // same request.
    return "ed39ab072ef29e351ae4824688567e6add79e0d3f360f7181c1c76f1daab72a4";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters
      scalarTypeAdapters) {
    // The flags choose whether the persisted-query extension and the document text are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<StatusesWithDiscountRatesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StatusesWithDiscountRatesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in a Buffer so that byte input reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StatusesWithDiscountRatesQuery.Data> parse(BufferedSource source) throws IOException {
    // Default adapters cover this document, whose fields are String, Double and Int scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StatusesWithDiscountRatesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // These overloads always include the document and leave out the persisted-query extension.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StatusesWithDiscountRatesQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call. Its nested mapper has no fields, so no state carries
    // between parses.
    return new StatusesWithDiscountRatesQuery.Data.Mapper();
  }

  @Override
  public StatusesWithDiscountRatesQuery.Data wrapData(StatusesWithDiscountRatesQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable list field without arguments. The element objects are described by
     * StatusesWithDiscountRate.RESPONSE_FIELDS.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("statusesWithDiscountRates", "statusesWithDiscountRates", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate> statusesWithDiscountRates;

    public List<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate> statusesWithDiscountRates() {
      return this.statusesWithDiscountRates;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate> statusesWithDiscountRates) {
      // The list is stored as given, without copying, and may be null.
      this.statusesWithDiscountRates = statusesWithDiscountRates;
    }

    /**
     * Returns statuses with discount rates info
     */
    public List<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate> getStatusesWithDiscountRates() {
      return statusesWithDiscountRates;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter receives the list and writes each element as a nested object through
          // that element's own marshaller.
          writer.writeList(RESPONSE_FIELDS[0], statusesWithDiscountRates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast relies on writeList passing back the list handed to it, which
              // is typed as StatusesWithDiscountRate.
              for (StatusesWithDiscountRatesQuery.StatusesWithDiscountRate item : (List<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "statusesWithDiscountRates=" + statusesWithDiscountRates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StatusesWithDiscountRatesQuery.Data) {
        StatusesWithDiscountRatesQuery.Data that = (StatusesWithDiscountRatesQuery.Data) o;
        // Delegates to List.equals, so equal lists need equal elements in the same order. A null
        // list equals only a null list.
        return ((this.statusesWithDiscountRates == null) ? (that.statusesWithDiscountRates == null) : this.statusesWithDiscountRates.equals(that.statusesWithDiscountRates));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null list gives 1 times 1000003 XOR 0, so hashCode returns 1000003. A
        // non-null list mixes in List.hashCode, which depends on element order.
        h ^= (statusesWithDiscountRates == null) ? 0 : statusesWithDiscountRates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StatusesWithDiscountRatesQuery.Data> {
      /**
       * One element mapper, shared by every list item read through this Data.Mapper.
       */
      public final StatusesWithDiscountRatesQuery.StatusesWithDiscountRate.Mapper statusesWithDiscountRateFieldMapper = new StatusesWithDiscountRatesQuery.StatusesWithDiscountRate.Mapper();

      @Override
      public StatusesWithDiscountRatesQuery.Data map(ResponseReader reader) {
        // Two nested readers work together here. The ListReader is called once per item and asks
        // for an object, and the ObjectReader maps that object's fields with the shared mapper.
        final List<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate> statusesWithDiscountRates = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate>() {
          @Override
          public StatusesWithDiscountRatesQuery.StatusesWithDiscountRate read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate>() {
              @Override
              public StatusesWithDiscountRatesQuery.StatusesWithDiscountRate read(ResponseReader reader) {
                return statusesWithDiscountRateFieldMapper.map(reader);
              }
            });
          }
        });
        return new StatusesWithDiscountRatesQuery.Data(statusesWithDiscountRates);
      }
    }
  }

  public static class StatusesWithDiscountRate {
    /**
     * Only __typename is non-null. code, discount_rate and points may be missing, so the Java
     * fields use boxed Double and Integer instead of primitives. Marshaller and Mapper address
     * these entries by index.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discount_rate", "discount_rate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("points", "points", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String code;

    public String code() {
      return this.code;
    }

    public final Double discountRate;

    public Double discountRate() {
      return this.discountRate;
    }

    public final Integer points;

    public Integer points() {
      return this.points;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public StatusesWithDiscountRate(String typename, String code, Double discountRate, Integer points) {
      // Rejects a null typename with the given message. The other three values may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.discountRate = discountRate;
      this.points = points;
    }

    /**
     * Status code
     */
    public String getCode() {
      return code;
    }

    public Double getDiscountRate() {
      return discountRate;
    }

    public Integer getPoints() {
      return points;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], code);
          // Values go out in RESPONSE_FIELDS order, nulls included, each through its type-specific
          // writer.
          writer.writeDouble(RESPONSE_FIELDS[2], discountRate);
          writer.writeInt(RESPONSE_FIELDS[3], points);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and kept. The key discount_rate follows the response name rather
        // than the Java field name.
        $toString = "StatusesWithDiscountRate{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "discount_rate=" + discountRate + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StatusesWithDiscountRatesQuery.StatusesWithDiscountRate) {
        StatusesWithDiscountRatesQuery.StatusesWithDiscountRate that = (StatusesWithDiscountRatesQuery.StatusesWithDiscountRate) o;
        // typename is compared directly because it is never null, and the nullable fields use
        // null-safe equality. Double.equals treats two NaN values as equal and 0.0 and -0.0 as
        // different.
        return this.typename.equals(that.typename)
          && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
          && ((this.discountRate == null) ? (that.discountRate == null) : this.discountRate.equals(that.discountRate))
          && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003, then XORs in each field hash, using 0 for a null field; int
        // overflow wraps. A null points and a points of 0 both add 0 here, yet equals still tells
        // them apart.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (discountRate == null) ? 0 : discountRate.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        $hashCode = h;
        // The flag is set after the value, so a thread that sees the flag reads the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StatusesWithDiscountRatesQuery.StatusesWithDiscountRate> {
      @Override
      public StatusesWithDiscountRatesQuery.StatusesWithDiscountRate map(ResponseReader reader) {
        // Reads the four fields in RESPONSE_FIELDS order and passes them straight to the
        // constructor, which throws if __typename is missing.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String code = reader.readString(RESPONSE_FIELDS[1]);
        final Double discountRate = reader.readDouble(RESPONSE_FIELDS[2]);
        final Integer points = reader.readInt(RESPONSE_FIELDS[3]);
        return new StatusesWithDiscountRatesQuery.StatusesWithDiscountRate(typename, code, discountRate, points);
      }
    }
  }
}
