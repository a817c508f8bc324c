/*
 * Models a selectable configurable option as a type name plus an integer value_id and converts it
 * to and from GraphQL response fields. Mapper reads both fields in FIELDS order, and the
 * marshaller writes them back in the same order. Fields are final, and the hash and string form
 * are cached on first use.
 */
package pl.valvotra.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class SelectableConfigurableOptionFragment {
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("value_id", "value_id", null, false, Collections.emptyList())
  };

  public final String typename;

  /**
   * A primitive int, so the required value_id needs no null-check and equals compares it with ==.
   */
  public final int valueId;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public SelectableConfigurableOptionFragment(String typename, int valueId) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.valueId = valueId;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter $writer) {
        $writer.writeString(FIELDS[0], typename);
        $writer.writeInt(FIELDS[1], valueId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectableConfigurableOptionFragment) {
      SelectableConfigurableOptionFragment that = (SelectableConfigurableOptionFragment) o;
      return this.typename.equals(that.typename)
       && this.valueId == that.valueId;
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
      // The int is XORed in directly; for example, value_id 5 (binary 101) flips bits 0 and 2 of h
      // after the type name step.
      h ^= valueId;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SelectableConfigurableOptionFragment{"
        + "__typename=" + typename + ", "
        + "value_id=" + valueId
        + "}";
    }
    return $toString;
  }

  public static final class Mapper implements ResponseFieldMapper<SelectableConfigurableOptionFragment> {
    @Override
    public SelectableConfigurableOptionFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The value read for FIELDS[1] is unboxed into a primitive int, so a null here throws
      // NullPointerException.
      final int valueId = reader.readInt(FIELDS[1]);
      return new SelectableConfigurableOptionFragment(__typename, valueId);
    }
  }
}
