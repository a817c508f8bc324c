/*
 * Declares one GraphQL query that fetches a category tree, plus the immutable classes that hold
 * its result and the mappers that build them. The tree has five object levels, each one list
 * deeper than the last: CategoryList, Child, Child1, Child2 and Child3. The client sends a request
 * built from queryText, operationName and the empty variables. A response goes through the parse
 * overloads into SimpleOperationResponseParser, which calls responseFieldMapper(); Data.Mapper
 * then reads categoryList and hands each nested children list to the next level's mapper. Each
 * marshaller() walks the same tree the other way, writing through a ResponseWriter, and each model
 * caches its toString and hashCode in volatile fields.
 */
package pl.valvotra.data.content;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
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
 * Data serves as both the raw response type and the wrapped result type, which is why wrapData can
 * return its argument unchanged. The third type argument is the base Operation.Variables because
 * the query declares no variables.
 */
public final class GetBfCategoryTreeQuery implements Query<GetBfCategoryTreeQuery.Data, GetBfCategoryTreeQuery.Data, Operation.Variables> {
  /**
   * Built once at class load. QueryDocumentMinifier strips the extra whitespace from the document
   * before it is stored. The filter value is written directly into the document rather than passed
   * as a variable, and it matches the argument map in Data.fields. The depth of the selection
   * matches the five model classes: the top selection maps to CategoryList, the innermost one to
   * Child3. Each of the four nested selections corresponds to the fields array of the class at
   * that depth. If you add or remove a field here, you must also update that class's fields array,
   * constructor, mapper and marshaller.
   */
  public static final String queryText = QueryDocumentMinifier.minify(
    "query GetBfCategoryTree {\n"
        + "  categoryList(filters: {name: {match: \"mobile-bf\"}}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    url_key\n"
        + "    canonical_url\n"
        + "    url_path\n"
        + "    url_suffix\n"
        + "    url_key\n"
        + "    include_in_menu\n"
        + "    custom_url_path\n"
        + "    display_name\n"
        + "    pim_id\n"
        + "    meta_title\n"
        + "    custom_subtitle\n"
        + "    children {\n"
        + "      __typename\n"
        + "      id\n"
        + "      url_key\n"
        + "      canonical_url\n"
        + "      custom_url_path\n"
        + "      url_path\n"
        + "      url_suffix\n"
        + "      url_key\n"
        + "      name\n"
        + "      include_in_menu\n"
        + "      display_name\n"
        + "      pim_id\n"
        + "      meta_title\n"
        + "      custom_subtitle\n"
        + "      children {\n"
        + "        __typename\n"
        + "        id\n"
        + "        url_key\n"
        + "        canonical_url\n"
        + "        url_path\n"
        + "        url_suffix\n"
        + "        custom_url_path\n"
        + "        url_key\n"
        + "        name\n"
        + "        include_in_menu\n"
        + "        display_name\n"
        + "        pim_id\n"
        + "        meta_title\n"
        + "        custom_subtitle\n"
        + "        children {\n"
        + "          __typename\n"
        + "          id\n"
        + "          url_key\n"
        + "          canonical_url\n"
        + "          url_path\n"
        + "          url_suffix\n"
        + "          custom_url_path\n"
        + "          url_key\n"
        + "          name\n"
        + "          include_in_menu\n"
        + "          display_name\n"
        + "          pim_id\n"
        + "          meta_title\n"
        + "          custom_subtitle\n"
        + "          children {\n"
        + "            __typename\n"
        + "            id\n"
        + "            url_key\n"
        + "            canonical_url\n"
        + "            url_path\n"
        + "            url_suffix\n"
        + "            custom_url_path\n"
        + "            url_key\n"
        + "            name\n"
        + "            include_in_menu\n"
        + "            display_name\n"
        + "            pim_id\n"
        + "            meta_title\n"
        + "            custom_subtitle\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
      );
  
  /**
   * One shared instance for every GetBfCategoryTreeQuery object, created as an anonymous class so
   * that name() is fixed.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      // Must stay equal to the operation name written after "query" in queryText.
      return "GetBfCategoryTree";
    }
  };
  
  /**
   * The library's shared empty-variables constant. It is held per instance only so that
   * variables() can return it.
   */
  public final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;
  
  /**
   * Returns the static operationName, so every instance reports the same name.
   */
  @Override public OperationName name() {
    return operationName;
  }

  /**
   * Returns the minified text rather than the readable literal. Request composition uses it
   * whenever withQueryDocument is true.
   */
  @Override public String queryDocument() {
    return queryText;
  }

  /**
   * Identity mapping: the raw and wrapped data types are both Data, so there is nothing to
   * convert.
   */
  @Override public GetBfCategoryTreeQuery.Data wrapData(GetBfCategoryTreeQuery.Data data) {
    return data;
  }

  /**
   * Always the empty variables object. The category filter is already part of queryText, so no
   * values are serialized alongside it.
   */
  @Override public Operation.Variables variables() {
    return emptyVariables;
  }

