/*
 * Defines a GraphQL query with no variables and the immutable result types it decodes into, for
 * use with the Apollo client API. A caller composes the request body from QUERY_DOCUMENT, then
 * parses the JSON response. Parsing goes through responseFieldMapper(): Data.Mapper reads the root
 * object, InpostPoints.Mapper reads the count and list, and Item.Mapper reads each list element.
 * Each class's marshaller writes the same fields back in the same FIELDS order. Each result class
 * caches its toString and hashCode in transient volatile fields on first use.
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

public final class InpostPointsQuery implements Query<InpostPointsQuery.Data, InpostPointsQuery.Data, Operation.Variables> {
  /**
   * The selection set here must match the FIELDS arrays of the nested classes. Adding a field
   * means changing the document, FIELDS, constructor, Mapper, marshaller, equals, hashCode and
   * toString together. __typename is selected at each object level because FIELDS marks it
   * non-null and the constructors reject null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query InpostPoints {\n" +
      "  inpostPoints {\n" +
      "    __typename\n" +
      "    total_count\n" +
      "    items {\n" +
      "      __typename\n" +
      "      name\n" +
      "      street\n" +
      "      building_number\n" +
      "      postcode\n" +
      "      city\n" +
      "      latitude\n" +
      "      longitude\n" +
      "      location_description\n" +
      "      payment_point_descr\n" +
      "    }\n" +
      "  }\n" +
      "}"
  );

  /**
   * The name returned must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InpostPoints";
    }
  };

  /**
   * The query declares no arguments, so the library's shared empty Variables instance is used and
   * nothing is serialized as variables.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Passes both flags through unchanged; the overloads below fix them to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends here; the library parser reads the JSON and builds Data
   * through this operation's responseFieldMapper().
   */
  @Override
  public Response<InpostPointsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InpostPointsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into a fresh okio Buffer so they can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InpostPointsQuery.Data> parse(BufferedSource source) throws IOException {
    // Default adapters are enough because every field in this query is a built-in String or Int,
    // with no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InpostPointsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the full query text is sent
    // rather than relying on operationId().
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // Hash identifying this query as a persisted query
  @Override
  public String operationId() {
    return "3259d308e69faf8ee00dc4261da338c1e1b88f5a2bb29d79f6bc20ea87b4b7d3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type parameter, so no conversion is needed and the same
    // instance is returned.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Mapper is built on each call, and it creates its nested InpostPoints and Item mappers
    // in its field initializers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response; its only field, inpostPoints, is nullable, so a response without that
   * object still maps to a Data holding null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("inpostPoints", "inpostPoints", null, true, Collections.emptyList())
    };

    public final InpostPoints inpostPoints;

    public InpostPoints inpostPoints() {
      return this.inpostPoints;
    }

    public transient volatile String cachedToString;

    /**
     * Used with hashCodeComputed instead of a sentinel, so a real hash of 0 is still cached.
     */
    public transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Because both are volatile, a thread that sees true also sees
     * the stored hash. Two threads racing may both compute, but they store the same value.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(InpostPoints inpostPoints) {
      this.inpostPoints = inpostPoints;
    }

    public InpostPoints getInpostPoints() {
      return this.inpostPoints;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null inpostPoints writes a null object instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], inpostPoints != null ? inpostPoints.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. The fields are final, so the references it prints never change
      // after construction.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "inpostPoints=" + inpostPoints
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
        // Null-safe comparison: two Data objects with null inpostPoints are equal.
        return ((this.inpostPoints == null) ? (that.inpostPoints == null) : this.inpostPoints.equals(that.inpostPoints));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash. With a null inpostPoints
      // the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (inpostPoints == null) ? 0 : inpostPoints.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final InpostPoints.Mapper inpostPointsMapper = new InpostPoints.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper is reached only through the reader's ObjectReader callback, which the
        // reader invokes on the inpostPoints JSON object.
        final InpostPoints inpostPoints = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<InpostPoints>() {
          @Override
          public InpostPoints read(ResponseReader reader) {
            return inpostPointsMapper.map(reader);
          }
        });
        return new Data(inpostPoints);
      }
    }
  }

  /**
   * The inpostPoints object: a nullable total count and a nullable list of Item, plus the required
   * __typename.
   */
  public static class InpostPoints {
    /**
     * Index positions are shared by the Mapper and the marshaller (0 typename, 1 total_count, 2
     * items), so reordering this array changes both.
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

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public InpostPoints(String typename, Integer totalCount, List<Item> items) {
      // Construction fails if typename is null, enforcing the non-null flag on FIELDS[0];
      // totalCount and items may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      // The list reference is stored as passed, not copied.
      this.items = items;
    }

    public List<Item> getItems() {
      return items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalCount);
          // The ListWriter receives a raw List, hence the unchecked cast below. Each element must
          // be non-null because marshaller() is called on it.
          writer.writeList(FIELDS[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "InpostPoints{"
          + "__typename=" + typename + ", "
          + "total_count=" + totalCount + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InpostPoints) {
        InpostPoints that = (InpostPoints) o;
        // typename is compared without a null check because the constructor guarantees it is
        // non-null; the other two fields are compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in with a multiply-then-XOR step in a fixed order, so the same values
      // in different fields give different hashes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InpostPoints> {
      public final Item.Mapper itemMapper = new Item.Mapper();

      @Override
      public InpostPoints map(ResponseReader reader) {
        // Fields are read in FIELDS order and passed to the constructor, which performs the
        // __typename null check.
        final String typename = reader.readString(FIELDS[0]);
        final Integer totalCount = reader.readInt(FIELDS[1]);
        // Every list element is read as a JSON object and handed to the shared itemMapper, which
        // builds one Item per element.
        final List<Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        return new InpostPoints(typename, totalCount, items);
      }
    }
  }

  /**
   * One entry of the items list: a named location with address parts, coordinates and two
   * descriptive texts, all nullable except __typename.
   */
  public static class Item {
    /**
     * Every field, latitude and longitude included, is declared as a string, so callers get text
     * and must convert coordinates themselves.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("street", "street", null, true, Collections.emptyList()),
      ResponseField.forString("building_number", "building_number", null, true, Collections.emptyList()),
      ResponseField.forString("postcode", "postcode", null, true, Collections.emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.emptyList()),
      ResponseField.forString("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forString("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forString("location_description", "location_description", null, true, Collections.emptyList()),
      ResponseField.forString("payment_point_descr", "payment_point_descr", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public String name() {
      return this.name;
    }

    public final String street;

    public String street() {
      return this.street;
    }

    public final String buildingNumber;

    public String buildingNumber() {
      return this.buildingNumber;
    }

    public final String postcode;

    public String postcode() {
      return this.postcode;
    }

    public final String city;

    public String city() {
      return this.city;
    }

    public final String latitude;

    public String latitude() {
      return this.latitude;
    }

    public final String longitude;

    public String longitude() {
      return this.longitude;
    }

    public final String locationDescription;

    public String locationDescription() {
      return this.locationDescription;
    }

    public final String paymentPointDescr;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Item(String typename, String name, String street, String buildingNumber, String postcode,
        String city, String latitude, String longitude, String locationDescription,
        String paymentPointDescr) {
      // As in InpostPoints, only typename is required; the nine other fields accept null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.street = street;
      this.buildingNumber = buildingNumber;
      this.postcode = postcode;
      this.city = city;
      this.latitude = latitude;
      this.longitude = longitude;
      this.locationDescription = locationDescription;
      this.paymentPointDescr = paymentPointDescr;
    }

    public String getName() {
      return this.name;
    }

    public String getStreet() {
      return this.street;
    }

    public String getBuildingNumber() {
      return this.buildingNumber;
    }

    public String getPostcode() {
      return this.postcode;
    }

    public String getCity() {
      return this.city;
    }

    public String getLatitude() {
      return this.latitude;
    }

    public String getLongitude() {
      return this.longitude;
    }

    public String getLocationDescription() {
      return this.locationDescription;
    }

    /**
     * Writes all ten fields in FIELDS index order, null values included, mirroring the reads in
     * Item.Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], street);
          writer.writeString(FIELDS[3], buildingNumber);
          writer.writeString(FIELDS[4], postcode);
          writer.writeString(FIELDS[5], city);
          writer.writeString(FIELDS[6], latitude);
          writer.writeString(FIELDS[7], longitude);
          writer.writeString(FIELDS[8], locationDescription);
          writer.writeString(FIELDS[9], paymentPointDescr);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Field labels use the GraphQL names (building_number, payment_point_descr), not the Java
        // names, so the text matches the response JSON keys.
        cachedToString = "Item{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "street=" + street + ", "
          + "building_number=" + buildingNumber + ", "
          + "postcode=" + postcode + ", "
          + "city=" + city + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "location_description=" + locationDescription + ", "
          + "payment_point_descr=" + paymentPointDescr
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // typename is the only field compared without a null check. Every other field treats null
        // as equal only to null.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.street == null) ? (that.street == null) : this.street.equals(that.street))
         && ((this.buildingNumber == null) ? (that.buildingNumber == null) : this.buildingNumber.equals(that.buildingNumber))
         && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.locationDescription == null) ? (that.locationDescription == null) : this.locationDescription.equals(that.locationDescription))
         && ((this.paymentPointDescr == null) ? (that.paymentPointDescr == null) : this.paymentPointDescr.equals(that.paymentPointDescr));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR chain as InpostPoints, extended over all ten fields in
      // declaration order. With every nullable field null, only typename's hash contributes before
      // the remaining multiplications.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (buildingNumber == null) ? 0 : buildingNumber.hashCode();
        h *= 1000003;
        h ^= (postcode == null) ? 0 : postcode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (locationDescription == null) ? 0 : locationDescription.hashCode();
        h *= 1000003;
        h ^= (paymentPointDescr == null) ? 0 : paymentPointDescr.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Reads all ten strings by index from FIELDS, so the local variable order here must stay
        // aligned with both the array and the constructor parameter order.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String street = reader.readString(FIELDS[2]);
        final String buildingNumber = reader.readString(FIELDS[3]);
        final String postcode = reader.readString(FIELDS[4]);
        final String city = reader.readString(FIELDS[5]);
        final String latitude = reader.readString(FIELDS[6]);
        final String longitude = reader.readString(FIELDS[7]);
        final String locationDescription = reader.readString(FIELDS[8]);
        final String paymentPointDescr = reader.readString(FIELDS[9]);
        return new Item(typename, name, street, buildingNumber, postcode, city, latitude, longitude, locationDescription, paymentPointDescr);
      }
    }
  }
}
