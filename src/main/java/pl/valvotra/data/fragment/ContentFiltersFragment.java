/*
 * Holds a filter-and-sort description read from a GraphQL response: an optional category, a list
 * of filter parameters (each with its own list of options), and a list of sort options. Each type
 * is an immutable value object whose FIELDS array names its response fields. Each nested Mapper
 * reads those fields in array order through a ResponseReader to build an instance, and each
 * marshaller() writes them back in the same order through a ResponseWriter. Reading and writing
 * recurse: the top-level Mapper hands each list item to Parameter.Mapper or Sort_option.Mapper,
 * and Parameter.Mapper hands each option to Option.Mapper. Every type caches its hashCode and
 * toString in transient volatile fields on first use.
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
 * Top-level value: a required __typename plus an optional category and two optional lists,
 * parameters and sort_options, whose elements are built and written by the nested Parameter and
 * Sort_option types.
 */
public class ContentFiltersFragment {
    /**
     * Describes the response fields by position: index 0 is __typename, 1 category, 2 parameters,
     * 3 sort_options. The marshaller and Mapper address entries only by index, so inserting or
     * reordering an entry changes what every later index means on both the read and the write
     * side.
     */
    public static final ResponseField[] FIELDS;

    static {
        FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("category", "category", null, true, Collections.emptyList()),
                ResponseField.forList("parameters", "parameters", null, true, Collections.emptyList()),
                ResponseField.forList("sort_options", "sort_options", null, true, Collections.emptyList())
        };
    }

    /**
     * Never null after construction, because the constructor checks it. equals and hashCode rely
     * on this and call typename.equals and typename.hashCode without a null guard.
     */
    public final String typename;
    public final String category;

    /**
     * Returns the same value as getCategory(); both accessor styles read the one final field.
     */
    public String category() {
      return this.category;
    }
    /**
     * May be null when the response carries no list. equals and hashCode keep null distinct from
     * an empty list: null hashes as 0, while an empty List hashes as 1.
     */
    public final List<Parameter> parameters;

    public List<Parameter> parameters() {
      return this.parameters;
    }
    public final List<Sort_option> sortOptions;

    public List<Sort_option> sortOptions() {
      return this.sortOptions;
    }
    /**
     * Filled lazily by toString(); null means not yet built. transient keeps it out of Java
     * serialization, and volatile makes a string stored by one thread visible to others.
     */
    public transient volatile String stringCache;
    /**
     * Meaningful only once hashCodeComputed is true. A separate flag is needed because 0 is a
     * legal hash value and cannot mark "not yet computed".
     */
    public transient volatile int hashCodeCache;
    /**
     * hashCode() sets this flag after it writes hashCodeCache, so a thread that reads the flag as
     * true also sees the finished cached value.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Throws if typename is null, via Utils.checkNotNull with the given message. The lists are stored as
     * given, not copied, so a caller who mutates a list afterwards changes this object and
     * invalidates the cached hashCode and toString.
     */
    public ContentFiltersFragment(String typename, String category, List<Parameter> parameters, List<Sort_option> sortOptions) {
        // checkNotNull returns its argument when it is non-null, so the assignment and the check
        // happen in one step.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.category = category;
        this.parameters = parameters;
        this.sortOptions = sortOptions;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Each call returns a new marshaller that writes this instance's four fields in FIELDS order.
     * The fields are final, so the marshaller writes the values fixed at construction.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(ContentFiltersFragment.FIELDS[0], ContentFiltersFragment.this.typename);
                writer.writeString(ContentFiltersFragment.FIELDS[1], ContentFiltersFragment.this.category);
                // The list writer delegates each Parameter to that element's own marshaller, so
                // nested fields are written by the element type rather than here.
                writer.writeList(ContentFiltersFragment.FIELDS[2], ContentFiltersFragment.this.parameters,
                        new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                // The ListWriter receives a raw List; the unchecked cast restores
                                // the element type of the list passed to writeList just above.
                                for (Parameter parameter : (List<Parameter>) items) {
                                    listItemWriter.writeObject(parameter.marshaller());
                                }
                            }
                        });
                // Sort options are written the same way as parameters, each element through its
                // own marshaller.
                writer.writeList(ContentFiltersFragment.FIELDS[3], ContentFiltersFragment.this.sortOptions,
                        new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Sort_option sortOption : (List<Sort_option>) items) {
                                    listItemWriter.writeObject(sortOption.marshaller());
                                }
                            }
                        });
            }
        };
    }

    public List<Parameter> getParameters() {
        return this.parameters;
    }

    public List<Sort_option> getSortOptions() {
        return this.sortOptions;
    }

    /**
     * Two instances are equal when typename and all three other fields match, with null matching
     * only null. z records whether the fields checked so far match, and z2 holds the answer. Each
     * field is compared only after every earlier one matched. For example, differing categories
     * set z to false, the list comparisons are skipped, and z2 stays false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        boolean z2 = false;
        // The identity shortcut also avoids comparing the two lists element by element.
        if (obj == this) {
            return true;
        }
        // A null argument fails instanceof, so null is never equal and falls through to false.
        if (obj instanceof ContentFiltersFragment) {
            ContentFiltersFragment that = (ContentFiltersFragment) obj;
            // No null check is needed on this.typename because the constructor guarantees it.
            if (this.typename.equals(that.typename)) {
                if (this.category == null) {
                    if (that.category != null) {
                        z = false;
                    }
                } else if (!this.category.equals(that.category)) {
                    z = false;
                }
                if (z) {
                    // List.equals compares elements pairwise in order, calling Parameter.equals.
                    // Two lists with the same parameters in a different order are therefore
                    // unequal.
                    if (this.parameters == null) {
                        if (that.parameters != null) {
                            z = false;
                        }
                    } else if (!this.parameters.equals(that.parameters)) {
                        z = false;
                    }
                    if (z) {
                        if (this.sortOptions == null) {
                            if (that.sortOptions != null) {
                                z = false;
                            }
                        } else if (!this.sortOptions.equals(that.sortOptions)) {
                            z = false;
                        }
                        if (z) {
                            z2 = true;
                        }
                    }
                }
            }
        }
        return z2;
    }

    /**
     * Folds the fields in the same order equals checks them, XOR-ing each field's hash in and
     * multiplying by 1000003 between steps, so a field's position affects the result. The
     * multiplication may overflow int, which only scrambles the bits further. Because equals and
     * this method use the same fields, equal instances get equal hashes.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = (this.typename.hashCode() ^ 1000003) * 1000003;
            // A null category contributes 0, and h ^ 0 is h, so a null category leaves h unchanged
            // before the next multiply.
            h = (h ^ (this.category == null ? 0 : this.category.hashCode())) * 1000003;
            // A list's hash is built from its elements' hashCode values, so this step triggers
            // Parameter.hashCode for each element. Each of those also caches its own result.
            h = (h ^ (this.parameters == null ? 0 : this.parameters.hashCode())) * 1000003;
            // The last field is XOR-ed in without a trailing multiply. The cache is written before
            // the flag on the next line, which keeps the flag's guarantee.
            this.hashCodeCache = h ^ (this.sortOptions == null ? 0 : this.sortOptions.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // Built once and reused. Element lists are included through their own toString, which is
        // cached per element in the same way.
        if (this.stringCache == null) {
            this.stringCache = "ContentFiltersFragment{__typename=" + this.typename + ", category=" + this.category + ", parameters=" + this.parameters + ", sort_options=" + this.sortOptions + "}";
        }
        return this.stringCache;
    }

    /**
     * One filter parameter: a code and label, an optional numeric range min/max, a list of
     * selectable options, a selected flag, a type string and a url. Only __typename is required.
     */
    public static class Parameter {
        /**
         * Positions 0 through 8 are __typename, code, label, min, max, options, selected, type and
         * url. min and max are declared as doubles, options as a list and selected as a boolean,
         * matching the reader and writer calls used for each index.
         */
        public static final ResponseField[] FIELDS;

        static {
            FIELDS = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("code", "code", null, true, Collections.emptyList()),
                    ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                    ResponseField.forDouble("min", "min", null, true, Collections.emptyList()),
                    ResponseField.forDouble("max", "max", null, true, Collections.emptyList()),
                    ResponseField.forList("options", "options", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("selected", "selected", null, true, Collections.emptyList()),
                    ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                    ResponseField.forString("url", "url", null, true, Collections.emptyList())
            };
        }

        /**
         * Never null, because the constructor checks it, just as in the outer class.
         */
        public final String typename;
        public final String code;

        public String code() {
          return this.code;
        }
        public final String label;

        public String label() {
          return this.label;
        }
        /**
         * Boxed so that a missing value can be held as null rather than as 0.0.
         */
        public final Double min;

        public Double min() {
          return this.min;
        }
        public final Double max;

        public Double max() {
          return this.max;
        }
        public final List<Option> options;

        public List<Option> options() {
          return this.options;
        }
        public final Boolean selected;

        public Boolean selected() {
          return this.selected;
        }
        public final String type;

        public String type() {
          return this.type;
        }
        public final String url;

        public String url() {
          return this.url;
        }
        /**
         * Same lazy caches as the outer class: the string is null until first built, and the hash
         * value is valid only when the flag is true.
         */
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Parameter(String typename, String code, String label, Double min, Double max, List<Option> options, Boolean selected, String type, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = code;
            this.label = label;
            this.min = min;
            this.max = max;
            this.options = options;
            this.selected = selected;
            this.type = type;
            this.url = url;
        }

        public String getCode() {
            return this.code;
        }

        /**
         * Writes the nine fields in FIELDS order. The options list is written item by item, with
         * each Option supplying its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Parameter.FIELDS[0], Parameter.this.typename);
                    writer.writeString(Parameter.FIELDS[1], Parameter.this.code);
                    writer.writeString(Parameter.FIELDS[2], Parameter.this.label);
                    writer.writeDouble(Parameter.FIELDS[3], Parameter.this.min);
                    writer.writeDouble(Parameter.FIELDS[4], Parameter.this.max);
                    writer.writeList(Parameter.FIELDS[5], Parameter.this.options,
                            new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                    // This is the same unchecked cast from a raw List as in the
                                    // outer marshaller; the list passed in holds Option values.
                                    for (Option option : (List<Option>) items) {
                                        listItemWriter.writeObject(option.marshaller());
                                    }
                                }
                            });
                    writer.writeBoolean(Parameter.FIELDS[6], Parameter.this.selected);
                    writer.writeString(Parameter.FIELDS[7], Parameter.this.type);
                    writer.writeString(Parameter.FIELDS[8], Parameter.this.url);
                }
            };
        }

        public Double getMax() {
            return this.max;
        }

        public Double getMin() {
            return this.min;
        }

        public List<Option> getOptions() {
            return this.options;
        }

        /**
         * Compares typename, then code, label, min, max, options, selected, type and url in turn.
         * Each later field is checked only while every earlier one matched, and null matches only
         * null.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            boolean z2 = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Parameter) {
                Parameter that = (Parameter) obj;
                if (this.typename.equals(that.typename)) {
                    if (this.code == null) {
                        if (that.code != null) {
                            z = false;
                        }
                    } else if (!this.code.equals(that.code)) {
                        z = false;
                    }
                    if (z) {
                        if (this.label == null) {
                            if (that.label != null) {
                                z = false;
                            }
                        } else if (!this.label.equals(that.label)) {
                            z = false;
                        }
                        if (z) {
                            if (this.min == null) {
                                if (that.min != null) {
                                    z = false;
                                }
                            } else if (!this.min.equals(that.min)) {
                                z = false;
                            }
                            if (z) {
                                if (this.max == null) {
                                    if (that.max != null) {
                                        z = false;
                                    }
                                } else if (!this.max.equals(that.max)) {
                                    z = false;
                                }
                                if (z) {
                                    if (this.options == null) {
                                        if (that.options != null) {
                                            z = false;
                                        }
                                    } else if (!this.options.equals(that.options)) {
                                        z = false;
                                    }
                                    if (z) {
                                        if (this.selected == null) {
                                            if (that.selected != null) {
                                                z = false;
                                            }
                                        } else if (!this.selected.equals(that.selected)) {
                                            z = false;
                                        }
                                        if (z) {
                                            if (this.type == null) {
                                                if (that.type != null) {
                                                    z = false;
                                                }
                                            } else if (!this.type.equals(that.type)) {
                                                z = false;
                                            }
                                            if (z) {
                                                if (this.url == null) {
                                                    if (that.url != null) {
                                                        z = false;
                                                    }
                                                } else if (!this.url.equals(that.url)) {
                                                    z = false;
                                                }
                                                if (z) {
                                                    z2 = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return z2;
        }

        public Boolean getSelected() {
            return this.selected;
        }

        public String getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Uses the same multiply-and-XOR fold as the outer class across all nine fields, in equals
         * order. A null field contributes 0.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h = (h ^ (this.code == null ? 0 : this.code.hashCode())) * 1000003;
                h = (h ^ (this.label == null ? 0 : this.label.hashCode())) * 1000003;
                // Double.hashCode is derived from the value's bits, consistent with Double.equals
                // above. 0.0 and -0.0 therefore hash differently, just as they compare unequal.
                h = (h ^ (this.min == null ? 0 : this.min.hashCode())) * 1000003;
                h = (h ^ (this.max == null ? 0 : this.max.hashCode())) * 1000003;
                h = (h ^ (this.options == null ? 0 : this.options.hashCode())) * 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, and null contributes 0, so
                // all three states of selected feed different values into the hash.
                h = (h ^ (this.selected == null ? 0 : this.selected.hashCode())) * 1000003;
                h = (h ^ (this.type == null ? 0 : this.type.hashCode())) * 1000003;
                this.hashCodeCache = h ^ (this.url == null ? 0 : this.url.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Labels follow the response field names and are built once, then reused.
            if (this.stringCache == null) {
                this.stringCache = "Parameter{__typename=" + this.typename + ", code=" + this.code + ", label=" + this.label + ", min=" + this.min + ", max=" + this.max + ", options=" + this.options + ", selected=" + this.selected + ", type=" + this.type + ", url=" + this.url + "}";
            }
            return this.stringCache;
        }

        /**
         * Builds a Parameter from a response. optionFieldMapper is created once per
         * Parameter.Mapper and reused for every option of every parameter this mapper reads;
         * Option.Mapper has no fields.
         */
        public static final class Mapper implements ResponseFieldMapper<Parameter> {
            public final Option.Mapper optionFieldMapper = new Option.Mapper();

            /**
             * Reads the nine fields in FIELDS order and passes them positionally to the
             * constructor, so the constructor's parameter order must match FIELDS. If the response
             * lacks __typename, readString yields no value and the constructor's checkNotNull
             * rejects it.
             */
            @Override
            public Parameter map(ResponseReader reader) {
                return new Parameter(
                        reader.readString(Parameter.FIELDS[0]),
                        reader.readString(Parameter.FIELDS[1]),
                        reader.readString(Parameter.FIELDS[2]),
                        reader.readDouble(Parameter.FIELDS[3]),
                        reader.readDouble(Parameter.FIELDS[4]),
                        reader.readList(Parameter.FIELDS[5],
                                new ResponseReader.ListReader<Option>() {
                                    @Override
                                    public Option read(ResponseReader.ListItemReader reader) {
                                        // Each list item is an object. readObject gives the
                                        // ObjectReader a reader positioned on that item, which is
                                        // then mapped by the shared Option.Mapper.
                                        return reader.readObject(new ResponseReader.ObjectReader<Option>() {
                                            @Override
                                            public Option read(ResponseReader reader) {
                                                return Mapper.this.optionFieldMapper.map(reader);
                                            }
                                        });
                                    }
                                }),
                        reader.readBoolean(Parameter.FIELDS[6]),
                        reader.readString(Parameter.FIELDS[7]),
                        reader.readString(Parameter.FIELDS[8])
                );
            }
        }
    }

    /**
     * One sort choice: a code, label, order string and selected flag. All of these are nullable
     * apart from __typename.
     */
    public static class Sort_option {
        /**
         * Positions 0 through 4 are __typename, code, label, order and selected. order is read and
         * written as a plain string.
         */
        public static final ResponseField[] FIELDS;

        static {
            FIELDS = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("code", "code", null, true, Collections.emptyList()),
                    ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                    ResponseField.forString("order", "order", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("selected", "selected", null, true, Collections.emptyList())
            };
        }

        /**
         * Never null, because the constructor checks it.
         */
        public final String typename;
        public final String code;

        public String code() {
          return this.code;
        }
        public final String label;

        public String label() {
          return this.label;
        }
        public final String order;
        public final Boolean selected;

        public Boolean selected() {
          return this.selected;
        }
        /**
         * Lazy caches with the same write-then-flag ordering as the outer class.
         */
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Sort_option(String typename, String code, String label, String order, Boolean selected) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = code;
            this.label = label;
            this.order = order;
            this.selected = selected;
        }

        public String getCode() {
            return this.code;
        }

        /**
         * Writes the five fields in FIELDS order. A Sort_option has no nested lists, so no list
         * writer is needed.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Sort_option.FIELDS[0], Sort_option.this.typename);
                    writer.writeString(Sort_option.FIELDS[1], Sort_option.this.code);
                    writer.writeString(Sort_option.FIELDS[2], Sort_option.this.label);
                    writer.writeString(Sort_option.FIELDS[3], Sort_option.this.order);
                    writer.writeBoolean(Sort_option.FIELDS[4], Sort_option.this.selected);
                }
            };
        }

        public Boolean getSelected() {
            return this.selected;
        }

        /**
         * Compares typename, then code, label, order and selected, stopping at the first mismatch.
         * Null matches only null.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            boolean z2 = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Sort_option) {
                Sort_option that = (Sort_option) obj;
                if (this.typename.equals(that.typename)) {
                    if (this.code == null) {
                        if (that.code != null) {
                            z = false;
                        }
                    } else if (!this.code.equals(that.code)) {
                        z = false;
                    }
                    if (z) {
                        if (this.label == null) {
                            if (that.label != null) {
                                z = false;
                            }
                        } else if (!this.label.equals(that.label)) {
                            z = false;
                        }
                        if (z) {
                            if (this.order == null) {
                                if (that.order != null) {
                                    z = false;
                                }
                            } else if (!this.order.equals(that.order)) {
                                z = false;
                            }
                            if (z) {
                                if (this.selected == null) {
                                    if (that.selected != null) {
                                        z = false;
                                    }
                                } else if (!this.selected.equals(that.selected)) {
                                    z = false;
                                }
                                if (z) {
                                    z2 = true;
                                }
                            }
                        }
                    }
                }
            }
            return z2;
        }

        /**
         * Folds typename, code, label, order and selected with the 1000003 multiplier. For
         * example, a null code contributes 0 and leaves h unchanged before the next multiply.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h = (h ^ (this.code == null ? 0 : this.code.hashCode())) * 1000003;
                h = (h ^ (this.label == null ? 0 : this.label.hashCode())) * 1000003;
                h = (h ^ (this.order == null ? 0 : this.order.hashCode())) * 1000003;
                this.hashCodeCache = h ^ (this.selected == null ? 0 : this.selected.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Built on first call and cached, so later calls return the same String instance.
                this.stringCache = "Sort_option{__typename=" + this.typename + ", code=" + this.code + ", label=" + this.label + ", order=" + this.order + ", selected=" + this.selected + "}";
            }
            return this.stringCache;
        }

        /**
         * Holds no state, so the one instance kept by the top-level Mapper can read every sort
         * option.
         */
        public static final class Mapper implements ResponseFieldMapper<Sort_option> {
            @Override
            public Sort_option map(ResponseReader reader) {
                return new Sort_option(
                        reader.readString(Sort_option.FIELDS[0]),
                        reader.readString(Sort_option.FIELDS[1]),
                        reader.readString(Sort_option.FIELDS[2]),
                        reader.readString(Sort_option.FIELDS[3]),
                        reader.readBoolean(Sort_option.FIELDS[4])
                );
            }
        }
    }

    /**
     * One selectable option of a Parameter: a code, label, product_count as an Integer, selected
     * flag and url. All of these are nullable apart from __typename.
     */
    public static class Option {
        public static final ResponseField[] FIELDS;

        static {
            // Positions 0 through 5 are __typename, code, label, product_count, selected and url.
            // product_count is declared as an int, which becomes the nullable Integer
            // productCount.
            FIELDS = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("code", "code", null, true, Collections.emptyList()),
                    ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                    ResponseField.forInt("product_count", "product_count", null, true, Collections.emptyList()),
                    ResponseField.forBoolean("selected", "selected", null, true, Collections.emptyList()),
                    ResponseField.forString("url", "url", null, true, Collections.emptyList())
            };
        }

        /**
         * Never null, because the constructor checks it.
         */
        public final String typename;
        public final String code;

        public String code() {
          return this.code;
        }
        public final String label;

        public String label() {
          return this.label;
        }
        /**
         * Holds the product_count response field. It is boxed so that an absent count can be held
         * as null.
         */
        public final Integer productCount;
        public final Boolean selected;

        public Boolean selected() {
          return this.selected;
        }
        public final String url;

        public String url() {
          return this.url;
        }
        /**
         * Lazy caches following the same pattern as the other types in this file.
         */
        public transient volatile String stringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Option(String typename, String code, String label, Integer productCount, Boolean selected, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.code = code;
            this.label = label;
            this.productCount = productCount;
            this.selected = selected;
            this.url = url;
        }

        public String getCode() {
            return this.code;
        }

        /**
         * Writes the six fields in FIELDS order, with product_count written as an int.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Option.FIELDS[0], Option.this.typename);
                    writer.writeString(Option.FIELDS[1], Option.this.code);
                    writer.writeString(Option.FIELDS[2], Option.this.label);
                    writer.writeInt(Option.FIELDS[3], Option.this.productCount);
                    writer.writeBoolean(Option.FIELDS[4], Option.this.selected);
                    writer.writeString(Option.FIELDS[5], Option.this.url);
                }
            };
        }

        public Boolean getSelected() {
            return this.selected;
        }

        /**
         * Compares typename, then code, label, productCount, selected and url, stopping at the
         * first mismatch. Null matches only null.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            boolean z2 = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Option) {
                Option that = (Option) obj;
                if (this.typename.equals(that.typename)) {
                    if (this.code == null) {
                        if (that.code != null) {
                            z = false;
                        }
                    } else if (!this.code.equals(that.code)) {
                        z = false;
                    }
                    if (z) {
                        if (this.label == null) {
                            if (that.label != null) {
                                z = false;
                            }
                        } else if (!this.label.equals(that.label)) {
                            z = false;
                        }
                        if (z) {
                            if (this.productCount == null) {
                                if (that.productCount != null) {
                                    z = false;
                                }
                            } else if (!this.productCount.equals(that.productCount)) {
                                z = false;
                            }
                            if (z) {
                                if (this.selected == null) {
                                    if (that.selected != null) {
                                        z = false;
                                    }
                                } else if (!this.selected.equals(that.selected)) {
                                    z = false;
                                }
                                if (z) {
                                    if (this.url == null) {
                                        if (that.url != null) {
                                            z = false;
                                        }
                                    } else if (!this.url.equals(that.url)) {
                                        z = false;
                                    }
                                    if (z) {
                                        z2 = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return z2;
        }

        /**
         * Uses the same fold over six fields. Integer.hashCode is the int value itself, so a count
         * of 5 contributes exactly 5 before the following multiply.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h = (h ^ (this.code == null ? 0 : this.code.hashCode())) * 1000003;
                h = (h ^ (this.label == null ? 0 : this.label.hashCode())) * 1000003;
                h = (h ^ (this.productCount == null ? 0 : this.productCount.hashCode())) * 1000003;
                h = (h ^ (this.selected == null ? 0 : this.selected.hashCode())) * 1000003;
                this.hashCodeCache = h ^ (this.url == null ? 0 : this.url.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // toString labels the count with its response name, product_count, rather than the
                // Java field name.
                this.stringCache = "Option{__typename=" + this.typename + ", code=" + this.code + ", label=" + this.label + ", product_count=" + this.productCount + ", selected=" + this.selected + ", url=" + this.url + "}";
            }
            return this.stringCache;
        }

        /**
         * Holds no state. Parameter.Mapper keeps one instance and reuses it for every option it
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Option> {
            @Override
            public Option map(ResponseReader reader) {
                return new Option(
                        reader.readString(Option.FIELDS[0]),
                        reader.readString(Option.FIELDS[1]),
                        reader.readString(Option.FIELDS[2]),
                        reader.readInt(Option.FIELDS[3]),
                        reader.readBoolean(Option.FIELDS[4]),
                        reader.readString(Option.FIELDS[5])
                );
            }
        }
    }

    /**
     * Entry point for building the whole fragment from a response. The two element mappers are
     * created once per Mapper and reused for every list item.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFiltersFragment> {
        public final Parameter.Mapper parameterFieldMapper = new Parameter.Mapper();
        public final Sort_option.Mapper sort_optionFieldMapper = new Sort_option.Mapper();

        @Override
        public ContentFiltersFragment map(ResponseReader reader) {
            return new ContentFiltersFragment(
                    reader.readString(ContentFiltersFragment.FIELDS[0]),
                    reader.readString(ContentFiltersFragment.FIELDS[1]),
                    reader.readList(ContentFiltersFragment.FIELDS[2],
                            new ResponseReader.ListReader<Parameter>() {
                                @Override
                                public Parameter read(ResponseReader.ListItemReader reader) {
                                    // readObject supplies a reader positioned on this list item,
                                    // and the shared Parameter.Mapper then builds one Parameter
                                    // from it.
                                    return reader.readObject(new ResponseReader.ObjectReader<Parameter>() {
                                        @Override
                                        public Parameter read(ResponseReader reader) {
                                            return Mapper.this.parameterFieldMapper.map(reader);
                                        }
                                    });
                                }
                            }),
                    reader.readList(ContentFiltersFragment.FIELDS[3],
                            new ResponseReader.ListReader<Sort_option>() {
                                @Override
                                public Sort_option read(ResponseReader.ListItemReader reader) {
                                    return reader.readObject(new ResponseReader.ObjectReader<Sort_option>() {
                                        @Override
                                        public Sort_option read(ResponseReader reader) {
                                            return Mapper.this.sort_optionFieldMapper.map(reader);
                                        }
                                    });
                                }
                            })
            );
        }
    }
}
