/*
 * Builds a GraphQL query for app content elements selected by zone, platform, type and a list of
 * codes, and turns the JSON answer into a tree of immutable value objects. Variables writes the
 * four inputs, and responseFieldMapper() starts a chain of mappers (Data, AppContentElements,
 * Element, then one variant) that read a ResponseReader. Each value class has a marshaller that
 * writes the same fields back through a ResponseWriter. A value class's Mapper and marshaller
 * share its static FIELDS array by position, so their orders are tied. Element.Mapper tries the
 * banner, text and product-banner shapes in turn and falls back to a shape holding the shared
 * fields.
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
 * Implements Apollo's Query with Data as both the raw and the wrapped result type, so wrapData has
 * nothing to convert. An instance carries only its Variables. The document, id, name and mappers
 * are static or built per call, so one instance can be reused for repeated requests with the same
 * inputs.
 */
public final class GetAppContentsElementsQuery implements Query<GetAppContentsElementsQuery.Data, GetAppContentsElementsQuery.Data, GetAppContentsElementsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so the request composer, which receives this whole
   * query, can read it. Nothing in this class derives it from QUERY_DOCUMENT, so editing the
   * document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "b4a8e5d5a5502898217641cd4e455e70291f2b85e84f030a4472ded889cb96a0";

  /**
   * Operation text, minified once when the class is initialised; queryDocument() returns the
   * minified form. The selections here and the FIELDS arrays below must describe the same fields.
   * The three inline fragments map to AsAppContentBanner, AsAppContentText and
   * AsAppContentProductBanner. The fields after them, counter_date_from through updated_at, are
   * read by every element variant. The trailing ContentFiltersFragment definition is needed
   * because the filters selection spreads it by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAppContentsElements($zone: String!, $platform: String!, $type: String!, $codes: [String]!) {\n"
        + "  appContentElements(input: {zone: $zone, platform: $platform, type: $type, codes: $codes}) {\n"
        + "    __typename\n"
        + "    elements {\n"
        + "      __typename\n"
        + "      ... on AppContentBanner {\n"
        + "        text {\n"
        + "          __typename\n"
        + "          content\n"
        + "          hasEmphasis\n"
        + "        }\n"
        + "        image {\n"
        + "          __typename\n"
        + "          url\n"
        + "          alt\n"
        + "        }\n"
        + "      }\n"
        + "      ... on AppContentText {\n"
        + "        textContent: content {\n"
        + "          __typename\n"
        + "          content\n"
        + "          hasEmphasis\n"
        + "        }\n"
        + "      }\n"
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
        + "          fourth_text\n"
        + "          fifth_text\n"
        + "          sixth_text\n"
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
        + "      counter_date_from\n"
        + "      counter_date_to\n"
        + "      name\n"
        + "      code\n"
        + "      type\n"
        + "      updated_at\n"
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
   * Name returned by name(); it equals the operation name written after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAppContentsElements";
    }
  };

  /**
   * Set once by the constructor and returned by variables(); it is the only per-instance state of
   * the query.
   */
  public final GetAppContentsElementsQuery.Variables variables;

  /**
   * Rejects a null value for any of the four arguments, with a message naming it, before any state
   * is built, so the Variables created here never holds null. An empty codes list passes the
   * check. The list is stored by reference, so later changes made through the caller's list show
   * up in valueMap() and in the marshalled request.
   */
  public GetAppContentsElementsQuery(
      String zone,
      String platform,
      String type,
      List<String> codes) {
    Utils.checkNotNull(zone, "zone == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(codes, "codes == null");
    // Built last so that it only ever sees arguments that have passed the four checks above.
    variables = new GetAppContentsElementsQuery.Variables(zone , platform , type , codes);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
   */
  @Override
  public GetAppContentsElementsQuery.Data wrapData(GetAppContentsElementsQuery.Data data) {
    return data;
  }

  /**
   * Returns a fresh root mapper on each call. Its map walks Data, then AppContentElements, then
   * one Element variant per list item, so the response tree is built depth first by those nested
   * mappers.
   */
  @Override
  public ResponseFieldMapper<GetAppContentsElementsQuery.Data> responseFieldMapper() {
    return new GetAppContentsElementsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Forwards both flags to OperationRequestBodyComposer in the order received. This query is
   * passed whole, so its document, id, name and variables are available to the composer.
   */
  @Override
  public ByteString composeRequestBody(boolean withDataFields, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withDataFields, autoPersistQueries, scalarTypeAdapters);
  }

  /**
   * Main parse path: the other three parse overloads end here. SimpleOperationResponseParser reads
   * the JSON from the source for this operation, and the data part becomes Data through the mapper
   * chain. An IOException from the source propagates to the caller.
   */
  @Override
  public Response<GetAppContentsElementsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so that the source-based overload can consume them;
   * the ByteString itself is left as it was.
   */
  @Override
  public Response<GetAppContentsElementsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. None of the fields read in this file are custom scalars:
   * their FIELDS entries are strings, booleans, objects, lists or fragments.
   */
  @Override
  public Response<GetAppContentsElementsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAppContentsElementsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same composer call as the three-argument overload, with the two flags fixed to false and then
   * true, in that positional order.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Like the overload above, with ScalarTypeAdapters.DEFAULT in place of a caller-supplied set.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GetAppContentsElementsQuery.Variables variables() {
    return variables;
  }

  /**
   * Holds the four inputs both as typed fields and in a map keyed by variable name. The map serves
   * valueMap() and the fields serve marshaller(). Unlike the query constructor, it performs no
   * null checks of its own.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists zone, platform, type and codes in
     * that order. It is marked transient, so default Java serialization would skip it.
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
     * Assigns the fields and fills valueMap with the same values under the variable names used in
     * QUERY_DOCUMENT. Those names must also match the variableName entries in Data.FIELDS, or the
     * arguments would not resolve.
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
     * Wraps the map in a new unmodifiable view on each call. The view reflects the underlying map
     * rather than copying it, and a put through it throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the order zone, platform, type, codes. codes becomes a JSON list of
     * its items in list order, and an empty list yields an empty JSON list. A null codes cannot
     * come through the query constructor, which checks it, but a directly built Variables with
     * null codes makes the for-each loop throw NullPointerException here.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("zone", zone);
          writer.writeString("platform", platform);
          writer.writeString("type", type);
          writer.writeList("codes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final String $item : codes) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root result holding the single appContentElements object. Data.Mapper builds it from the
   * response, and its marshaller writes it back in the same shape.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. The argument map spells out input as an object of four
     * entries, each of the form kind Variable plus a variableName, so the library resolves them
     * from Variables by name. The false before the condition list marks the field as non-optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("appContentElements", "appContentElements", new UnmodifiableMapBuilder(1)
      .put("input", new UnmodifiableMapBuilder(4)
        .put("zone", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "zone").build())
        .put("platform", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "platform").build())
        .put("type", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "type").build())
        .put("codes", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "codes").build()).build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null once constructed, because the constructor checks it.
     */
    public final GetAppContentsElementsQuery.AppContentElements appContentElements;

    /**
     * Built lazily by toString(). It is volatile so a value written by one thread is seen by
     * others, and transient, like the two hash fields below, so default serialization leaves these
     * caches out.
     */
    public transient volatile String stringCache;

    /**
     * Cached result of hashCode(); it is meaningful only once hashCodeComputed is true.
     */
    public transient volatile int hashCode;

    /**
     * Written after hashCode, and both are volatile, so a thread that reads true here also sees
     * the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(GetAppContentsElementsQuery.AppContentElements appContentElements) {
      this.appContentElements = Utils.checkNotNull(appContentElements, "appContentElements == null");
    }

    public GetAppContentsElementsQuery.AppContentElements appContentElements() {
      return this.appContentElements;
    }

    /**
     * Writes the one field through FIELDS[0] and delegates the nested content to the marshaller of
     * AppContentElements.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], appContentElements.marshaller());
        }
      };
    }

    /**
     * Built on the first call and reused afterwards. The cache is not refreshed, so the text
     * reflects nested values as they were at that first call. Two threads may both build it at
     * once; with unchanged contents they produce equal strings.
     */
    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Data{"
            + "appContentElements=" + appContentElements
            + "}";
      }
      return this.stringCache;
    }

    /**
     * Equal only to another Data whose appContentElements is equal. The field is non-null by
     * construction, so it is dereferenced without a null check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.Data) {
        GetAppContentsElementsQuery.Data that = (GetAppContentsElementsQuery.Data) o;
        return this.appContentElements.equals(that.appContentElements);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and XORs the field's hash, with int overflow wrapping.
     * For a nested hash of 5: 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006, because the low
     * bits 011 XOR 101 give 110. The result is cached and reused on later calls.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.appContentElements.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Builds Data from the response root. The child mapper is created once per Data.Mapper and
     * reused on each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Data> {
      public final GetAppContentsElementsQuery.AppContentElements.Mapper appContentElementsFieldMapper = new GetAppContentsElementsQuery.AppContentElements.Mapper();

      @Override
      public GetAppContentsElementsQuery.Data map(ResponseReader reader) {
        // Reads the root object through FIELDS[0]; the ObjectReader adapter hands the nested
        // reader to the child mapper.
        final GetAppContentsElementsQuery.AppContentElements appContentElements = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.AppContentElements>() {
          @Override
          public GetAppContentsElementsQuery.AppContentElements read(ResponseReader reader) {
            return appContentElementsFieldMapper.map(reader);
          }
        });
        // If the root object came back null, the Data constructor rejects it here.
        return new GetAppContentsElementsQuery.Data(appContentElements);
      }
    }
  }

  /**
   * Container of the element list in the query result. The list keeps the order in which it was
   * read, and that order takes part in equality and hashing.
   */
  public static class AppContentElements {
    /**
     * Index 0 is __typename and index 1 is elements, in both the mapper and the marshaller.
     * Reordering this array without updating both breaks reading and writing.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("elements", "elements", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final List<Element> elements;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; elements may be empty but not null.
     */
    public AppContentElements(String typename, List<Element> elements) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.elements = Utils.checkNotNull(elements, "elements == null");
    }

    public List<Element> elements() {
      return this.elements;
    }

    /**
     * Writes __typename, then the list. Each item writes itself through its own marshaller, so a
     * list mixing banner, text and product-banner elements writes each variant with its own
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], elements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast to List<Element>. It is the elements field passed just above,
              // so its items are Elements.
              for (Element $item : (List<Element>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The cached text embeds the list's toString, which calls each element's toString and so fills
     * their caches too.
     */
    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AppContentElements{"
            + "__typename=" + typename + ", "
            + "elements=" + elements
            + "}";
      }
      return this.stringCache;
    }

    /**
     * Compares the typename and the lists. List.equals is order-sensitive, so the same elements in
     * a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.AppContentElements) {
        GetAppContentsElementsQuery.AppContentElements that = (GetAppContentsElementsQuery.AppContentElements) o;
        return this.typename.equals(that.typename)
         && this.elements.equals(that.elements);
      }
      return false;
    }

    /**
     * Same scheme as Data.hashCode, with two steps: h = ((1000003 ^ a) * 1000003) ^ b, where a is
     * the typename hash and b the list hash, computed in int arithmetic with overflow wrapping.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.elements.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * One Element.Mapper is created with this mapper and reused for every list item and for later
     * calls.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.AppContentElements> {
      public final GetAppContentsElementsQuery.Element.Mapper elementFieldMapper = new GetAppContentsElementsQuery.Element.Mapper();

      @Override
      public GetAppContentsElementsQuery.AppContentElements map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads elements as a list whose items are objects. Each item gets its own nested reader
        // and goes through Element.Mapper, which picks the variant. Item order follows the
        // response.
        final List<Element> elements = reader.readList(FIELDS[1], new ResponseReader.ListReader<Element>() {
          @Override
          public Element read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Element>() {
              @Override
              public Element read(ResponseReader reader) {
                return elementFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetAppContentsElementsQuery.AppContentElements(typename, elements);
      }
    }
  }

  /**
   * Common view of an element, whatever its variant. Only code, the two counter dates and
   * marshaller are on the interface. Reaching name, type, updatedAt or variant-specific data needs
   * a cast to the concrete class, which callers can choose with instanceof.
   */
  public interface Element {
    ResponseFieldMarshaller marshaller();

    String code();

    String counterDateTo();

    String counterDateFrom();

    /**
     * Picks the concrete element class for one list item from its __typename.
     */
    final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Element> {
      /**
       * One fragment entry per concrete shape, each guarded by a type condition naming a single
       * typename. Indices 0, 1 and 2 pair with the banner, text and product-banner mappers in
       * map().
       */
      public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"AppContentBanner"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"AppContentText"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"AppContentProductBanner"})))
      };

      /**
       * Variant mappers, created once with this mapper and reused for every item it maps.
       */
      public final GetAppContentsElementsQuery.AsAppContentBanner.Mapper asAppContentBannerFieldMapper = new GetAppContentsElementsQuery.AsAppContentBanner.Mapper();

      public final GetAppContentsElementsQuery.AsAppContentText.Mapper asAppContentTextFieldMapper = new GetAppContentsElementsQuery.AsAppContentText.Mapper();

      public final GetAppContentsElementsQuery.AsAppContentProductBanner.Mapper asAppContentProductBannerFieldMapper = new GetAppContentsElementsQuery.AsAppContentProductBanner.Mapper();

      /**
       * Fallback mapper for items whose typename matches none of the three conditions.
       */
      public final GetAppContentsElementsQuery.AsAppContentElementInterface.Mapper asAppContentElementInterfaceFieldMapper = new GetAppContentsElementsQuery.AsAppContentElementInterface.Mapper();

      /**
       * Tries the three fragments in order and returns the first non-null result. readFragment
       * yields null when the item's __typename is not in the entry's type condition. For an item
       * typed AppContentText, the banner attempt yields null and the text attempt builds the
       * object. The order would matter only if a typename appeared in more than one condition,
       * which none does here.
       */
      @Override
      public GetAppContentsElementsQuery.Element map(ResponseReader reader) {
        final GetAppContentsElementsQuery.AsAppContentBanner asAppContentBanner = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.AsAppContentBanner>() {
          @Override
          public GetAppContentsElementsQuery.AsAppContentBanner read(ResponseReader reader) {
            return asAppContentBannerFieldMapper.map(reader);
          }
        });
        // A banner match ends the search, so the text and product-banner fragments are not read
        // for this item.
        if (asAppContentBanner != null) {
          return asAppContentBanner;
        }
        final GetAppContentsElementsQuery.AsAppContentText asAppContentText = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.AsAppContentText>() {
          @Override
          public GetAppContentsElementsQuery.AsAppContentText read(ResponseReader reader) {
            return asAppContentTextFieldMapper.map(reader);
          }
        });
        if (asAppContentText != null) {
          return asAppContentText;
        }
        final GetAppContentsElementsQuery.AsAppContentProductBanner asAppContentProductBanner = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.AsAppContentProductBanner>() {
          @Override
          public GetAppContentsElementsQuery.AsAppContentProductBanner read(ResponseReader reader) {
            return asAppContentProductBannerFieldMapper.map(reader);
          }
        });
        // Reached only after the banner and text attempts have both returned null.
        if (asAppContentProductBanner != null) {
          return asAppContentProductBanner;
        }
        // No concrete type matched: read only the fields shared by all elements
        return asAppContentElementInterfaceFieldMapper.map(reader);
      }
    }
  }

  /**
   * Element variant for a banner: the shared fields plus an optional text block and an optional
   * image.
   */
  public static class AsAppContentBanner implements Element {
    /**
     * Indices 0 to 6 hold the shared element fields, in the same order as in the other element
     * variants; 7 and 8 hold text and image. The optional flag (the fourth argument) is true
     * exactly for the fields the constructor accepts as null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_from", "counter_date_from", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_to", "counter_date_to", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the exact typename from the response, so writing the object back reproduces it.
     */
    public final String __typename;

    public final String counterDateFrom;

    public final String counterDateTo;

    public final String name;

    public final String code;

    public final String type;

    public final String updatedAt;

    public String updatedAt() {
      return this.updatedAt;
    }

    public final Text text;

    public final Image image;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * __typename, name, code and type are required and rejected when null. The counter dates,
     * updatedAt, text and image may be null.
     */
    public AsAppContentBanner(String __typename, String counterDateFrom,
        String counterDateTo, String name, String code,
        String type, String updatedAt, Text text,
        Image image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.counterDateFrom = counterDateFrom;
      this.counterDateTo = counterDateTo;
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
      this.text = text;
      this.image = image;
    }

    @Override
    public String counterDateFrom() {
      return this.counterDateFrom;
    }

    @Override
    public String counterDateTo() {
      return this.counterDateTo;
    }

    public String name() {
      return this.name;
    }

    @Override
    public String code() {
      return this.code;
    }

    public String type() {
      return this.type;
    }

    public Text text() {
      return this.text;
    }

    public Image image() {
      return this.image;
    }

    /**
     * Writes the nine fields in FIELDS order. A null text or image is written as a null object
     * rather than dereferenced.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], counterDateFrom);
          writer.writeString(FIELDS[2], counterDateTo);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], code);
          writer.writeString(FIELDS[5], type);
          writer.writeString(FIELDS[6], updatedAt);
          writer.writeObject(FIELDS[7], text != null ? text.marshaller() : null);
          writer.writeObject(FIELDS[8], image != null ? image.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsAppContentBanner{"
            + "__typename=" + __typename + ", "
            + "counter_date_from=" + counterDateFrom + ", "
            + "counter_date_to=" + counterDateTo + ", "
            + "name=" + name + ", "
            + "code=" + code + ", "
            + "type=" + type + ", "
            + "updated_at=" + updatedAt + ", "
            + "text=" + text + ", "
            + "image=" + image
            + "}";
      }
      return this.stringCache;
    }

    /**
     * Non-null fields are compared directly. Nullable ones treat two nulls as equal and a null
     * against a value as unequal. Only another AsAppContentBanner can be equal, so a text element
     * with identical shared fields is not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.AsAppContentBanner) {
        GetAppContentsElementsQuery.AsAppContentBanner that = (GetAppContentsElementsQuery.AsAppContentBanner) o;
        return this.__typename.equals(that.__typename)
         && ((this.counterDateFrom == null) ? (that.counterDateFrom == null) : this.counterDateFrom.equals(that.counterDateFrom))
         && ((this.counterDateTo == null) ? (that.counterDateTo == null) : this.counterDateTo.equals(that.counterDateTo))
         && this.name.equals(that.name)
         && this.code.equals(that.code)
         && this.type.equals(that.type)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    /**
     * Nine rounds of multiply by 1000003 then XOR, one per field in FIELDS order. A null field
     * XORs 0, so for a null counterDateFrom that round only multiplies. Equal objects get equal
     * hashes, because equals compares the same nine fields.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (counterDateFrom == null) ? 0 : this.counterDateFrom.hashCode();
        h *= 1000003;
        h ^= (counterDateTo == null) ? 0 : this.counterDateTo.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Holds the text and image mappers, reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.AsAppContentBanner> {
      public final GetAppContentsElementsQuery.Text.Mapper textFieldMapper = new GetAppContentsElementsQuery.Text.Mapper();

      public final GetAppContentsElementsQuery.Image.Mapper imageFieldMapper = new GetAppContentsElementsQuery.Image.Mapper();

      /**
       * Reads the nine fields by response name. For text and image, readObject yields null when
       * the response holds null, and the nested mapper runs only for a present object. A null
       * name, code or type makes the constructor reject the element.
       */
      @Override
      public GetAppContentsElementsQuery.AsAppContentBanner map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String counterDateFrom = reader.readString(FIELDS[1]);
        final String counterDateTo = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String code = reader.readString(FIELDS[4]);
        final String type = reader.readString(FIELDS[5]);
        final String updatedAt = reader.readString(FIELDS[6]);
        final GetAppContentsElementsQuery.Text text = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.Text>() {
          @Override
          public GetAppContentsElementsQuery.Text read(ResponseReader reader) {
            return textFieldMapper.map(reader);
          }
        });
        final GetAppContentsElementsQuery.Image image = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.Image>() {
          @Override
          public GetAppContentsElementsQuery.Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        return new GetAppContentsElementsQuery.AsAppContentBanner(__typename, counterDateFrom, counterDateTo, name, code, type, updatedAt, text, image);
      }
    }
  }

  /**
   * Text block of a banner. It has the same fields as TextContent but is a separate class, and
   * equals checks the class, so a Text and a TextContent are not equal.
   */
  public static class Text {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasEmphasis", "hasEmphasis", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public final boolean hasEmphasis;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * content is required. hasEmphasis is a primitive, so it always has a value.
     */
    public Text(String __typename, String content, boolean hasEmphasis) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = Utils.checkNotNull(content, "content == null");
      this.hasEmphasis = hasEmphasis;
    }

    public String content() {
      return this.content;
    }

    public boolean hasEmphasis() {
      return this.hasEmphasis;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], content);
          writer.writeBoolean(FIELDS[2], hasEmphasis);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Text{"
            + "__typename=" + __typename + ", "
            + "content=" + content + ", "
            + "hasEmphasis=" + hasEmphasis
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.Text) {
        GetAppContentsElementsQuery.Text that = (GetAppContentsElementsQuery.Text) o;
        return this.__typename.equals(that.__typename)
         && this.content.equals(that.content)
         && this.hasEmphasis == that.hasEmphasis;
      }
      return false;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so the emphasis flag switches the last
     * XOR operand between those two values.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasEmphasis).hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * hasEmphasis goes into a primitive boolean, so the Boolean from readBoolean is unboxed, and a
     * null would throw NullPointerException at this step. The field is marked non-optional in
     * FIELDS.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Text> {
      @Override
      public GetAppContentsElementsQuery.Text map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String content = reader.readString(FIELDS[1]);
        final boolean hasEmphasis = reader.readBoolean(FIELDS[2]);
        return new GetAppContentsElementsQuery.Text(__typename, content, hasEmphasis);
      }
    }
  }

  /**
   * Image of a banner, with a required url and an optional alt text. Image1 has the same shape for
   * product banners but is a distinct class.
   */
  public static class Image {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("alt", "alt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final String alt;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * url is required; alt may be null.
     */
    public Image(String __typename, String url, String alt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.alt = alt;
    }

    public String url() {
      return this.url;
    }

    public String alt() {
      return this.alt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], alt);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Image{"
            + "__typename=" + __typename + ", "
            + "url=" + url + ", "
            + "alt=" + alt
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.Image) {
        GetAppContentsElementsQuery.Image that = (GetAppContentsElementsQuery.Image) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && ((this.alt == null) ? (that.alt == null) : this.alt.equals(that.alt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= (alt == null) ? 0 : this.alt.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Reads the three fields by name; a null url makes the constructor reject the image.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Image> {
      @Override
      public GetAppContentsElementsQuery.Image map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String alt = reader.readString(FIELDS[2]);
        return new GetAppContentsElementsQuery.Image(__typename, url, alt);
      }
    }
  }

  /**
   * Element variant for a plain text element: the shared fields plus a required text content
   * object.
   */
  public static class AsAppContentText implements Element {
    /**
     * The last entry reads the response key textContent from the schema field content, matching
     * the alias in QUERY_DOCUMENT. This keeps its key distinct from the product banner's content,
     * which has a different shape.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_from", "counter_date_from", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_to", "counter_date_to", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("textContent", "content", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String counterDateFrom;

    public final String counterDateTo;

    public final String name;

    public String name() {
      return this.name;
    }

    public final String code;

    public final String type;

    public String type() {
      return this.type;
    }

    public final String updatedAt;

    public String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Required, unlike the optional text of AsAppContentBanner; the constructor rejects null.
     */
    public final TextContent textContent;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public AsAppContentText(String __typename, String counterDateFrom,
        String counterDateTo, String name, String code,
        String type, String updatedAt, TextContent textContent) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.counterDateFrom = counterDateFrom;
      this.counterDateTo = counterDateTo;
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
      this.textContent = Utils.checkNotNull(textContent, "textContent == null");
    }

    @Override
    public String counterDateFrom() {
      return this.counterDateFrom;
    }

    @Override
    public String counterDateTo() {
      return this.counterDateTo;
    }

    @Override
    public String code() {
      return this.code;
    }

    /**
     * Writes the eight fields in FIELDS order. textContent is written without a null guard,
     * because the constructor guarantees it is present.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], counterDateFrom);
          writer.writeString(FIELDS[2], counterDateTo);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], code);
          writer.writeString(FIELDS[5], type);
          writer.writeString(FIELDS[6], updatedAt);
          writer.writeObject(FIELDS[7], textContent.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsAppContentText{"
            + "__typename=" + __typename + ", "
            + "counter_date_from=" + counterDateFrom + ", "
            + "counter_date_to=" + counterDateTo + ", "
            + "name=" + name + ", "
            + "code=" + code + ", "
            + "type=" + type + ", "
            + "updated_at=" + updatedAt + ", "
            + "textContent=" + textContent
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.AsAppContentText) {
        GetAppContentsElementsQuery.AsAppContentText that = (GetAppContentsElementsQuery.AsAppContentText) o;
        return this.__typename.equals(that.__typename)
         && ((this.counterDateFrom == null) ? (that.counterDateFrom == null) : this.counterDateFrom.equals(that.counterDateFrom))
         && ((this.counterDateTo == null) ? (that.counterDateTo == null) : this.counterDateTo.equals(that.counterDateTo))
         && this.name.equals(that.name)
         && this.code.equals(that.code)
         && this.type.equals(that.type)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && this.textContent.equals(that.textContent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (counterDateFrom == null) ? 0 : this.counterDateFrom.hashCode();
        h *= 1000003;
        h ^= (counterDateTo == null) ? 0 : this.counterDateTo.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= this.textContent.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Reuses one TextContent mapper across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.AsAppContentText> {
      public final GetAppContentsElementsQuery.TextContent.Mapper textContentFieldMapper = new GetAppContentsElementsQuery.TextContent.Mapper();

      @Override
      public GetAppContentsElementsQuery.AsAppContentText map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String counterDateFrom = reader.readString(FIELDS[1]);
        final String counterDateTo = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String code = reader.readString(FIELDS[4]);
        final String type = reader.readString(FIELDS[5]);
        final String updatedAt = reader.readString(FIELDS[6]);
        // Reads the aliased object by its response name, textContent. A null result is rejected by
        // the constructor.
        final GetAppContentsElementsQuery.TextContent textContent = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.TextContent>() {
          @Override
          public GetAppContentsElementsQuery.TextContent read(ResponseReader reader) {
            return textContentFieldMapper.map(reader);
          }
        });
        return new GetAppContentsElementsQuery.AsAppContentText(__typename, counterDateFrom, counterDateTo, name, code, type, updatedAt, textContent);
      }
    }
  }

  /**
   * Content of a text element, with the same fields and checks as Text. A TextContent and a Text
   * are not equal, because equals checks the class.
   */
  public static class TextContent {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasEmphasis", "hasEmphasis", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public String content() {
      return this.content;
    }

    public final boolean hasEmphasis;

    public boolean hasEmphasis() {
      return this.hasEmphasis;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public TextContent(String __typename, String content, boolean hasEmphasis) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = Utils.checkNotNull(content, "content == null");
      this.hasEmphasis = hasEmphasis;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], content);
          writer.writeBoolean(FIELDS[2], hasEmphasis);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "TextContent{"
            + "__typename=" + __typename + ", "
            + "content=" + content + ", "
            + "hasEmphasis=" + hasEmphasis
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.TextContent) {
        GetAppContentsElementsQuery.TextContent that = (GetAppContentsElementsQuery.TextContent) o;
        return this.__typename.equals(that.__typename)
         && this.content.equals(that.content)
         && this.hasEmphasis == that.hasEmphasis;
      }
      return false;
    }

    /**
     * Same formula as Text.hashCode, so a TextContent and a Text with equal fields share a hash
     * while equals still keeps them apart by class.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasEmphasis).hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * As in Text.Mapper, hasEmphasis is unboxed into a primitive.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.TextContent> {
      @Override
      public GetAppContentsElementsQuery.TextContent map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String content = reader.readString(FIELDS[1]);
        final boolean hasEmphasis = reader.readBoolean(FIELDS[2]);
        return new GetAppContentsElementsQuery.TextContent(__typename, content, hasEmphasis);
      }
    }
  }

  /**
   * Element variant for a product banner: the shared fields plus optional filters, content, image,
   * link and product list, and a required conditions string.
   */
  public static class AsAppContentProductBanner implements Element {
    /**
     * Thirteen entries: 0 to 6 are the shared fields, 7 to 9 the nested objects, 10 the link, 11
     * products as a list and 12 conditions. Among the extra fields, only conditions is
     * non-optional, matching the constructor.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_from", "counter_date_from", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_to", "counter_date_to", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("filters", "filters", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("link", "link", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("products", "products", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("conditions", "conditions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String counterDateFrom;

    public final String counterDateTo;

    public final String name;

    public final String code;

    public final String type;

    public final String updatedAt;

    public String updatedAt() {
      return this.updatedAt;
    }

    /**
     * Nullable. When present, its fragment carries the filter definitions selected by
     * ContentFiltersFragment.
     */
    public final Filters filters;

    public final Content content;

    /**
     * Typed as Image1, not Image, so it is not equal to a banner's Image even with identical
     * fields.
     */
    public final Image1 image;

    public final String link;

    /**
     * Null when the response holds null; otherwise kept in response order.
     */
    public final List<String> products;

    public final String conditions;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Besides __typename, name, code and type, only conditions is checked. The nested objects,
     * link and products may be null.
     */
    public AsAppContentProductBanner(String __typename, String counterDateFrom,
        String counterDateTo, String name, String code,
        String type, String updatedAt, Filters filters,
        Content content, Image1 image, String link,
        List<String> products, String conditions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.counterDateFrom = counterDateFrom;
      this.counterDateTo = counterDateTo;
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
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
    public String counterDateFrom() {
      return this.counterDateFrom;
    }

    @Override
    public String counterDateTo() {
      return this.counterDateTo;
    }

    public String name() {
      return this.name;
    }

    @Override
    public String code() {
      return this.code;
    }

    public String type() {
      return this.type;
    }

    public Filters filters() {
      return this.filters;
    }

    public Content content() {
      return this.content;
    }

    public Image1 image() {
      return this.image;
    }

    public String link() {
      return this.link;
    }

    public List<String> products() {
      return this.products;
    }

    /**
     * Writes the thirteen fields in FIELDS order; nested objects are null-guarded as in
     * AsAppContentBanner.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], counterDateFrom);
          writer.writeString(FIELDS[2], counterDateTo);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], code);
          writer.writeString(FIELDS[5], type);
          writer.writeString(FIELDS[6], updatedAt);
          writer.writeObject(FIELDS[7], filters != null ? filters.marshaller() : null);
          writer.writeObject(FIELDS[8], content != null ? content.marshaller() : null);
          writer.writeObject(FIELDS[9], image != null ? image.marshaller() : null);
          writer.writeString(FIELDS[10], link);
          writer.writeList(FIELDS[11], products, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The items come from the products field, so each cast to String holds.
              for (Object $item : items) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
          writer.writeString(FIELDS[12], conditions);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsAppContentProductBanner{"
            + "__typename=" + __typename + ", "
            + "counter_date_from=" + counterDateFrom + ", "
            + "counter_date_to=" + counterDateTo + ", "
            + "name=" + name + ", "
            + "code=" + code + ", "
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
      return this.stringCache;
    }

    /**
     * Compares all thirteen fields. products uses List.equals, so the same codes in a different
     * order are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.AsAppContentProductBanner) {
        GetAppContentsElementsQuery.AsAppContentProductBanner that = (GetAppContentsElementsQuery.AsAppContentProductBanner) o;
        return this.__typename.equals(that.__typename)
         && ((this.counterDateFrom == null) ? (that.counterDateFrom == null) : this.counterDateFrom.equals(that.counterDateFrom))
         && ((this.counterDateTo == null) ? (that.counterDateTo == null) : this.counterDateTo.equals(that.counterDateTo))
         && this.name.equals(that.name)
         && this.code.equals(that.code)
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
     * Thirteen multiply-and-XOR rounds in FIELDS order; nullable fields contribute 0 when null.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (counterDateFrom == null) ? 0 : this.counterDateFrom.hashCode();
        h *= 1000003;
        h ^= (counterDateTo == null) ? 0 : this.counterDateTo.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : this.filters.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : this.link.hashCode();
        h *= 1000003;
        h ^= (products == null) ? 0 : this.products.hashCode();
        h *= 1000003;
        h ^= this.conditions.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Holds one mapper each for filters, content and image, created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.AsAppContentProductBanner> {
      public final GetAppContentsElementsQuery.Filters.Mapper filtersFieldMapper = new GetAppContentsElementsQuery.Filters.Mapper();

      public final GetAppContentsElementsQuery.Content.Mapper contentFieldMapper = new GetAppContentsElementsQuery.Content.Mapper();

      public final GetAppContentsElementsQuery.Image1.Mapper image1FieldMapper = new GetAppContentsElementsQuery.Image1.Mapper();

      /**
       * Reads the fields in FIELDS order. Each nested mapper runs only when its object is present.
       * A null conditions, name, code or type makes the constructor reject the element.
       */
      @Override
      public GetAppContentsElementsQuery.AsAppContentProductBanner map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String counterDateFrom = reader.readString(FIELDS[1]);
        final String counterDateTo = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String code = reader.readString(FIELDS[4]);
        final String type = reader.readString(FIELDS[5]);
        final String updatedAt = reader.readString(FIELDS[6]);
        final GetAppContentsElementsQuery.Filters filters = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.Filters>() {
          @Override
          public GetAppContentsElementsQuery.Filters read(ResponseReader reader) {
            return filtersFieldMapper.map(reader);
          }
        });
        final GetAppContentsElementsQuery.Content content = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.Content>() {
          @Override
          public GetAppContentsElementsQuery.Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        final GetAppContentsElementsQuery.Image1 image = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<GetAppContentsElementsQuery.Image1>() {
          @Override
          public GetAppContentsElementsQuery.Image1 read(ResponseReader reader) {
            return image1FieldMapper.map(reader);
          }
        });
        final String link = reader.readString(FIELDS[10]);
        // Reads products as a list of strings, one readString per item; the list is null when the
        // response holds null.
        final List<String> products = reader.readList(FIELDS[11], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String conditions = reader.readString(FIELDS[12]);
        return new GetAppContentsElementsQuery.AsAppContentProductBanner(__typename, counterDateFrom, counterDateTo, name, code, type, updatedAt, filters, content, image, link, products, conditions);
      }
    }
  }

  /**
   * Filters object of a product banner: its __typename plus ContentFiltersFragment. According to
   * the document, the fragment's fields (category, parameters, sort_options) sit directly in the
   * same JSON object.
   */
  public static class Filters {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Required wrapper around the spread fragment.
     */
    public final Fragments fragments;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Filters(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its fields into the same writer. The fields
     * therefore land beside __typename rather than under a nested key, mirroring the spread in the
     * query.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Filters{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.Filters) {
        GetAppContentsElementsQuery.Filters that = (GetAppContentsElementsQuery.Filters) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Groups the named fragments spread into Filters; here that is just ContentFiltersFragment.
     */
    public static class Fragments {
      public final ContentFiltersFragment contentFiltersFragment;

      public transient volatile String stringCache;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeComputed;

      /**
       * The fragment is required, so a null makes construction fail.
       */
      public Fragments(ContentFiltersFragment contentFiltersFragment) {
        this.contentFiltersFragment = Utils.checkNotNull(contentFiltersFragment, "contentFiltersFragment == null");
      }

      public ContentFiltersFragment contentFiltersFragment() {
        return this.contentFiltersFragment;
      }

      /**
       * writeFragment merges the fragment's fields into the enclosing object being written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFiltersFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
              + "contentFiltersFragment=" + contentFiltersFragment
              + "}";
        }
        return this.stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetAppContentsElementsQuery.Filters.Fragments) {
          GetAppContentsElementsQuery.Filters.Fragments that = (GetAppContentsElementsQuery.Filters.Fragments) o;
          return this.contentFiltersFragment.equals(that.contentFiltersFragment);
        }
        return false;
      }

      /**
       * One round: 1000003 XOR the fragment's hash, cached like the other hash fields.
       */
      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFiltersFragment.hashCode();
          this.hashCode = h;
          this.hashCodeComputed = true;
        }
        return this.hashCode;
      }

      /**
       * Reads ContentFiltersFragment from the reader of the Filters object itself.
       */
      public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Filters.Fragments> {
        /**
         * A fragment entry with no conditions, so the spread is read for every Filters object
         * whatever its typename.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ContentFiltersFragment.Mapper contentFiltersFragmentFieldMapper = new ContentFiltersFragment.Mapper();

        /**
         * A null fragment result makes the Fragments constructor reject it.
         */
        @Override
        public GetAppContentsElementsQuery.Filters.Fragments map(ResponseReader reader) {
          final ContentFiltersFragment contentFiltersFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFiltersFragment>() {
            @Override
            public ContentFiltersFragment read(ResponseReader reader) {
              return contentFiltersFragmentFieldMapper.map(reader);
            }
          });
          return new GetAppContentsElementsQuery.Filters.Fragments(contentFiltersFragment);
        }
      }
    }

    /**
     * Reads __typename, then passes the same reader, not a nested one, to the fragments mapper,
     * because the fragment's fields are siblings of __typename in the response.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Filters> {
      public final GetAppContentsElementsQuery.Filters.Fragments.Mapper fragmentsFieldMapper = new GetAppContentsElementsQuery.Filters.Fragments.Mapper();

      @Override
      public GetAppContentsElementsQuery.Filters map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final GetAppContentsElementsQuery.Filters.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetAppContentsElementsQuery.Filters(__typename, fragments);
      }
    }
  }

  /**
   * Text and link data of a product banner: a required content string and emphasis flag, plus an
   * optional colour, coupon code, external url and six numbered text slots.
   */
  public static class Content {
    /**
     * Twelve entries, in the order of the document's content selection. hasEmphasis at index 6 is
     * the one boolean, and content at index 2 is the one required string besides __typename.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coupon_code", "coupon_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("external_url", "external_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("first_text", "first_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasEmphasis", "hasEmphasis", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("second_text", "second_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("third_text", "third_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fourth_text", "fourth_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fifth_text", "fifth_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sixth_text", "sixth_text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String color;

    public final String content;

    public final String couponCode;

    public String couponCode() {
      return this.couponCode;
    }

    public final String externalUrl;

    public String externalUrl() {
      return this.externalUrl;
    }

    public final String firstText;

    public final boolean hasEmphasis;

    public boolean hasEmphasis() {
      return this.hasEmphasis;
    }

    public final String secondText;

    public final String thirdText;

    public final String fourthText;

    public final String fifthText;

    public final String sixthText;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only __typename and content are checked. The other strings may be null, and hasEmphasis is a
     * primitive.
     */
    public Content(String __typename, String color, String content,
        String couponCode, String externalUrl, String firstText,
        boolean hasEmphasis, String secondText, String thirdText,
        String fourthText, String fifthText, String sixthText) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.content = Utils.checkNotNull(content, "content == null");
      this.couponCode = couponCode;
      this.externalUrl = externalUrl;
      this.firstText = firstText;
      this.hasEmphasis = hasEmphasis;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
    }

    public String color() {
      return this.color;
    }

    public String content() {
      return this.content;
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

    public String fourthText() {
      return this.fourthText;
    }

    public String fifthText() {
      return this.fifthText;
    }

    public String sixthText() {
      return this.sixthText;
    }

    /**
     * Writes the twelve fields in FIELDS order; nullable strings are written as they are, null
     * included.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], color);
          writer.writeString(FIELDS[2], content);
          writer.writeString(FIELDS[3], couponCode);
          writer.writeString(FIELDS[4], externalUrl);
          writer.writeString(FIELDS[5], firstText);
          writer.writeBoolean(FIELDS[6], hasEmphasis);
          writer.writeString(FIELDS[7], secondText);
          writer.writeString(FIELDS[8], thirdText);
          writer.writeString(FIELDS[9], fourthText);
          writer.writeString(FIELDS[10], fifthText);
          writer.writeString(FIELDS[11], sixthText);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Content{"
            + "__typename=" + __typename + ", "
            + "color=" + color + ", "
            + "content=" + content + ", "
            + "coupon_code=" + couponCode + ", "
            + "external_url=" + externalUrl + ", "
            + "first_text=" + firstText + ", "
            + "hasEmphasis=" + hasEmphasis + ", "
            + "second_text=" + secondText + ", "
            + "third_text=" + thirdText + ", "
            + "fourth_text=" + fourthText + ", "
            + "fifth_text=" + fifthText + ", "
            + "sixth_text=" + sixthText
            + "}";
      }
      return this.stringCache;
    }

    /**
     * Uses a null-safe comparison for the nine optional strings and a direct comparison for
     * __typename, content and the flag.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.Content) {
        GetAppContentsElementsQuery.Content that = (GetAppContentsElementsQuery.Content) o;
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && this.content.equals(that.content)
         && ((this.couponCode == null) ? (that.couponCode == null) : this.couponCode.equals(that.couponCode))
         && ((this.externalUrl == null) ? (that.externalUrl == null) : this.externalUrl.equals(that.externalUrl))
         && ((this.firstText == null) ? (that.firstText == null) : this.firstText.equals(that.firstText))
         && this.hasEmphasis == that.hasEmphasis
         && ((this.secondText == null) ? (that.secondText == null) : this.secondText.equals(that.secondText))
         && ((this.thirdText == null) ? (that.thirdText == null) : this.thirdText.equals(that.thirdText))
         && ((this.fourthText == null) ? (that.fourthText == null) : this.fourthText.equals(that.fourthText))
         && ((this.fifthText == null) ? (that.fifthText == null) : this.fifthText.equals(that.fifthText))
         && ((this.sixthText == null) ? (that.sixthText == null) : this.sixthText.equals(that.sixthText));
      }
      return false;
    }

    /**
     * Twelve rounds in FIELDS order. The flag contributes 1231 or 1237 through Boolean.hashCode,
     * and a null string contributes 0.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : this.color.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= (couponCode == null) ? 0 : this.couponCode.hashCode();
        h *= 1000003;
        h ^= (externalUrl == null) ? 0 : this.externalUrl.hashCode();
        h *= 1000003;
        h ^= (firstText == null) ? 0 : this.firstText.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasEmphasis).hashCode();
        h *= 1000003;
        h ^= (secondText == null) ? 0 : this.secondText.hashCode();
        h *= 1000003;
        h ^= (thirdText == null) ? 0 : this.thirdText.hashCode();
        h *= 1000003;
        h ^= (fourthText == null) ? 0 : this.fourthText.hashCode();
        h *= 1000003;
        h ^= (fifthText == null) ? 0 : this.fifthText.hashCode();
        h *= 1000003;
        h ^= (sixthText == null) ? 0 : this.sixthText.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Reads the twelve fields by name. The boolean is unboxed into a primitive, so a null
     * hasEmphasis would throw here, before the constructor's checks run.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Content> {
      @Override
      public GetAppContentsElementsQuery.Content map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String color = reader.readString(FIELDS[1]);
        final String content = reader.readString(FIELDS[2]);
        final String couponCode = reader.readString(FIELDS[3]);
        final String externalUrl = reader.readString(FIELDS[4]);
        final String firstText = reader.readString(FIELDS[5]);
        final boolean hasEmphasis = reader.readBoolean(FIELDS[6]);
        final String secondText = reader.readString(FIELDS[7]);
        final String thirdText = reader.readString(FIELDS[8]);
        final String fourthText = reader.readString(FIELDS[9]);
        final String fifthText = reader.readString(FIELDS[10]);
        final String sixthText = reader.readString(FIELDS[11]);
        return new GetAppContentsElementsQuery.Content(__typename, color, content, couponCode, externalUrl, firstText, hasEmphasis, secondText, thirdText, fourthText, fifthText, sixthText);
      }
    }
  }

  /**
   * Image of a product banner, with the same fields and rules as Image but as a separate class, so
   * an Image and an Image1 are not equal.
   */
  public static class Image1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("alt", "alt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final String alt;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Image1(String __typename, String url, String alt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.alt = alt;
    }

    public String url() {
      return this.url;
    }

    public String alt() {
      return this.alt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], alt);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Image1{"
            + "__typename=" + __typename + ", "
            + "url=" + url + ", "
            + "alt=" + alt
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.Image1) {
        GetAppContentsElementsQuery.Image1 that = (GetAppContentsElementsQuery.Image1) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && ((this.alt == null) ? (that.alt == null) : this.alt.equals(that.alt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= (alt == null) ? 0 : this.alt.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Same reading steps as Image.Mapper; a null url is rejected by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.Image1> {
      @Override
      public GetAppContentsElementsQuery.Image1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String alt = reader.readString(FIELDS[2]);
        return new GetAppContentsElementsQuery.Image1(__typename, url, alt);
      }
    }
  }

  /**
   * Fallback element holding only the shared fields. Element.Mapper builds it when the typename
   * matches none of the three fragment conditions, and writing it back emits just those seven
   * fields.
   */
  public static class AsAppContentElementInterface implements Element {
    /**
     * The same seven shared entries, in the same order, as the first seven of each other element
     * variant.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_from", "counter_date_from", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("counter_date_to", "counter_date_to", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String counterDateFrom;

    public final String counterDateTo;

    public final String name;

    public String name() {
      return this.name;
    }

    public final String code;

    public final String type;

    public String type() {
      return this.type;
    }

    public final String updatedAt;

    public String updatedAt() {
      return this.updatedAt;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Same split between required and nullable fields as the shared part of the other variants.
     */
    public AsAppContentElementInterface(String __typename,
        String counterDateFrom, String counterDateTo, String name,
        String code, String type, String updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.counterDateFrom = counterDateFrom;
      this.counterDateTo = counterDateTo;
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.updatedAt = updatedAt;
    }

    @Override
    public String counterDateFrom() {
      return this.counterDateFrom;
    }

    @Override
    public String counterDateTo() {
      return this.counterDateTo;
    }

    @Override
    public String code() {
      return this.code;
    }

    /**
     * Writes the seven shared fields in FIELDS order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], counterDateFrom);
          writer.writeString(FIELDS[2], counterDateTo);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], code);
          writer.writeString(FIELDS[5], type);
          writer.writeString(FIELDS[6], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AsAppContentElementInterface{"
            + "__typename=" + __typename + ", "
            + "counter_date_from=" + counterDateFrom + ", "
            + "counter_date_to=" + counterDateTo + ", "
            + "name=" + name + ", "
            + "code=" + code + ", "
            + "type=" + type + ", "
            + "updated_at=" + updatedAt
            + "}";
      }
      return this.stringCache;
    }

    /**
     * Only another AsAppContentElementInterface can be equal, so a fallback element is not equal
     * to a banner whose shared fields match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAppContentsElementsQuery.AsAppContentElementInterface) {
        GetAppContentsElementsQuery.AsAppContentElementInterface that = (GetAppContentsElementsQuery.AsAppContentElementInterface) o;
        return this.__typename.equals(that.__typename)
         && ((this.counterDateFrom == null) ? (that.counterDateFrom == null) : this.counterDateFrom.equals(that.counterDateFrom))
         && ((this.counterDateTo == null) ? (that.counterDateTo == null) : this.counterDateTo.equals(that.counterDateTo))
         && this.name.equals(that.name)
         && this.code.equals(that.code)
         && this.type.equals(that.type)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (counterDateFrom == null) ? 0 : this.counterDateFrom.hashCode();
        h *= 1000003;
        h ^= (counterDateTo == null) ? 0 : this.counterDateTo.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        this.hashCode = h;
        this.hashCodeComputed = true;
      }
      return this.hashCode;
    }

    /**
     * Reads the seven shared fields without any type condition. Element.Mapper reaches it only
     * after the three fragment attempts return null.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAppContentsElementsQuery.AsAppContentElementInterface> {
      @Override
      public GetAppContentsElementsQuery.AsAppContentElementInterface map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String counterDateFrom = reader.readString(FIELDS[1]);
        final String counterDateTo = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String code = reader.readString(FIELDS[4]);
        final String type = reader.readString(FIELDS[5]);
        final String updatedAt = reader.readString(FIELDS[6]);
        return new GetAppContentsElementsQuery.AsAppContentElementInterface(__typename, counterDateFrom, counterDateTo, name, code, type, updatedAt);
      }
    }
  }
}
