/*
 * Carries one required string, written as store_id, used as the element type of the
 * shipping-methods list in ResetShippingMethodsOnMarketplaceCartInput. The Builder rejects null in
 * build, and equals and the cached hashCode depend on that string alone.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ResetStoreCartShippingMethodInput implements InputType {
  public final String storeId;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  /**
   * Unchecked here: a null storeId is handed to writeString as null and makes equals or hashCode
   * throw, including when called from the enclosing list's equals or hashCode.
   */
  public ResetStoreCartShippingMethodInput(String storeId) {
    this.storeId = storeId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("store_id", storeId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String storeId;

    public Builder storeId(String storeId) {
      this.storeId = storeId;
      return this;
    }

    public ResetStoreCartShippingMethodInput build() {
      Utils.checkNotNull(storeId, "store_id == null");
      return new ResetStoreCartShippingMethodInput(storeId);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetStoreCartShippingMethodInput) {
      ResetStoreCartShippingMethodInput that = (ResetStoreCartShippingMethodInput) o;
      return this.storeId.equals(that.storeId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      // For storeId "a" (hash 97), 1000003 ^ 97 gives 999970, the value the enclosing list then
      // folds into its own hash.
      h ^= storeId.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
