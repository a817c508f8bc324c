/*
 * Defines a GraphQL query with no variables that fetches a list of parcel-shop points, together
 * with the immutable objects its response maps into. On a response, the Apollo runtime calls
 * parse, and SimpleOperationResponseParser uses responseFieldMapper to run Data.Mapper. That
 * mapper hands the nested object to SpeedyParcelShopPoints.Mapper, which hands each list element
 * to Item.Mapper. Each mapper reads its fields by position in its class's FIELDS array, and the
 * matching marshaller writes them back through a ResponseWriter using the same positions. The
 * value classes store only final fields, so each caches its hashCode and toString result on first
 * use.
 */
package pl.valvotra.data.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * Uses Data as both the raw and the wrapped data type, which is why wrapData returns its argument
 * unchanged, and uses the library's empty variables because the query takes no arguments.
 */
public final class SpeedyParcelShopPointsQuery implements Query<SpeedyParcelShopPointsQuery.Data, SpeedyParcelShopPointsQuery.Data, Operation.Variables> {

    /**
     * The GraphQL query, represented as a String.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify(
            "query SpeedyParcelShopPoints {\n" +
                    "  speedyParcelShopPoints {\n" +
                    "    __typename\n" +
                    "    total_count\n" +
                    "    items {\n" +
                    "      __typename\n" +
                    "      parcelshop_id\n" +
                    "      latitude\n" +
                    "      longitude\n" +
                    "      city_name\n" +
                    "      name\n" +
                    "      postcode\n" +
                    "      street_name\n" +
                    "      street_number\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * The name of this query.
     */
    public static final OperationName operationName = new OperationName() {
        // Returns a fixed name, independent of any instance, so all instances share one
        // operationName.
        @NonNull
        @Override
        public String name() {
            return "SpeedyParcelShopPoints";
        }
    };

    /**
     * Shared library constant returned by variables(), so the request carries no variable values.
     */
    @NonNull
    public final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

    @NonNull
    @Override
    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Delegates to the library composer; the two flags decide whether automatic persistence is
     * requested and whether the query text is included in the body.
     */
    @NonNull
    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, @NonNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

