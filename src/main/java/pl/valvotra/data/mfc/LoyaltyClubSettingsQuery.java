/*
 * Describes a GraphQL query without arguments that fetches loyalty club settings, namely a
 * nullable pointPrice, and parses the reply into Data. Request bodies are composed by
 * OperationRequestBodyComposer from this query's document, id and empty variables. Responses go to
 * SimpleOperationResponseParser together with this operation, whose responseFieldMapper builds
 * Data through Data.Mapper and LoyaltyClubSettings.Mapper. wrapData returns Data unchanged because
 * the data type and the wrapped type are the same. Each parse and compose overload without
 * adapters falls back to ScalarTypeAdapters.DEFAULT.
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

import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class LoyaltyClubSettingsQuery implements Query<LoyaltyClubSettingsQuery.Data, LoyaltyClubSettingsQuery.Data, Operation.Variables> {
  /**
   * Minified once when the class loads; queryDocument returns this same string on every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LoyaltyClubSettings {\n"
      + "  loyaltyClubSettings {\n"
      + "    __typename\n"
      + "    pointPrice\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoyaltyClubSettings";
    }
  };

  /**
   * Shared empty variables instance, since the query declares no arguments.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Fixed identifier returned for this operation alongside its name and document.
    return "21963daba97d0ec228ab779ace318b9ac4b6dc2708b77f1432caa5645b9e6617";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, and each one builds its own
    // LoyaltyClubSettings.Mapper.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged; the other overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<LoyaltyClubSettingsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LoyaltyClubSettingsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer and delegates to the BufferedSource overload, so all
    // parsing meets in one place.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LoyaltyClubSettingsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LoyaltyClubSettingsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = {
        ResponseField.forObject("loyaltyClubSettings", "loyaltyClubSettings", null, true, Collections.emptyList())
    };

    public final LoyaltyClubSettings loyaltyClubSettings;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoyaltyClubSettings loyaltyClubSettings) {
      // No null-check, because a null settings object is a valid result; equals, hashCode and the
      // marshaller each test for it.
      this.loyaltyClubSettings = loyaltyClubSettings;
    }

    public LoyaltyClubSettings loyaltyClubSettings() {
      return this.loyaltyClubSettings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          // A null settings object is written as a null object value instead of calling its
          // marshaller.
          $writer.writeObject(FIELDS[0], loyaltyClubSettings != null ? loyaltyClubSettings.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.loyaltyClubSettings == null) ? (that.loyaltyClubSettings == null) : this.loyaltyClubSettings.equals(that.loyaltyClubSettings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Null settings contribute 0, so Data without settings hashes to 1 * 1000003 = 1000003.
        h ^= (loyaltyClubSettings == null) ? 0 : loyaltyClubSettings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loyaltyClubSettings=" + loyaltyClubSettings
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final LoyaltyClubSettings.Mapper loyaltyClubSettingsFieldMapper = new LoyaltyClubSettings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Whatever readObject returns, null included, goes straight into Data.
        final LoyaltyClubSettings loyaltyClubSettings = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LoyaltyClubSettings>() {
          @Override
          public LoyaltyClubSettings read(ResponseReader reader) {
            return loyaltyClubSettingsFieldMapper.map(reader);
          }
        });
        return new Data(loyaltyClubSettings);
      }
    }
  }

  public static class LoyaltyClubSettings {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("pointPrice", "pointPrice", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Double pointPrice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LoyaltyClubSettings(String typename, Double pointPrice) {
      // Only the type name is required; pointPrice is stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pointPrice = pointPrice;
    }

    public Double pointPrice() {
      return this.pointPrice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          $writer.writeString(FIELDS[0], typename);
          // A null pointPrice is passed to the writer unchanged.
          $writer.writeDouble(FIELDS[1], pointPrice);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoyaltyClubSettings) {
        LoyaltyClubSettings that = (LoyaltyClubSettings) o;
        return this.typename.equals(that.typename)
         && ((this.pointPrice == null) ? (that.pointPrice == null) : this.pointPrice.equals(that.pointPrice));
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
        // A null pointPrice contributes 0 to the mix; otherwise Double.hashCode folds the 64-bit
        // pattern into an int.
        h ^= (pointPrice == null) ? 0 : pointPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoyaltyClubSettings{"
          + "__typename=" + typename + ", "
          + "pointPrice=" + pointPrice
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<LoyaltyClubSettings> {
      @Override
      public LoyaltyClubSettings map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readDouble yields a boxed value, so a null pointPrice stays null.
        final Double pointPrice = reader.readDouble(FIELDS[1]);
        return new LoyaltyClubSettings(__typename, pointPrice);
      }
    }
  }
}
