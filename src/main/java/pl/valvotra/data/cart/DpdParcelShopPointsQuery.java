/*
 * Describes a GraphQL query with no variables that fetches dpdParcelShopPoints: an optional
 * total_count and an optional list of items, each carrying an id, company, street, city, pcode and
 * coordinates, all read as strings. The outer class gives the Apollo library the document text,
 * operation name and request body, and every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper(). Reading runs top-down: Data.Mapper reads the root object,
 * DpdParcelShopPoints.Mapper reads the count and the list, and Item.Mapper reads each list entry.
 * Each nested class also has a marshaller that writes the same fields back in the same FIELDS
 * order.
 */
package pl.valvotra.data.cart;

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

public final class DpdParcelShopPointsQuery implements Query<DpdParcelShopPointsQuery.Data, DpdParcelShopPointsQuery.Data, Operation.Variables> {
  /**
   * The selection here must match the nested FIELDS arrays by response name, because the mappers
   * and marshallers only read and write what those arrays list. Minifying strips the layout
   * whitespace before the text goes into a request body.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query DpdParcelShopPoints {\n"
      + "  dpdParcelShopPoints {\n"
      + "    __typename\n"
      + "    total_count\n"
      + "    items {\n"
      + "      __typename\n"
      + "      parcelshop_id\n"
      + "      company\n"
      + "      street\n"
      + "      city\n"
      + "      pcode\n"
      + "      latitude\n"
      + "      longitude\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance; the name it returns matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DpdParcelShopPoints";
    }
  };

  /**
   * Always EMPTY_VARIABLES, since the document declares no arguments.
   */
  public final Operation.Variables variables;

