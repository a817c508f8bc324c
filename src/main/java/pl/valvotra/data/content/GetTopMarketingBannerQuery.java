/*
 * Describes one GraphQL query that fetches app content elements for a zone, platform, type and
 * list of codes, and turns the JSON reply into immutable Java objects. The outer class holds the
 * query text, its operation id and name, and a Variables object built from the constructor
 * arguments. The Apollo runtime builds the request body from these and decodes the reply through
 * the parse overloads. Decoding runs top-down through nested Mapper classes: Data.Mapper reads
 * appContentElements, whose Mapper reads each list item with Element.Mapper, which builds either
 * the product-banner shape or the generic shape, and the banner's Mapper in turn reads Filters and
 * Content. Each result type can write itself back out through its marshaller and caches its own
 * toString and hashCode in volatile fields.
 */
package pl.valvotra.data.content;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import pl.valvotra.data.fragment.ContentFiltersFragment;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Query whose data type and wrapped data type are both Data, so wrapData has nothing to convert;
 * the third type parameter is the Variables class that carries the four arguments.
 */
public final class GetTopMarketingBannerQuery implements Query<GetTopMarketingBannerQuery.Data, GetTopMarketingBannerQuery.Data, GetTopMarketingBannerQuery.Variables> {
    /**
     * Built once in the constructor and returned unchanged by variables(); the variable names
     * referenced in Data.fields match the keys this object puts in its value map.
     */
    public final GetTopMarketingBannerQuery.Variables variables;

    /**
     * All four arguments must be non-null, otherwise Utils.checkNotNull throws before Variables is
     * built. The codes list may be empty, and its elements are not inspected here, so whatever
     * strings it holds reach the marshaller as they are.
     */
    public GetTopMarketingBannerQuery(final String zone, final String platform, final String type, final List<String> codes) {
        Utils.checkNotNull(zone, "zone == null");
        Utils.checkNotNull(platform, "platform == null");
        Utils.checkNotNull(type, "type == null");
        Utils.checkNotNull(codes, "codes == null");
        this.variables = new GetTopMarketingBannerQuery.Variables(zone, platform, type, codes);
    }

    /**
     * Returns the same fixed identifier on every call; OperationRequestBodyComposer reads it
     * through this method when it composes a request body, so it belongs with the exact text held
     * in queryDocument.
     */
    @Override
    public String operationId() {
        return "b8d490c0f2ace45cacbbf8adc57774abed6718910591122bfb679cd98a6cb64a";
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Gives the runtime the Variables built in the constructor, so every request made from this
     * instance carries the same four arguments.
     */
    @Override
    public GetTopMarketingBannerQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new Data.Mapper on every call; each mapper creates its own tree of child mappers,
     * so one call yields a complete reader for the whole reply.
     */
    @Override
    public ResponseFieldMapper<GetTopMarketingBannerQuery.Data> responseFieldMapper() {
        return new GetTopMarketingBannerQuery.Data.Mapper();
    }

    /**
     * Hands this operation, the two flags in the order received and the adapters to
     * OperationRequestBodyComposer, which writes the request body.
     */
    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
    }

  /**
   * Every other parse overload ends here, where SimpleOperationResponseParser reads the JSON from
   * the source using this operation's response field mapper and the given scalar adapters.
   */
  @Override
  public Response<GetTopMarketingBannerQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the BufferedSource
   * path instead of a second parser.
   */
  @Override
  public Response<GetTopMarketingBannerQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom adapters.
   */
  @Override
  public Response<GetTopMarketingBannerQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same default adapters as the source overload, reached through the ByteString overload that
   * converts the bytes to a Buffer.
   */
  @Override
  public Response<GetTopMarketingBannerQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes the two flags to false and true and uses the caller's adapters; the no-argument overload
   * below passes the same flags with the default adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    /**
     * Data already serves as the wrapped type, so the same instance is returned without any
     * conversion.
     */
    @Override
    public GetTopMarketingBannerQuery.Data wrapData(GetTopMarketingBannerQuery.Data data) {
        return data;
    }

