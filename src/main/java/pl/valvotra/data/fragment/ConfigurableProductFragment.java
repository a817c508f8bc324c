/*
 * Models a GraphQL response fragment made of a type name and an optional list of variants, each
 * variant carrying its own type name plus an embedded ConfigurableVariantFragment. Reading runs
 * top down: Mapper reads the type name and the list and hands each list item to Variant.Mapper,
 * which reads its type name and then lets Fragments.Mapper read the embedded fragment from the
 * same reader. Writing mirrors this through the nested marshaller() methods, in the same field
 * order. Each class keeps final value fields and lazily caches its hash code and string form in
 * transient volatile fields.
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

public class ConfigurableProductFragment {
  /**
   * Field descriptors addressed by position: index 0 is the required __typename string and index 1
   * is the nullable variants list. The mapper and the marshaller both use these indexes, so
   * reordering the array changes what is read and written.
   */
  public static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("variants", "variants", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public final String typename;

  public final List<Variant> variants;

  /**
   * Filled on the first toString call; since every value field is final, the cached text never
   * goes stale.
   */
  public transient volatile String stringCache;

  public transient volatile int hashCode;

  /**
   * Set only after hashCode is stored, so a real hash of 0 is not mistaken for "not yet computed";
   * two threads may both compute it, but they store the same value because the inputs are final.
   */
  public transient volatile boolean hashCodeComputed;

  /**
   * typename must be non-null or checkNotNull fails; variants may be null and is stored as the
   * given reference.
   */
  public ConfigurableProductFragment(String typename, List<Variant> variants) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.variants = variants;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // Each variant is written as a nested object through its own marshaller, in list order.
        writer.writeList(fields[1], variants, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Variant $item : (List<Variant>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigurableProductFragment) {
      ConfigurableProductFragment that = (ConfigurableProductFragment) o;
      // typename needs no null test because the constructor rejects null; variants is compared
      // null-safely, so two fragments that both have null lists are equal.
      return this.typename.equals(that.typename) &&
       (this.variants == null ? that.variants == null : this.variants.equals(that.variants));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Mixes the fields by multiply-then-XOR, letting int overflow wrap: with a null variants
      // list the result is ((1000003 ^ typename.hashCode()) * 1000003) ^ 0.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (variants == null) ? 0 : variants.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "ConfigurableProductFragment{"
        + "__typename=" + typename + ", "
        + "variants=" + variants
        + "}";
    }
    return stringCache;
  }

  public static final class Mapper implements ResponseFieldMapper<ConfigurableProductFragment> {
    /**
     * Created once per Mapper and reused for every element of the list.
     */
    public final Variant.Mapper variantMapper = new Variant.Mapper();

    @Override
    public ConfigurableProductFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // Each list element is read as an object and turned into a Variant by variantMapper; the
      // resulting list goes straight to the constructor, which allows null.
      final List<Variant> variants = reader.readList(fields[1], new ResponseReader.ListReader<Variant>() {
        @Override
        public Variant read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Variant>() {
            @Override
            public Variant read(ResponseReader reader) {
              return variantMapper.map(reader);
            }
          });
        }
      });
      return new ConfigurableProductFragment(typename, variants);
    }
  }

  /**
   * One list element: a type name plus its fragment group, both required by the constructor.
   */
  public static class Variant {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Variant(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields are written into this same writer rather than as a nested
          // object, matching Variant.Mapper, which reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Variant) {
        Variant that = (Variant) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // fragments is never null here because the constructor rejects null.
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Variant{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Variant> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public Variant map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Reads from the same reader as typename, since the fragment's fields sit on the variant
        // object itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Variant(typename, fragments);
      }
    }

    /**
     * Holds the one fragment a variant carries; it is required, so every Variant has a
     * ConfigurableVariantFragment.
     */
    public static class Fragments {
      public final ConfigurableVariantFragment configurableVariantFragment;

      public transient volatile String stringCache;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(ConfigurableVariantFragment configurableVariantFragment) {
        this.configurableVariantFragment = Utils.checkNotNull(configurableVariantFragment, "configurableVariantFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates all writing to the embedded fragment's own marshaller.
            writer.writeFragment(configurableVariantFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.configurableVariantFragment.equals(that.configurableVariantFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= configurableVariantFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "configurableVariantFragment=" + configurableVariantFragment
            + "}";
        }
        return stringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ConfigurableVariantFragment.Mapper configurableVariantFragmentMapper = new ConfigurableVariantFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader yields null here, the Fragments constructor rejects it, so mapping fails
          // instead of producing a variant without its fragment.
          final ConfigurableVariantFragment configurableVariantFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ConfigurableVariantFragment>() {
            @Override
            public ConfigurableVariantFragment read(ResponseReader reader) {
              return configurableVariantFragmentMapper.map(reader);
            }
          });
          return new Fragments(configurableVariantFragment);
        }
      }
    }
  }
}