  public DpdParcelShopPointsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // Fixed string passed to the request composer along with the document. It is not computed from
    // QUERY_DOCUMENT at run time, so editing the document text leaves this value unchanged.
    return "cb1a738afcc46d023613c449f90a0e7f98531606424e48a4d070a256f183ecbd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads this object's document, id and variables; both flags are passed through
    // unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<DpdParcelShopPointsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DpdParcelShopPointsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DpdParcelShopPointsQuery.Data> parse(BufferedSource source) throws IOException {
    // The default adapters are enough here because the FIELDS arrays use only string, int, object
    // and list fields, with no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DpdParcelShopPointsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as calling the three-argument form with autoPersistQueries false and withQueryDocument
    // true, so the full document text is sent.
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
  public ResponseFieldMapper<DpdParcelShopPointsQuery.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only its nested mappers and keeps no state between
    // reads.
    return new DpdParcelShopPointsQuery.Data.Mapper();
  }

  @Override
  public Data wrapData(Data source) {
    // Data is both the raw and the wrapped result type, so the value is returned as it is.
    return source;
  }

  public static class Data implements Operation.Data {
    /**
     * A single root field that is nullable and takes no arguments; Mapper and the marshaller refer
     * to it by index 0.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("dpdParcelShopPoints", "dpdParcelShopPoints", null, true, Collections.emptyList())
    };

    public final DpdParcelShopPoints dpdParcelShopPoints;

    public DpdParcelShopPoints dpdParcelShopPoints() {
      return this.dpdParcelShopPoints;
    }

    /**
     * Caches toString. It is volatile so a string built by one thread is visible to others; two
     * racing threads only build the same string twice, because the field it reads is final.
     */
    public transient volatile String toString;

    public transient volatile int hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; without it, a real hash of 0 would be
     * recomputed on every call.
     */
    public transient volatile boolean hashCodeMemoized;

    public Data(DpdParcelShopPoints dpdParcelShopPoints) {
      this.dpdParcelShopPoints = dpdParcelShopPoints;
    }

    /**
     * Returns the same field as dpdParcelShopPoints().
     */
    public DpdParcelShopPoints getDpdParcelShopPoints() {
      return this.dpdParcelShopPoints;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as null; otherwise the nested marshaller writes its own fields.
          writer.writeObject(FIELDS[0], dpdParcelShopPoints != null ? dpdParcelShopPoints.createMarshaller() : null);
        }
      };
    }

    @Override
    public String toString(){
      if(toString == null){
        toString = "Data{"
          + "dpdParcelShopPoints=" + dpdParcelShopPoints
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
        // Null-safe: two Data objects with null roots are equal.
        return (this.dpdParcelShopPoints == null) ? (that.dpdParcelShopPoints == null) : this.dpdParcelShopPoints.equals(that.dpdParcelShopPoints);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked example: with a null root, h = 1 × 1000003 = 1000003, and XOR 0 leaves 1000003;
        // with a root whose hash is 5, the result is 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= (dpdParcelShopPoints == null) ? 0 : dpdParcelShopPoints.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final DpdParcelShopPoints.Mapper dpdParcelShopPointsFieldMapper = new DpdParcelShopPoints.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is scoped to the root object, and the shared field mapper turns it
        // into a DpdParcelShopPoints.
        final DpdParcelShopPoints dpdParcelShopPoints = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DpdParcelShopPoints>() {
          @Override
          public DpdParcelShopPoints read(ResponseReader reader) {
            return dpdParcelShopPointsFieldMapper.map(reader);
          }
        });
        return new Data(dpdParcelShopPoints);
      }
    }
  }

  public static class DpdParcelShopPoints {
    /**
     * The marshaller and Mapper use indexes 0 to 2, so order matters; only __typename is marked
     * non-nullable, while total_count and items may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total_count", "total_count", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Integer totalCount;

    public final List<Item> items;

    public List<Item> items() {
      return this.items;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public DpdParcelShopPoints(String typename, Integer totalCount, List<Item> items) {
      // A reply without __typename fails here with the message "__typename == null" instead of
      // producing an object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      this.items = items;
    }

    public List<Item> getItems() {
      return items;
    }

    public ResponseFieldMarshaller createMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalCount);
          writer.writeList(FIELDS[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer interface is cast back to items. Every element must
              // be non-null, because createMarshaller is called on it directly.
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.createMarshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString(){
      if(toString == null){
        toString = "DpdParcelShopPoints{"
          + "__typename=" + typename + ", "
          + "total_count=" + totalCount + ", "
          + "items=" + items
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DpdParcelShopPoints) {
        DpdParcelShopPoints that = (DpdParcelShopPoints) o;
        // typename is compared directly because the constructor makes it non-null; the other
        // fields are compared null-safely. items relies on List.equals, which compares elements in
        // order with Item.equals.
        return (this.typename.equals(that.typename)) && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount)) && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and then XORs in each field's hash, with null counting as 0. Because
      // of the multiply, the same values in a different field order give a different hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        // Cached once, so changes to the list after the first call do not change the returned
        // hash.
        h ^= (items == null) ? 0 : items.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DpdParcelShopPoints> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public DpdParcelShopPoints map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Integer totalCount = reader.readInt(FIELDS[1]);
        // Each list entry is read as an object through the shared itemFieldMapper, and the
        // resulting list keeps the order of the reply.
        final List<Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new DpdParcelShopPoints(typename, totalCount, items);
      }
    }
  }

  public static class Item {
    /**
     * Eight string fields read by index 0 to 7; latitude and longitude are kept as strings, so
     * callers must convert them to use them as numbers.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("parcelshop_id", "parcelshop_id", null, true, Collections.emptyList()),
      ResponseField.forString("company", "company", null, true, Collections.emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.emptyList()),
      ResponseField.forString("pcode", "pcode", null, true, Collections.emptyList()),
      ResponseField.forString("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forString("longitude", "longitude", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String parcelshopId;

    public String parcelshopId() {
      return this.parcelshopId;
    }

    public final String company;

    public String company() {
      return this.company;
    }

    public final String street;

    public String street() {
      return this.street;
    }

    public final String city;

    public String city() {
      return this.city;
    }

    public final String pcode;

    public String pcode() {
      return this.pcode;
    }

    public final String latitude;

    public String latitude() {
      return this.latitude;
    }

    public final String longitude;

    public String longitude() {
      return this.longitude;
    }

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Item(String typename, String parcelshopId, String company, String street, String city,
        String pcode, String latitude, String longitude) {
      // __typename is the only field checked; every other field may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.parcelshopId = parcelshopId;
      this.company = company;
      this.street = street;
      this.city = city;
      this.pcode = pcode;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public String getParcelshopId() {
      return parcelshopId;
    }

    public String getCompany() {
      return company;
    }

    public String getStreet() {
      return street;
    }

    public String getCity() {
      return city;
    }

    public String getPcode() {
      return pcode;
    }

    public String getLatitude() {
      return latitude;
    }

    public String getLongitude() {
      return longitude;
    }

    public ResponseFieldMarshaller createMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order and passes null values to the writer as they are.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], parcelshopId);
          writer.writeString(FIELDS[2], company);
          writer.writeString(FIELDS[3], street);
          writer.writeString(FIELDS[4], city);
          writer.writeString(FIELDS[5], pcode);
          writer.writeString(FIELDS[6], latitude);
          writer.writeString(FIELDS[7], longitude);
        }
      };
    }

    @Override
    public String toString(){
      if(toString == null){
        toString = "Item{"
          + "__typename=" + typename + ", "
          + "parcelshop_id=" + parcelshopId + ", "
          + "company=" + company + ", "
          + "street=" + street + ", "
          + "city=" + city + ", "
          + "pcode=" + pcode + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Equal only when all eight fields match, with null equal only to null.
        return (this.typename.equals(that.typename)) && ((this.parcelshopId == null) ? (that.parcelshopId == null) : this.parcelshopId.equals(that.parcelshopId)) && ((this.company == null) ? (that.company == null) : this.company.equals(that.company)) && ((this.street == null) ? (that.street == null) : this.street.equals(that.street)) && ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) && ((this.pcode == null) ? (that.pcode == null) : this.pcode.equals(that.pcode)) && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude)) && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Same multiply-then-XOR scheme as the other classes, applied to eight fields in
        // declaration order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (parcelshopId == null) ? 0 : parcelshopId.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (pcode == null) ? 0 : pcode.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Reads in the same index order as FIELDS; a missing __typename arrives as null and makes
        // the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final String parcelshopId = reader.readString(FIELDS[1]);
        final String company = reader.readString(FIELDS[2]);
        final String street = reader.readString(FIELDS[3]);
        final String city = reader.readString(FIELDS[4]);
        final String pcode = reader.readString(FIELDS[5]);
        final String latitude = reader.readString(FIELDS[6]);
        final String longitude = reader.readString(FIELDS[7]);
        return new Item(typename, parcelshopId, company, street, city, pcode, latitude, longitude);
      }
    }
  }
}