  /**
   * Each call builds a fresh Data.Mapper. Its constructor creates CategoryList.Mapper, which
   * creates Child.Mapper, and so on down to Child3.Mapper, giving a chain of six mapper objects
   * per call.
   */
  @Override public ResponseFieldMapper<GetBfCategoryTreeQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Passes the caller's flags and scalar adapters straight to the library composer, with this
   * operation as the source of the document, name and variables.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<GetBfCategoryTreeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads the JSON from source and uses this operation's responseFieldMapper() to
    // build Data. Read errors surface as the declared IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetBfCategoryTreeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so this overload
    // reuses the source-based parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetBfCategoryTreeQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. Every field descriptor in this file is a String,
    // an Int or a list, so no custom scalar adapter is involved.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetBfCategoryTreeQuery.Data> parse(ByteString byteString) throws IOException {
    // Same default-adapter fallback as the source overload. It goes through the
    // ByteString-to-Buffer path first.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so this overload always
    // builds a body that carries the full queryText.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, and uses the default scalar adapters because the
    // caller supplies none.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public String operationId() {
    // Constant identifier string, returned the same way for every instance. It does not depend on
    // variables, since there are none.
    return "3752224f949278e1c678fbcf86a15abe7252c118724cfdc7411716a17c873b1f";
  }

  /**
   * Root of the response: a single nullable list of top-level categories. A mapper builds it, and
   * its marshaller can write it back out.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor, at index 0, for categoryList. The argument map nests filters, then name,
     * then match, mirroring the inline filter in queryText. Each UnmodifiableMapBuilder is sized
     * for one entry. The true flag marks the field optional, so a null list is accepted.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forList("categoryList", "categoryList", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filters", new UnmodifiableMapBuilder<String, Object>(1)
          .put("name", new UnmodifiableMapBuilder<String, Object>(1)
            .put("match", "mobile-bf")
          .build())
        .build())
      .build(),true,Collections.<ResponseField.Condition>emptyList())
    };
  
    /**
     * Holds whatever list the mapper produced. It is null when the response carries null for
     * categoryList.
     */
    public final List<CategoryList> categoryList;

    /**
     * Returns the same reference as getCategoryList(); both read the one final field.
     */
    public List<CategoryList> categoryList() {
      return this.categoryList;
    }
  
    /**
     * Null until the first toString() call. It is transient, so it is not carried through Java
     * serialization.
     */
    public transient volatile String cachedToString;
  
    /**
     * Valid only once hashCodeComputed is true. A separate flag is needed because 0 is itself a
     * possible hash result.
     */
    public transient volatile int cachedHashCode;
  
    /**
     * Set after cachedHashCode is written. Because both fields are volatile, a thread that sees
     * true also sees the stored hash.
     */
    public transient volatile boolean hashCodeComputed;
  
    /**
     * Stores the list reference as given, with no null check. Unlike typename in the nested
     * classes, a null here is allowed.
     */
    public Data(List<CategoryList> categoryList) {
      this.categoryList = categoryList;
    }
  
    /**
     * Same field as categoryList(); exposed a second time under a getter-style name.
     */
    public List<CategoryList> getCategoryList() {
      return this.categoryList;
    }
  
    @Override
    public ResponseFieldMarshaller marshaller() {
      // The returned marshaller captures this Data instance. Calling marshal writes the list under
      // the descriptor that the mapper reads from.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes categoryList through fields[0], so the argument map and optional flag used for
          // writing match those used for reading.
          writer.writeList(fields[0], categoryList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List ls, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to CategoryList items. Each item must be
              // non-null, because marshaller() is called on it directly.
              for (CategoryList $item : ((List<CategoryList>) ls)) {
                // Each item writes itself as a nested object, and recursion continues through the
                // children lists down to Child3.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  
    @Override
    public String toString() {
      // Built once on first call. Later calls return the stored string even if the list's contents
      // have changed since then.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "categoryList=" + categoryList
          + "}";
      }
      return this.cachedToString;
    }
  
    @Override
    public boolean equals(Object o) {
      // Short-circuits on identity before comparing list contents, which can be a deep walk of the
      // whole tree.
      if (o == this) {
        return true;
      }
      // Any instance of Data, including a subclass, can compare equal, because Data is not final.
      if (o instanceof GetBfCategoryTreeQuery.Data) {
        GetBfCategoryTreeQuery.Data that = (GetBfCategoryTreeQuery.Data) o;
        // Null-safe: two Data objects with null lists are equal. Otherwise equality is
        // List.equals, which compares the nested categories in order.
        return (this.categoryList == null) ? (that.categoryList == null) : this.categoryList.equals(that.categoryList);
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // Computes on the first call only. Two threads calling it at the same time may both compute,
      // each storing the same result for unchanged fields.
      if (!this.hashCodeComputed) {
        // Starts at 1 and multiplies by 1000003 before mixing each field. With a null list, h
        // becomes 1 × 1000003 = 1000003, then 1000003 XOR 0 stays 1000003.
        int h = 1;
        h *= 1000003;
        // A null list contributes 0. A non-null list contributes List.hashCode, which calls
        // hashCode on every CategoryList in turn.
        h ^= (categoryList == null) ? 0 : categoryList.hashCode();
        // The hash is stored before the flag is raised, so no reader can see the flag set with a
        // stale cachedHashCode.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  
    /**
     * Turns the response root into Data. It is the mapper that responseFieldMapper() returns, and
     * each call there creates a new one.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBfCategoryTreeQuery.Data> {
      /**
       * Created together with this mapper and reused for every category in the list, because the
       * nested mapper holds no per-item state.
       */
      public final CategoryList.Mapper categoryListFieldMapper = new CategoryList.Mapper();
  
      @Override
      public GetBfCategoryTreeQuery.Data map(ResponseReader reader) {
        // Reads categoryList with the same descriptor used for writing. The ListReader callback
        // runs once per list element.
        final List<CategoryList> categoryList = reader.readList(fields[0], new ResponseReader.ListReader<CategoryList>() {
          @Override
          public CategoryList read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object, and a fresh ObjectReader hands its reader
            // to the shared CategoryList mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<CategoryList>() {
              @Override
              public CategoryList read(ResponseReader reader) {
                // Delegates to CategoryList.Mapper, which in turn reads that category's own
                // children list through Child.Mapper.
                return categoryListFieldMapper.map(reader);
              }
            });
          }
        });
        // Wraps the list, which may be null, in a new Data. No copy of the list is made.
        return new GetBfCategoryTreeQuery.Data(categoryList);
      }
    }
  }

  /**
   * One top-level category from categoryList. It carees fourteen values, including its own list of
   * Child subcategories one level down.
   */
  public static class CategoryList {
    /**
     * Fourteen descriptors in a fixed order. The mapper reads them by index and the marshaller
     * writes them by the same index. At this level, name sits at index 2 and url_key at index 3.
     * The deeper classes order these differently: Child puts url_key at index 2 and name at index
     * 7. Only __typename is marked non-optional, with false; every other field may be null.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_key", "url_key", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canonical_url", "canonical_url", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_path", "url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_suffix", "url_suffix", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("include_in_menu", "include_in_menu", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_url_path", "custom_url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pim_id", "pim_id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("meta_title", "meta_title", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_subtitle", "custom_subtitle", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true,Collections.<ResponseField.Condition>emptyList())
    };
  
    /**
     * Always non-null after construction, because the constructor rejects null. That is why equals
     * and hashCode use it without null checks.
     */
    public final String typename;
  
    /**
     * Read with forInt, so it arrives as a boxed Integer that is null when the response has no
     * value.
     */
    public final Integer id;

    /**
     * Plain accessor for id; no getter-style twin exists at this level.
     */
    public Integer id() {
      return this.id;
    }
  
    /**
     * Read from fields[2]. At this level name comes right after id, unlike the deeper classes.
     */
    public final String name;

    public String name() {
      return this.name;
    }
  
    /**
     * Read from fields[3]; urlKey() is its only accessor at this level.
     */
    public final String urlKey;

    public String urlKey() {
      return this.urlKey;
    }
  
    /**
     * Nullable String from fields[4]. It has no accessor here, so callers read the public field
     * directly.
     */
    public final String canonicalUrl;
  
    public final String urlPath;
  
    public final String urlSuffix;
  
    /**
     * Read with forInt, so it is an Integer rather than a Boolean. Null means the response gave no
     * value.
     */
    public final Integer includeInMenu;
  
    /**
     * Read from fields[8]. At this level it comes after include_in_menu, whereas in Child it comes
     * right after canonical_url.
     */
    public final String customUrlPath;

    public String customUrlPath() {
      return this.customUrlPath;
    }
  
    public final String displayName;

    public String displayName() {
      return this.displayName;
    }
  
    public final String pimId;

    public String pimId() {
      return this.pimId;
    }
  
    public final String metaTitle;
  
    public final String customSubtitle;
  
    /**
     * Subcategories one level down, typed as Child. Null when the response has no children list.
     */
    public final List<Child> children;

    public List<Child> children() {
      return this.children;
    }
  
    /**
     * Null until toString() first runs. The cached text includes the whole nested children tree as
     * it was at that moment.
     */
    public transient volatile String cachedToString;
  
    /**
     * Holds the cached hash. It is meaningful only once hashCodeComputed is set.
     */
    public transient volatile int cachedHashCode;
  
    /**
     * Raised last in hashCode(), after the value has been stored.
     */
    public transient volatile boolean hashCodeComputed;
  
    /**
     * The parameter order matches the order of the fields array, and CategoryList.Mapper passes
     * its locals in that order. Swapping two String parameters would compile yet silently store
     * values under the wrong names.
     */
    public CategoryList(String typename, Integer id, String name, String urlKey, String canonicalUrl, String urlPath, String urlSuffix, Integer includeInMenu, String customUrlPath, String displayName, String pimId, String metaTitle, String customSubtitle, List<Child> children) {
      // Rejects a null typename with the message "__typename == null". All other arguments are
      // stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.urlKey = urlKey;
      this.canonicalUrl = canonicalUrl;
      this.urlPath = urlPath;
      this.urlSuffix = urlSuffix;
      this.includeInMenu = includeInMenu;
      this.customUrlPath = customUrlPath;
      this.displayName = displayName;
      this.pimId = pimId;
      this.metaTitle = metaTitle;
      this.customSubtitle = customSubtitle;
      this.children = children;
    }
  
    /**
     * A tree of subcategories
     */
    public List<Child> getChildren() {
      // Same list reference as children(); it is not copied, so changes to the list are visible
      // through both.
      return this.children;
    }
  
    public ResponseFieldMarshaller marshaller() {
      // Writes this category back out through a ResponseWriter, field by field, in the same index
      // order the mapper reads.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 writes typename; the descriptor for it is the one marked non-optional.
          writer.writeString(fields[0], typename);
          // Index 1 is written with writeInt because the descriptor is forInt. A null Integer is
          // passed through as is.
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], name);
          writer.writeString(fields[3], urlKey);
          writer.writeString(fields[4], canonicalUrl);
          writer.writeString(fields[5], urlPath);
          writer.writeString(fields[6], urlSuffix);
          // Index 7 at this level is include_in_menu, written as an int. At the Child level the
          // same index holds name.
          writer.writeInt(fields[7], includeInMenu);
          writer.writeString(fields[8], customUrlPath);
          writer.writeString(fields[9], displayName);
          writer.writeString(fields[10], pimId);
          writer.writeString(fields[11], metaTitle);
          writer.writeString(fields[12], customSubtitle);
          // Index 13 writes the children list, and the callback below writes each Child object in
          // list order.
          writer.writeList(fields[13], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List ls, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw list back to Child. Every element must be non-null, because its
              // marshaller() is called directly.
              for (Child $item : ((List<Child>) ls)) {
                // Each Child marshals itself, continuing the recursion down through Child1 and
                // Child2 to Child3.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  
    @Override
    public String toString() {
      // Built on the first call only. Later changes to the children list do not show up in the
      // cached text.
      if (this.cachedToString == null) {
        // Lists the fields in the same order as the fields array and labels them with their
        // response names, such as url_key, rather than their Java names.
        this.cachedToString = "CategoryList{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "url_key=" + urlKey + ", "
          + "canonical_url=" + canonicalUrl + ", "
          + "url_path=" + urlPath + ", "
          + "url_suffix=" + urlSuffix + ", "
          + "include_in_menu=" + includeInMenu + ", "
          + "custom_url_path=" + customUrlPath + ", "
          + "display_name=" + displayName + ", "
          + "pim_id=" + pimId + ", "
          + "meta_title=" + metaTitle + ", "
          + "custom_subtitle=" + customSubtitle + ", "
          + "children=" + children
          + "}";
      }
      return this.cachedToString;
    }
  
    @Override
    public boolean equals(Object o) {
      // Identity check first, because the field comparisons below include a deep comparison of the
      // children list.
      if (o == this) {
        return true;
      }
      // Accepts any CategoryList, including subclasses, since the class is not final.
      if (o instanceof CategoryList) {
        CategoryList that = (CategoryList) o;
        // typename is compared without a null guard because the constructor guarantees it is
        // non-null. Every other field is equal when both sides are null or when equals holds. The
        // && chain stops at the first mismatch, and children is compared last.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.urlKey == null) ? (that.urlKey == null) : this.urlKey.equals(that.urlKey))
         && ((this.canonicalUrl == null) ? (that.canonicalUrl == null) : this.canonicalUrl.equals(that.canonicalUrl))
         && ((this.urlPath == null) ? (that.urlPath == null) : this.urlPath.equals(that.urlPath))
         && ((this.urlSuffix == null) ? (that.urlSuffix == null) : this.urlSuffix.equals(that.urlSuffix))
         && ((this.includeInMenu == null) ? (that.includeInMenu == null) : this.includeInMenu.equals(that.includeInMenu))
         && ((this.customUrlPath == null) ? (that.customUrlPath == null) : this.customUrlPath.equals(that.customUrlPath))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.pimId == null) ? (that.pimId == null) : this.pimId.equals(that.pimId))
         && ((this.metaTitle == null) ? (that.metaTitle == null) : this.metaTitle.equals(that.metaTitle))
         && ((this.customSubtitle == null) ? (that.customSubtitle == null) : this.customSubtitle.equals(that.customSubtitle))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // The first call computes the hash; later calls read the cache. Concurrent first calls may
      // each compute, which is harmless while the fields are unchanged.
      if (!this.hashCodeComputed) {
        // Each step multiplies by 1000003, then XORs in one field's hash. Integer overflow wraps
        // silently, as Java int arithmetic does. For example, with every field null except
        // typename, h = 1000003 XOR typename.hashCode() after the first step, and each later step
        // multiplies and XORs 0.
        int h = 1;
        h *= 1000003;
        // No null guard is needed, because the constructor rejects a null typename.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (urlKey == null) ? 0 : urlKey.hashCode();
        h *= 1000003;
        h ^= (canonicalUrl == null) ? 0 : canonicalUrl.hashCode();
        h *= 1000003;
        h ^= (urlPath == null) ? 0 : urlPath.hashCode();
        h *= 1000003;
        h ^= (urlSuffix == null) ? 0 : urlSuffix.hashCode();
        h *= 1000003;
        // A null includeInMenu contributes 0, the same as a null value in any of the other
        // optional fields.
        h ^= (includeInMenu == null) ? 0 : includeInMenu.hashCode();
        h *= 1000003;
        h ^= (customUrlPath == null) ? 0 : customUrlPath.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (pimId == null) ? 0 : pimId.hashCode();
        h *= 1000003;
        h ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
        h *= 1000003;
        h ^= (customSubtitle == null) ? 0 : customSubtitle.hashCode();
        h *= 1000003;
        // Mixes in the hash of the whole subtree, so the first hash of a deep tree visits every
        // nested object.
        h ^= (children == null) ? 0 : children.hashCode();
        // The value is stored before the flag, so another thread that sees the flag also sees this
        // value.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  
    /**
     * Builds a CategoryList from one object in the categoryList array. It owns the mapper for the
     * next level down.
     */
    public static final class Mapper implements ResponseFieldMapper<CategoryList> {
      /**
       * One Child.Mapper reused for every child of every category that this mapper reads.
       */
      public final Child.Mapper childFieldMapper = new Child.Mapper();
  
      @Override
      public CategoryList map(ResponseReader reader) {
        // Reads in fields-array order, index 0 through 13. Each local name matches the constructor
        // parameter it is passed to below.
        final String __typename = reader.readString(fields[0]);
        // readInt with a forInt descriptor yields an Integer, or null when the response has no
        // value.
        final Integer id = reader.readInt(fields[1]);
        final String name = reader.readString(fields[2]);
        final String urlKey = reader.readString(fields[3]);
        final String canonicalUrl = reader.readString(fields[4]);
        final String urlPath = reader.readString(fields[5]);
        final String urlSuffix = reader.readString(fields[6]);
        // Index 7 here is include_in_menu, read as an Integer. In Child.Mapper the same index is
        // read as the String name.
        final Integer includeInMenu = reader.readInt(fields[7]);
        final String customUrlPath = reader.readString(fields[8]);
        final String displayName = reader.readString(fields[9]);
        final String pimId = reader.readString(fields[10]);
        final String metaTitle = reader.readString(fields[11]);
        final String customSubtitle = reader.readString(fields[12]);
        // Index 13 is the children list; each element goes through childFieldMapper.
        final List<Child> children = reader.readList(fields[13], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            // Every list element is a nested object, so it is read through a fresh ObjectReader
            // rather than as a scalar.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                // Delegates to Child.Mapper, which reads its own children list through
                // Child1.Mapper.
                return childFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments follow the constructor's order exactly. Construction fails here if
        // __typename was missing from the response.
        return new CategoryList(__typename, id, name, urlKey, canonicalUrl, urlPath, urlSuffix, includeInMenu, customUrlPath, displayName, pimId, metaTitle, customSubtitle, children);
      }
    }
  }

  /**
   * A second-level category nested under a CategoryList. It has the same fourteen kinds of values
   * in a different order, and its children are Child1 objects.
   */
  public static class Child {
    /**
     * The order at this level is __typename, id, url_key, canonical_url, custom_url_path,
     * url_path, url_suffix, name, include_in_menu, display_name, pim_id, meta_title,
     * custom_subtitle, children. custom_url_path sits at index 4 here but at index 6 in Child1.
     * Only index 0 is non-optional.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_key", "url_key", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canonical_url", "canonical_url", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_url_path", "custom_url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_path", "url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_suffix", "url_suffix", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("include_in_menu", "include_in_menu", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pim_id", "pim_id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("meta_title", "meta_title", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_subtitle", "custom_subtitle", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true,Collections.<ResponseField.Condition>emptyList())
    };
  
    /**
     * Guaranteed non-null by the constructor, which lets equals and hashCode use it directly.
     */
    public final String typename;
  
    /**
     * Boxed Integer read with forInt, and null when the response has no id.
     */
    public final Integer id;

    public Integer id() {
      return this.id;
    }
  
    /**
     * Read from fields[2]; both urlKey() and getUrlKey() return this field.
     */
    public final String urlKey;

    public String urlKey() {
      return this.urlKey;
    }
  
    public final String canonicalUrl;
  
    /**
     * Read from fields[4], right after canonical_url. This position is unique to this level.
     */
    public final String customUrlPath;

    public String customUrlPath() {
      return this.customUrlPath;
    }
  
    public final String urlPath;
  
    public final String urlSuffix;
  
    /**
     * Read from fields[7] at this level, after the URL fields, whereas CategoryList reads name
     * from index 2.
     */
    public final String name;

    public String name() {
      return this.name;
    }
  
    /**
     * An Integer from fields[8]. Null when the response gives no value.
     */
    public final Integer includeInMenu;
  
    public final String displayName;

    public String displayName() {
      return this.displayName;
    }
  
    public final String pimId;

    public String pimId() {
      return this.pimId;
    }
  
    public final String metaTitle;
  
    public final String customSubtitle;
  
    /**
     * Third-level categories, typed as Child1. Null when the response has no children list.
     */
    public final List<Child1> children;

    public List<Child1> children() {
      return this.children;
    }
  
    /**
     * Null until toString() runs; it then keeps the text from that first call.
     */
    public transient volatile String cachedToString;
  
    /**
     * The cached hash, valid once hashCodeComputed is true.
     */
    public transient volatile int cachedHashCode;
  
    /**
     * Raised only after cachedHashCode has been stored.
     */
    public transient volatile boolean hashCodeComputed;
  
    /**
     * The parameter order follows this class's fields array, which differs from CategoryList's.
     * Child.Mapper must pass its values in exactly this order.
     */
    public Child(String typename, Integer id, String urlKey, String canonicalUrl, String customUrlPath, String urlPath, String urlSuffix, String name, Integer includeInMenu, String displayName, String pimId, String metaTitle, String customSubtitle, List<Child1> children) {
      // Fails on a null typename; every other value may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.urlKey = urlKey;
      this.canonicalUrl = canonicalUrl;
      this.customUrlPath = customUrlPath;
      this.urlPath = urlPath;
      this.urlSuffix = urlSuffix;
      this.name = name;
      this.includeInMenu = includeInMenu;
      this.displayName = displayName;
      this.pimId = pimId;
      this.metaTitle = metaTitle;
      this.customSubtitle = customSubtitle;
      this.children = children;
    }
  
    /**
     * Returns the same field as urlKey().
     */
    public String getUrlKey() {
      return this.urlKey;
    }
  
    /**
     * A tree of subcategories
     */
    public List<Child1> getChildren() {
      // Same list reference as children(), with no copy made.
      return this.children;
    }
  
    public ResponseFieldMarshaller marshaller() {
      // Writes this child in the index order of its own fields array, which differs from the order
      // CategoryList writes in.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0, typename, the only descriptor marked non-optional.
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], urlKey);
          writer.writeString(fields[3], canonicalUrl);
          // Index 4 at this level carries customUrlPath. A swap here would write the value under a
          // different response name.
          writer.writeString(fields[4], customUrlPath);
          writer.writeString(fields[5], urlPath);
          writer.writeString(fields[6], urlSuffix);
          // Index 7 at this level carries name as a String.
          writer.writeString(fields[7], name);
          // Index 8 carries includeInMenu as an int, matching the forInt descriptor.
          writer.writeInt(fields[8], includeInMenu);
          writer.writeString(fields[9], displayName);
          writer.writeString(fields[10], pimId);
          writer.writeString(fields[11], metaTitle);
          writer.writeString(fields[12], customSubtitle);
          // Index 13 writes the Child1 list element by element.
          writer.writeList(fields[13], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List ls, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Child1 and must be non-null, because marshaller() is
              // called on it.
              for (Child1 $item : ((List<Child1>) ls)) {
                // Each Child1 writes itself, and the recursion continues to the deeper levels.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  
    @Override
    public String toString() {
      // Built lazily on the first call. It embeds the Child1 list's text as it was then.
      if (this.cachedToString == null) {
        // The labels and their order follow this class's fields array, so custom_url_path appears
        // right after canonical_url.
        this.cachedToString = "Child{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "url_key=" + urlKey + ", "
          + "canonical_url=" + canonicalUrl + ", "
          + "custom_url_path=" + customUrlPath + ", "
          + "url_path=" + urlPath + ", "
          + "url_suffix=" + urlSuffix + ", "
          + "name=" + name + ", "
          + "include_in_menu=" + includeInMenu + ", "
          + "display_name=" + displayName + ", "
          + "pim_id=" + pimId + ", "
          + "meta_title=" + metaTitle + ", "
          + "custom_subtitle=" + customSubtitle + ", "
          + "children=" + children
          + "}";
      }
      return this.cachedToString;
    }
  
    @Override
    public boolean equals(Object o) {
      // Identity check first, before the field-by-field and deep list comparison.
      if (o == this) {
        return true;
      }
      // Only Child instances, including subclasses, can be equal. A CategoryList with the same
      // values is never equal to a Child.
      if (o instanceof Child) {
        Child that = (Child) o;
        // typename is compared directly, because it is never null. The remaining fields use
        // null-equals-null comparison in fields-array order, with children last.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.urlKey == null) ? (that.urlKey == null) : this.urlKey.equals(that.urlKey))
         && ((this.canonicalUrl == null) ? (that.canonicalUrl == null) : this.canonicalUrl.equals(that.canonicalUrl))
         && ((this.customUrlPath == null) ? (that.customUrlPath == null) : this.customUrlPath.equals(that.customUrlPath))
         && ((this.urlPath == null) ? (that.urlPath == null) : this.urlPath.equals(that.urlPath))
         && ((this.urlSuffix == null) ? (that.urlSuffix == null) : this.urlSuffix.equals(that.urlSuffix))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.includeInMenu == null) ? (that.includeInMenu == null) : this.includeInMenu.equals(that.includeInMenu))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.pimId == null) ? (that.pimId == null) : this.pimId.equals(that.pimId))
         && ((this.metaTitle == null) ? (that.metaTitle == null) : this.metaTitle.equals(that.metaTitle))
         && ((this.customSubtitle == null) ? (that.customSubtitle == null) : this.customSubtitle.equals(that.customSubtitle))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // Lazily computed and cached. A race can only cause the same value to be computed twice.
      if (!this.hashCodeComputed) {
        // Same scheme as CategoryList: start at 1, then multiply by 1000003 and XOR each field in
        // turn. Because the fields are mixed in a different order, a Child and a CategoryList
        // holding the same values usually hash differently.
        int h = 1;
        h *= 1000003;
        // No null guard is needed, because the constructor ensures typename is set.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (urlKey == null) ? 0 : urlKey.hashCode();
        h *= 1000003;
        h ^= (canonicalUrl == null) ? 0 : canonicalUrl.hashCode();
        h *= 1000003;
        // customUrlPath is mixed in fourth at this level, following the fields-array order.
        h ^= (customUrlPath == null) ? 0 : customUrlPath.hashCode();
        h *= 1000003;
        h ^= (urlPath == null) ? 0 : urlPath.hashCode();
        h *= 1000003;
        h ^= (urlSuffix == null) ? 0 : urlSuffix.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (includeInMenu == null) ? 0 : includeInMenu.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (pimId == null) ? 0 : pimId.hashCode();
        h *= 1000003;
        h ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
        h *= 1000003;
        h ^= (customSubtitle == null) ? 0 : customSubtitle.hashCode();
        h *= 1000003;
        // Hashes the whole Child1 subtree through List.hashCode.
        h ^= (children == null) ? 0 : children.hashCode();
        // The value is stored before the flag is set, which keeps readers consistent.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  
    /**
     * Builds a Child from one element of a CategoryList's children array and reads the next level
     * through its own Child1 mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Child> {
      /**
       * Reused for every element of every children list this mapper reads.
       */
      public final Child1.Mapper child1FieldMapper = new Child1.Mapper();
  
      @Override
      public Child map(ResponseReader reader) {
        // Reads indices 0 to 13 in order. The locals carry the names of the constructor parameters
        // they fill.
        final String __typename = reader.readString(fields[0]);
        final Integer id = reader.readInt(fields[1]);
        final String urlKey = reader.readString(fields[2]);
        final String canonicalUrl = reader.readString(fields[3]);
        // Index 4 is custom_url_path at this level. In Child1.Mapper, the same index reads
        // url_path.
        final String customUrlPath = reader.readString(fields[4]);
        final String urlPath = reader.readString(fields[5]);
        final String urlSuffix = reader.readString(fields[6]);
        // Index 7 reads name as a String here.
        final String name = reader.readString(fields[7]);
        // Index 8 reads include_in_menu as an Integer, null when absent.
        final Integer includeInMenu = reader.readInt(fields[8]);
        final String displayName = reader.readString(fields[9]);
        final String pimId = reader.readString(fields[10]);
        final String metaTitle = reader.readString(fields[11]);
        final String customSubtitle = reader.readString(fields[12]);
        // Index 13 reads the Child1 list, mapping each element through child1FieldMapper.
        final List<Child1> children = reader.readList(fields[13], new ResponseReader.ListReader<Child1>() {
          @Override
          public Child1 read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object through its own ObjectReader.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child1>() {
              @Override
              public Child1 read(ResponseReader reader) {
                // Hands the element to Child1.Mapper, which reads one more level through
                // Child2.Mapper.
                return child1FieldMapper.map(reader);
              }
            });
          }
        });
        // Passes the values in this class's constructor order. Construction fails if __typename
        // was missing.
        return new Child(__typename, id, urlKey, canonicalUrl, customUrlPath, urlPath, urlSuffix, name, includeInMenu, displayName, pimId, metaTitle, customSubtitle, children);
      }
    }
  }

  /**
   * A third-level category under a Child. It shares the field order used by Child2 and Child3, and
   * its children are Child2 objects.
   */
  public static class Child1 {
    /**
     * The order from here down is __typename, id, url_key, canonical_url, url_path, url_suffix,
     * custom_url_path, name, include_in_menu, display_name, pim_id, meta_title, custom_subtitle,
     * children. Child2 uses the same order, and Child3 uses it without children.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_key", "url_key", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canonical_url", "canonical_url", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_path", "url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_suffix", "url_suffix", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_url_path", "custom_url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("include_in_menu", "include_in_menu", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pim_id", "pim_id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("meta_title", "meta_title", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_subtitle", "custom_subtitle", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true,Collections.<ResponseField.Condition>emptyList())
    };
  
    /**
     * Non-null by construction, so comparisons and hashing skip the null check for it.
     */
    public final String typename;
  
    /**
     * An Integer read with forInt; null when absent.
     */
    public final Integer id;

    public Integer id() {
      return this.id;
    }
  
    /**
     * Read from fields[2]; returned by both urlKey() and getUrlKey().
     */
    public final String urlKey;

    public String urlKey() {
      return this.urlKey;
    }
  
    public final String canonicalUrl;
  
    public final String urlPath;
  
    public final String urlSuffix;
  
    /**
     * Read from fields[6] at this level, after the url_path and url_suffix fields.
     */
    public final String customUrlPath;

    public String customUrlPath() {
      return this.customUrlPath;
    }
  
    /**
     * Read from fields[7], as in Child.
     */
    public final String name;

    public String name() {
      return this.name;
    }
  
    /**
     * An Integer from fields[8], not a Boolean.
     */
    public final Integer includeInMenu;
  
    /**
     * Returned by both displayName() and getDisplayName().
     */
    public final String displayName;

    public String displayName() {
      return this.displayName;
    }
  
    public final String pimId;

    public String pimId() {
      return this.pimId;
    }
  
    public final String metaTitle;
  
    public final String customSubtitle;
  
    /**
     * Fourth-level categories, typed as Child2. Null when the response has no children list.
     */
    public final List<Child2> children;

    public List<Child2> children() {
      return this.children;
    }
  
    /**
     * Null until the first toString() call.
     */
    public transient volatile String cachedToString;
  
    /**
     * Cached hash, valid only once hashCodeComputed is true.
     */
    public transient volatile int cachedHashCode;
  
    /**
     * Set after the hash is stored, so a reader that sees true also sees the value.
     */
    public transient volatile boolean hashCodeComputed;
  
    /**
     * Parameter order equals the fields-array order at this level, with customUrlPath seventh.
     * Child1.Mapper relies on that order.
     */
    public Child1(String typename, Integer id, String urlKey, String canonicalUrl, String urlPath, String urlSuffix, String customUrlPath, String name, Integer includeInMenu, String displayName, String pimId, String metaTitle, String customSubtitle, List<Child2> children) {
      // Rejects a null typename; all other values may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.urlKey = urlKey;
      this.canonicalUrl = canonicalUrl;
      this.urlPath = urlPath;
      this.urlSuffix = urlSuffix;
      this.customUrlPath = customUrlPath;
      this.name = name;
      this.includeInMenu = includeInMenu;
      this.displayName = displayName;
      this.pimId = pimId;
      this.metaTitle = metaTitle;
      this.customSubtitle = customSubtitle;
      this.children = children;
    }
  
    /**
     * Same field as urlKey().
     */
    public String getUrlKey() {
      return this.urlKey;
    }
  
    /**
     * The display name for a category
     */
    public String getDisplayName() {
      // Same field as displayName().
      return this.displayName;
    }
  
    /**
     * A tree of subcategories
     */
    public List<Child2> getChildren() {
      // Same list reference as children().
      return this.children;
    }
  
    public ResponseFieldMarshaller marshaller() {
      // Writes this object in fields-array order through the given writer.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 writes the non-optional typename.
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], urlKey);
          writer.writeString(fields[3], canonicalUrl);
          // Index 4 is urlPath here. In Child, the same index writes customUrlPath.
          writer.writeString(fields[4], urlPath);
          writer.writeString(fields[5], urlSuffix);
          // Index 6 writes customUrlPath at this level.
          writer.writeString(fields[6], customUrlPath);
          writer.writeString(fields[7], name);
          // Index 8 writes includeInMenu with writeInt.
          writer.writeInt(fields[8], includeInMenu);
          writer.writeString(fields[9], displayName);
          writer.writeString(fields[10], pimId);
          writer.writeString(fields[11], metaTitle);
          writer.writeString(fields[12], customSubtitle);
          // Index 13 writes the Child2 list.
          writer.writeList(fields[13], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List ls, ResponseWriter.ListItemWriter listItemWriter) {
              // Elements are cast to Child2 and must be non-null, because marshaller() is called
              // on each.
              for (Child2 $item : ((List<Child2>) ls)) {
                // Each Child2 marshals itself and its Child3 list.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  
    @Override
    public String toString() {
      // Computed once. Later changes to the children list are not reflected in the cached text.
      if (this.cachedToString == null) {
        // The labels follow this level's field order, so custom_url_path appears after url_suffix.
        this.cachedToString = "Child1{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "url_key=" + urlKey + ", "
          + "canonical_url=" + canonicalUrl + ", "
          + "url_path=" + urlPath + ", "
          + "url_suffix=" + urlSuffix + ", "
          + "custom_url_path=" + customUrlPath + ", "
          + "name=" + name + ", "
          + "include_in_menu=" + includeInMenu + ", "
          + "display_name=" + displayName + ", "
          + "pim_id=" + pimId + ", "
          + "meta_title=" + metaTitle + ", "
          + "custom_subtitle=" + customSubtitle + ", "
          + "children=" + children
          + "}";
      }
      return this.cachedToString;
    }
  
    @Override
    public boolean equals(Object o) {
      // Identity first, then the field comparisons, which end in a deep comparison of the children
      // list.
      if (o == this) {
        return true;
      }
      // Equal only to Child1 instances, including subclasses.
      if (o instanceof Child1) {
        Child1 that = (Child1) o;
        // typename is compared directly. The other fields use null-safe comparison in fields-array
        // order, with children last.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.urlKey == null) ? (that.urlKey == null) : this.urlKey.equals(that.urlKey))
         && ((this.canonicalUrl == null) ? (that.canonicalUrl == null) : this.canonicalUrl.equals(that.canonicalUrl))
         && ((this.urlPath == null) ? (that.urlPath == null) : this.urlPath.equals(that.urlPath))
         && ((this.urlSuffix == null) ? (that.urlSuffix == null) : this.urlSuffix.equals(that.urlSuffix))
         && ((this.customUrlPath == null) ? (that.customUrlPath == null) : this.customUrlPath.equals(that.customUrlPath))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.includeInMenu == null) ? (that.includeInMenu == null) : this.includeInMenu.equals(that.includeInMenu))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.pimId == null) ? (that.pimId == null) : this.pimId.equals(that.pimId))
         && ((this.metaTitle == null) ? (that.metaTitle == null) : this.metaTitle.equals(that.metaTitle))
         && ((this.customSubtitle == null) ? (that.customSubtitle == null) : this.customSubtitle.equals(that.customSubtitle))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // Lazily computed; later calls return the cached value.
      if (!this.hashCodeComputed) {
        // Start at 1, then for each field multiply by 1000003 and XOR in its hash, with null
        // fields contributing 0. For example, after typename and a null id, h = (1000003 XOR t) ×
        // 1000003 XOR 0, where t is typename.hashCode().
        int h = 1;
        h *= 1000003;
        // No null guard is needed, because typename is never null.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (urlKey == null) ? 0 : urlKey.hashCode();
        h *= 1000003;
        h ^= (canonicalUrl == null) ? 0 : canonicalUrl.hashCode();
        h *= 1000003;
        h ^= (urlPath == null) ? 0 : urlPath.hashCode();
        h *= 1000003;
        h ^= (urlSuffix == null) ? 0 : urlSuffix.hashCode();
        h *= 1000003;
        // customUrlPath is mixed in seventh, in the same position as in the fields array.
        h ^= (customUrlPath == null) ? 0 : customUrlPath.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (includeInMenu == null) ? 0 : includeInMenu.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (pimId == null) ? 0 : pimId.hashCode();
        h *= 1000003;
        h ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
        h *= 1000003;
        h ^= (customSubtitle == null) ? 0 : customSubtitle.hashCode();
        h *= 1000003;
        // Includes the hash of the entire Child2 subtree.
        h ^= (children == null) ? 0 : children.hashCode();
        // The value is stored before the flag, which keeps concurrent readers consistent.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  
    /**
     * Builds a Child1 from one element of a Child's children array, and reads Child2 elements
     * through its own nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Child1> {
      /**
       * A single Child2.Mapper serves every element that this mapper reads.
       */
      public final Child2.Mapper child2FieldMapper = new Child2.Mapper();
  
      @Override
      public Child1 map(ResponseReader reader) {
        // Reads indices 0 to 13 in the order of this level's fields array.
        final String __typename = reader.readString(fields[0]);
        final Integer id = reader.readInt(fields[1]);
        final String urlKey = reader.readString(fields[2]);
        final String canonicalUrl = reader.readString(fields[3]);
        // Index 4 reads url_path here, where Child.Mapper reads custom_url_path.
        final String urlPath = reader.readString(fields[4]);
        final String urlSuffix = reader.readString(fields[5]);
        // Index 6 reads custom_url_path.
        final String customUrlPath = reader.readString(fields[6]);
        final String name = reader.readString(fields[7]);
        // Index 8 reads include_in_menu as an Integer.
        final Integer includeInMenu = reader.readInt(fields[8]);
        final String displayName = reader.readString(fields[9]);
        final String pimId = reader.readString(fields[10]);
        final String metaTitle = reader.readString(fields[11]);
        final String customSubtitle = reader.readString(fields[12]);
        // Index 13 reads the Child2 list, element by element.
        final List<Child2> children = reader.readList(fields[13], new ResponseReader.ListReader<Child2>() {
          @Override
          public Child2 read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child2>() {
              @Override
              public Child2 read(ResponseReader reader) {
                // Delegates to Child2.Mapper, which reads the deepest level through Child3.Mapper.
                return child2FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the Child1 constructor's order. Construction fails if __typename is
        // absent.
        return new Child1(__typename, id, urlKey, canonicalUrl, urlPath, urlSuffix, customUrlPath, name, includeInMenu, displayName, pimId, metaTitle, customSubtitle, children);
      }
    }
  }

  /**
   * A fourth-level category under a Child1. Its children are Child3 objects, the deepest level the
   * query selects.
   */
  public static class Child2 {
    /**
     * Same descriptor order as Child1, fourteen entries, with children at index 13. Only
     * __typename is non-optional.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_key", "url_key", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canonical_url", "canonical_url", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_path", "url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_suffix", "url_suffix", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_url_path", "custom_url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("include_in_menu", "include_in_menu", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pim_id", "pim_id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("meta_title", "meta_title", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_subtitle", "custom_subtitle", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true,Collections.<ResponseField.Condition>emptyList())
    };
  
    /**
     * Non-null by construction.
     */
    public final String typename;
  
    /**
     * Boxed Integer read with forInt; null when absent.
     */
    public final Integer id;

    public Integer id() {
      return this.id;
    }
  
    /**
     * Read from fields[2]; also returned by getUrlKey().
     */
    public final String urlKey;

    public String urlKey() {
      return this.urlKey;
    }
  
    public final String canonicalUrl;
  
    public final String urlPath;
  
    public final String urlSuffix;
  
    /**
     * Read from fields[6]; also returned by getCustomUrlPath().
     */
    public final String customUrlPath;

    public String customUrlPath() {
      return this.customUrlPath;
    }
  
    /**
     * Read from fields[7].
     */
    public final String name;

    public String name() {
      return this.name;
    }
  
    /**
     * An Integer from fields[8].
     */
    public final Integer includeInMenu;
  
    public final String displayName;

    public String displayName() {
      return this.displayName;
    }
  
    /**
     * Read from fields[10]; also returned by getPimId().
     */
    public final String pimId;

    public String pimId() {
      return this.pimId;
    }
  
    public final String metaTitle;
  
    public final String customSubtitle;
  
    /**
     * Subcategories of type Child3. Null when the response has no children list.
     */
    public final List<Child3> children;

    public List<Child3> children() {
      return this.children;
    }
  
    /**
     * Null until toString() first runs.
     */
    public transient volatile String cachedToString;
  
    /**
     * Cached hash, valid once the flag is set.
     */
    public transient volatile int cachedHashCode;
  
    /**
     * Set after cachedHashCode is written.
     */
    public transient volatile boolean hashCodeComputed;
  
    /**
     * Parameters follow the fields-array order, which is identical to Child1's.
     */
    public Child2(String typename, Integer id, String urlKey, String canonicalUrl, String urlPath, String urlSuffix, String customUrlPath, String name, Integer includeInMenu, String displayName, String pimId, String metaTitle, String customSubtitle, List<Child3> children) {
      // Fails fast on a null typename; every other value may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.urlKey = urlKey;
      this.canonicalUrl = canonicalUrl;
      this.urlPath = urlPath;
      this.urlSuffix = urlSuffix;
      this.customUrlPath = customUrlPath;
      this.name = name;
      this.includeInMenu = includeInMenu;
      this.displayName = displayName;
      this.pimId = pimId;
      this.metaTitle = metaTitle;
      this.customSubtitle = customSubtitle;
      this.children = children;
    }
  
    /**
     * Same field as urlKey().
     */
    public String getUrlKey() {
      return this.urlKey;
    }
  
    /**
     * Same field as customUrlPath().
     */
    public String getCustomUrlPath() {
      return this.customUrlPath;
    }
  
    /**
     * The display name for a category
     */
    public String getDisplayName() {
      // Same field as displayName().
      return this.displayName;
    }
  
    /**
     * The pim_id of this category
     */
    public String getPimId() {
      // Same field as pimId().
      return this.pimId;
    }
  
    /**
     * A tree of subcategories
     */
    public List<Child3> getChildren() {
      // Same list reference as children().
      return this.children;
    }
  
    public ResponseFieldMarshaller marshaller() {
      // Writes this object in the index order shared with Child1.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 writes the non-optional typename.
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], urlKey);
          writer.writeString(fields[3], canonicalUrl);
          writer.writeString(fields[4], urlPath);
          writer.writeString(fields[5], urlSuffix);
          // Index 6 writes customUrlPath.
          writer.writeString(fields[6], customUrlPath);
          writer.writeString(fields[7], name);
          // Index 8 writes includeInMenu as an int.
          writer.writeInt(fields[8], includeInMenu);
          writer.writeString(fields[9], displayName);
          writer.writeString(fields[10], pimId);
          writer.writeString(fields[11], metaTitle);
          writer.writeString(fields[12], customSubtitle);
          // Index 13 writes the Child3 list. This is the last list in the tree that gets written.
          writer.writeList(fields[13], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List ls, ResponseWriter.ListItemWriter listItemWriter) {
              // Elements are cast to Child3 and must be non-null, because marshaller() is called
              // on each.
              for (Child3 $item : ((List<Child3>) ls)) {
                // Each Child3 writes only its scalar fields, because it has no children list.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }
  
    @Override
    public String toString() {
      // Computed on the first call; it then stays fixed even if the Child3 list changes.
      if (this.cachedToString == null) {
        // Labels and order follow this class's fields array.
        this.cachedToString = "Child2{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "url_key=" + urlKey + ", "
          + "canonical_url=" + canonicalUrl + ", "
          + "url_path=" + urlPath + ", "
          + "url_suffix=" + urlSuffix + ", "
          + "custom_url_path=" + customUrlPath + ", "
          + "name=" + name + ", "
          + "include_in_menu=" + includeInMenu + ", "
          + "display_name=" + displayName + ", "
          + "pim_id=" + pimId + ", "
          + "meta_title=" + metaTitle + ", "
          + "custom_subtitle=" + customSubtitle + ", "
          + "children=" + children
          + "}";
      }
      return this.cachedToString;
    }
  
    @Override
    public boolean equals(Object o) {
      // Identity check before the full comparison.
      if (o == this) {
        return true;
      }
      // Equal only to Child2 instances, including subclasses.
      if (o instanceof Child2) {
        Child2 that = (Child2) o;
        // typename is compared without a guard. The remaining fields use null-safe comparison, and
        // children is compared last through List.equals.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.urlKey == null) ? (that.urlKey == null) : this.urlKey.equals(that.urlKey))
         && ((this.canonicalUrl == null) ? (that.canonicalUrl == null) : this.canonicalUrl.equals(that.canonicalUrl))
         && ((this.urlPath == null) ? (that.urlPath == null) : this.urlPath.equals(that.urlPath))
         && ((this.urlSuffix == null) ? (that.urlSuffix == null) : this.urlSuffix.equals(that.urlSuffix))
         && ((this.customUrlPath == null) ? (that.customUrlPath == null) : this.customUrlPath.equals(that.customUrlPath))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.includeInMenu == null) ? (that.includeInMenu == null) : this.includeInMenu.equals(that.includeInMenu))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.pimId == null) ? (that.pimId == null) : this.pimId.equals(that.pimId))
         && ((this.metaTitle == null) ? (that.metaTitle == null) : this.metaTitle.equals(that.metaTitle))
         && ((this.customSubtitle == null) ? (that.customSubtitle == null) : this.customSubtitle.equals(that.customSubtitle))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // Computed once, then served from the cache.
      if (!this.hashCodeComputed) {
        // Same multiply-by-1000003-then-XOR chain as the other levels, over fourteen fields.
        int h = 1;
        h *= 1000003;
        // typename is never null here, so no guard is needed.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (urlKey == null) ? 0 : urlKey.hashCode();
        h *= 1000003;
        h ^= (canonicalUrl == null) ? 0 : canonicalUrl.hashCode();
        h *= 1000003;
        h ^= (urlPath == null) ? 0 : urlPath.hashCode();
        h *= 1000003;
        h ^= (urlSuffix == null) ? 0 : urlSuffix.hashCode();
        h *= 1000003;
        h ^= (customUrlPath == null) ? 0 : customUrlPath.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (includeInMenu == null) ? 0 : includeInMenu.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (pimId == null) ? 0 : pimId.hashCode();
        h *= 1000003;
        h ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
        h *= 1000003;
        h ^= (customSubtitle == null) ? 0 : customSubtitle.hashCode();
        h *= 1000003;
        // The Child3 list's hash covers every leaf in it.
        h ^= (children == null) ? 0 : children.hashCode();
        // The value is stored before the flag is raised.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  
    /**
     * Builds a Child2 from one element of a Child1's children array, and reads the leaf level
     * through Child3.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Child2> {
      /**
       * One Child3.Mapper is reused for every leaf element.
       */
      public final Child3.Mapper child3FieldMapper = new Child3.Mapper();
  
      @Override
      public Child2 map(ResponseReader reader) {
        // Reads indices 0 to 13 in fields-array order.
        final String __typename = reader.readString(fields[0]);
        final Integer id = reader.readInt(fields[1]);
        final String urlKey = reader.readString(fields[2]);
        final String canonicalUrl = reader.readString(fields[3]);
        final String urlPath = reader.readString(fields[4]);
        final String urlSuffix = reader.readString(fields[5]);
        final String customUrlPath = reader.readString(fields[6]);
        final String name = reader.readString(fields[7]);
        // Index 8 reads include_in_menu as an Integer.
        final Integer includeInMenu = reader.readInt(fields[8]);
        final String displayName = reader.readString(fields[9]);
        final String pimId = reader.readString(fields[10]);
        final String metaTitle = reader.readString(fields[11]);
        final String customSubtitle = reader.readString(fields[12]);
        // Index 13 reads the Child3 list, one nested object per element.
        final List<Child3> children = reader.readList(fields[13], new ResponseReader.ListReader<Child3>() {
          @Override
          public Child3 read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child3>() {
              @Override
              public Child3 read(ResponseReader reader) {
                // Delegates to Child3.Mapper, which reads scalars only.
                return child3FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the Child2 constructor's order. Construction fails if __typename is
        // missing.
        return new Child2(__typename, id, urlKey, canonicalUrl, urlPath, urlSuffix, customUrlPath, name, includeInMenu, displayName, pimId, metaTitle, customSubtitle, children);
      }
    }
  }

  /**
   * The innermost category level. It holds the same scalar values as the levels above but no
   * children list, which is where the recursive reading and writing stop.
   */
  public static class Child3 {
    /**
     * Thirteen descriptors, indices 0 to 12. The order is the same as Child1 and Child2, minus the
     * children list at index 13.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_key", "url_key", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canonical_url", "canonical_url", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_path", "url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url_suffix", "url_suffix", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_url_path", "custom_url_path", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("include_in_menu", "include_in_menu", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display_name", "display_name", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pim_id", "pim_id", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("meta_title", "meta_title", null, true,Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("custom_subtitle", "custom_subtitle", null, true,Collections.<ResponseField.Condition>emptyList())
    };
  
    /**
     * Non-null by construction.
     */
    public final String typename;
  
    /**
     * Boxed Integer read with forInt; null when absent.
     */
    public final Integer id;

    public Integer id() {
      return this.id;
    }
  
    /**
     * Read from fields[2]; also returned by getUrlKey().
     */
    public final String urlKey;

    public String urlKey() {
      return this.urlKey;
    }
  
    public final String canonicalUrl;
  
    public final String urlPath;
  
    public final String urlSuffix;
  
    /**
     * Read from fields[6]; also returned by getCustomUrlPath().
     */
    public final String customUrlPath;

    public String customUrlPath() {
      return this.customUrlPath;
    }
  
    /**
     * Read from fields[7].
     */
    public final String name;

    public String name() {
      return this.name;
    }
  
    /**
     * An Integer from fields[8].
     */
    public final Integer includeInMenu;
  
    public final String displayName;

    public String displayName() {
      return this.displayName;
    }
  
    /**
     * Read from fields[10]; also returned by getPimId().
     */
    public final String pimId;

    public String pimId() {
      return this.pimId;
    }
  
    public final String metaTitle;
  
    public final String customSubtitle;
  
    /**
     * Null until toString() first runs. Since this class holds no lists, the cached text only ever
     * reflects its final scalar fields.
     */
    public transient volatile String cachedToString;
  
    /**
     * Cached hash, valid once hashCodeComputed is set.
     */
    public transient volatile int cachedHashCode;
  
    /**
     * Set after the hash is stored.
     */
    public transient volatile boolean hashCodeComputed;
  
    /**
     * Thirteen parameters in fields-array order, with no children argument.
     */
    public Child3(String typename, Integer id, String urlKey, String canonicalUrl, String urlPath, String urlSuffix, String customUrlPath, String name, Integer includeInMenu, String displayName, String pimId, String metaTitle, String customSubtitle) {
      // Rejects a null typename; all other values may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.urlKey = urlKey;
      this.canonicalUrl = canonicalUrl;
      this.urlPath = urlPath;
      this.urlSuffix = urlSuffix;
      this.customUrlPath = customUrlPath;
      this.name = name;
      this.includeInMenu = includeInMenu;
      this.displayName = displayName;
      this.pimId = pimId;
      this.metaTitle = metaTitle;
      this.customSubtitle = customSubtitle;
    }
  
    /**
     * Same field as urlKey().
     */
    public String getUrlKey() {
      return this.urlKey;
    }
  
    /**
     * Same field as customUrlPath().
     */
    public String getCustomUrlPath() {
      return this.customUrlPath;
    }
  
    /**
     * The display name for a category
     */
    public String getDisplayName() {
      // Same field as displayName().
      return this.displayName;
    }
  
    /**
     * The pim_id of this category
     */
    public String getPimId() {
      // Same field as pimId().
      return this.pimId;
    }
  
    public ResponseFieldMarshaller marshaller() {
      // Writes the thirteen scalars in index order. There is no list callback, so the recursion
      // ends here.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 writes the non-optional typename.
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], urlKey);
          writer.writeString(fields[3], canonicalUrl);
          writer.writeString(fields[4], urlPath);
          writer.writeString(fields[5], urlSuffix);
          // Index 6 writes customUrlPath, as in Child1 and Child2.
          writer.writeString(fields[6], customUrlPath);
          writer.writeString(fields[7], name);
          // Index 8 writes includeInMenu as an int.
          writer.writeInt(fields[8], includeInMenu);
          writer.writeString(fields[9], displayName);
          writer.writeString(fields[10], pimId);
          writer.writeString(fields[11], metaTitle);
          // Index 12, custom_subtitle, is the last field written at this level.
          writer.writeString(fields[12], customSubtitle);
        }
      };
    }
  
    @Override
    public String toString() {
      // Built once. Because every field is an immutable String or Integer, it never goes stale.
      if (this.cachedToString == null) {
        // Field labels follow the fields-array order, and there is no children entry.
        this.cachedToString = "Child3{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "url_key=" + urlKey + ", "
          + "canonical_url=" + canonicalUrl + ", "
          + "url_path=" + urlPath + ", "
          + "url_suffix=" + urlSuffix + ", "
          + "custom_url_path=" + customUrlPath + ", "
          + "name=" + name + ", "
          + "include_in_menu=" + includeInMenu + ", "
          + "display_name=" + displayName + ", "
          + "pim_id=" + pimId + ", "
          + "meta_title=" + metaTitle + ", "
          + "custom_subtitle=" + customSubtitle
          + "}";
      }
      return this.cachedToString;
    }
  
    @Override
    public boolean equals(Object o) {
      // Identity check before the field comparisons.
      if (o == this) {
        return true;
      }
      // Equal only to Child3 instances, including subclasses.
      if (o instanceof Child3) {
        Child3 that = (Child3) o;
        // typename is compared directly. The other twelve fields use null-safe comparison, and
        // there is no list to compare deeply.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.urlKey == null) ? (that.urlKey == null) : this.urlKey.equals(that.urlKey))
         && ((this.canonicalUrl == null) ? (that.canonicalUrl == null) : this.canonicalUrl.equals(that.canonicalUrl))
         && ((this.urlPath == null) ? (that.urlPath == null) : this.urlPath.equals(that.urlPath))
         && ((this.urlSuffix == null) ? (that.urlSuffix == null) : this.urlSuffix.equals(that.urlSuffix))
         && ((this.customUrlPath == null) ? (that.customUrlPath == null) : this.customUrlPath.equals(that.customUrlPath))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.includeInMenu == null) ? (that.includeInMenu == null) : this.includeInMenu.equals(that.includeInMenu))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.pimId == null) ? (that.pimId == null) : this.pimId.equals(that.pimId))
         && ((this.metaTitle == null) ? (that.metaTitle == null) : this.metaTitle.equals(that.metaTitle))
         && ((this.customSubtitle == null) ? (that.customSubtitle == null) : this.customSubtitle.equals(that.customSubtitle));
      }
      return false;
    }
  
    @Override
    public int hashCode() {
      // Computed once and then cached. Every input is a final immutable value, so a repeated
      // computation yields the same number.
      if (!this.hashCodeComputed) {
        // Start at 1, then multiply by 1000003 and XOR each of the thirteen fields. If only
        // typename is set, with hash t, the result is (1000003 XOR t) × 1000003^12 with int
        // wraparound, since every later XOR adds 0.
        int h = 1;
        h *= 1000003;
        // typename is never null, so no guard is needed.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (urlKey == null) ? 0 : urlKey.hashCode();
        h *= 1000003;
        h ^= (canonicalUrl == null) ? 0 : canonicalUrl.hashCode();
        h *= 1000003;
        h ^= (urlPath == null) ? 0 : urlPath.hashCode();
        h *= 1000003;
        h ^= (urlSuffix == null) ? 0 : urlSuffix.hashCode();
        h *= 1000003;
        h ^= (customUrlPath == null) ? 0 : customUrlPath.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (includeInMenu == null) ? 0 : includeInMenu.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (pimId == null) ? 0 : pimId.hashCode();
        h *= 1000003;
        h ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
        h *= 1000003;
        // custom_subtitle is the last field mixed in; there is no children hash at this level.
        h ^= (customSubtitle == null) ? 0 : customSubtitle.hashCode();
        // The value is stored before the flag, so concurrent readers stay consistent.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  
    /**
     * Leaf mapper: it reads only scalars, so it holds no nested mapper and needs no state.
     */
    public static final class Mapper implements ResponseFieldMapper<Child3> {
      @Override
      public Child3 map(ResponseReader reader) {
        // Reads indices 0 to 12 in fields-array order.
        final String __typename = reader.readString(fields[0]);
        final Integer id = reader.readInt(fields[1]);
        final String urlKey = reader.readString(fields[2]);
        final String canonicalUrl = reader.readString(fields[3]);
        final String urlPath = reader.readString(fields[4]);
        final String urlSuffix = reader.readString(fields[5]);
        final String customUrlPath = reader.readString(fields[6]);
        final String name = reader.readString(fields[7]);
        // Index 8 reads include_in_menu as an Integer.
        final Integer includeInMenu = reader.readInt(fields[8]);
        final String displayName = reader.readString(fields[9]);
        final String pimId = reader.readString(fields[10]);
        final String metaTitle = reader.readString(fields[11]);
        // Index 12, custom_subtitle, is the final read. No list read follows.
        final String customSubtitle = reader.readString(fields[12]);
        // Arguments follow the Child3 constructor's order. Construction fails if __typename is
        // missing.
        return new Child3(__typename, id, urlKey, canonicalUrl, urlPath, urlSuffix, customUrlPath, name, includeInMenu, displayName, pimId, metaTitle, customSubtitle);
      }
    }
  }
}
