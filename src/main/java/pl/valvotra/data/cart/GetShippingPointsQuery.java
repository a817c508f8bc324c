/*
 * Describes one GraphQL read that asks the server for shipping points matching an optional method
 * code, and turns the JSON reply into immutable Java objects. A caller builds the query with an
 * Input-wrapped code, and Variables keeps that value both as a map and as a marshaller. The
 * request composer reads queryDocument, operationId and variables to build the body. On the reply
 * side, the response parser walks Data.Mapper, which delegates to ShippingPoints.Mapper and then
 * to Item.Mapper for each list element. Each value class has a marshaller for the reverse
 * direction, and caches its toString and hashCode results in volatile fields.
 */
package pl.valvotra.data.cart;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetShippingPointsQuery implements Query<GetShippingPointsQuery.Data, GetShippingPointsQuery.Data, GetShippingPointsQuery.Variables> {
    /**
     * Whitespace is collapsed before sending. The selected field names must stay in step with the
     * ResponseField arrays in Data, ShippingPoints and Item, because the mappers look up reply
     * values by those names.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify(
        "query getShippingPoints($code: String) {\n" +
        "  shippingPoints(method_code: $code) {\n" +
        "    __typename\n" +
        "    items {\n" +
        "      __typename\n" +
        "      shipping_point_id\n" +
        "      city\n" +
        "      latitude\n" +
        "      longitude\n" +
        "      post_code\n" +
        "      street\n" +
        "    }\n" +
        "  }\n" +
        "}"
    );

    /**
     * A single shared instance, returned by name() for every query object.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "getShippingPoints";
        }
    };

    /**
     * Set once in the constructor, and the only per-instance state the request composer reads.
     */
    public final GetShippingPointsQuery.Variables variables;

    /**
     * The wrapper itself must not be null, but it may be absent or hold a null value, and
     * Variables treats those two cases differently.
     */
    public GetShippingPointsQuery(Input<String> code) {
        Utils.checkNotNull(code, "code == null");
        this.variables = new GetShippingPointsQuery.Variables(code);
    }

    @Override
    public String operationId() {
        // An opaque identifier that the request composer can send when persisted queries are
        // enabled. It belongs to the exact text of queryDocument, so the two must change together.
        return "9159815d83be56048406434cc412be6c240add2dc43224802d88b986111ee9f1";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

  @Override
  public Response<GetShippingPointsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads the JSON envelope and hands the data object to responseFieldMapper, so
    // every nested mapper runs from this call.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetShippingPointsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an in-memory buffer so that both byte entry points share the stream-based
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetShippingPointsQuery.Data> parse(BufferedSource source) throws IOException {
    // Default adapters are enough here, because every leaf field in this query is a plain string
    // with no custom scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetShippingPointsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Never asks for a persisted query, and always includes the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    @Override
    public GetShippingPointsQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<GetShippingPointsQuery.Data> responseFieldMapper() {
        // Returns a fresh mapper on every call; that mapper builds and reuses its own nested
        // mappers.
        return new GetShippingPointsQuery.Data.Mapper();
    }

    @Override
    public GetShippingPointsQuery.Data wrapData(GetShippingPointsQuery.Data data) {
        // The response type and the data type are the same class, so the data is returned
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return operationName;
    }


    public static class Data implements Operation.Data {
        /**
         * Declares shippingPoints as a nullable object whose method_code argument is a reference
         * to the $code variable, not a literal. The server therefore receives whatever Variables
         * carries under "code".
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("shippingPoints", "shippingPoints", new UnmodifiableMapBuilder(1).put("method_code", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "code").build()).build(), true, Collections.emptyList())};
        public final GetShippingPointsQuery.ShippingPoints shippingPoints;

        public GetShippingPointsQuery.ShippingPoints shippingPoints() {
          return this.shippingPoints;
        }
        /**
         * These caches are transient, so they are left out of serialization, and volatile, so
         * writes are visible across threads. Two threads racing here would only compute and store
         * the same value twice.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Data(GetShippingPointsQuery.ShippingPoints shippingPoints) {
            this.shippingPoints = shippingPoints;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null shippingPoints is written as a null object, not skipped, which
                    // mirrors the nullable field declaration.
                    writer.writeObject(fields[0], Data.this.shippingPoints != null ? Data.this.shippingPoints.marshaller() : null);
                }
            };
        }

        /**
         * Returns the same field as shippingPoints(); both accessors exist side by side.
         */
        public GetShippingPointsQuery.ShippingPoints getShippingPoints() {
            return this.shippingPoints;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Built on first use only. The field is final, so later calls reuse the same text.
                this.toStringCache = "Data{shippingPoints=" + this.shippingPoints + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetShippingPointsQuery.Data) {
                GetShippingPointsQuery.Data other = (GetShippingPointsQuery.Data) o;
                // Two Data objects are equal when both hold null or when their ShippingPoints
                // objects are equal.
                return this.shippingPoints == null ? other.shippingPoints == null : this.shippingPoints.equals(other.shippingPoints);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With shippingPoints null this yields 1000003 ^ 0 = 1000003.
                this.hashCodeCache = 1000003 ^ (this.shippingPoints == null ? 0 : this.shippingPoints.hashCode());
                // The cache is written before the flag. Because both are volatile, a thread that
                // sees the flag as true also sees the finished value.
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<GetShippingPointsQuery.Data> {
            /**
             * Created once per Data mapper and reused for every map call.
             */
            public final GetShippingPointsQuery.ShippingPoints.Mapper shippingPointsMapper = new GetShippingPointsQuery.ShippingPoints.Mapper();

            @Override
            public GetShippingPointsQuery.Data map(ResponseReader reader) {
                // Reads the shippingPoints field and hands the nested object's reader to
                // shippingPointsMapper. Its result becomes the only constructor argument.
                return new GetShippingPointsQuery.Data(reader.readObject(fields[0], new ResponseReader.ObjectReader<GetShippingPointsQuery.ShippingPoints>() {
                    @Override
                    public GetShippingPointsQuery.ShippingPoints read(ResponseReader reader) {
                        return Mapper.this.shippingPointsMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        public final Input<String> code;

        public Input<String> code() {
          return this.code;
        }

        /**
         * Insertion order is kept, and the map is filled only in the constructor, so it holds
         * either zero entries or exactly one.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> code) {
            this.code = code;
            // An absent Input adds no key, so the variable is left unset. A defined Input whose
            // value is null adds "code" mapped to null.
            if (code.defined) {
                this.valueMap.put("code", code.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the backing map cannot be changed from outside.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, so the serialized variables
                    // always match valueMap.
                    if (Variables.this.code.defined) {
                        writer.writeString("code", (String) Variables.this.code.value);
                    }

                }
            };
        }
    }

    public static class ShippingPoints {
        /**
         * The __typename field is declared required and items is declared nullable. Index 0 and
         * index 1 are what the marshaller and the mapper rely on.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList())};
        public final String typename;
        public final List<GetShippingPointsQuery.Item> items;

        public List<GetShippingPointsQuery.Item> items() {
          return this.items;
        }
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public ShippingPoints(String typename, List<GetShippingPointsQuery.Item> items) {
            // A missing __typename fails here with a NullPointerException, while items may be
            // null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = items;
        }

        public List<GetShippingPointsQuery.Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], ShippingPoints.this.typename);
                    // Each element is written through that element's own marshaller, nested inside
                    // the list writer.
                    writer.writeList(fields[1], ShippingPoints.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetShippingPointsQuery.Item item : (List<GetShippingPointsQuery.Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "ShippingPoints{__typename=" + this.typename + ", items=" + this.items + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetShippingPointsQuery.ShippingPoints) {
                GetShippingPointsQuery.ShippingPoints other = (GetShippingPointsQuery.ShippingPoints) o;
                // typename is compared directly because the constructor guarantees it is non-null.
                // items falls back to the null-aware comparison.
                return this.typename.equals(other.typename) && (this.items == null ? other.items == null : this.items.equals(other.items));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The seed mixes the type name with 1000003, then multiplies, letting int
                // arithmetic overflow and wrap. The items hash, or 0 for a null list, is then
                // XORed in.
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<GetShippingPointsQuery.ShippingPoints> {
            public final GetShippingPointsQuery.Item.Mapper itemMapper = new GetShippingPointsQuery.Item.Mapper();

            @Override
            public GetShippingPointsQuery.ShippingPoints map(ResponseReader reader) {
                // Reads __typename first, then items. Each list element is read as an object and
                // converted by the shared itemMapper, so the list order follows the reply.
                return new GetShippingPointsQuery.ShippingPoints(reader.readString(fields[0]), reader.readList(fields[1], new ResponseReader.ListReader<GetShippingPointsQuery.Item>() {
                    @Override
                    public GetShippingPointsQuery.Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<GetShippingPointsQuery.Item>() {
                            @Override
                            public GetShippingPointsQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    //每一项，是个单独的结构
    public static class Item {
        /**
         * There are seven string fields, and only __typename is required. Array position i matches
         * constructor parameter i, writer call i and reader call i, so the order must not change
         * in one place alone.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("shipping_point_id", "shipping_point_id", null, true, Collections.emptyList()), ResponseField.forString("city", "city", null, true, Collections.emptyList()), ResponseField.forString("latitude", "latitude", null, true, Collections.emptyList()), ResponseField.forString("longitude", "longitude", null, true, Collections.emptyList()), ResponseField.forString("post_code", "post_code", null, true, Collections.emptyList()), ResponseField.forString("street", "street", null, true, Collections.emptyList())};
        /**
         * Latitude and longitude are stored below exactly as the server sends them, as strings. No
         * numeric parsing happens in this class.
         */
        public final String typename;
        public final String shippingPointId;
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
        public final String postCode;

        public String postCode() {
          return this.postCode;
        }
        public final String street;

        public String street() {
          return this.street;
        }
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. Every other value, including both coordinates, may be null
         * when the server leaves it out.
         */
        public Item(String typename, String shippingPointId, String city, String latitude, String longitude, String postCode, String street) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.shippingPointId = shippingPointId;
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
            this.postCode = postCode;
            this.street = street;
        }

        /**
         * These get-prefixed accessors return the same fields as the short-named accessors above.
         */
        public String getShippingPointId() {
            return this.shippingPointId;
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

        public String getPostCode() {
            return this.postCode;
        }

        public String getStreet() {
            return this.street;
        }

        /**
         * Writes the seven fields in array order, so null values are written as explicit nulls.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], Item.this.typename);
                    writer.writeString(fields[1], Item.this.shippingPointId);
                    writer.writeString(fields[2], Item.this.city);
                    writer.writeString(fields[3], Item.this.latitude);
                    writer.writeString(fields[4], Item.this.longitude);
                    writer.writeString(fields[5], Item.this.postCode);
                    writer.writeString(fields[6], Item.this.street);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Item{__typename=" + this.typename + ", shipping_point_id=" + this.shippingPointId + ", city=" + this.city + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", post_code=" + this.postCode + ", street=" + this.street + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetShippingPointsQuery.Item) {
                GetShippingPointsQuery.Item other = (GetShippingPointsQuery.Item) o;
                // Equality compares all seven fields, and each nullable field counts as equal when
                // both sides are null.
                return this.typename.equals(other.typename) && (this.shippingPointId == null ? other.shippingPointId == null : this.shippingPointId.equals(other.shippingPointId)) && (this.city == null ? other.city == null : this.city.equals(other.city)) && (this.latitude == null ? other.latitude == null : this.latitude.equals(other.latitude)) && (this.longitude == null ? other.longitude == null : this.longitude.equals(other.longitude)) && (this.postCode == null ? other.postCode == null : this.postCode.equals(other.postCode)) && (this.street == null ? other.street == null : this.street.equals(other.street));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same multiply-then-XOR step repeats for each field in declaration order,
                // with a null field adding 0. Two items that differ only in city therefore usually
                // hash differently, and swapping two field values changes the result.
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.shippingPointId == null ? 0 : this.shippingPointId.hashCode();
                h *= 1000003;
                h ^= this.city == null ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= this.latitude == null ? 0 : this.latitude.hashCode();
                h *= 1000003;
                h ^= this.longitude == null ? 0 : this.longitude.hashCode();
                h *= 1000003;
                h ^= this.postCode == null ? 0 : this.postCode.hashCode();
                h *= 1000003;
                h ^= this.street == null ? 0 : this.street.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<GetShippingPointsQuery.Item> {
            @Override
            public GetShippingPointsQuery.Item map(ResponseReader reader) {
                // The values are read by position, fields[0] to fields[6], and passed straight
                // into the constructor in the same order. Reordering the array without reordering
                // here would put values into the wrong properties.
                return new GetShippingPointsQuery.Item(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]), reader.readString(fields[5]), reader.readString(fields[6]));
            }
        }
    }
}