  /**
   * Reads the JSON response from source and builds Data through responseFieldMapper, wrapping it
   * in a Response; read failures surface as IOException.
   */
  @Override
  public Response<SpeedyParcelShopPointsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SpeedyParcelShopPointsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SpeedyParcelShopPointsQuery.Data> parse(BufferedSource source) throws IOException {
    // The default adapters are enough here because every selected field uses the built-in String
    // or Int handling and no custom scalar appears in FIELDS.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SpeedyParcelShopPointsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no automatic persistence and the full query text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Returns a constant identifier for this operation; it does not depend on variables because
     * there are none.
     */
    @NonNull
    @Override
    public String operationId() {
        return "a1a271012dde8d96f07c18b31295cc6322949458b37352dd463b24c40614d6a7";
    }

    @NonNull
    @Override
    public Operation.Variables variables() {
        return emptyVariables;
    }

    /**
     * Creates a new root mapper on each call; the mapper holds its child mappers as fields, so one
     * parse reuses them for every list element.
     */
    @NonNull
    @Override
    public ResponseFieldMapper<SpeedyParcelShopPointsQuery.Data> responseFieldMapper() {
        return new SpeedyParcelShopPointsQuery.Data.Mapper();
    }

    /**
     * Identity wrap, since the query's Data and wrapped data types are the same class.
     */
    @Override
    public SpeedyParcelShopPointsQuery.Data wrapData(SpeedyParcelShopPointsQuery.Data data) {
        return data;
    }

    @NonNull
    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Root of the response, holding the single optional top-level object.
     */
    public static class Data implements Operation.Data {

        /**
         * One nullable object field with no arguments; index 0 is shared by the mapper and the
         * marshaller.
         */
        @NonNull
        public static final ResponseField[] FIELDS = {
                ResponseField.forObject("speedyParcelShopPoints", "speedyParcelShopPoints", null, true, Collections.emptyList())
        };
        @Nullable
        public final SpeedyParcelShopPoints speedyParcelShopPoints;

        /**
         * Returns the same reference as getSpeedyParcelShopPoints; both accessors exist side by
         * side.
         */
        public SpeedyParcelShopPoints speedyParcelShopPoints() {
          return this.speedyParcelShopPoints;
        }

        /**
         * Lazily filled caches for toString and hashCode; transient keeps them out of Java
         * serialization, and volatile makes a value written by one thread visible to others.
         * Because the cached inputs are final, threads that race to fill a cache compute the same
         * value.
         */
        public transient volatile String cachedToString;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        public Data(@Nullable SpeedyParcelShopPoints speedyParcelShopPoints) {
            this.speedyParcelShopPoints = speedyParcelShopPoints;
        }

        @Nullable
        public SpeedyParcelShopPoints getSpeedyParcelShopPoints() {
            return speedyParcelShopPoints;
        }

        /**
         * Writes the nested object through its own marshaller, or an explicit null when the field
         * was absent or null in the response.
         */
        @NonNull
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], speedyParcelShopPoints != null ? speedyParcelShopPoints.marshaller() : null);
                }
            };
        }

        /**
         * Two Data objects are equal when both children are null or the children are equal by
         * SpeedyParcelShopPoints.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpeedyParcelShopPointsQuery.Data) {
                SpeedyParcelShopPointsQuery.Data that = (SpeedyParcelShopPointsQuery.Data) o;
                return ((this.speedyParcelShopPoints == null) ? (that.speedyParcelShopPoints == null) : this.speedyParcelShopPoints.equals(that.speedyParcelShopPoints));
            }
            return false;
        }

        /**
         * Computed once and then reused. For a null child, h = 1 * 1000003 ^ 0 = 1000003.
         * cachedHashCode is written before the volatile flag, so a thread that sees the flag set
         * also sees the value.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (speedyParcelShopPoints == null) ? 0 : speedyParcelShopPoints.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The string embeds the child's own cached toString, so the first call also builds the
         * nested strings.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "speedyParcelShopPoints=" + speedyParcelShopPoints
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Maps the top-level object by passing the nested reader to one child mapper kept for the
         * life of this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<SpeedyParcelShopPointsQuery.Data> {
            @NonNull
            public final SpeedyParcelShopPoints.Mapper speedyParcelShopPointsFieldMapper = new SpeedyParcelShopPoints.Mapper();

            @NonNull
            @Override
            public SpeedyParcelShopPointsQuery.Data map(@NonNull ResponseReader reader) {
                // The ObjectReader callback adapts the library's reader callback to the child
                // mapper, which builds the SpeedyParcelShopPoints value.
                final SpeedyParcelShopPoints speedyParcelShopPoints = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SpeedyParcelShopPoints>() {
                    @Override
                    public SpeedyParcelShopPoints read(@NonNull ResponseReader reader) {
                        return speedyParcelShopPointsFieldMapper.map(reader);
                    }
                });
                return new SpeedyParcelShopPointsQuery.Data(speedyParcelShopPoints);
            }
        }
    }

    /**
     * Wrapper object with a type name, an optional total count and an optional list of items.
     */
    public static class SpeedyParcelShopPoints {

        /**
         * Order matters: the mapper and marshaller use index 0 for __typename (required), 1 for
         * total_count (nullable Int) and 2 for items (nullable list).
         */
        @NonNull
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("total_count", "total_count", null, true, Collections.emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.emptyList())
        };
        @NonNull
        public final String typename;
        /**
         * Boxed Integer, so a missing or null total_count stays null instead of becoming 0.
         */
        @Nullable
        public final Integer totalCount;
        @Nullable
        public final List<Item> items;

        public List<Item> items() {
          return this.items;
        }

        public transient volatile String cachedToString;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        /**
         * checkNotNull throws with the message "__typename == null" if the type name is null, so a
         * response that has no __typename fails here during mapping, while a null count or list is
         * accepted.
         */
        public SpeedyParcelShopPoints(@NonNull String typename, @Nullable Integer totalCount, @Nullable List<SpeedyParcelShopPointsQuery.Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = totalCount;
            this.items = items;
        }

        @Nullable
        public List<SpeedyParcelShopPointsQuery.Item> getItems() {
            return items;
        }

        /**
         * Writes the three fields in FIELDS order; the list writer casts the raw list back to Item
         * and asks each element for its marshaller, so every element must be non-null.
         */
        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NonNull final ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], totalCount);
                    writer.writeList(FIELDS[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, @NonNull ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * typename is compared directly because the constructor guarantees it is non-null, while
         * the count and list use null-aware comparisons; list equality is element by element
         * through Item.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpeedyParcelShopPoints) {
                SpeedyParcelShopPoints that = (SpeedyParcelShopPoints) o;
                return this.typename.equals(that.typename)
                        && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
            }
            return false;
        }

        /**
         * Multiplies by 1000003 before mixing in each field, so field order affects the result; a
         * null count or list contributes 0 at its step.
         */
        @Override
        public int hashCode() {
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

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "SpeedyParcelShopPoints{"
                        + "__typename=" + typename + ", "
                        + "total_count=" + totalCount + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Builds the wrapper by reading its scalar fields directly and delegating each list
         * element to one Item mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<SpeedyParcelShopPointsQuery.SpeedyParcelShopPoints> {
            @NonNull
            public final SpeedyParcelShopPointsQuery.Item.Mapper item = new SpeedyParcelShopPointsQuery.Item.Mapper();

            @NonNull
            @Override
            public SpeedyParcelShopPointsQuery.SpeedyParcelShopPoints map(@NonNull ResponseReader reader) {
                // Reads in FIELDS order; __typename goes to the constructor unchecked, where the
                // null check happens.
                final String __typename = reader.readString(FIELDS[0]);
                final Integer total_count = reader.readInt(FIELDS[1]);
                // Each list element is read as an object, and its nested reader is passed to the
                // shared Item mapper.
                final List<SpeedyParcelShopPointsQuery.Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<SpeedyParcelShopPointsQuery.Item>() {
                    @Override
                    public SpeedyParcelShopPointsQuery.Item read(@NonNull ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SpeedyParcelShopPointsQuery.Item>() {
                            @Override
                            public SpeedyParcelShopPointsQuery.Item read(@NonNull ResponseReader reader) {
                                return item.map(reader);
                            }
                        });
                    }
                });
                // Constructor argument order is typename, count, list, matching the FIELDS
                // indices.
                return new SpeedyParcelShopPointsQuery.SpeedyParcelShopPoints(__typename, total_count, items);
            }
        }
    }

    /**
     * One parcel shop; every field, coordinates included, is held as a String exactly as read, and
     * nothing is parsed into numbers.
     */
    public static class Item {

        /**
         * Nine string fields; __typename is the only required one. Indices 0 to 8 are used
         * identically by the mapper, the marshaller and the constructor argument order.
         */
        @NonNull
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("parcelshop_id", "parcelshop_id", null, true, Collections.emptyList()),
                ResponseField.forString("latitude", "latitude", null, true, Collections.emptyList()),
                ResponseField.forString("longitude", "longitude", null, true, Collections.emptyList()),
                ResponseField.forString("city_name", "city_name", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("postcode", "postcode", null, true, Collections.emptyList()),
                ResponseField.forString("street_name", "street_name", null, true, Collections.emptyList()),
                ResponseField.forString("street_number", "street_number", null, true, Collections.emptyList())
        };
        @NonNull
        public final String typename;
        @Nullable
        public final String parcelshopId;

        public String parcelshopId() {
          return this.parcelshopId;
        }
        @Nullable
        public final String latitude;

        public String latitude() {
          return this.latitude;
        }
        @Nullable
        public final String longitude;

        public String longitude() {
          return this.longitude;
        }
        @Nullable
        public final String cityName;

        public String cityName() {
          return this.cityName;
        }
        /**
         * Filled from the response field "name", not from a field called shopName.
         */
        @Nullable
        public final String shopName;

        public String shopName() {
          return this.shopName;
        }
        @Nullable
        public final String postcode;

        public String postcode() {
          return this.postcode;
        }
        @Nullable
        public final String streetName;

        public String streetName() {
          return this.streetName;
        }
        @Nullable
        public final String streetNumber;

        public String streetNumber() {
          return this.streetNumber;
        }

        public transient volatile String cachedToString;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        /**
         * Arguments follow FIELDS order; only typename is null-checked, and it throws with
         * "__typename == null" when missing.
         */
        public Item(@NonNull String typename, @Nullable String parcelshopId, @Nullable String latitude, @Nullable String longitude, @Nullable String cityName, @Nullable String shopName, @Nullable String postcode, @Nullable String streetName, @Nullable String streetNumber) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.parcelshopId = parcelshopId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.cityName = cityName;
            this.shopName = shopName;
            this.postcode = postcode;
            this.streetName = streetName;
            this.streetNumber = streetNumber;
        }

        @Nullable
        public String getParcelshopId() {
            return parcelshopId;
        }

        @Nullable
        public String getLatitude() {
            return latitude;
        }

        @Nullable
        public String getLongitude() {
            return longitude;
        }

        @Nullable
        public String getCityName() {
            return cityName;
        }

        @Nullable
        public String getShopName() {
            return shopName;
        }

        @Nullable
        public String getPostcode() {
            return postcode;
        }

        @Nullable
        public String getStreetName() {
            return streetName;
        }

        @Nullable
        public String getStreetNumber() {
            return streetNumber;
        }

        /**
         * Writes each field at the same index the mapper read it from, so a reordered FIELDS array
         * must be matched here and in Mapper.
         */
        @NonNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NonNull final ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], parcelshopId);
                    writer.writeString(FIELDS[2], latitude);
                    writer.writeString(FIELDS[3], longitude);
                    writer.writeString(FIELDS[4], cityName);
                    writer.writeString(FIELDS[5], shopName);
                    writer.writeString(FIELDS[6], postcode);
                    writer.writeString(FIELDS[7], streetName);
                    writer.writeString(FIELDS[8], streetNumber);
                }
            };
        }

        /**
         * Compares all nine fields; typename directly, the rest with null-aware checks, so two
         * items are equal only if every field matches or is null on both sides.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpeedyParcelShopPointsQuery.Item) {
                SpeedyParcelShopPointsQuery.Item that = (SpeedyParcelShopPointsQuery.Item) o;
                return this.typename.equals(that.typename)
                        && ((this.parcelshopId == null) ? (that.parcelshopId == null) : this.parcelshopId.equals(that.parcelshopId))
                        && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
                        && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
                        && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName))
                        && ((this.shopName == null) ? (that.shopName == null) : this.shopName.equals(that.shopName))
                        && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
                        && ((this.streetName == null) ? (that.streetName == null) : this.streetName.equals(that.streetName))
                        && ((this.streetNumber == null) ? (that.streetNumber == null) : this.streetNumber.equals(that.streetNumber));
            }
            return false;
        }

        /**
         * Same multiply-then-xor scheme as the other classes, applied over nine fields in
         * declaration order; a null field contributes 0 at its step.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (parcelshopId == null) ? 0 : parcelshopId.hashCode();
                h *= 1000003;
                h ^= (latitude == null) ? 0 : latitude.hashCode();
                h *= 1000003;
                h ^= (longitude == null) ? 0 : longitude.hashCode();
                h *= 1000003;
                h ^= (cityName == null) ? 0 : cityName.hashCode();
                h *= 1000003;
                h ^= (shopName == null) ? 0 : shopName.hashCode();
                h *= 1000003;
                h ^= (postcode == null) ? 0 : postcode.hashCode();
                h *= 1000003;
                h ^= (streetName == null) ? 0 : streetName.hashCode();
                h *= 1000003;
                h ^= (streetNumber == null) ? 0 : streetNumber.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Labels use the response field names, so shopName appears as "name=" and parcelshopId as
         * "parcelshop_id=".
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "parcelshop_id=" + parcelshopId + ", "
                        + "latitude=" + latitude + ", "
                        + "longitude=" + longitude + ", "
                        + "city_name=" + cityName + ", "
                        + "name=" + shopName + ", "
                        + "postcode=" + postcode + ", "
                        + "street_name=" + streetName + ", "
                        + "street_number=" + streetNumber
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Stateless mapper, so one instance is reused for every list element during a parse.
         */
        public static final class Mapper implements ResponseFieldMapper<SpeedyParcelShopPointsQuery.Item> {
            @NonNull
            @Override
            public SpeedyParcelShopPointsQuery.Item map(@NonNull ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String parcelshop_id = reader.readString(FIELDS[1]);
                final String latitude = reader.readString(FIELDS[2]);
                final String longitude = reader.readString(FIELDS[3]);
                final String city_name = reader.readString(FIELDS[4]);
                // The response field "name" becomes the shopName constructor argument.
                final String name = reader.readString(FIELDS[5]);
                final String postcode = reader.readString(FIELDS[6]);
                final String street_name = reader.readString(FIELDS[7]);
                final String street_number = reader.readString(FIELDS[8]);
                // Argument order must follow FIELDS indices 0 to 8; swapping two String arguments
                // would compile but store values under the wrong fields.
                return new SpeedyParcelShopPointsQuery.Item(__typename, parcelshop_id, latitude, longitude, city_name, name, postcode, street_name, street_number);
            }
        }
    }
}
