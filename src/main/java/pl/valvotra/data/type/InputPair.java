/*
 * Wraps a key and value string pair as GraphQL input, written under the keys key and value. The
 * builder requires both, the fields are final, and hashCode is computed once and then served from
 * the cache.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class InputPair implements InputType {
  public final String key;

  public final String value;

  public String value() {
    return this.value;
  }

  public volatile transient int hashCodeCache ;

  public volatile transient boolean hashCodeCached ;

  /**
   * Stores the strings as given. build checks both for null, and equals and hashCode dereference
   * both.
   */
  public InputPair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Both keys are written every time, key first and then value.
        writer.writeString("key", InputPair.this.key);
        writer.writeString("value", InputPair.this.value);
      }
    };
  }

  @Override
public boolean equals(final Object o) {
    if (o == this) return true;
    if (o instanceof InputPair) {
      final InputPair that = (InputPair) o;
      return ((this.key.equals(that.key)) && (this.value.equals(that.value)));
    }
    return false;
  }

  @Override
public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // For key "a" and value "b", the steps are 1 × 1000003, XOR 97, × 1000003, XOR 98, with int
      // overflow wrapping.
      h ^= this.key.hashCode();
      h *= 1000003;
      h ^= this.value.hashCode();
      // Writing the cache before setting the flag means a thread that sees the flag also sees the
      // value.
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    public String key;

    public String value;

    public Builder setKey(final String key) {
      this.key = key;
      return this;
    }

    public Builder setValue(final String value) {
      this.value = value;
      return this;
    }

    public InputPair build() {
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(value, "value == null");
      return new InputPair(key, value);
    }
  }
}
