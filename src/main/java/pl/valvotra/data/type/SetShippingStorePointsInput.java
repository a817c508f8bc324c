/*
 * Holds the two string arguments of a store point selection as a GraphQL input object and writes
 * them under the names "point" and "store_id". Builder rejects nulls, so equals and hashCode can
 * call methods on both fields without checks. The hash is computed on first use and kept in the
 * two transient fields.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

final public class SetShippingStorePointsInput implements com.apollographql.apollo.api.InputType {
  public final String point;

  public String point() {
    return this.point;
  }

  public final String storeId;

  /**
   * Set only after cachedHashCode is written, and both are volatile, so a thread that sees true
   * also sees the stored hash. Two threads may race and both compute it, which yields the same
   * value.
   */
  public transient volatile boolean hashCodeComputed;

  public transient volatile int cachedHashCode;

  public SetShippingStorePointsInput(String point, String storeId) {
    this.point = point;
    this.storeId = storeId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("point", point);
        writer.writeString("store_id", storeId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetShippingStorePointsInput) {
      SetShippingStorePointsInput that = (SetShippingStorePointsInput) o;
      return this.point.equals(that.point)
       && this.storeId.equals(that.storeId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Starts from 1 times 1000003, then xors in each field and multiplies again, with int
      // overflow wrapping; for point "a" (hash 97), h becomes 1000003 ^ 97 = 999970 before the
      // next multiply.
      h *= 1000003;
      h ^= point.hashCode();
      h *= 1000003;
      h ^= storeId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public String point;

    public String storeId;

    public Builder point(String point) {
      this.point = point;
      return this;
    }

    public Builder storeId(String storeId) {
      this.storeId = storeId;
      return this;
    }

    public SetShippingStorePointsInput build() {
      Utils.checkNotNull(point, "point == null");
      Utils.checkNotNull(storeId, "store_id == null");
      return new SetShippingStorePointsInput(point, storeId);
    }
  }
}
