/*
 * Builds the GraphQL query that sends one url variable and reads back a deep-link result with an
 * optional product id, an optional list of product strings and an optional filters object whose
 * content comes from the shared ContentFiltersFragment. The query object gives Apollo's
 * request-body composer its minified document, name, id and variables. Every parse overload ends
 * in SimpleOperationResponseParser, which uses the Data.Mapper returned by responseFieldMapper.
 * Mapping runs top-down: Data reads appDeepLink, AppDeepLink reads its four fields, and Filters
 * reads __typename and then the fragment from the same reader. The marshallers walk the same tree
 * in the same order to write it back, and each value class caches toString and hashCode lazily.
 */
package pl.valvotra.data.deeplink;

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

import pl.valvotra.data.fragment.ContentFiltersFragment;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class AppDeepLinkQuery implements Query<AppDeepLinkQuery.Data, AppDeepLinkQuery.Data, AppDeepLinkQuery.Variables> {
  /**
   * The document is minified once, when the class loads, and the fragment definition is appended
   * after the query so that the server receives both in a single document string.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify(
    "query AppDeepLink($url: String!) {\n"
      + "  appDeepLink(input: {url: $url}) {\n"
      + "    __typename\n"
      + "    product_id\n"
      + "    products\n"
      + "    filters {\n"
      + "      __typename\n"
      + "      ...ContentFiltersFragment\n"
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
   * A single shared instance that always reports the fixed operation name, so every
   * AppDeepLinkQuery returns the same object from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AppDeepLink";
    }
  };

  public final AppDeepLinkQuery.Variables variables;

  /**
   * The null check throws at construction rather than at send time, so a query can never carry a
   * null url, which the document declares as String!.
   */
  public AppDeepLinkQuery(String url) {
    Utils.checkNotNull(url, "url == null");
    variables = new Variables(url);
  }

  /**
   * Fixed identifier returned for every instance; the composer may send it in place of or
   * alongside the document when autoPersistQueries is requested.
   */
  @Override
  public String operationId() {
    return "905e315abaf915cdeac31ff75de5192a706dbab49a2ba71149e452ff395e0b12";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new AppDeepLinkQuery.Data.Mapper();
  }

  @Override
  public AppDeepLinkQuery.Variables variables() {
    return variables;
  }

  /**
   * Identity mapping, because the raw data type and the wrapped data type parameters are the same
   * class.
   */
  @Override
  public AppDeepLinkQuery.Data wrapData(AppDeepLinkQuery.Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<AppDeepLinkQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a fresh Buffer so that byte input goes through the same BufferedSource
   * parser path as streamed input.
   */
  @Override
  public Response<AppDeepLinkQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters; the document declares no custom scalar types.
   */
  @Override
  public Response<AppDeepLinkQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AppDeepLinkQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false and true means no automatic persisted-query attempt and the full document is
   * always included.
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
   * Holds the single url input and exposes it in two forms: as a map for cache keys and variable
   * lookup, and as a marshaller that writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    public final String url;

    public String url() {
      return this.url;
    }

    /**
     * The field initializer runs before the constructor body, so the map already exists when url
     * is put into it; LinkedHashMap keeps the keys in insertion order, and transient leaves the
     * map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(String url) {
      this.url = url;
      this.valueMap.put("url", url);

    }

    @Override
    public Map<java.lang.String, java.lang.Object> valueMap() {
      // Callers get a read-only view, so the url entry can't be replaced from outside after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "url" must match the $url name in the document, or the server will not bind
          // the value.
          writer.writeString("url", url);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the appDeepLink field as nullable (true) and binds its input.url argument to the
     * operation variable url through a kind Variable map, so the argument is resolved from
     * Variables at request time.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("appDeepLink", "appDeepLink", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(1)
          .put("url", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "url")
            .build())
          .build())
        .build(), true, Collections.emptyList())
    };

    public final AppDeepLink appDeepLink;

    /**
     * toString and hashCode results are cached here; volatile makes a stored value visible to
     * other threads, and transient leaves the caches out of serialization.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(AppDeepLink appDeepLink) {
      this.appDeepLink = appDeepLink;
    }

    public AppDeepLink getAppDeepLink() {
      return appDeepLink;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null appDeepLink is written as a null object rather than skipped, so the output
          // mirrors the nullable field.
          writer.writeObject(responseFields[0], appDeepLink != null ? appDeepLink.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      // Built on the first call and reused afterwards; two threads may both build the same string,
      // and the last write wins.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "appDeepLink=" + appDeepLink
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.appDeepLink == null) ? (that.appDeepLink == null) : this.appDeepLink.equals(that.appDeepLink));
      }
      return false;
    }

    /**
     * The hash starts at 1, is multiplied by 1000003 and is then XORed with each field's hash,
     * where null counts as 0; for example, a null appDeepLink gives 1 * 1000003 ^ 0 = 1000003.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (appDeepLink == null) ? 0 : appDeepLink.hashCode();
        cachedHashCode = h;
        // The flag is written after cachedHashCode, so under volatile ordering a thread that sees
        // true also sees the stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One field mapper is created per Data.Mapper and reused for every appDeepLink object this
       * mapper reads.
       */
      public final AppDeepLink.Mapper appDeepLinkFieldMapper = new AppDeepLink.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the JSON value is present, so a null
        // appDeepLink reaches the Data constructor as null.
        final AppDeepLink appDeepLink = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<AppDeepLink>() {
          @Override
          public AppDeepLink read(ResponseReader reader) {
            return appDeepLinkFieldMapper.map(reader);
          }
        });
        return new Data(appDeepLink);
      }
    }
  }

  public static class AppDeepLink {
    /**
     * Array order matters: both the marshaller and the mapper address these fields by index, 0 to
     * 3. Only __typename is marked non-nullable (false); product_id, products and filters may all
     * be absent.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("product_id", "product_id", null, true, Collections.emptyList()),
      ResponseField.forList("products", "products", null, true, Collections.emptyList()),
      ResponseField.forObject("filters", "filters", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String product_id;

    public final List<String> products;

    public List<String> products() {
      return this.products;
    }

    public final Filters filters;

    public Filters filters() {
      return this.filters;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public AppDeepLink(String __typename, String product_id, List<String> products,
                       Filters filters) {
      // __typename is required, which lets equals and hashCode dereference it directly; the other
      // three fields are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.product_id = product_id;
      this.products = products;
      this.filters = filters;
    }

    public String getProductId() {
      return product_id;
    }

    public List<String> getProducts() {
      return products;
    }

    public Filters getFilters() {
      return filters;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], product_id);
          // Each list element is cast to String and written in order; a null products list is
          // passed to writeList unchanged.
          writer.writeList(responseFields[2], products, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String items_item : (List<String>) items) {
                listItemWriter.writeString(items_item);
              }
            }
          });
          // As in Data, a missing filters object is written as an explicit null.
          writer.writeObject(responseFields[3], filters != null ? filters.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "AppDeepLink{"
          + "__typename=" + __typename + ", "
          + "product_id=" + product_id + ", "
          + "products=" + products + ", "
          + "filters=" + filters
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppDeepLink) {
        AppDeepLink that = (AppDeepLink) o;
        // __typename is compared without a null check because the constructor rejects null; each
        // nullable field counts as equal only when both sides are null or equals() holds.
        return this.__typename.equals(that.__typename)
          && ((this.product_id == null) ? (that.product_id == null) : this.product_id.equals(that.product_id))
          && ((this.products == null) ? (that.products == null) : this.products.equals(that.products))
          && ((this.filters == null) ? (that.filters == null) : this.filters.equals(that.filters));
      }
      return false;
    }

    /**
     * The fields are mixed in declaration order with the same multiply-then-XOR step, so swapping
     * two field values generally changes the hash.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (product_id == null) ? 0 : product_id.hashCode();
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : filters.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AppDeepLink> {
      public final Filters.Mapper filtersFieldMapper = new Filters.Mapper();

      @Override
      public AppDeepLink map(ResponseReader reader) {
        // Fields are read in the same order the responseFields array declares them, each by its
        // index.
        final String __typename = reader.readString(responseFields[0]);
        final String product_id = reader.readString(responseFields[1]);
        // Each list item is read as a plain string; the reader supplies items one at a time
        // through ListItemReader.
        final List<String> products = reader.readList(responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // Nested filters go through a reused Filters.Mapper, and absent filters give null.
        final Filters filters = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Filters>() {
          @Override
          public Filters read(ResponseReader reader) {
            return filtersFieldMapper.map(reader);
          }
        });
        return new AppDeepLink(__typename, product_id, products, filters);
      }
    }
  }

  public static class Filters {
    /**
     * Only index 0 is read or written, for __typename; the fragment's own fields are handled by
     * Fragments.Mapper.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Filters(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required, so the marshaller, equals and hashCode use fragments without
      // null checks, and a Filters always carries its fragment data.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The fragment's fields are written into the same writer, alongside __typename, because
          // in the response they are flattened into the filters object rather than nested under a
          // key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Filters{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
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

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Filters> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Filters map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The fragment is mapped from the same reader as __typename, not from a child object,
        // matching the flat JSON shape that the spread ...ContentFiltersFragment produces.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Filters(__typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads selected on filters; here it holds exactly one,
     * ContentFiltersFragment.
     */
    public static class Fragments {
      public final ContentFiltersFragment contentFiltersFragment;

      public ContentFiltersFragment contentFiltersFragment() {
        return this.contentFiltersFragment;
      }

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(ContentFiltersFragment contentFiltersFragment) {
        this.contentFiltersFragment = Utils.checkNotNull(contentFiltersFragment, "contentFiltersFragment == null");
      }

      public ContentFiltersFragment getContentFiltersFragment() {
        return contentFiltersFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // object level.
            writer.writeFragment(contentFiltersFragment.marshaller());
          }
        };
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFiltersFragment=" + contentFiltersFragment
            + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFiltersFragment.equals(that.contentFiltersFragment);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFiltersFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public final ContentFiltersFragment.Mapper contentFiltersFragmentFieldMapper = new ContentFiltersFragment.Mapper();

        /**
         * Declares the fragment spread keyed on __typename with an empty condition list;
         * Mapper.map reads through its index 0.
         */
        public static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read through its own mapper; a null result would be rejected by the
          // Fragments constructor's null check.
          final ContentFiltersFragment contentFiltersFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<ContentFiltersFragment>() {
            @Override
            public ContentFiltersFragment read(ResponseReader reader) {
              return contentFiltersFragmentFieldMapper.map(reader);
            }
          });
          // The wrapper is built only after the fragment has been read, so a Fragments never holds
          // partial data.
          return new Fragments(contentFiltersFragment);
        }
      }
    }
  }
}