    /**
     * Returns the single shared operationName instance rather than creating a new one per call.
     */
    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Query text squeezed by QueryDocumentMinifier once when the class loads. It selects
     * __typename and updated_at on every element but the banner fields only on
     * AppContentProductBanner, and it carries the ContentFiltersFragment definition that the
     * filters selection spreads. The names in each nested class's fields array must match the
     * names in this text, because values are read and written under those names.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query GetTopMarketingBanner($zone: String!, $platform: String!, $type: String!, $codes: [String]!) {\n  appContentElements(input: {zone: $zone, platform: $platform, type: $type, codes: $codes}) {\n    __typename\n    elements {\n      __typename\n      updated_at\n      ... on AppContentProductBanner {\n        filters {\n          __typename\n          ...ContentFiltersFragment\n        }\n        content {\n          __typename\n          color\n          content\n          fourth_text\n          fifth_text\n        }\n        products\n        conditions\n        link\n      }\n    }\n  }\n}\nfragment ContentFiltersFragment on AppContentFilter {\n  __typename\n  category\n  parameters {\n    __typename\n    code\n    label\n    min\n    max\n    code\n    options {\n      __typename\n      code\n      label\n      product_count\n      selected\n      url\n    }\n    selected\n    type\n    url\n  }\n  sort_options {\n    __typename\n    code\n    label\n    order\n    selected\n  }\n}");
    /**
     * Anonymous OperationName that always reports GetTopMarketingBanner; one static instance is
     * shared by every query object.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "GetTopMarketingBanner";
        }
    };

    /**
     * Root of the decoded reply, holding the single non-null appContentElements object.
     */
    public static class Data implements Operation.Data {
        /**
         * The one root field has an argument map: input maps zone, platform, type and codes, each
         * to a Variable reference by name, so those four names must equal the keys Variables puts
         * in its valueMap. The false marks the field as non-nullable, which the constructor also
         * enforces.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("appContentElements", "appContentElements", (new UnmodifiableMapBuilder(1)).put("input", (new UnmodifiableMapBuilder(4)).put("zone", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "zone").build()).put("platform", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "platform").build()).put("type", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "type").build()).put("codes", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "codes").build()).build()).build(), false, Collections.emptyList())};
        public final GetTopMarketingBannerQuery.AppContentElements appContentElements;
        /**
         * Cache fields for toString and hashCode. transient keeps them out of Java serialization,
         * and volatile makes a value written by one thread visible to others; a race only means
         * two threads compute the same value.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(GetTopMarketingBannerQuery.AppContentElements appContentElements) {
            // A reply whose appContentElements is null makes checkNotNull throw here, so mapping
            // fails instead of producing a Data with a null root.
            this.appContentElements = Utils.checkNotNull(appContentElements, "appContentElements == null");
        }

        public GetTopMarketingBannerQuery.AppContentElements appContentElements() {
            return this.appContentElements;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the root object under the same ResponseField used for reading and
                    // delegates the object's contents to the child's own marshaller.
                    writer.writeObject(GetTopMarketingBannerQuery.Data.fields[0], GetTopMarketingBannerQuery.Data.this.appContentElements.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call from the child's toString and cached, so later calls return
            // the same string without walking the tree again.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{appContentElements=" + this.appContentElements + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity check first; otherwise two Data objects are equal only when their roots are
            // equal, and anything not a Data is unequal.
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTopMarketingBannerQuery.Data) {
                    GetTopMarketingBannerQuery.Data that = (GetTopMarketingBannerQuery.Data)o;
                    // appContentElements is never null after construction, so it is compared
                    // without a null guard.
                    return this.appContentElements.equals(that.appContentElements);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Computed once, then served from cache. cachedHashCode is written before the volatile
            // flag is set, so a thread that sees the flag also sees the hash. With one field the
            // result is 1 * 1000003 = 1000003 XORed with the child's hash.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.appContentElements.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.Data> {
            /**
             * Created once per Data.Mapper and used for the single root object of each reply it
             * maps.
             */
            public final GetTopMarketingBannerQuery.AppContentElements.Mapper appContentElementsFieldMapper = new GetTopMarketingBannerQuery.AppContentElements.Mapper();

            public Mapper() {
            }

