/*
 * Fetches product reviews for a list of SKUs, with an optional page number and page size, and maps
 * the answer into typed objects. The constructor checks that skus and both Input wrappers are
 * non-null, then builds Variables. Variables sends only the page inputs that are defined. On the
 * way back, Data.Mapper reads the optional productReviews object with ProductReviews.Mapper. That
 * mapper reads __typename and then passes the same reader to Fragments.Mapper, which builds the
 * ReviewsResponseFragment. Each nested type has a marshaller that writes its data back in the same
 * order, and caches its hash code and string form.
 */
package pl.valvotra.data.ratings;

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

import pl.valvotra.data.fragment.ReviewsResponseFragment;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * {@link Query} for the ProductReviews operation.
 */
public final class ProductReviewsQuery
        implements Query<ProductReviewsQuery.Data, ProductReviewsQuery.Data, ProductReviewsQuery.Variables> {
    /**
     * Under productReviews the query selects only __typename and the fragment spread, so all
     * review data arrives through ReviewsResponseFragment, whose definition is sent in the same
     * document. skus is required, while currentPage and pageSize fill the two fields of the
     * pagination object and may be left out.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query ProductReviews($skus: [String!]!, $currentPage: Int, $pageSize: Int) {\n"
            + "  productReviews(skus: $skus, pagination: {currentPage: $currentPage, pageSize: $pageSize}) {\n"
            + "    __typename\n"
            + "    ...ReviewsResponseFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment ReviewsResponseFragment on ProductReviewsResponse {\n"
            + "  __typename\n"
            + "  errors {\n"
            + "    __typename\n"
            + "    message\n"
            + "    sku\n"
            + "  }\n"
            + "  reviews {\n"
            + "    __typename\n"
            + "    averageRatings {\n"
            + "      __typename\n"
            + "      code\n"
            + "      value\n"
            + "    }\n"
            + "    items {\n"
            + "      __typename\n"
            + "      content\n"
            + "      ratings {\n"
            + "        __typename\n"
            + "        code\n"
            + "        value\n"
            + "      }\n"
            + "      createdAt\n"
            + "    }\n"
            + "    pagination {\n"
            + "      __typename\n"
            + "      currentPage\n"
            + "      pageSize\n"
            + "      totalPages\n"
            + "    }\n"
            + "    ratingCodes\n"
            + "    ratings {\n"
            + "      __typename\n"
            + "      code\n"
            + "      values {\n"
            + "        __typename\n"
            + "        count\n"
            + "        vote\n"
            + "      }\n"
            + "    }\n"
            + "    sku\n"
            + "    summaryCounts {\n"
            + "      __typename\n"
            + "      code\n"
            + "      value\n"
            + "    }\n"
            + "    totalCount\n"
            + "  }\n"
            + "}");
    /**
     * One shared instance returned by name(); its string equals the operation name declared in
     * queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "ProductReviews";
        }
    };

    /**
     * Set once by the constructor, after the null checks on all three arguments.
     */
    public final ProductReviewsQuery.Variables variables;

    /**
     * The productReviews object: its __typename together with the fragment data read from the same
     * JSON object.
     */
    public static class ProductReviews {
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;

        public Fragments fragments() {
          return this.fragments;
        }
        public final String typename;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;

        public static final class Mapper implements ResponseFieldMapper<ProductReviews> {
            /**
             * Created once per ProductReviews.Mapper and reused on every map call.
             */
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public ProductReviews map(ResponseReader responseReader) {
                // Java evaluates arguments left to right, so __typename is read first and the
                // fragment mapper then reads from the same reader; the constructor throws if
                // either result is null.
                return new ProductReviews(responseReader.readString(ProductReviews.fields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Groups the fragment data of a ProductReviews object; here the group holds exactly one
         * fragment, ReviewsResponseFragment.
         */
        public static class Fragments {
            public final ReviewsResponseFragment reviewsResponseFragment;

            public ReviewsResponseFragment reviewsResponseFragment() {
              return this.reviewsResponseFragment;
            }
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;
            public transient volatile String toStringCache;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor under the response name __typename with an empty condition
                 * list; readFragment uses it to find the fragment data.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ReviewsResponseFragment.Mapper reviewsResponseFragmentFieldMapper = new ReviewsResponseFragment.Mapper();

                public Fragments map(ResponseReader responseReader) {
                    // readFragment hands a reader to this ObjectReader, which delegates to the
                    // shared ReviewsResponseFragment.Mapper; the constructor then rejects a null
                    // result.
                    return new Fragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<ReviewsResponseFragment>() {
                        public ReviewsResponseFragment read(ResponseReader responseReader) {
                            return Mapper.this.reviewsResponseFragmentFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ReviewsResponseFragment reviewsResponseFragment) {
                // Throws NullPointerException when the fragment is missing, so every Fragments
                // instance holds one.
                this.reviewsResponseFragment = (ReviewsResponseFragment) Utils.checkNotNull(reviewsResponseFragment, "reviewsResponseFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        // Hands the fragment's own marshaller to writeFragment instead of writing
                        // under a field key, mirroring how readFragment reads it.
                        responseWriter.writeFragment(Fragments.this.reviewsResponseFragment.marshaller());
                    }
                };
            }

            public ReviewsResponseFragment getReviewsResponseFragment() {
                return this.reviewsResponseFragment;
            }

            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality rests entirely on ReviewsResponseFragment.equals; the field is
                    // never null after construction, so no null check is needed.
                    if (!this.reviewsResponseFragment.equals(((Fragments) obj).reviewsResponseFragment)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            public int hashCode() {
                // The cache is written before the volatile flag, so a thread that sees the flag
                // also sees the cached value.
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = (1000003 ^ this.reviewsResponseFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{reviewsResponseFragment=");
                    stringBuilder.append(this.reviewsResponseFragment);
                    stringBuilder.append("}");
                    // Built only on the first call and reused afterwards; the text embeds the
                    // fragment's own toString.
                    this.toStringCache = stringBuilder.toString();
                }
                return this.toStringCache;
            }
        }

        public ProductReviews(String str, Fragments fragments2) {
            // Both values are required; a missing value throws NullPointerException with
            // "__typename == null" or "fragments == null".
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments2, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // Writes __typename first and then lets the fragments marshaller add its
                    // fields to the same writer, mirroring the read order in Mapper.map.
                    responseWriter.writeString(ProductReviews.fields[0], ProductReviews.this.typename);
                    ProductReviews.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProductReviews)) {
                return false;
            }
            ProductReviews productReviews = (ProductReviews) obj;
            // Equal only when both __typename and fragments match; neither is null after
            // construction, so equals is called on them directly.
            if (!this.typename.equals(productReviews.typename) || !this.fragments.equals(productReviews.fragments)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With typename hash h and fragments hash f the result is ((h ^ 1000003) *
                // 1000003) ^ f, and the int multiplication wraps. For example, h = 0 and f = 0
                // give 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ProductReviews{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                // Cached on the first call; both fields are final, so the cached text stays
                // correct.
                this.toStringCache = stringBuilder.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * Top-level result whose only field, productReviews, is declared optional and may therefore be
     * null.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map mirrors the query: skus refers to the variable skus, and pagination is
         * a nested object whose currentPage and pageSize each refer to the variable of the same
         * name.
         */
        public static final ResponseField[] fields = {ResponseField.forObject("productReviews", "productReviews", new UnmodifiableMapBuilder(2).put("skus", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "skus").build()).put("pagination", new UnmodifiableMapBuilder(2).put("currentPage", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "currentPage").build()).put("pageSize", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "pageSize").build()).build()).build(), true, Collections.emptyList())};
        public final ProductReviews productReviews;

        public ProductReviews productReviews() {
          return this.productReviews;
        }
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper, so every map call reuses the same nested mapper chain.
             */
            public final ProductReviews.Mapper productReviewsFieldMapper = new ProductReviews.Mapper();

            public Data map(ResponseReader responseReader) {
                // Reads productReviews through the shared ProductReviews.Mapper; because the field
                // is optional, the result may be null and the constructor stores it unchecked.
                return new Data((ProductReviews) responseReader.readObject(Data.fields[0], new ResponseReader.ObjectReader<ProductReviews>() {
                    public ProductReviews read(ResponseReader responseReader) {
                        return Mapper.this.productReviewsFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(ProductReviews productReviews) {
            this.productReviews = productReviews;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.fields[0];
                    ProductReviews productReviews = Data.this.productReviews;
                    // A null productReviews is written with a null marshaller rather than skipped.
                    responseWriter.writeObject(responseField, productReviews != null ? productReviews.marshaller() : null);
                }
            };
        }

        public ProductReviews getProductReviews() {
            return this.productReviews;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                ProductReviews productReviews2 = this.productReviews;
                ProductReviews productReviews3 = ((Data) obj).productReviews;
                // Null-safe comparison: two nulls are equal, while null against a non-null value
                // is not.
                if (productReviews2 != null ? !productReviews2.equals(productReviews3) : productReviews3 != null) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                ProductReviews productReviews2 = this.productReviews;
                // Null hashes as 0, so a Data without productReviews always hashes to 1000003.
                this.hashCodeCache = (1000003 ^ (productReviews2 == null ? 0 : productReviews2.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{productReviews=");
                stringBuilder.append(this.productReviews);
                stringBuilder.append("}");
                this.toStringCache = stringBuilder.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * Holds the three variables both as a map and as a marshaller for the request JSON; the two
     * forms apply the same defined checks.
     */
    public static final class Variables extends Operation.Variables {
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final Input<Integer> currentPage;
        public final Input<Integer> pageSize;
        /**
         * Stored as the caller's own list object, and the same reference goes into valueMap.
         */
        public final List<String> skus;

        /**
         * The Input wrappers are dereferenced here without a null check; the outer constructor has
         * already rejected null.
         */
        public Variables(List<String> list, Input<Integer> input, Input<Integer> input2) {
            this.skus = list;
            this.currentPage = input;
            this.pageSize = input2;
            // skus is inserted first, so it always leads the LinkedHashMap's iteration order ahead
            // of any page entries.
            this.valueMap.put("skus", list);
            // Optional inputs are only sent when they were explicitly set
            if (input.defined) {
                // A defined Input whose value is null still adds a currentPage entry, holding
                // null.
                this.valueMap.put("currentPage", input.value);
            }
            if (input2.defined) {
                this.valueMap.put("pageSize", input2.value);
            }
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes each SKU as a list item in list order; an empty skus list produces a
                    // list with no items.
                    inputFieldWriter.writeList("skus", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String sku : Variables.this.skus) {
                                listItemWriter.writeString(sku);
                            }
                        }
                    });
                    if (Variables.this.currentPage.defined) {
                        // The cast matches Input<Integer>; a defined null value is passed to
                        // writeInt as null.
                        inputFieldWriter.writeInt("currentPage", (Integer) Variables.this.currentPage.value);
                    }
                    if (Variables.this.pageSize.defined) {
                        inputFieldWriter.writeInt("pageSize", (Integer) Variables.this.pageSize.value);
                    }
                }
            };
        }
    }

    /**
     * All three arguments must be non-null; a page value that should be left out is passed as an
     * Input that is not defined, not as null.
     */
    public ProductReviewsQuery(List<String> list, Input<Integer> input, Input<Integer> input2) {
        Utils.checkNotNull(list, "skus == null");
        Utils.checkNotNull(input, "currentPage == null");
        Utils.checkNotNull(input2, "pageSize == null");
        this.variables = new Variables(list, input, input2);
    }

    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Fixed identifier string returned as-is; it is not derived from queryDocument at runtime.
     */
    public String operationId() {
        return "f9f84b5c3f3143a658b5489f1ec78cb5e47c721f873c365358968540b12ed19f";
    }

    /**
     * Data serves as both the raw and the wrapped type of this query, so the parsed value passes
     * through unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Passes z and z2 straight to the composer; the shorter overloads below call it with false and
     * true.
     */
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

  @Override
  public Response<ProductReviewsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here; the parser maps the body through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ProductReviewsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the ByteString into a fresh okio Buffer so the BufferedSource overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ProductReviewsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ProductReviewsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Data.Mapper on each call, and its field initializers create a fresh
        // ProductReviews and fragment mapper chain with it.
        return new Data.Mapper();
    }

    public OperationName name() {
        return operationName;
    }

    public Variables variables() {
        return this.variables;
    }
}
