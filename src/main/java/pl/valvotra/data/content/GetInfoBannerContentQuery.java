/*
 * Describes one GraphQL query that fetches app content elements for a zone, platform, type and
 * list of codes, and turns the JSON reply into immutable Java objects. The constructor checks and
 * packs the four inputs into Variables, which composeRequestBody writes next to the query
 * document. Parsing runs through SimpleOperationResponseParser into Data.Mapper, which hands a
 * reader down through nested mappers. Each element becomes either a product banner or a plain
 * element, chosen by its __typename. Each response class has a static fields array shared by its
 * mapper and marshaller, so the two read and write the same keys at the same indices.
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
 * Both result type parameters are Data, so the raw and wrapped results are one type. One instance
 * carries one fixed set of variables, given to the constructor and never changed.
 */
public final class GetInfoBannerContentQuery implements Query<GetInfoBannerContentQuery.Data, GetInfoBannerContentQuery.Data, GetInfoBannerContentQuery.Variables> {
  /**
   * Minified once when the class loads and returned unchanged by queryDocument. The
   * ContentFiltersFragment definition is appended so the document is complete on its own. The
   * inline fragment selects banner-only fields just for objects of that type, which is why Element
   * has two implementations. Any change to these selections must be made in the matching fields
   * arrays, mappers and marshallers, since those name the same response keys.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetInfoBannerContent($zone: String!, $platform: String!, $type: String!, $codes: [String]!) {\n"
        + "  appContentElements(input: {zone: $zone, platform: $platform, type: $type, codes: $codes}) {\n"
        + "    __typename\n"
        + "    elements {\n"
        + "      __typename\n"
        + "      counter_date_from\n"
        + "      counter_date_to\n"
        + "      code\n"
        + "      name\n"
        + "      type\n"
        + "      updated_at\n"
        + "      ... on AppContentProductBanner {\n"
        + "        filters {\n"
        + "          __typename\n"
        + "          ...ContentFiltersFragment\n"
        + "        }\n"
        + "        content {\n"
        + "          __typename\n"
        + "          color\n"
        + "          content\n"
        + "          coupon_code\n"
        + "          external_url\n"
        + "          first_text\n"
        + "          hasEmphasis\n"
        + "          second_text\n"
        + "          third_text\n"
        + "        }\n"
        + "        image {\n"
        + "          __typename\n"
        + "          url\n"
        + "          alt\n"
        + "        }\n"
        + "        link\n"
        + "        products\n"
        + "        conditions\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ContentFiltersFragment on AppContentFilter {\n"
        + "  __typename\n"
        + "  category\n"
        + "  parameters {\n"
        + "    __typename\n"
        + "    code\n"
        + "    label\n"
        + "    min\n"
        + "    max\n"
        + "    code\n"
        + "    options {\n"
        + "      __typename\n"
        + "      code\n"
        + "      label\n"
        + "      product_count\n"
        + "      selected\n"
        + "      url\n"
        + "    }\n"
        + "    selected\n"
        + "    type\n"
        + "    url\n"
        + "  }\n"
        + "  sort_options {\n"
        + "    __typename\n"
        + "    code\n"
        + "    label\n"
        + "    order\n"
        + "    selected\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance; its name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetInfoBannerContent";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request from this
   * instance sends the same values.
   */
  public final GetInfoBannerContentQuery.Variables variables;

