/*
 * Models a GraphQL reviews response as immutable value objects on the Apollo runtime: a top-level
 * fragment holding per-item errors and reviews, where each review nests average ratings, review
 * items, pagination, rating codes, rating breakdowns and summary counts. Each type pairs a static
 * fields array of ResponseField descriptors with a nested Mapper and a marshaller(). The Mapper
 * reads a ResponseReader into a new instance, and marshaller() writes the same fields back through
 * a ResponseWriter; both address fields by index into that array. Parent mappers hand each nested
 * object or list element to a child mapper they keep as a field. Every type caches its toString
 * text and hash code in volatile fields after the first call.
 */
package pl.valvotra.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Root value of the fragment. Only __typename is required, so a response may carry errors,
 * reviews, both, or neither as null.
 */
public class ReviewsResponseFragment {
  /**
   * Descriptors in the order used by index below: 0 __typename, 1 errors, 2 reviews. The fourth
   * argument marks a field optional, so only __typename is declared non-null. Reordering entries
   * means changing every fields[n] in marshaller() and Mapper.map together.
   */
  public static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forList("errors", "errors", null, true, Collections.emptyList()),
    ResponseField.forList("reviews", "reviews", null, true, Collections.emptyList())
  };

  /**
   * The constructor rejects null here, which is why equals and hashCode call methods on it without
   * a null guard.
   */
  public final String typename;

  /**
   * Null when the response omits the list. The list passed to the constructor is stored as is, not
   * copied.
   */
  public final List<Error> errors;

  public final List<Review> reviews;

  /**
   * Text built on the first toString call and never cleared, so it shows the lists as they were at
   * that moment. Being volatile, a value written by one thread is visible to others.
   */
  public transient volatile String $toString;

  /**
   * Cached hash code. It is only meaningful once $hashCodeMemoized is true, because 0 is also a
   * valid hash.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true through this volatile flag also sees the
   * stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only typename is checked. Null errors or reviews are accepted and kept as null.
   */
  public ReviewsResponseFragment(String typename, List<Error> errors,
      List<Review> reviews) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.errors = errors;
    this.reviews = reviews;
  }

  public List<Review> reviews() {
    return this.reviews;
  }

  /**
   * Returns a new marshaller on each call. It reads this object's final fields when marshal runs
   * and writes __typename, errors, then reviews, in the same index order as fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // The ListWriter receives the list as a raw List and casts it back. Each Error is written
        // as a nested object through its own marshaller.
        writer.writeList(fields[1], errors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Error item : (List<Error>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Same pattern as errors. Each Review recursively writes its own nested lists and objects.
        writer.writeList(fields[2], reviews, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Review item : (List<Review>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both find null and build the string. The later write wins and the result
    // depends only on the fields.
    if ($toString == null) {
      $toString = "ReviewsResponseFragment{"
        + "__typename=" + typename + ", "
        + "errors=" + errors + ", "
        + "reviews=" + reviews
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so no separate null check is needed before the cast.
    if (o instanceof ReviewsResponseFragment) {
      ReviewsResponseFragment that = (ReviewsResponseFragment) o;
      // Two optional lists match when both are null or when List.equals finds the same elements in
      // the same order.
      return this.typename.equals(that.typename)
       && (this.errors == null ? that.errors == null : this.errors.equals(that.errors))
       && (this.reviews == null ? that.reviews == null : this.reviews.equals(that.reviews));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h in declaration order by multiplying by 1000003 and XOR-ing the
    // field's hash, with int overflow wrapping silently. Starting from 1, the first step gives
    // 1000003, which is then XOR-ed with the typename hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null list contributes 0, while an empty list contributes 1 (the List contract's hash for
      // no elements). So null and empty hash differently, just as equals tells them apart.
      h ^= (errors == null) ? 0 : errors.hashCode();
      h *= 1000003;
      h ^= (reviews == null) ? 0 : reviews.hashCode();
      // The hash is stored before the flag is raised. Reversing these two writes could let another
      // thread return the unset 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds one fragment from a ResponseReader. The two child mappers are created with this Mapper
   * and reused for every list element it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ReviewsResponseFragment> {
    public final Error.Mapper errorFieldMapper = new Error.Mapper();

    public final Review.Mapper reviewFieldMapper = new Review.Mapper();

    @Override
    public ReviewsResponseFragment map(ResponseReader reader) {
      // Required field. It is checked only by the constructor on the last line of this method.
      final String typename = reader.readString(fields[0]);
      // Each list element is read as a nested object whose reader is passed to errorFieldMapper,
      // so one Error is built per element.
      final List<Error> errors = reader.readList(fields[1], new ResponseReader.ListReader<Error>() {
        @Override
        public Error read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
            @Override
            public Error read(ResponseReader reader) {
              return errorFieldMapper.map(reader);
            }
          });
        }
      });
      // Same element-by-element pattern as errors, delegating each object to reviewFieldMapper.
      final List<Review> reviews = reader.readList(fields[2], new ResponseReader.ListReader<Review>() {
        @Override
        public Review read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Review>() {
            @Override
            public Review read(ResponseReader reader) {
              return reviewFieldMapper.map(reader);
            }
          });
        }
      });
      // All fields are read first, so the instance is built in one step with every field final.
      return new ReviewsResponseFragment(typename, errors, reviews);
    }
  }

  /**
   * One review block keyed by a required sku, with optional aggregates, review items, pagination
   * and a total count.
   */
  public static class Review {
    /**
     * Index order: 0 __typename, 1 averageRatings, 2 items, 3 pagination, 4 ratingCodes, 5
     * ratings, 6 sku, 7 summaryCounts, 8 totalCount. Only indices 0 and 6 are non-optional,
     * matching the two checkNotNull calls in the constructor.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("averageRatings", "averageRatings", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.emptyList()),
      ResponseField.forObject("pagination", "pagination", null, true, Collections.emptyList()),
      ResponseField.forList("ratingCodes", "ratingCodes", null, true, Collections.emptyList()),
      ResponseField.forList("ratings", "ratings", null, true, Collections.emptyList()),
      ResponseField.forString("sku", "sku", null, false, Collections.emptyList()),
      ResponseField.forList("summaryCounts", "summaryCounts", null, true, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, true, Collections.emptyList())
    };

    public final String typename;

    public final List<AverageRating> averageRatings;

    public final List<Item> items;

    /**
     * A single nested object rather than a list. It is null when absent.
     */
    public final Pagination pagination;

    /**
     * Plain strings, read and written as scalars rather than through nested mappers or
     * marshallers.
     */
    public final List<String> ratingCodes;

    /**
     * Holds Rating1 entries, each a code with a list of Value objects. This differs from the
     * simpler Rating used inside Item.
     */
    public final List<Rating1> ratings;

    public List<Rating1> ratings() {
      return this.ratings;
    }

    public final String sku;

    public String sku() {
      return this.sku;
    }

    public final List<SummaryCount> summaryCounts;

    /**
     * Boxed, so an absent count stays null instead of becoming 0.
     */
    public final Integer totalCount;

    /**
     * Same caching scheme as the root type: built once, never cleared.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or sku. Every other argument may be null and is stored as passed.
     */
    public Review(String typename, List<AverageRating> averageRatings,
        List<Item> items, Pagination pagination,
        List<String> ratingCodes, List<Rating1> ratings, String sku,
        List<SummaryCount> summaryCounts, Integer totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.averageRatings = averageRatings;
      this.items = items;
      this.pagination = pagination;
      this.ratingCodes = ratingCodes;
      this.ratings = ratings;
      this.sku = Utils.checkNotNull(sku, "sku == null");
      this.summaryCounts = summaryCounts;
      this.totalCount = totalCount;
    }

    public List<AverageRating> averageRatings() {
      return this.averageRatings;
    }

    public List<Item> items() {
      return this.items;
    }

    public List<String> ratingCodes() {
      return this.ratingCodes;
    }

    public List<SummaryCount> summaryCounts() {
      return this.summaryCounts;
    }

    /**
     * Writes all nine fields in index order. Lists go through ListWriters, and pagination goes
     * through a single writeObject.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Inside these callbacks the parameter named items shadows the items field. It is the
          // list handed to writeList, here averageRatings.
          writer.writeList(fields[1], averageRatings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AverageRating item : (List<AverageRating>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The field items is passed to writeList, and the callback then sees that same list
          // under its shadowing parameter name.
          writer.writeList(fields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The null check is needed because pagination.marshaller() would throw on a null field.
          // Null is passed to the writer instead.
          writer.writeObject(fields[3], pagination != null ? pagination.marshaller() : null);
          writer.writeList(fields[4], ratingCodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Strings are written directly as list items, with no nested marshaller.
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          // Each Rating1 writes its code and then its own list of Value objects.
          writer.writeList(fields[5], ratings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Rating1 item : (List<Rating1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // sku sits at index 6, between ratings and summaryCounts, following the array order
          // rather than grouping the required fields.
          writer.writeString(fields[6], sku);
          writer.writeList(fields[7], summaryCounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SummaryCount item : (List<SummaryCount>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // totalCount is passed as a boxed Integer, including when it is null.
          writer.writeInt(fields[8], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds each nested object's own cached toString. The first call on a Review therefore
        // also fills the caches of the objects it contains.
        $toString = "Review{"
          + "__typename=" + typename + ", "
          + "averageRatings=" + averageRatings + ", "
          + "items=" + items + ", "
          + "pagination=" + pagination + ", "
          + "ratingCodes=" + ratingCodes + ", "
          + "ratings=" + ratings + ", "
          + "sku=" + sku + ", "
          + "summaryCounts=" + summaryCounts + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Review) {
        Review that = (Review) o;
        // sku, like typename, is compared directly because both are guaranteed non-null. Every
        // other field uses the null-aware form.
        return this.typename.equals(that.typename)
         && (this.averageRatings == null ? that.averageRatings == null : this.averageRatings.equals(that.averageRatings))
         && (this.items == null ? that.items == null : this.items.equals(that.items))
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.ratingCodes == null ? that.ratingCodes == null : this.ratingCodes.equals(that.ratingCodes))
         && (this.ratings == null ? that.ratings == null : this.ratings.equals(that.ratings))
         && this.sku.equals(that.sku)
         && (this.summaryCounts == null ? that.summaryCounts == null : this.summaryCounts.equals(that.summaryCounts))
         && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine multiply-and-XOR steps, one per field in declaration order. sku is hashed without a
      // null guard for the same reason equals compares it directly.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (averageRatings == null) ? 0 : averageRatings.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        // pagination.hashCode() fills that object's own memoized hash as a side effect.
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= (ratingCodes == null) ? 0 : ratingCodes.hashCode();
        h *= 1000003;
        h ^= (ratings == null) ? 0 : ratings.hashCode();
        h *= 1000003;
        h ^= sku.hashCode();
        h *= 1000003;
        h ^= (summaryCounts == null) ? 0 : summaryCounts.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type. ratingCodes needs none because its elements
     * are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Review> {
      public final AverageRating.Mapper averageRatingFieldMapper = new AverageRating.Mapper();

      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      public final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      public final Rating1.Mapper rating1FieldMapper = new Rating1.Mapper();

      public final SummaryCount.Mapper summaryCountFieldMapper = new SummaryCount.Mapper();

      @Override
      public Review map(ResponseReader reader) {
        // Required field, checked only when the Review is constructed at the end.
        final String typename = reader.readString(fields[0]);
        // Each element of averageRatings is read as an object and handed to
        // averageRatingFieldMapper. The same mapper instance serves every element.
        final List<AverageRating> averageRatings = reader.readList(fields[1], new ResponseReader.ListReader<AverageRating>() {
          @Override
          public AverageRating read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AverageRating>() {
              @Override
              public AverageRating read(ResponseReader reader) {
                return averageRatingFieldMapper.map(reader);
              }
            });
          }
        });
        // Builds one Item per element, each with its own nested Rating list.
        final List<Item> items = reader.readList(fields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // pagination is a single object, so readObject is called on the field itself rather than
        // through a ListItemReader.
        final Pagination pagination = reader.readObject(fields[3], new ResponseReader.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        // Reads each element straight as a string, mirroring writeString in the marshaller.
        final List<String> ratingCodes = reader.readList(fields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Uses rating1FieldMapper, so these elements become Rating1 and not the Rating type used
        // by Item.
        final List<Rating1> ratings = reader.readList(fields[5], new ResponseReader.ListReader<Rating1>() {
          @Override
          public Rating1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Rating1>() {
              @Override
              public Rating1 read(ResponseReader reader) {
                return rating1FieldMapper.map(reader);
              }
            });
          }
        });
        // Read at index 6. A null value fails the constructor's sku check.
        final String sku = reader.readString(fields[6]);
        final List<SummaryCount> summaryCounts = reader.readList(fields[7], new ResponseReader.ListReader<SummaryCount>() {
          @Override
          public SummaryCount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SummaryCount>() {
              @Override
              public SummaryCount read(ResponseReader reader) {
                return summaryCountFieldMapper.map(reader);
              }
            });
          }
        });
        // Stored as an Integer, so a missing total can be kept as null.
        final Integer totalCount = reader.readInt(fields[8]);
        // Argument order must match the constructor's parameter order. Several neighbours share
        // types (two Strings, several Lists), so the compiler would not catch some swaps.
        return new Review(typename, averageRatings, items, pagination, ratingCodes, ratings, sku, summaryCounts, totalCount);
      }
    }
  }

  /**
   * A single review entry: required __typename and createdAt, optional content text and a list of
   * per-code integer ratings.
   */
  public static class Item {
    /**
     * Index order: 0 __typename, 1 content, 2 ratings, 3 createdAt. __typename and createdAt are
     * the non-optional pair.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forList("ratings", "ratings", null, true, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String content;

    public final List<Rating> ratings;

    /**
     * Kept as the string from the response. No date parsing happens here.
     */
    public final String createdAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * createdAt is required alongside typename. content and ratings may be null.
     */
    public Item(String typename, String content, List<Rating> ratings,
        String createdAt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.content = content;
      this.ratings = ratings;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    }

    public String content() {
      return this.content;
    }

    public List<Rating> ratings() {
      return this.ratings;
    }

    public String createdAt() {
      return this.createdAt;
    }

    /**
     * Writes the four fields in index order, with each Rating in the list written as a nested
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], content);
          writer.writeList(fields[2], ratings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Rating item : (List<Rating>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // createdAt is written last at index 3, matching its position in fields.
          writer.writeString(fields[3], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "content=" + content + ", "
          + "ratings=" + ratings + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // content and ratings use null-aware comparison. typename and createdAt are compared
        // directly because the constructor rejects null for both.
        return this.typename.equals(that.typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.ratings == null ? that.ratings == null : this.ratings.equals(that.ratings))
         && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four steps, one per field. createdAt is hashed without a null guard because it can never
      // be null here.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (ratings == null) ? 0 : ratings.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Rating.Mapper for every element of the ratings list.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Rating.Mapper ratingFieldMapper = new Rating.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String content = reader.readString(fields[1]);
        final List<Rating> ratings = reader.readList(fields[2], new ResponseReader.ListReader<Rating>() {
          @Override
          public Rating read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Rating>() {
              @Override
              public Rating read(ResponseReader reader) {
                return ratingFieldMapper.map(reader);
              }
            });
          }
        });
        // Read at index 3 and checked by the constructor.
        final String createdAt = reader.readString(fields[3]);
        return new Item(typename, content, ratings, createdAt);
      }
    }
  }

  /**
   * A code paired with a Double value, both optional.
   */
  public static class AverageRating {
    /**
     * Index order: 0 __typename, 1 code, 2 value. value is declared with forDouble, unlike the
     * forInt values of Rating and SummaryCount.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String code;

    public String code() {
      return this.code;
    }

    /**
     * A Double, read with readDouble and written with writeDouble, so fractional averages are
     * kept.
     */
    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AverageRating(String typename, String code, Double value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.value = value;
    }

    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], code);
          // Passes the boxed Double as is, including null.
          writer.writeDouble(fields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AverageRating{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AverageRating) {
        AverageRating that = (AverageRating) o;
        // Double.equals compares bit patterns. So NaN equals NaN while 0.0 and -0.0 are unequal,
        // unlike the == operator on primitives.
        return this.typename.equals(that.typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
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
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the same bits as equals, so 0.0 and -0.0 may hash
        // differently, consistent with their being unequal.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AverageRating> {
      @Override
      public AverageRating map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String code = reader.readString(fields[1]);
        // Read as a Double to match the forDouble descriptor at index 2.
        final Double value = reader.readDouble(fields[2]);
        return new AverageRating(typename, code, value);
      }
    }
  }

  /**
   * A per-item error in which all three fields, __typename, message and sku, are declared
   * non-optional and checked in the constructor.
   */
  public static class Error {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forString("sku", "sku", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String message;

    public String message() {
      return this.message;
    }

    public final String sku;

    public String sku() {
      return this.sku;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A missing message or sku fails here, so an Error is never built with partial data.
     */
    public Error(String typename, String message, String sku) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = Utils.checkNotNull(message, "message == null");
      this.sku = Utils.checkNotNull(sku, "sku == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // All three values are non-null, so each writeString receives a real value.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], message);
          writer.writeString(fields[2], sku);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "sku=" + sku
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        // No null branches are needed because the constructor rejects every null argument.
        return this.typename.equals(that.typename)
         && this.message.equals(that.message)
         && this.sku.equals(that.sku);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field's String hash is folded in without a null guard, for the same reason equals
      // needs none.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= sku.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        // Each read is checked by the constructor on the return line. A null in any of the three
        // fails the whole Error.
        final String typename = reader.readString(fields[0]);
        final String message = reader.readString(fields[1]);
        final String sku = reader.readString(fields[2]);
        return new Error(typename, message, sku);
      }
    }
  }

  /**
   * A count and a vote, both optional Integers. It has no accessor methods, so callers read the
   * public final fields.
   */
  public static class Value {
    /**
     * Index order: 0 __typename, 1 count, 2 vote.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.emptyList()),
      ResponseField.forInt("vote", "vote", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Integer count;

    public final Integer vote;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. count and vote may be null independently.
     */
    public Value(String typename, Integer count, Integer vote) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = count;
      this.vote = vote;
    }

    /**
     * Writes typename, count, then vote, passing null Integers through unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], count);
          writer.writeInt(fields[2], vote);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Value{"
          + "__typename=" + typename + ", "
          + "count=" + count + ", "
          + "vote=" + vote
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Value) {
        Value that = (Value) o;
        // count and vote are each matched by value when both are present, or by both being null.
        return this.typename.equals(that.typename)
         && (this.count == null ? that.count == null : this.count.equals(that.count))
         && (this.vote == null ? that.vote == null : this.vote.equals(that.vote));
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
        // Integer.hashCode is the int value itself, so count null and count 0 both contribute 0
        // here. Equal hashes are allowed for unequal objects, and equals still tells them apart.
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (vote == null) ? 0 : vote.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Value> {
      @Override
      public Value map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // count and vote are read with readInt to match their forInt descriptors.
        final Integer count = reader.readInt(fields[1]);
        final Integer vote = reader.readInt(fields[2]);
        return new Value(typename, count, vote);
      }
    }
  }

  /**
   * A code with a list of Value entries. It is used by Review.ratings, whereas Item.ratings uses
   * Rating.
   */
  public static class Rating1 {
    /**
     * Index order: 0 __typename, 1 code, 2 values.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forList("values", "values", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String code;

    public String code() {
      return this.code;
    }

    public final List<Value> values;

    public List<Value> values() {
      return this.values;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. A null values list is stored as null, not as an empty list.
     */
    public Rating1(String typename, String code, List<Value> values) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.values = values;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], code);
          // Each Value is written as a nested object through its own marshaller.
          writer.writeList(fields[2], values, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Value item : (List<Value>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rating1{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "values=" + values
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rating1) {
        Rating1 that = (Rating1) o;
        // values are compared with List.equals, which in turn uses Value.equals on each pair of
        // elements.
        return this.typename.equals(that.typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.values == null ? that.values == null : this.values.equals(that.values));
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
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        // A null values list contributes 0 and an empty one contributes 1, so the two cases hash
        // differently.
        h ^= (values == null) ? 0 : values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps a single Value.Mapper, shared by every element of the values list.
     */
    public static final class Mapper implements ResponseFieldMapper<Rating1> {
      public final Value.Mapper valueFieldMapper = new Value.Mapper();

      @Override
      public Rating1 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String code = reader.readString(fields[1]);
        final List<Value> values = reader.readList(fields[2], new ResponseReader.ListReader<Value>() {
          @Override
          public Value read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Value>() {
              @Override
              public Value read(ResponseReader reader) {
                return valueFieldMapper.map(reader);
              }
            });
          }
        });
        return new Rating1(typename, code, values);
      }
    }
  }

  /**
   * Three optional Integers describing paging. The values are stored as received, with no range
   * checks between them.
   */
  public static class Pagination {
    /**
     * Index order: 0 __typename, 1 currentPage, 2 pageSize, 3 totalPages.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, true, Collections.emptyList()),
      ResponseField.forInt("pageSize", "pageSize", null, true, Collections.emptyList()),
      ResponseField.forInt("totalPages", "totalPages", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Integer currentPage;

    public final Integer pageSize;

    public final Integer totalPages;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. Each paging value may be null independently.
     */
    public Pagination(String typename, Integer currentPage,
        Integer pageSize, Integer totalPages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.currentPage = currentPage;
      this.pageSize = pageSize;
      this.totalPages = totalPages;
    }

    /**
     * Writes the three paging values in index order after __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], currentPage);
          writer.writeInt(fields[2], pageSize);
          writer.writeInt(fields[3], totalPages);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
          + "currentPage=" + currentPage + ", "
          + "pageSize=" + pageSize + ", "
          + "totalPages=" + totalPages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        // Each Integer is matched by value, or by both being null.
        return this.typename.equals(that.typename)
         && (this.currentPage == null ? that.currentPage == null : this.currentPage.equals(that.currentPage))
         && (this.pageSize == null ? that.pageSize == null : this.pageSize.equals(that.pageSize))
         && (this.totalPages == null ? that.totalPages == null : this.totalPages.equals(that.totalPages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four steps, one per field. Each absent Integer contributes 0, like an Integer whose value
      // is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : currentPage.hashCode();
        h *= 1000003;
        h ^= (pageSize == null) ? 0 : pageSize.hashCode();
        h *= 1000003;
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      @Override
      public Pagination map(ResponseReader reader) {
        // Only __typename is required. The other three reads may yield null and are passed
        // through.
        final String typename = reader.readString(fields[0]);
        final Integer currentPage = reader.readInt(fields[1]);
        final Integer pageSize = reader.readInt(fields[2]);
        final Integer totalPages = reader.readInt(fields[3]);
        return new Pagination(typename, currentPage, pageSize, totalPages);
      }
    }
  }

  /**
   * A code with an Integer value, used for the ratings of each Item.
   */
  public static class Rating {
    /**
     * Index order: 0 __typename, 1 code, 2 value.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String code;

    public String code() {
      return this.code;
    }

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. code and value may be null.
     */
    public Rating(String typename, String code, Integer value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.value = value;
    }

    public Integer value() {
      return this.value;
    }

    /**
     * Writes code as a string and value as an int, matching the descriptor kinds at indices 1 and
     * 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], code);
          writer.writeInt(fields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rating{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rating) {
        Rating that = (Rating) o;
        // Equal only to another Rating. Because the check uses instanceof, a SummaryCount or
        // AverageRating with the same data never matches.
        return this.typename.equals(that.typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-step fold as Value and SummaryCount. Equal data in different types can hash
      // alike, and equals keeps them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rating> {
      @Override
      public Rating map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String code = reader.readString(fields[1]);
        // Read as an Integer to match the forInt descriptor, unlike AverageRating's Double.
        final Integer value = reader.readInt(fields[2]);
        return new Rating(typename, code, value);
      }
    }
  }

  /**
   * Same shape as Rating, a code plus an Integer value, but a distinct type used by
   * Review.summaryCounts.
   */
  public static class SummaryCount {
    /**
     * Index order: 0 __typename, 1 code, 2 value.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String code;

    public String code() {
      return this.code;
    }

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked. code and value may be null.
     */
    public SummaryCount(String typename, String code, Integer value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
      this.value = value;
    }

    public Integer value() {
      return this.value;
    }

    /**
     * Writes typename, code, then value, in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], code);
          writer.writeInt(fields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SummaryCount{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SummaryCount) {
        SummaryCount that = (SummaryCount) o;
        // Equal only to another SummaryCount, with code and value compared null-aware.
        return this.typename.equals(that.typename)
         && (this.code == null ? that.code == null : this.code.equals(that.code))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps, one per field. An absent code or value contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SummaryCount> {
      @Override
      public SummaryCount map(ResponseReader reader) {
        // typename is checked by the constructor. code and value pass through even when null.
        final String typename = reader.readString(fields[0]);
        final String code = reader.readString(fields[1]);
        final Integer value = reader.readInt(fields[2]);
        return new SummaryCount(typename, code, value);
      }
    }
  }
}