            @Override
            public GetTopMarketingBannerQuery.Data map(ResponseReader reader) {
                // readObject gives the callback a reader for the appContentElements JSON object,
                // and the callback passes it to the child mapper.
                GetTopMarketingBannerQuery.AppContentElements appContentElements = reader.readObject(GetTopMarketingBannerQuery.Data.fields[0], new ResponseReader.ObjectReader<GetTopMarketingBannerQuery.AppContentElements>() {
                    @Override
                    public GetTopMarketingBannerQuery.AppContentElements read(ResponseReader reader) {
                        return Mapper.this.appContentElementsFieldMapper.map(reader);
                    }
                });
                // A null root returned by the reader is rejected by the Data constructor.
                return new GetTopMarketingBannerQuery.Data(appContentElements);
            }
        }
    }

    /**
     * Holds the four query arguments and mirrors them in valueMap; the constructor fills the
     * fields and the map together from the same values.
     */
    public static final class Variables extends Operation.Variables {
        public final String zone;
        public final String platform;
        public final String type;

        public String type() {
          return this.type;
        }
        public final List<String> codes;
        /**
         * LinkedHashMap keeps insertion order, so entries appear as zone, platform, type, codes;
         * the field is transient, so Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Performs no null checks of its own; the query constructor checks all four values before
         * calling it.
         */
        public Variables(String zone, String platform, String type, List<String> codes) {
            this.zone = zone;
            this.platform = platform;
            this.type = type;
            this.codes = codes;
            this.valueMap.put("zone", zone);
            this.valueMap.put("platform", platform);
            this.valueMap.put("type", type);
            this.valueMap.put("codes", codes);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map, so callers cannot add or replace
            // entries through it; the view is not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same four values as valueMap, in the same order, into the request's
            // variables object.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("zone", GetTopMarketingBannerQuery.Variables.this.zone);
                    writer.writeString("platform", GetTopMarketingBannerQuery.Variables.this.platform);
                    writer.writeString("type", GetTopMarketingBannerQuery.Variables.this.type);
                    // codes goes out as a list: the writer calls back once and the loop issues one
                    // writeString per element, so an empty codes list produces a list with no
                    // items.
                    writer.writeList("codes", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String code : GetTopMarketingBannerQuery.Variables.this.codes) {
                                listItemWriter.writeString(code);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Wraps the list of content elements together with the GraphQL type name of the object that
     * holds them.
     */
    public static class AppContentElements {
        /**
         * Both fields are non-nullable here and both are checked in the constructor, so a reply
         * missing either one fails during mapping.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("elements", "elements", null, false, Collections.emptyList())};
        public final String __typename;
        public final List<GetTopMarketingBannerQuery.Element> elements;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public AppContentElements(String __typename, List<GetTopMarketingBannerQuery.Element> elements) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.elements = Utils.checkNotNull(elements, "elements == null");
        }

        /**
         * The list is non-null but may be empty; each item is either an AsAppContentProductBanner
         * or an AsAppContentElementInterface.
         */
        public List<GetTopMarketingBannerQuery.Element> elements() {
            return this.elements;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTopMarketingBannerQuery.AppContentElements.fields[0], GetTopMarketingBannerQuery.AppContentElements.this.__typename);
                    // Each item writes itself through the Element interface, so banner and generic
                    // elements each write only the fields they carry.
                    writer.writeList(GetTopMarketingBannerQuery.AppContentElements.fields[1], GetTopMarketingBannerQuery.AppContentElements.this.elements, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The writer hands back the raw list passed as the field value above,
                            // so casting it to the element type holds.
                            for (GetTopMarketingBannerQuery.Element element : (List<GetTopMarketingBannerQuery.Element>) list) {
                                listItemWriter.writeObject(element.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Cached on first use; the elements part is the list's own toString, which calls
                // toString on each element in order.
                this.cachedToString = "AppContentElements{__typename=" + this.__typename + ", elements=" + this.elements + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTopMarketingBannerQuery.AppContentElements) {
                    GetTopMarketingBannerQuery.AppContentElements that = (GetTopMarketingBannerQuery.AppContentElements)o;
                    // The constructor guarantees both fields are non-null, so no null guards are
                    // needed; the lists compare item by item, in order, through List.equals.
                    return this.__typename.equals(that.__typename) && this.elements.equals(that.elements);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Same cached scheme as Data: start at 1, then for each field multiply by 1000003 and
            // XOR in the field's hash, letting int overflow wrap. With two fields that is
            // ((1000003 ^ typenameHash) * 1000003) ^ elementsHash.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.elements.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.AppContentElements> {
            /**
             * Element.Mapper holds only its two child mappers, so one instance serves every item
             * of the list.
             */
            public final GetTopMarketingBannerQuery.Element.Mapper elementFieldMapper = new GetTopMarketingBannerQuery.Element.Mapper();

            public Mapper() {
            }

            @Override
            public GetTopMarketingBannerQuery.AppContentElements map(ResponseReader reader) {
                String __typename = reader.readString(GetTopMarketingBannerQuery.AppContentElements.fields[0]);
                // readList calls the list reader once per item; each item is read as a nested
                // object and passed to Element.Mapper, which returns whichever shape matches.
                List<GetTopMarketingBannerQuery.Element> elements = reader.readList(GetTopMarketingBannerQuery.AppContentElements.fields[1], new ResponseReader.ListReader<GetTopMarketingBannerQuery.Element>() {
                    @Override
                    public GetTopMarketingBannerQuery.Element read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetTopMarketingBannerQuery.Element>() {
                            @Override
                            public GetTopMarketingBannerQuery.Element read(ResponseReader reader) {
                                return Mapper.this.elementFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetTopMarketingBannerQuery.AppContentElements(__typename, elements);
            }
        }
    }

    /**
     * Common type for list items: each implementation can write itself back out, and the nested
     * Mapper decides which implementation to build.
     */
    public interface Element {
        ResponseFieldMarshaller marshaller();

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.Element> {
            /**
             * A fragment field whose type condition names AppContentProductBanner; the reader runs
             * the callback only when the item's __typename matches and otherwise gives back null.
             */
            public static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"AppContentProductBanner"})))};
            /**
             * Both child mappers are created once and reused for every list item.
             */
            public final GetTopMarketingBannerQuery.AsAppContentProductBanner.Mapper asAppContentProductBannerFieldMapper = new GetTopMarketingBannerQuery.AsAppContentProductBanner.Mapper();
            public final GetTopMarketingBannerQuery.AsAppContentElementInterface.Mapper asAppContentElementInterfaceFieldMapper = new GetTopMarketingBannerQuery.AsAppContentElementInterface.Mapper();

            public Mapper() {
            }

            /**
             * For an item typed AppContentProductBanner the banner result is returned and the
             * generic mapper never runs. For any other item the fragment read gives null, and the
             * same item reader is then used by the generic mapper to take __typename and
             * updated_at.
             */
            @Override
            public GetTopMarketingBannerQuery.Element map(ResponseReader reader) {
                GetTopMarketingBannerQuery.AsAppContentProductBanner asAppContentProductBanner = reader.readFragment(fields[0], new ResponseReader.ObjectReader<GetTopMarketingBannerQuery.AsAppContentProductBanner>() {
                    @Override
                    public GetTopMarketingBannerQuery.AsAppContentProductBanner read(ResponseReader reader) {
                        return Mapper.this.asAppContentProductBannerFieldMapper.map(reader);
                    }
                });
                // Elements of any other type are read as the generic element
                return asAppContentProductBanner != null ? asAppContentProductBanner : this.asAppContentElementInterfaceFieldMapper.map(reader);
            }
        }
    }

    /**
     * List item shape for AppContentProductBanner elements, carrying the banner's filters,
     * content, product list, conditions and link alongside the fields common to all elements.
     */
    public static class AsAppContentProductBanner implements GetTopMarketingBannerQuery.Element {
        /**
         * Seven fields in the order the mapper reads them and the marshaller writes them; only
         * __typename and conditions are non-nullable, and those are exactly the two the
         * constructor checks.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("updated_at", "updated_at", null, true, Collections.emptyList()), ResponseField.forObject("filters", "filters", null, true, Collections.emptyList()), ResponseField.forObject("content", "content", null, true, Collections.emptyList()), ResponseField.forList("products", "products", null, true, Collections.emptyList()), ResponseField.forString("conditions", "conditions", null, false, Collections.emptyList()), ResponseField.forString("link", "link", null, true, Collections.emptyList())};
        public final String __typename;
        public final String updated_at;
        public final GetTopMarketingBannerQuery.Filters filters;
        public final GetTopMarketingBannerQuery.Content content;
        public final List<String> products;
        public final String conditions;
        public final String link;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        /**
         * filters, content, products, link and updated_at are stored as given and may be null, so
         * code reading them has to handle null; a null __typename or conditions throws here.
         */
        public AsAppContentProductBanner(String __typename, String updated_at, GetTopMarketingBannerQuery.Filters filters, GetTopMarketingBannerQuery.Content content, List<String> products, String conditions, String link) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.updated_at = updated_at;
            this.filters = filters;
            this.content = content;
            this.products = products;
            this.conditions = Utils.checkNotNull(conditions, "conditions == null");
            this.link = link;
        }

        public GetTopMarketingBannerQuery.Filters filters() {
            return this.filters;
        }

        public GetTopMarketingBannerQuery.Content content() {
            return this.content;
        }

        public List<String> products() {
            return this.products;
        }

        public String link() {
            return this.link;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[0], GetTopMarketingBannerQuery.AsAppContentProductBanner.this.__typename);
                    writer.writeString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[1], GetTopMarketingBannerQuery.AsAppContentProductBanner.this.updated_at);
                    // filters and content are optional objects; when either is null, a null
                    // marshaller is passed instead of calling marshaller() on null.
                    ResponseField filtersField = GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[2];
                    GetTopMarketingBannerQuery.Filters filters = GetTopMarketingBannerQuery.AsAppContentProductBanner.this.filters;
                    writer.writeObject(filtersField, filters != null ? filters.marshaller() : null);
                    ResponseField contentField = GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[3];
                    GetTopMarketingBannerQuery.Content content = GetTopMarketingBannerQuery.AsAppContentProductBanner.this.content;
                    writer.writeObject(contentField, content != null ? content.marshaller() : null);
                    // products is handed to writeList as it is, possibly null, and each string in
                    // it is written with writeString.
                    writer.writeList(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[4], GetTopMarketingBannerQuery.AsAppContentProductBanner.this.products, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String product : (List<String>) list) {
                                listItemWriter.writeString(product);
                            }
                        }
                    });
                    writer.writeString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[5], GetTopMarketingBannerQuery.AsAppContentProductBanner.this.conditions);
                    writer.writeString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[6], GetTopMarketingBannerQuery.AsAppContentProductBanner.this.link);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Cached on first use; null optional fields appear as the word null through string
                // concatenation.
                this.cachedToString = "AsAppContentProductBanner{__typename=" + this.__typename + ", updated_at=" + this.updated_at + ", filters=" + this.filters + ", content=" + this.content + ", products=" + this.products + ", conditions=" + this.conditions + ", link=" + this.link + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTopMarketingBannerQuery.AsAppContentProductBanner) {
                    GetTopMarketingBannerQuery.AsAppContentProductBanner that = (GetTopMarketingBannerQuery.AsAppContentProductBanner)o;
                    // __typename and conditions are compared directly because the constructor
                    // forbids null for them; the five nullable fields use the rule that null
                    // equals only null, otherwise equals decides.
                    return this.__typename.equals(that.__typename) && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at)) && (this.filters == null ? that.filters == null : this.filters.equals(that.filters)) && (this.content == null ? that.content == null : this.content.equals(that.content)) && (this.products == null ? that.products == null : this.products.equals(that.products)) && this.conditions.equals(that.conditions) && (this.link == null ? that.link == null : this.link.equals(that.link));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Cached seven-field hash: each field adds a multiply by 1000003 and an XOR, with null
            // fields XORing in 0, so a banner whose optional fields are all null still hashes on
            // __typename and conditions.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.updated_at == null ? 0 : this.updated_at.hashCode();
                h *= 1000003;
                h ^= this.filters == null ? 0 : this.filters.hashCode();
                h *= 1000003;
                h ^= this.content == null ? 0 : this.content.hashCode();
                h *= 1000003;
                h ^= this.products == null ? 0 : this.products.hashCode();
                h *= 1000003;
                h ^= this.conditions.hashCode();
                h *= 1000003;
                h ^= this.link == null ? 0 : this.link.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.AsAppContentProductBanner> {
            /**
             * Child mappers for the two nested objects, created once per banner mapper and reused
             * for every banner it maps.
             */
            public final GetTopMarketingBannerQuery.Filters.Mapper filtersFieldMapper = new GetTopMarketingBannerQuery.Filters.Mapper();
            public final GetTopMarketingBannerQuery.Content.Mapper contentFieldMapper = new GetTopMarketingBannerQuery.Content.Mapper();

            public Mapper() {
            }

            @Override
            public GetTopMarketingBannerQuery.AsAppContentProductBanner map(ResponseReader reader) {
                String __typename = reader.readString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[0]);
                String updated_at = reader.readString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[1]);
                // filters and content are read as nested objects through their own mappers; a null
                // value in the reply gives a null local, which the constructor accepts.
                GetTopMarketingBannerQuery.Filters filters = reader.readObject(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[2], new ResponseReader.ObjectReader<GetTopMarketingBannerQuery.Filters>() {
                    @Override
                    public GetTopMarketingBannerQuery.Filters read(ResponseReader reader) {
                        return Mapper.this.filtersFieldMapper.map(reader);
                    }
                });
                GetTopMarketingBannerQuery.Content content = reader.readObject(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[3], new ResponseReader.ObjectReader<GetTopMarketingBannerQuery.Content>() {
                    @Override
                    public GetTopMarketingBannerQuery.Content read(ResponseReader reader) {
                        return Mapper.this.contentFieldMapper.map(reader);
                    }
                });
                // Each product entry is read as a plain string, producing a list of strings, or
                // null when the field itself is null.
                List<String> products = reader.readList(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[4], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // conditions is read like any other string, but the constructor below rejects
                // null, so a banner whose conditions is null makes the whole mapping fail.
                String conditions = reader.readString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[5]);
                String link = reader.readString(GetTopMarketingBannerQuery.AsAppContentProductBanner.fields[6]);
                return new GetTopMarketingBannerQuery.AsAppContentProductBanner(__typename, updated_at, filters, content, products, conditions, link);
            }
        }
    }

    /**
     * Fallback shape for any element whose __typename is not AppContentProductBanner; it keeps
     * only the two fields the query selects on every element.
     */
    public static class AsAppContentElementInterface implements GetTopMarketingBannerQuery.Element {
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("updated_at", "updated_at", null, true, Collections.emptyList())};
        public final String __typename;
        public final String updated_at;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        /**
         * __typename must be present; updated_at is optional and kept as null when absent.
         */
        public AsAppContentElementInterface(String __typename, String updated_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.updated_at = updated_at;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes just the two fields this shape holds, so marshalling a generic
                    // element never produces banner fields.
                    writer.writeString(GetTopMarketingBannerQuery.AsAppContentElementInterface.fields[0], GetTopMarketingBannerQuery.AsAppContentElementInterface.this.__typename);
                    writer.writeString(GetTopMarketingBannerQuery.AsAppContentElementInterface.fields[1], GetTopMarketingBannerQuery.AsAppContentElementInterface.this.updated_at);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsAppContentElementInterface{__typename=" + this.__typename + ", updated_at=" + this.updated_at + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTopMarketingBannerQuery.AsAppContentElementInterface) {
                    GetTopMarketingBannerQuery.AsAppContentElementInterface that = (GetTopMarketingBannerQuery.AsAppContentElementInterface)o;
                    // __typename is non-null by construction; updated_at uses the
                    // null-equals-only-null rule.
                    return this.__typename.equals(that.__typename) && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Two-field form of the shared hash scheme; a null updated_at adds 0 after the
            // multiply.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.updated_at == null ? 0 : this.updated_at.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.AsAppContentElementInterface> {
            public Mapper() {
            }

            @Override
            public GetTopMarketingBannerQuery.AsAppContentElementInterface map(ResponseReader reader) {
                // Reads from the same item reader Element.Mapper used for the fragment attempt,
                // taking only __typename and updated_at from the object.
                String __typename = reader.readString(GetTopMarketingBannerQuery.AsAppContentElementInterface.fields[0]);
                String updated_at = reader.readString(GetTopMarketingBannerQuery.AsAppContentElementInterface.fields[1]);
                return new GetTopMarketingBannerQuery.AsAppContentElementInterface(__typename, updated_at);
            }
        }
    }

    /**
     * Banner filters object: its own type name plus the ContentFiltersFragment fields, which are
     * read from and written to this same JSON object rather than a nested one.
     */
    public static class Filters {
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String __typename;
        /**
         * Non-null after construction; fragments() and getFragments() both return this same value.
         */
        public final GetTopMarketingBannerQuery.Filters.Fragments fragments;

        public GetTopMarketingBannerQuery.Filters.Fragments fragments() {
          return this.fragments;
        }
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Filters(String __typename, GetTopMarketingBannerQuery.Filters.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public GetTopMarketingBannerQuery.Filters.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTopMarketingBannerQuery.Filters.fields[0], GetTopMarketingBannerQuery.Filters.this.__typename);
                    // The fragment writes into the same writer, so the output object stays flat:
                    // __typename followed by the fragment's own fields.
                    GetTopMarketingBannerQuery.Filters.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Cached on first use; the fragments part comes from Fragments.toString, which
                // shows the ContentFiltersFragment value.
                this.cachedToString = "Filters{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTopMarketingBannerQuery.Filters) {
                    GetTopMarketingBannerQuery.Filters that = (GetTopMarketingBannerQuery.Filters)o;
                    // Both fields are non-null by construction, so they are compared directly.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Two-field cached hash, the same multiply-by-1000003-and-XOR scheme used by the other
            // result types.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.Filters> {
            public final GetTopMarketingBannerQuery.Filters.Fragments.Mapper fragmentsFieldMapper = new GetTopMarketingBannerQuery.Filters.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public GetTopMarketingBannerQuery.Filters map(ResponseReader reader) {
                String __typename = reader.readString(GetTopMarketingBannerQuery.Filters.fields[0]);
                // The fragments mapper is given this same reader, not a nested one, because the
                // fragment's fields sit beside __typename in the filters object.
                GetTopMarketingBannerQuery.Filters.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new GetTopMarketingBannerQuery.Filters(__typename, fragments);
            }
        }

        /**
         * Groups the named fragments spread into the filters selection; there is one,
         * ContentFiltersFragment, and it is required.
         */
        public static class Fragments {
            public final ContentFiltersFragment contentFiltersFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public Fragments(ContentFiltersFragment contentFiltersFragment) {
                this.contentFiltersFragment = Utils.checkNotNull(contentFiltersFragment, "contentFiltersFragment == null");
            }

            public ContentFiltersFragment contentFiltersFragment() {
                return this.contentFiltersFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment places the fragment's fields into the enclosing object
                        // instead of nesting them under a key of their own.
                        writer.writeFragment(GetTopMarketingBannerQuery.Filters.Fragments.this.contentFiltersFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{contentFiltersFragment=" + this.contentFiltersFragment + "}";
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof GetTopMarketingBannerQuery.Filters.Fragments) {
                        GetTopMarketingBannerQuery.Filters.Fragments that = (GetTopMarketingBannerQuery.Filters.Fragments)o;
                        // Only the single fragment is compared, and it is non-null by
                        // construction.
                        return this.contentFiltersFragment.equals(that.contentFiltersFragment);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.contentFiltersFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeMemoized = true;
                }

                return this.cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.Filters.Fragments> {
                /**
                 * Fragment field with an empty condition list, so no type name restricts it; a
                 * null result from readFragment is rejected by the Fragments constructor.
                 */
                public static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments mapper and reused for each filters object it maps.
                 */
                public final ContentFiltersFragment.Mapper contentFiltersFragmentFieldMapper = new ContentFiltersFragment.Mapper();

                public Mapper() {
                }

                @Override
                public GetTopMarketingBannerQuery.Filters.Fragments map(ResponseReader reader) {
                    ContentFiltersFragment contentFiltersFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFiltersFragment>() {
                        @Override
                        public ContentFiltersFragment read(ResponseReader reader) {
                            return Mapper.this.contentFiltersFragmentFieldMapper.map(reader);
                        }
                    });
                    return new GetTopMarketingBannerQuery.Filters.Fragments(contentFiltersFragment);
                }
            }
        }
    }

    /**
     * Banner text block: a required content string alongside optional color, fourth_text and
     * fifth_text.
     */
    public static class Content {
        /**
         * Five string fields in read and write order; __typename and content are non-nullable and
         * are the two the constructor checks.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("color", "color", null, true, Collections.emptyList()), ResponseField.forString("content", "content", null, false, Collections.emptyList()), ResponseField.forString("fourth_text", "fourth_text", null, true, Collections.emptyList()), ResponseField.forString("fifth_text", "fifth_text", null, true, Collections.emptyList())};
        public final String __typename;
        public final String color;
        public final String content;
        public final String fourth_text;
        public final String fifth_text;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        /**
         * A null __typename or content throws; the three optional strings are stored as given.
         */
        public Content(String __typename, String color, String content, String fourth_text, String fifth_text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.color = color;
            this.content = Utils.checkNotNull(content, "content == null");
            this.fourth_text = fourth_text;
            this.fifth_text = fifth_text;
        }

        public String color() {
            return this.color;
        }

        public String content() {
            return this.content;
        }

        public String fourth_text() {
            return this.fourth_text;
        }

        /**
         * Writes all five strings in array order; optional ones may be written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetTopMarketingBannerQuery.Content.fields[0], GetTopMarketingBannerQuery.Content.this.__typename);
                    writer.writeString(GetTopMarketingBannerQuery.Content.fields[1], GetTopMarketingBannerQuery.Content.this.color);
                    writer.writeString(GetTopMarketingBannerQuery.Content.fields[2], GetTopMarketingBannerQuery.Content.this.content);
                    writer.writeString(GetTopMarketingBannerQuery.Content.fields[3], GetTopMarketingBannerQuery.Content.this.fourth_text);
                    writer.writeString(GetTopMarketingBannerQuery.Content.fields[4], GetTopMarketingBannerQuery.Content.this.fifth_text);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Cached on first use; null optional texts show up as the word null.
                this.cachedToString = "Content{__typename=" + this.__typename + ", color=" + this.color + ", content=" + this.content + ", fourth_text=" + this.fourth_text + ", fifth_text=" + this.fifth_text + "}";
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTopMarketingBannerQuery.Content) {
                    GetTopMarketingBannerQuery.Content that = (GetTopMarketingBannerQuery.Content)o;
                    // __typename and content need no null guard because the constructor rejects
                    // null for them; the three optional strings use the null-equals-only-null
                    // rule.
                    return this.__typename.equals(that.__typename) && (this.color == null ? that.color == null : this.color.equals(that.color)) && this.content.equals(that.content) && (this.fourth_text == null ? that.fourth_text == null : this.fourth_text.equals(that.fourth_text)) && (this.fifth_text == null ? that.fifth_text == null : this.fifth_text.equals(that.fifth_text));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Cached five-field hash: starting from 1, each field multiplies by 1000003 and XORs
            // in its hash, 0 for a null optional.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.color == null ? 0 : this.color.hashCode();
                h *= 1000003;
                h ^= this.content.hashCode();
                h *= 1000003;
                h ^= this.fourth_text == null ? 0 : this.fourth_text.hashCode();
                h *= 1000003;
                h ^= this.fifth_text == null ? 0 : this.fifth_text.hashCode();
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetTopMarketingBannerQuery.Content> {
            public Mapper() {
            }

            @Override
            public GetTopMarketingBannerQuery.Content map(ResponseReader reader) {
                // Each value is read by its ResponseField; a null content or __typename passes
                // through the reads and then makes the constructor throw.
                String __typename = reader.readString(GetTopMarketingBannerQuery.Content.fields[0]);
                String color = reader.readString(GetTopMarketingBannerQuery.Content.fields[1]);
                String content = reader.readString(GetTopMarketingBannerQuery.Content.fields[2]);
                String fourth_text = reader.readString(GetTopMarketingBannerQuery.Content.fields[3]);
                String fifth_text = reader.readString(GetTopMarketingBannerQuery.Content.fields[4]);
                return new GetTopMarketingBannerQuery.Content(__typename, color, content, fourth_text, fifth_text);
            }
        }
    }
}