  /**
   * All four arguments are required, and Utils.checkNotNull throws a NullPointerException carrying
   * the given message when one is null. An empty codes list passes the check, and null items
   * inside the list are not checked here; the document declares the list type as [String]!, which
   * allows null items.
   */
  public GetInfoBannerContentQuery(String zone, String platform,
      String type, List<String> codes) {
    Utils.checkNotNull(zone, "zone == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(codes, "codes == null");
    variables = new GetInfoBannerContentQuery.Variables(zone, platform, type, codes);
  }

  /**
   * A fixed id string, the same for every instance whatever its variables.
   * OperationRequestBodyComposer receives this object and can send the id when automatic persisted
   * queries are requested.
   */
  @Override
  public String operationId() {
    return "217b309e343e1410c95b5390868144cff05db5db2109a98653f1971d0c3a7dd9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged because the wrapped type and the raw data type are the same
   * here.
   */
  @Override
  public GetInfoBannerContentQuery.Data wrapData(GetInfoBannerContentQuery.Data data) {
    return data;
  }

  @Override
  public GetInfoBannerContentQuery.Variables variables() {
    return variables;
  }

  /**
   * Gives a new root mapper on each call. That mapper builds its own child mappers, so nothing is
   * shared between two parses.
   */
  @Override
  public ResponseFieldMapper<GetInfoBannerContentQuery.Data> responseFieldMapper() {
    return new GetInfoBannerContentQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes both flags straight through. autoPersistQueries asks for the persisted-query form, and
   * withQueryDocument decides whether the full document text goes into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The parser reads the JSON, runs the mapper from responseFieldMapper on the data part and
   * returns both data and any errors inside a Response.
   */
  @Override
  public Response<GetInfoBannerContentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so that this overload goes down the same
   * BufferedSource path as the one above.
   */
  @Override
  public Response<GetInfoBannerContentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to the default adapters. Every scalar this query reads is a String or a Boolean, so
   * no custom adapter is involved.
   */
  @Override
  public Response<GetInfoBannerContentQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetInfoBannerContentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Persisted queries are turned off and the document is included, so the body carries the full
   * query text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the one-argument overload, but with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the four query inputs both as fields, for the marshaller, and in an ordered map, for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps insertion order, which gives
     * zone, platform, type, codes. The keys must match the $-variable names in QUERY_DOCUMENT and
     * the variableName entries in Data.fields.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String zone;

    public final String platform;

    public final String type;

    public String type() {
      return this.type;
    }

    public final List<String> codes;

    /**
     * No null checks are done here; the query constructor does them before calling this. Values
     * are stored as given, so the codes list is the caller's own reference and is shared by the
     * field and the map.
     */
    public Variables(String zone, String platform, String type,
        List<String> codes) {
      this.zone = zone;
      this.platform = platform;
      this.type = type;
      this.codes = codes;
      this.valueMap.put("zone", zone);
      this.valueMap.put("platform", platform);
      this.valueMap.put("type", type);
      this.valueMap.put("codes", codes);
    }

    /**
     * The view blocks writes through the returned map but still reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new marshaller is returned on each call. It writes each variable under the same name the
     * document declares.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("zone", zone);
          writer.writeString("platform", platform);
          writer.writeString("type", type);
          // Each item of codes becomes one entry of the written list, in iteration order. An empty
          // list writes an empty array, and a null codes list would throw when the loop starts.
          writer.writeList("codes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : codes) {
                listItemWriter.writeString(($item != null) ? $item : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root of the parsed reply; it holds the one top-level field this query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * One required object field. Its "input" argument is a map of four entries, each a variable
     * reference: "kind" "Variable" with a variableName, not a literal. The library fills these
     * from Variables when it resolves the field. The false argument marks the field as not
     * optional.
     */
    public static final ResponseField[] fields = {
        ResponseField.forObject("appContentElements", "appContentElements", 
        new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(4).put("zone", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "zone").build()).put("platform", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "platform").build()).put("type", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "type").build()).put("codes", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "codes").build()).build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once built, since the constructor rejects null.
     */
    public final AppContentElements appContentElements;

    /**
     * Caches toString. It is transient so serialization skips it, and volatile so a string written
     * by one thread is visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set to true only after $hashCode has been written. Because both are volatile, a thread that
     * sees the flag as true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Throws a NullPointerException if the mapper passes null, which stops a reply without
     * appContentElements from becoming a Data.
     */
    public Data(AppContentElements appContentElements) {
      this.appContentElements = Utils.checkNotNull(appContentElements, "appContentElements == null");
    }

    public AppContentElements appContentElements() {
      return this.appContentElements;
    }

    /**
     * Writes the nested object under fields[0] by handing it the child's own marshaller, which
     * mirrors how Mapper reads it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer1) {
          writer1.writeObject(fields[0], appContentElements.marshaller());
        }
      };
    }

    /**
     * Builds the string on the first call only; later calls return the cached copy. If two threads
     * race on the first call, both build the same text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "appContentElements=" + appContentElements
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only the single field. The instanceof test lets any subclass of Data match, since
     * Data is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.appContentElements.equals(that.appContentElements);
      }
      return false;
    }

    /**
     * One round of the shared scheme: h starts at 1 and becomes 1 × 1000003 = 1000003, which is
     * then XORed with the child's hash. The result is stored and reused, so a change inside a
     * nested mutable list after the first call would not show up.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appContentElements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper and reuses it on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AppContentElements.Mapper appContentElementsMapper = new AppContentElements.Mapper();

      /**
       * readObject passes a reader scoped to the nested JSON object to the ObjectReader. The
       * result goes to the Data constructor, which rejects null.
       */
      @Override
      public Data map(ResponseReader reader) {
        final AppContentElements appContentElements = reader.readObject(fields[0], new ResponseReader.ObjectReader<AppContentElements>() {
          @Override
          public AppContentElements read(ResponseReader reader) {
            return appContentElementsMapper.map(reader);
          }
        });
        return new Data(appContentElements);
      }
    }
  }

  /**
   * Wrapper object returned by the top-level field. It holds the type name and the list of
   * elements.
   */
  public static class AppContentElements {
    /**
     * Both entries are marked not optional, and the constructor enforces the same with null
     * checks.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("elements", "elements", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final List<Element> elements;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * An empty elements list is accepted, while a null one throws.
     */
    public AppContentElements(String typename, List<Element> elements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.elements = Utils.checkNotNull(elements, "elements == null");
    }

    public List<Element> elements() {
      return this.elements;
    }

    /**
     * Writes the type name and then the list. Each element writes itself through its own
     * marshaller, so banners and plain elements each emit their own set of fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer1) {
          writer1.writeString(fields[0], typename);
          writer1.writeList(fields[1], elements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List mElements, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List passed here is the elements field itself, so each item is an Element.
              for (Element element : (List<Element>) mElements) {
                listItemWriter.writeObject(element.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once and then cached; the element list is rendered through each element's own
     * toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppContentElements{"
          + "__typename=" + typename + ", "
          + "elements=" + elements
          + "}";
      }
      return $toString;
    }

    /**
     * Two objects are equal when both type names and both lists are equal; the lists compare item
     * by item.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppContentElements) {
        AppContentElements that = (AppContentElements) o;
        return this.typename.equals(that.typename)
         && this.elements.equals(that.elements);
      }
      return false;
    }

    /**
     * Two rounds of the scheme: h = ((1 × 1000003) ^ typenameHash) × 1000003 ^ elementsHash. The
     * int products wrap on overflow without error.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= elements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Element.Mapper is shared by all items of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<AppContentElements> {
      public final Element.Mapper elementMapper = new Element.Mapper();

      /**
       * readList calls the ListReader once per JSON item. Each item is read as a nested object and
       * sent through Element.Mapper, so one list can mix banners and plain elements.
       */
      @Override
      public AppContentElements map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final List<Element> elements = reader.readList(fields[1], new ResponseReader.ListReader<Element>() {
          @Override
          public Element read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Element>() {
              @Override
            public Element read(ResponseReader reader) {
                return elementMapper.map(reader);
              }
            });
          }
        });
        return new AppContentElements(typename, elements);
      }
    }
  }

  /**
   * Common view over both element shapes. Only code, name, updatedAt and marshaller are exposed
   * here, so a caller has to test for AsAppContentProductBanner to reach banner fields.
   */
  public interface Element {
    String code();

    String name();

    String updatedAt();

    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete class for each element object from its __typename.
     */
    final class Mapper implements ResponseFieldMapper<Element> {
      /**
       * A fragment pseudo-field keyed on __typename, with a type condition that lists one type
       * name. readFragment runs its reader only when the object's __typename is in that list.
       */
      public static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AppContentProductBanner"})}))
      };

      /**
       * Created once per Element.Mapper and reused for every element it maps.
       */
      public final AsAppContentProductBanner.Mapper asAppContentProductBannerFieldMapper = new AsAppContentProductBanner.Mapper();

      public final AsAppContentElementInterface.Mapper asAppContentElementInterfaceFieldMapper = new AsAppContentElementInterface.Mapper();

      /**
       * Both branches read from the same reader, scoped to the same element object, so the
       * fallback reads the common fields from the same JSON. For example, __typename
       * "AppContentProductBanner" gives a banner, and any other type name gives the plain element
       * with seven fields.
       */
      @Override
      public Element map(ResponseReader reader) {
        // Banner elements are read through the type condition; anything else falls back to the plain element
        final AsAppContentProductBanner asAppContentProductBanner = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsAppContentProductBanner>() {
          @Override
          public AsAppContentProductBanner read(ResponseReader reader) {
            return asAppContentProductBannerFieldMapper.map(reader);
          }
        });
        // A non-null result means the type condition matched.
        if (asAppContentProductBanner != null) {
          return asAppContentProductBanner;
        }
        return asAppContentElementInterfaceFieldMapper.map(reader);
      }
    }
  }

  /**
   * Element whose __typename matched the banner type. It carries the seven common fields plus the
   * banner-only selections.
   */
  public static class AsAppContentProductBanner implements Element {
    /**
     * Thirteen entries. Indices 0 to 6 are the common fields, in the same order as the plain
     * element's array. Entries with true are optional. __typename, code, name, type and conditions
     * are marked required, and the constructor checks the same five.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("counter_date_from", "counter_date_from", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("counter_date_to", "counter_date_to", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("filters", "filters", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("link", "link", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("products", "products", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("conditions", "conditions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String counterDateFrom;

    public String counterDateFrom() {
      return this.counterDateFrom;
    }

    public final String counterDateTo;

    public String counterDateTo() {
      return this.counterDateTo;
    }

    public final String code;

    public final String name;

    public final String type;

    public String type() {
      return this.type;
    }

    public final String updatedAt;

    public final Filters filters;

    public final Content content;

    public final Image image;

    public final String link;

    public final List<String> products;

    public final String conditions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Throws a NullPointerException when any of the five required values is null. Every other
     * value may be null and is stored as given, including the products list reference.
     */
    public AsAppContentProductBanner(String typename, String counterDateFrom,
        String counterDateTo, String code, String name, String type,
        String updatedAt, Filters filters, Content content,
        Image image, String link, List<String> products,
        String conditions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.counterDateFrom = counterDateFrom;
      this.counterDateTo = counterDateTo;
      this.code = Utils.checkNotNull(code, "code == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
      this.filters = filters;
      this.content = content;
      this.image = image;
      this.link = link;
      this.products = products;
      this.conditions = Utils.checkNotNull(conditions, "conditions == null");
    }

    @Override
    public String code() {
      return this.code;
    }

    @Override
    public String name() {
      return this.name;
    }

    @Override
    public String updatedAt() {
      return this.updatedAt;
    }

    public Filters filters() {
      return this.filters;
    }

    public Content content() {
      return this.content;
    }

    public Image image() {
      return this.image;
    }

    public String link() {
      return this.link;
    }

    public List<String> products() {
      return this.products;
    }

    /**
     * A nested object that is null is written as null. One that is present is written through its
     * own marshaller, keeping each nested shape in step with its Mapper.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer1) {
          writer1.writeString(fields[0], typename);
          writer1.writeString(fields[1], counterDateFrom);
          writer1.writeString(fields[2], counterDateTo);
          writer1.writeString(fields[3], code);
          writer1.writeString(fields[4], name);
          writer1.writeString(fields[5], type);
          writer1.writeString(fields[6], updatedAt);
          writer1.writeObject(fields[7], filters != null ? filters.marshaller() : null);
          writer1.writeObject(fields[8], content != null ? content.marshaller() : null);
          writer1.writeObject(fields[9], image != null ? image.marshaller() : null);
          writer1.writeString(fields[10], link);
          // Each stored item is cast back to String, since products holds only strings.
          writer1.writeList(fields[11], products, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer1.writeString(fields[12], conditions);
        }
      };
    }

    /**
     * Built once and cached. Nested filters, content and image appear through their own toString
     * methods.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAppContentProductBanner{"
          + "__typename=" + typename + ", "
          + "counter_date_from=" + counterDateFrom + ", "
          + "counter_date_to=" + counterDateTo + ", "
          + "code=" + code + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "updated_at=" + updatedAt + ", "
          + "filters=" + filters + ", "
          + "content=" + content + ", "
          + "image=" + image + ", "
          + "link=" + link + ", "
          + "products=" + products + ", "
          + "conditions=" + conditions
          + "}";
      }
      return $toString;
    }

    /**
     * For each of the eight optional fields, two nulls count as equal, and a null never equals a
     * value. The five required fields are compared directly, since the constructor guarantees they
     * are non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppContentProductBanner) {
        AsAppContentProductBanner that = (AsAppContentProductBanner) o;
        return this.typename.equals(that.typename)
         && ((this.counterDateFrom == null) ? (that.counterDateFrom == null) : this.counterDateFrom.equals(that.counterDateFrom))
         && ((this.counterDateTo == null) ? (that.counterDateTo == null) : this.counterDateTo.equals(that.counterDateTo))
         && this.code.equals(that.code)
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.filters == null) ? (that.filters == null) : this.filters.equals(that.filters))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.link == null) ? (that.link == null) : this.link.equals(that.link))
         && ((this.products == null) ? (that.products == null) : this.products.equals(that.products))
         && this.conditions.equals(that.conditions);
      }
      return false;
    }

    /**
     * Thirteen rounds of multiply by 1000003 and then XOR. A null optional field contributes 0, so
     * a null link and a link whose hash is 0 fold in the same way.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (counterDateFrom == null) ? 0 : counterDateFrom.hashCode();
        h *= 1000003;
        h ^= (counterDateTo == null) ? 0 : counterDateTo.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : filters.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : link.hashCode();
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        h *= 1000003;
        h ^= conditions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The three nested mappers are created once per banner mapper and reused for every banner it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAppContentProductBanner> {
      public final Filters.Mapper filtersFieldMapper = new Filters.Mapper();

      public final Content.Mapper contentFieldMapper = new Content.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      /**
       * Reads each value by its index in fields and passes all of them to the constructor, so the
       * required-field checks happen only at construction.
       */
      @Override
      public AsAppContentProductBanner map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String counterDateFrom = reader.readString(fields[1]);
        final String counterDateTo = reader.readString(fields[2]);
        final String code = reader.readString(fields[3]);
        final String name = reader.readString(fields[4]);
        final String type = reader.readString(fields[5]);
        final String updatedAt = reader.readString(fields[6]);
        final Filters filters = reader.readObject(fields[7], new ResponseReader.ObjectReader<Filters>() {
          @Override
          public Filters read(ResponseReader reader) {
            return filtersFieldMapper.map(reader);
          }
        });
        final Content content = reader.readObject(fields[8], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        final Image image = reader.readObject(fields[9], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        final String link = reader.readString(fields[10]);
        // Each list item is read as a plain string; there are no nested objects in this list.
        final List<String> products = reader.readList(fields[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String conditions = reader.readString(fields[12]);
        return new AsAppContentProductBanner(typename, counterDateFrom, counterDateTo, code, name, type, updatedAt, filters, content, image, link, products, conditions);
      }
    }
  }

  /**
   * Fallback element for any type name other than the banner type. Only the seven common fields
   * are read into it.
   */
  public static class AsAppContentElementInterface implements Element {
    /**
     * Matches the first seven entries of the banner's array, so both mappers read the common
     * fields under the same keys.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("counter_date_from", "counter_date_from", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("counter_date_to", "counter_date_to", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String counterDateFrom;

    public String counterDateFrom() {
      return this.counterDateFrom;
    }

    public final String counterDateTo;

    public String counterDateTo() {
      return this.counterDateTo;
    }

    public final String code;

    public final String name;

    public final String type;

    public String type() {
      return this.type;
    }

    public final String updatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The same four required checks as the banner's common part; the three date-like strings may
     * be null.
     */
    public AsAppContentElementInterface(String typename, String counterDateFrom,
        String counterDateTo, String code, String name,
        String type, String updatedAt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.counterDateFrom = counterDateFrom;
      this.counterDateTo = counterDateTo;
      this.code = Utils.checkNotNull(code, "code == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
    }

    @Override
    public String code() {
      return this.code;
    }

    @Override
    public String name() {
      return this.name;
    }

    @Override
    public String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Writes the seven common fields in array order, matching what Mapper reads.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer1) {
          writer1.writeString(fields[0], typename);
          writer1.writeString(fields[1], counterDateFrom);
          writer1.writeString(fields[2], counterDateTo);
          writer1.writeString(fields[3], code);
          writer1.writeString(fields[4], name);
          writer1.writeString(fields[5], type);
          writer1.writeString(fields[6], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAppContentElementInterface{"
          + "__typename=" + typename + ", "
          + "counter_date_from=" + counterDateFrom + ", "
          + "counter_date_to=" + counterDateTo + ", "
          + "code=" + code + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "updated_at=" + updatedAt
          + "}";
      }
      return $toString;
    }

    /**
     * Uses the same null-aware comparison as the banner for its three optional strings.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppContentElementInterface) {
        AsAppContentElementInterface that = (AsAppContentElementInterface) o;
        return this.typename.equals(that.typename)
         && ((this.counterDateFrom == null) ? (that.counterDateFrom == null) : this.counterDateFrom.equals(that.counterDateFrom))
         && ((this.counterDateTo == null) ? (that.counterDateTo == null) : this.counterDateTo.equals(that.counterDateTo))
         && this.code.equals(that.code)
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    /**
     * Seven rounds of the same scheme; each null optional field contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (counterDateFrom == null) ? 0 : counterDateFrom.hashCode();
        h *= 1000003;
        h ^= (counterDateTo == null) ? 0 : counterDateTo.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers because every field is a scalar string.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAppContentElementInterface> {
      @Override
      public AsAppContentElementInterface map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String counterDateFrom = reader.readString(fields[1]);
        final String counterDateTo = reader.readString(fields[2]);
        final String code = reader.readString(fields[3]);
        final String name = reader.readString(fields[4]);
        final String type = reader.readString(fields[5]);
        final String updatedAt = reader.readString(fields[6]);
        return new AsAppContentElementInterface(typename, counterDateFrom, counterDateTo, code, name, type, updatedAt);
      }
    }
  }

  /**
   * Banner filters object. Apart from its type name, its data comes from the
   * ContentFiltersFragment spread in the document.
   */
  public static class Filters {
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A missing fragment object throws here, not later on access.
     */
    public Filters(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment marshaller writes into the same writer as __typename, so the fragment's fields
     * end up in the same JSON object instead of a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer1) {
          writer1.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer1);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Filters{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Filters) {
        Filters that = (Filters) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Fragments.Mapper and reuses it for every filters object.
     */
    public static final class Mapper implements ResponseFieldMapper<Filters> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Filters map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Filters(typename, fragments);
      }
    }

    /**
     * Holds the result of the one fragment spread inside filters.
     */
    public static class Fragments {
      public final ContentFiltersFragment contentFiltersFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment, so a Fragments object always carries fragment data.
       */
      public Fragments(ContentFiltersFragment contentFiltersFragment) {
        this.contentFiltersFragment = Utils.checkNotNull(contentFiltersFragment, "contentFiltersFragment == null");
      }

      public ContentFiltersFragment contentFiltersFragment() {
        return this.contentFiltersFragment;
      }

      /**
       * writeFragment places the fragment's fields directly into the enclosing object being
       * written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $contentFiltersFragmentFieldMarshaller = contentFiltersFragment.marshaller();
            writer.writeFragment($contentFiltersFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFiltersFragment=" + contentFiltersFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFiltersFragment.equals(that.contentFiltersFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFiltersFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment pseudo-field with an empty condition list. The document spreads the fragment
         * on filters without a type condition, so there is no type name to match.
         */
        public static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ContentFiltersFragment.Mapper contentFiltersFragmentFieldMapper = new ContentFiltersFragment.Mapper();

        /**
         * Whatever readFragment returns goes straight to the constructor, which throws on null.
         */
        @Override
        public Fragments map(ResponseReader reader) {
          final ContentFiltersFragment contentFiltersFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFiltersFragment>() {
            @Override
            public ContentFiltersFragment read(ResponseReader reader) {
              return contentFiltersFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFiltersFragment);
        }
      }
    }
  }

  /**
   * Banner image. url is required and alt is optional, in both the fields array and the
   * constructor.
   */
  public static class Image {
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("alt", "alt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String url;

    public final String alt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Throws if the type name or url is null; a null alt is kept as null.
     */
    public Image(String typename, String url, String alt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.alt = alt;
    }

    public String url() {
      return this.url;
    }

    public String alt() {
      return this.alt;
    }

    /**
     * Writes the three values in array order, matching Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], url);
          writer.writeString(fields[2], alt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "alt=" + alt
          + "}";
      }
      return $toString;
    }

    /**
     * alt uses the null-aware comparison, while url and the type name are compared directly
     * because they cannot be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && ((this.alt == null) ? (that.alt == null) : this.alt.equals(that.alt));
      }
      return false;
    }

    /**
     * Three rounds: (((1000003 ^ typenameHash) × 1000003) ^ urlHash) × 1000003 ^ altHash, with 0
     * in place of altHash when alt is null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= (alt == null) ? 0 : alt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three string fields by index and builds the Image, which checks url and the type
     * name.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String url = reader.readString(fields[1]);
        final String alt = reader.readString(fields[2]);
        return new Image(typename, url, alt);
      }
    }
  }

  /**
   * Banner text block. Only the type name, content and hasEmphasis are required; the other six
   * strings may be null.
   */
  public static class Content {
    /**
     * hasEmphasis is the only boolean entry and uses forBoolean; the other eight use forString.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("coupon_code", "coupon_code", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("external_url", "external_url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("first_text", "first_text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("hasEmphasis", "hasEmphasis", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("second_text", "second_text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("third_text", "third_text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String color;

    public final String content;

    public final String couponCode;

    public final String externalUrl;

    public final String firstText;

    /**
     * A primitive boolean, so it has no null state and cannot be marked absent.
     */
    public final boolean hasEmphasis;

    public boolean hasEmphasis() {
      return this.hasEmphasis;
    }

    public final String secondText;

    public final String thirdText;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only the two required strings, because the primitive hasEmphasis cannot be null.
     */
    public Content(String typename, String color, String content,
        String couponCode, String externalUrl, String firstText,
        boolean hasEmphasis, String secondText, String thirdText) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.color = color;
      this.content = Utils.checkNotNull(content, "content == null");
      this.couponCode = couponCode;
      this.externalUrl = externalUrl;
      this.firstText = firstText;
      this.hasEmphasis = hasEmphasis;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }

    public String color() {
      return this.color;
    }

    public String content() {
      return this.content;
    }

    public String couponCode() {
      return this.couponCode;
    }

    public String externalUrl() {
      return this.externalUrl;
    }

    public String firstText() {
      return this.firstText;
    }

    public String secondText() {
      return this.secondText;
    }

    public String thirdText() {
      return this.thirdText;
    }

    /**
     * Writes the nine values in array order, with writeBoolean for the one boolean field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], color);
          writer.writeString(fields[2], content);
          writer.writeString(fields[3], couponCode);
          writer.writeString(fields[4], externalUrl);
          writer.writeString(fields[5], firstText);
          writer.writeBoolean(fields[6], hasEmphasis);
          writer.writeString(fields[7], secondText);
          writer.writeString(fields[8], thirdText);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + typename + ", "
          + "color=" + color + ", "
          + "content=" + content + ", "
          + "coupon_code=" + couponCode + ", "
          + "external_url=" + externalUrl + ", "
          + "first_text=" + firstText + ", "
          + "hasEmphasis=" + hasEmphasis + ", "
          + "second_text=" + secondText + ", "
          + "third_text=" + thirdText
          + "}";
      }
      return $toString;
    }

    /**
     * The primitive hasEmphasis is compared with ==, while the six optional strings use the
     * null-aware form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        return this.typename.equals(that.typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.content.equals(that.content)
         && ((this.couponCode == null) ? (that.couponCode == null) : this.couponCode.equals(that.couponCode))
         && ((this.externalUrl == null) ? (that.externalUrl == null) : this.externalUrl.equals(that.externalUrl))
         && ((this.firstText == null) ? (that.firstText == null) : this.firstText.equals(that.firstText))
         && this.hasEmphasis == that.hasEmphasis
         && ((this.secondText == null) ? (that.secondText == null) : this.secondText.equals(that.secondText))
         && ((this.thirdText == null) ? (that.thirdText == null) : this.thirdText.equals(that.thirdText));
      }
      return false;
    }

    /**
     * Nine rounds of the scheme. The boolean is folded in through Boolean.valueOf(...).hashCode(),
     * which is 1231 for true and 1237 for false.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= (couponCode == null) ? 0 : couponCode.hashCode();
        h *= 1000003;
        h ^= (externalUrl == null) ? 0 : externalUrl.hashCode();
        h *= 1000003;
        h ^= (firstText == null) ? 0 : firstText.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasEmphasis).hashCode();
        h *= 1000003;
        h ^= (secondText == null) ? 0 : secondText.hashCode();
        h *= 1000003;
        h ^= (thirdText == null) ? 0 : thirdText.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all nine values by index and passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String color = reader.readString(fields[1]);
        final String content = reader.readString(fields[2]);
        final String couponCode = reader.readString(fields[3]);
        final String externalUrl = reader.readString(fields[4]);
        final String firstText = reader.readString(fields[5]);
        // readBoolean returns a Boolean object that is unboxed into a primitive here. A null value
        // in the reply would throw a NullPointerException at this line, before the constructor is
        // reached.
        final boolean hasEmphasis = reader.readBoolean(fields[6]);
        final String secondText = reader.readString(fields[7]);
        final String thirdText = reader.readString(fields[8]);
        return new Content(typename, color, content, couponCode, externalUrl, firstText, hasEmphasis, secondText, thirdText);
      }
    }
  }
}
