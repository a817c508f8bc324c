/*
 * Describes the GetProductCardBanner GraphQL query for the Apollo runtime: the query text, the
 * four request variables, and the immutable model classes the response is parsed into. A caller
 * builds the query from zone, platform, type and a list of codes. Variables writes them into the
 * request body. Data.Mapper drives parsing by handing the ResponseReader down through
 * AppContentElements, Element, the product-banner or generic element type, and the banner's
 * Filters and Content objects. Each model pairs a FIELDS table with a Mapper that reads, and a
 * marshaller that writes, those fields in the same index order. The only mutable state in a model
 * is its lazily cached toString and hashCode.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.valvotra.data.fragment.ContentFiltersFragment;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Operation of the GetProductCardBanner query.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class GetProductCardBannerQuery implements Query<GetProductCardBannerQuery.Data, GetProductCardBannerQuery.Data, GetProductCardBannerQuery.Variables> {
  // Minified once, when the class is initialised, and shared by every instance. The text declares
  // the four variables the Variables class supplies. It also carries the ContentFiltersFragment
  // definition, because the query body spreads that fragment inside filters and a document that
  // spreads a fragment must define it.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetProductCardBanner($zone: String!, $platform: String!, $type: String!, $codes: [String]!) {\n"
        + "  appContentElements(input: {zone: $zone, platform: $platform, type: $type, codes: $codes}) {\n"
        + "    __typename\n"
        + "    elements {\n"
        + "      __typename\n"
        + "      updated_at\n"
        + "      ... on AppContentProductBanner {\n"
        + "        filters {\n"
        + "          __typename\n"
        + "          ...ContentFiltersFragment\n"
        + "        }\n"
        + "        content {\n"
        + "          __typename\n"
        + "          content\n"
        + "          first_text\n"
        + "          second_text\n"
        + "          third_text\n"
        + "          fourth_text\n"
        + "          fifth_text\n"
        + "          sixth_text\n"
        + "        }\n"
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

  // One shared anonymous instance, so name() returns the same object on every call and every query
  // instance reports the same operation name.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProductCardBanner";
    }
  };

  // Built once in the constructor and never replaced, so every request body composed from this
  // query carries the same variable values.
  public final GetProductCardBannerQuery.Variables variables;

  // All four arguments are checked before Variables is built, because the Variables constructor
  // stores its arguments without checking them.
  public GetProductCardBannerQuery(@NotNull String zone, @NotNull String platform,
      @NotNull String type, @NotNull List<String> codes) {
    Utils.checkNotNull(zone, "zone == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(codes, "codes == null");
    // The codes list is stored by reference, not copied, so changing the caller's list afterwards
    // changes what later request bodies contain.
    variables = new GetProductCardBannerQuery.Variables(zone, platform, type, codes);
  }

  // Returns a fixed identifier string instead of computing one from the document, so editing
  // QUERY_DOCUMENT leaves this value unchanged.
  @Override
  public String operationId() {
    return "0e44145c7b54c8882eda147dfae9cb9ab241be1d4fab5c636b1b8323213f2c74";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetProductCardBannerQuery.Data wrapData(GetProductCardBannerQuery.Data data) {
    return data;
  }

  @Override
  public GetProductCardBannerQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetProductCardBannerQuery.Data> responseFieldMapper() {
    // A fresh mapper tree is built on each call; each mapper holds its child mappers as fields, so
    // one call wires up the whole parse path from Data down to Content.
    return new GetProductCardBannerQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // The general form: the two flags choose whether the full query text goes into the body and
  // whether automatic persisted queries are used. The other overloads fix both flags.
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  // Parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper() to build
  // Data from the response's data object.
  @Override
  public Response<GetProductCardBannerQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetProductCardBannerQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource overload can do the
    // actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetProductCardBannerQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters. That is enough here because every scalar read in this file
    // is a String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetProductCardBannerQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for including the query document and true for automatic persisted queries, the
    // same pair the no-argument overload uses.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // Keeps the four query variables both as typed fields, which the marshaller writes, and as a
  // name-to-value map, which valueMap() exposes.
  public static final class Variables extends Operation.Variables {
    public final @NotNull String zone;

    public final @NotNull String platform;

    public final @NotNull String type;

    public final @NotNull List<String> codes;

    /**
     * A LinkedHashMap keeps the insertion order zone, platform, type, codes, which matches the
     * order the variables are declared in QUERY_DOCUMENT. It is transient, so Java serialization
     * leaves it out.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public Variables(@NotNull String zone, @NotNull String platform, @NotNull String type,
        @NotNull List<String> codes) {
      this.zone = zone;
      this.platform = platform;
      this.type = type;
      this.codes = codes;
      // The keys must match the variable names in QUERY_DOCUMENT and the variableName entries in
      // Data.FIELDS; a renamed key would no longer line up with its variable.
      this.valuesMap.put("zone", zone);
      this.valuesMap.put("platform", platform);
      this.valuesMap.put("type", type);
      this.valuesMap.put("codes", codes);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of valuesMap, not a copy; callers cannot change the variables
      // through it.
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as valuesMap. Each name written must match a
      // $-variable declared in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("zone", zone);
          writer.writeString("platform", platform);
          writer.writeString("type", type);
          // codes is declared as a non-null list of nullable strings, so the list itself is always
          // written, and each item goes through a ListItemWriter in list order.
          writer.writeList("codes", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates the caller's list as stored; an empty list writes an empty array, not a
              // missing field.
              for (String $item : (List<String>) codes) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  // Root of the parsed response. It holds the one required appContentElements object that the
  // query asks for.
  public static class Data implements Operation.Data {
    /**
     * The field's arguments are given as a map: input holds four entries, each marked as kind
     * Variable with the variable name. The argument values therefore come from the operation's
     * variables at request time rather than being fixed in the field definition.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("appContentElements", "appContentElements", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(4)
          .put("zone", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "zone")
          .build())
          .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "platform")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
          .put("codes", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "codes")
          .build())
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor rejects null, so a response lacking this object cannot produce a
     * Data instance.
     */
    public final @NotNull AppContentElements appContentElements;

    /**
     * Cached result of toString(); null until the first call. volatile makes the cached string
     * visible to other threads.
     */
    public transient volatile String $toString;

    /**
     * Cached hash value; it is only meaningful once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both fields are volatile, a thread that
     * sees true also sees the finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull AppContentElements appContentElements) {
      // checkNotNull returns its argument when it is non-null, so the check and the assignment
      // happen in one step.
      this.appContentElements = Utils.checkNotNull(appContentElements, "appContentElements == null");
    }

    public @NotNull AppContentElements getAppContentElements() {
      return this.appContentElements;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the object under FIELDS[0] and lets AppContentElements' own marshaller write
          // its nested fields.
          writer.writeObject(FIELDS[0], appContentElements.marshaller());
        }
      };
    }

    @Override
    public java.lang.String toString() {
      // Built on the first call and reused afterwards. This is sound because every field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "appContentElements=" + appContentElements
          + "}";
      }
      return $toString;
    }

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

    @Override
    public int hashCode() {
      // Hash scheme: start at 1, then for each field multiply by 1000003 and XOR in the field's
      // hash. With one field whose hash is 5, h = 1 × 1000003 = 1000003, and 1000003 ^ 5 =
      // 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= appContentElements.hashCode();
        // The value is stored before the flag below is set. Reversing these two writes would let
        // another thread read a zero hash after seeing the flag.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object and delegates its contents to a single AppContentElements.Mapper. That
     * mapper is created once per Data.Mapper and reused for each response read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AppContentElements.Mapper appContentElementsFieldMapper = new AppContentElements.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader inside the appContentElements object before calling
        // read, so the child mapper reads that object's fields, not the root's.
        final AppContentElements appContentElements = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AppContentElements>() {
          @Override
          public AppContentElements read(ResponseReader reader) {
            return appContentElementsFieldMapper.map(reader);
          }
        });
        return new Data(appContentElements);
      }
    }
  }

  // Wrapper object around the list of content elements; it carries its own __typename as well.
  public static class AppContentElements {
    /**
     * Both fields are non-optional. The FIELDS index order is shared by the mapper and the
     * marshaller below, so reordering this array changes both.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("elements", "elements", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull List<Element> elements;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; an empty elements list is allowed, a null one is rejected.
     */
    public AppContentElements(@NotNull String __typename, @NotNull List<Element> elements) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.elements = Utils.checkNotNull(elements, "elements == null");
    }

    public @NotNull List<Element> getElements() {
      return this.elements;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each element writes itself through its own marshaller, so product banners and generic
          // elements each write only the fields they hold.
          writer.writeList(FIELDS[1], elements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<Element>; the items are the elements
              // list passed just above.
              for (Element $item : (List<Element>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AppContentElements{"
          + "__typename=" + __typename + ", "
          + "elements=" + elements
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppContentElements) {
        AppContentElements that = (AppContentElements) o;
        return this.__typename.equals(that.__typename)
         && this.elements.equals(that.elements);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as Data: one multiply-and-XOR round per field, in declaration order,
      // __typename first.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= elements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then the elements list. Each list item is turned into an Element by one
     * shared Element.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AppContentElements> {
      public final Element.Mapper elementFieldMapper = new Element.Mapper();

      @Override
      public AppContentElements map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The ListReader is called once per array item. Each item is read as an object, and
        // Element.Mapper chooses the concrete class for it.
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
        // The constructor's null checks make a null __typename or list fail here, when the model
        // is built.
        return new AppContentElements(__typename, elements);
      }
    }
  }

  // Common type for list items. Its implementations are the product-banner form and the generic
  // form, and each writes its own fields through marshaller().
  public interface Element {
    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete Element class by type condition: a product banner when the response's
     * __typename is AppContentProductBanner, otherwise the generic form.
     */
    final class Mapper implements ResponseFieldMapper<Element> {
      /**
       * A fragment field whose type condition names AppContentProductBanner. The __typename key is
       * the field it is tested against.
       */
      public static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"AppContentProductBanner"})))
      };

      /**
       * Both child mappers are built once per Element.Mapper and reused for every list item.
       */
      public final AsAppContentProductBanner.Mapper asAppContentProductBannerFieldMapper = new AsAppContentProductBanner.Mapper();

      public final AsAppContentElementInterface.Mapper asAppContentElementInterfaceFieldMapper = new AsAppContentElementInterface.Mapper();

      @Override
      public Element map(ResponseReader reader) {
        // Returns the mapped banner when the condition matches and null when it does not, as the
        // null test below relies on.
        AsAppContentProductBanner asAppContentProductBanner = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsAppContentProductBanner>() {
          @Override
          public AsAppContentProductBanner read(ResponseReader reader) {
            return asAppContentProductBannerFieldMapper.map(reader);
          }
        });
        // When the banner case did not match, the same reader is passed on to the generic mapper,
        // which reads only __typename and updated_at.
        if (asAppContentProductBanner != null) {
          return asAppContentProductBanner;
        }
        // Any other element type is read as the generic element
        return asAppContentElementInterfaceFieldMapper.map(reader);
      }
    }
  }

  // Generic element holding only the fields the query selects on every element: __typename and the
  // optional updated_at.
  public static class AsAppContentElementInterface implements Element {
    /**
     * updated_at is marked optional (true), so a missing or null value is read as null rather than
     * rejected.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * May be null, since the schema field is optional and the constructor does not check it.
     */
    public final @Nullable String updatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsAppContentElementInterface(@NotNull String __typename, @Nullable String updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updatedAt = updatedAt;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null updatedAt is written as is, keeping the optional field in the output.
          writer.writeString(FIELDS[1], updatedAt);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AsAppContentElementInterface{"
          + "__typename=" + __typename + ", "
          + "updated_at=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppContentElementInterface) {
        AsAppContentElementInterface that = (AsAppContentElementInterface) o;
        // updatedAt is compared null-safely: two nulls are equal, and null never equals a value.
        return this.__typename.equals(that.__typename)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null field adds 0 to the hash, which matches equals treating two nulls as equal.
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields straight from the element's reader. No child mappers are needed because
     * both values are strings.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAppContentElementInterface> {
      @Override
      public AsAppContentElementInterface map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String updatedAt = reader.readString(FIELDS[1]);
        return new AsAppContentElementInterface(__typename, updatedAt);
      }
    }
  }

  // Element form for AppContentProductBanner. It adds filters, content, products and conditions to
  // the common fields.
  public static class AsAppContentProductBanner implements Element {
    /**
     * The index order here is shared by the marshaller and the mapper: 0 __typename, 1 updated_at,
     * 2 filters, 3 content, 4 products, 5 conditions. Only __typename and conditions are required.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_at", "updated_at", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("filters", "filters", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("products", "products", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("conditions", "conditions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String updatedAt;

    public final @Nullable Filters filters;

    public final @Nullable Content content;

    public final @Nullable List<String> products;

    /**
     * conditions is read as a plain string and is required; the constructor rejects null.
     */
    public final @NotNull String conditions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and conditions are checked. The other four may be null, which is how the
     * response says the field was absent or null.
     */
    public AsAppContentProductBanner(@NotNull String __typename, @Nullable String updatedAt,
        @Nullable Filters filters, @Nullable Content content, @Nullable List<String> products,
        @NotNull String conditions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updatedAt = updatedAt;
      this.filters = filters;
      this.content = content;
      this.products = products;
      this.conditions = Utils.checkNotNull(conditions, "conditions == null");
    }

    public @Nullable Filters getFilters() {
      return this.filters;
    }

    public @Nullable Content getContent() {
      return this.content;
    }

    public @Nullable List<String> getProducts() {
      return this.products;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], updatedAt);
          // A null nested object is passed to writeObject as a null marshaller instead of calling
          // marshaller() on null.
          writer.writeObject(FIELDS[2], filters != null ? filters.marshaller() : null);
          writer.writeObject(FIELDS[3], content != null ? content.marshaller() : null);
          // products is handed to writeList even when null; the ListWriter only runs over a list
          // that exists.
          writer.writeList(FIELDS[4], products, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString(FIELDS[5], conditions);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AsAppContentProductBanner{"
          + "__typename=" + __typename + ", "
          + "updated_at=" + updatedAt + ", "
          + "filters=" + filters + ", "
          + "content=" + content + ", "
          + "products=" + products + ", "
          + "conditions=" + conditions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppContentProductBanner) {
        AsAppContentProductBanner that = (AsAppContentProductBanner) o;
        // Nullable fields use the null-safe pattern; the required __typename and conditions are
        // compared directly because the constructor guarantees they are non-null.
        return this.__typename.equals(that.__typename)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.filters == null) ? (that.filters == null) : this.filters.equals(that.filters))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.products == null) ? (that.products == null) : this.products.equals(that.products))
         && this.conditions.equals(that.conditions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : filters.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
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
     * Reads the six fields in FIELDS order and delegates the nested filters and content objects to
     * their own mappers, which are held as fields and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAppContentProductBanner> {
      public final Filters.Mapper filtersFieldMapper = new Filters.Mapper();

      public final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public AsAppContentProductBanner map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String updatedAt = reader.readString(FIELDS[1]);
        // readObject calls the Filters mapper only for an object value; the nullable filters field
        // allows a null result.
        final Filters filters = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Filters>() {
          @Override
          public Filters read(ResponseReader reader) {
            return filtersFieldMapper.map(reader);
          }
        });
        final Content content = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        // Each product code is read as a plain string item; the list and its items may be null as
        // far as this reader is concerned.
        final List<String> products = reader.readList(FIELDS[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Read last, following FIELDS order; a null here makes the constructor below fail.
        final String conditions = reader.readString(FIELDS[5]);
        return new AsAppContentProductBanner(__typename, updatedAt, filters, content, products, conditions);
      }
    }
  }

  // Filters object whose data is supplied by the ContentFiltersFragment spread. Only __typename is
  // read as a direct field.
  public static class Filters {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Required: the fragment spread has no type condition, so its data is expected in every
     * filters object.
     */
    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Filters(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment's marshaller writes into the same writer, so its fields appear at the
          // same level as __typename, not nested under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Filters{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Filters> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Filters map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The fragments mapper gets the same reader, not a nested one, because a fragment spread's
        // fields belong to the filters object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Filters(__typename, fragments);
      }
    }

    /**
     * Holds the data of each fragment spread into Filters. Here there is one,
     * ContentFiltersFragment.
     */
    public static class Fragments {
      public final @NotNull ContentFiltersFragment contentFiltersFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ContentFiltersFragment contentFiltersFragment) {
        this.contentFiltersFragment = Utils.checkNotNull(contentFiltersFragment, "contentFiltersFragment == null");
      }

      public @NotNull ContentFiltersFragment getContentFiltersFragment() {
        return this.contentFiltersFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // writing a separate named field.
            writer.writeFragment(contentFiltersFragment.marshaller());
          }
        };
      }

      @Override
      public java.lang.String toString() {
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
         * A fragment field with an empty condition list, so the fragment is read for every filters
         * object, whatever its __typename.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ContentFiltersFragment.Mapper contentFiltersFragmentFieldMapper = new ContentFiltersFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads the fragment's own fields from the current filters object.
          final ContentFiltersFragment contentFiltersFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFiltersFragment>() {
            @Override
            public ContentFiltersFragment read(ResponseReader reader) {
              return contentFiltersFragmentFieldMapper.map(reader);
            }
          });
          // The constructor rejects null, so filters data that yields no fragment cannot become a
          // Fragments instance.
          return new Fragments(contentFiltersFragment);
        }
      }
    }
  }

  // Banner text content: a required content string plus six optional text slots.
  public static class Content {
    /**
     * Only __typename and content are non-optional; the six text fields are marked optional, so
     * absent values read as null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("first_text", "first_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("second_text", "second_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("third_text", "third_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fourth_text", "fourth_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fifth_text", "fifth_text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sixth_text", "sixth_text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Required; checked in the constructor, unlike the six text fields.
     */
    public final @NotNull String content;

    public final @Nullable String firstText;

    public final @Nullable String secondText;

    public final @Nullable String thirdText;

    public final @Nullable String fourthText;

    public final @Nullable String fifthText;

    public final @Nullable String sixthText;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Content(@NotNull String __typename, @NotNull String content,
        @Nullable String firstText, @Nullable String secondText, @Nullable String thirdText,
        @Nullable String fourthText, @Nullable String fifthText, @Nullable String sixthText) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Only these two checks can fail; each text slot is stored as given, null included.
      this.content = Utils.checkNotNull(content, "content == null");
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
    }

    public @NotNull String getContent() {
      return this.content;
    }

    public @Nullable String getFirstText() {
      return this.firstText;
    }

    public @Nullable String getSecondText() {
      return this.secondText;
    }

    public @Nullable String getThirdText() {
      return this.thirdText;
    }

    public @Nullable String getFourthText() {
      return this.fourthText;
    }

    public @Nullable String getFifthText() {
      return this.fifthText;
    }

    public @Nullable String getSixthText() {
      return this.sixthText;
    }

    /**
     * Writes all eight fields in FIELDS order, including null text fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], content);
          writer.writeString(FIELDS[2], firstText);
          writer.writeString(FIELDS[3], secondText);
          writer.writeString(FIELDS[4], thirdText);
          writer.writeString(FIELDS[5], fourthText);
          writer.writeString(FIELDS[6], fifthText);
          writer.writeString(FIELDS[7], sixthText);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "first_text=" + firstText + ", "
          + "second_text=" + secondText + ", "
          + "third_text=" + thirdText + ", "
          + "fourth_text=" + fourthText + ", "
          + "fifth_text=" + fifthText + ", "
          + "sixth_text=" + sixthText
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        return this.__typename.equals(that.__typename)
         && this.content.equals(that.content)
         && ((this.firstText == null) ? (that.firstText == null) : this.firstText.equals(that.firstText))
         && ((this.secondText == null) ? (that.secondText == null) : this.secondText.equals(that.secondText))
         && ((this.thirdText == null) ? (that.thirdText == null) : this.thirdText.equals(that.thirdText))
         && ((this.fourthText == null) ? (that.fourthText == null) : this.fourthText.equals(that.fourthText))
         && ((this.fifthText == null) ? (that.fifthText == null) : this.fifthText.equals(that.fifthText))
         && ((this.sixthText == null) ? (that.sixthText == null) : this.sixthText.equals(that.sixthText));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eight rounds of the multiply-and-XOR scheme, one per field in declaration order; each
        // null text field adds 0 in its round.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= (firstText == null) ? 0 : firstText.hashCode();
        h *= 1000003;
        h ^= (secondText == null) ? 0 : secondText.hashCode();
        h *= 1000003;
        h ^= (thirdText == null) ? 0 : thirdText.hashCode();
        h *= 1000003;
        h ^= (fourthText == null) ? 0 : fourthText.hashCode();
        h *= 1000003;
        h ^= (fifthText == null) ? 0 : fifthText.hashCode();
        h *= 1000003;
        h ^= (sixthText == null) ? 0 : sixthText.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight string fields in FIELDS order and passes them to the constructor. No child
     * mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Content> {
      @Override
      public Content map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // A null here causes the constructor to fail, since content is the one required field
        // besides __typename.
        final String content = reader.readString(FIELDS[1]);
        final String firstText = reader.readString(FIELDS[2]);
        final String secondText = reader.readString(FIELDS[3]);
        final String thirdText = reader.readString(FIELDS[4]);
        final String fourthText = reader.readString(FIELDS[5]);
        final String fifthText = reader.readString(FIELDS[6]);
        final String sixthText = reader.readString(FIELDS[7]);
        return new Content(__typename, content, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
      }
    }
  }
}
