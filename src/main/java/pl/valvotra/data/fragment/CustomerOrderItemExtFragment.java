/*
 * Holds an order item's list of configurable options read from a GraphQL response and writes them
 * back as response fields. The nested Mapper classes read top-down. The outer Mapper reads
 * __typename and then each list element through Configurable_option.Mapper. That mapper reads its
 * own __typename and hands the same reader to Fragments.Mapper, which delegates to
 * SelectableConfigurableOptionFragment.Mapper. Each marshaller walks the same tree in the same
 * order when writing. Every class keeps final fields and lazily caches its hash code and string
 * form in transient volatile fields.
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

public class CustomerOrderItemExtFragment {
  /**
   * Field descriptors are used by index: FIELDS[0] is the required type name and FIELDS[1] the
   * required option list, so the Mapper and the marshaller must keep this order.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("configurable_options", "configurable_options", null, false, Collections.emptyList())
  };

  public final String typename;

  public final List<Configurable_option> configurableOptions;

  /**
   * Cache for toString, built on the first call; null means it has not been built yet.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that sees true through this volatile flag
   * also sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public CustomerOrderItemExtFragment(String typename,
      List<Configurable_option> configurableOptions) {
    // Both values are required: a null throws NullPointerException here with the given message,
    // rather than later in equals or hashCode, which dereference these fields without checks.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.configurableOptions = Utils.checkNotNull(configurableOptions, "configurable_options == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter $writer) {
        $writer.writeString(FIELDS[0], typename);
        // Each element is written as a nested object through its own marshaller, keeping the list
        // order.
        $writer.writeList(FIELDS[1], configurableOptions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // ListWriter receives a raw List, which is cast back to the element type; the list
            // passed in is configurableOptions itself.
            for (Configurable_option $item : (List<Configurable_option>) items) {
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
    if (o instanceof CustomerOrderItemExtFragment) {
      CustomerOrderItemExtFragment that = (CustomerOrderItemExtFragment) o;
      // Two fragments are equal when their type names match and their option lists hold equal
      // elements in the same order, per the List equals contract.
      return this.typename.equals(that.typename)
       && this.configurableOptions.equals(that.configurableOptions);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR mix: h becomes 1000003, is XORed with the type name hash, is multiplied
      // by 1000003 again with int wraparound, and is then XORed with the list hash. The result is
      // computed once and kept.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= configurableOptions.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CustomerOrderItemExtFragment{"
        + "__typename=" + typename + ", "
        + "configurable_options=" + configurableOptions
        + "}";
    }
    return $toString;
  }

  public static class Configurable_option {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Groups the fragment spread for this option; its marshaller writes into the same writer as
     * the option rather than as a nested object.
     */
    public final Fragments fragments;

    public Fragments fragments() {
      return this.fragments;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Configurable_option(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Static form of fragments() that returns the same field for the given option; a null argument
     * throws NullPointerException.
     */
    public static Fragments fragments(Configurable_option configurableOption) {
      return configurableOption.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter $writer) {
          $writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into this same writer after __typename, so they sit
          // on the option object itself.
          fragments.marshaller().marshal($writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Configurable_option) {
        Configurable_option that = (Configurable_option) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Configurable_option{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static class Fragments {
      public final SelectableConfigurableOptionFragment selectableFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(SelectableConfigurableOptionFragment selectableFragment) {
        this.selectableFragment = Utils.checkNotNull(selectableFragment, "selectableConfigurableOptionFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter $writer) {
            // The fragment goes through the writer's fragment path instead of being written as a
            // named object field.
            $writer.writeFragment(selectableFragment.marshaller());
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
          return this.selectableFragment.equals(that.selectableFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field mix: 1 * 1000003, then XORed with the fragment's hash.
          h ^= selectableFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "selectableConfigurableOptionFragment=" + selectableFragment
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor keyed on __typename, which readFragment uses to read the
         * selectable-option fields from the current object.
         */
        public static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused for every option read through it.
         */
        public final SelectableConfigurableOptionFragment.Mapper selectableConfigurableOptionFragmentFieldMapper = new SelectableConfigurableOptionFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The result of readFragment goes straight to the Fragments constructor, which throws if
          // it is null.
          final SelectableConfigurableOptionFragment selectableConfigurableOptionFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<SelectableConfigurableOptionFragment>() {
            @Override
            public SelectableConfigurableOptionFragment read(ResponseReader reader) {
              return selectableConfigurableOptionFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(selectableConfigurableOptionFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Configurable_option> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Configurable_option map(ResponseReader reader) {
        // Reads the option's __typename first, then passes the same reader to Fragments.Mapper, so
        // the fragment is read from this option object and not from a child.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Configurable_option(__typename, fragments);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<CustomerOrderItemExtFragment> {
    public final Configurable_option.Mapper configurable_optionFieldMapper = new Configurable_option.Mapper();

    @Override
    public CustomerOrderItemExtFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // Each list item is read as an object and mapped by the shared Configurable_option.Mapper; a
      // null list result makes the constructor below throw.
      final List<Configurable_option> configurableOptions = reader.readList(FIELDS[1], new ResponseReader.ListReader<Configurable_option>() {
        @Override
        public Configurable_option read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Configurable_option>() {
            @Override
            public Configurable_option read(ResponseReader reader) {
              return configurable_optionFieldMapper.map(reader);
            }
          });
        }
      });
      return new CustomerOrderItemExtFragment(__typename, configurableOptions);
    }
  }
}
