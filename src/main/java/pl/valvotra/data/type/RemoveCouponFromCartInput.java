/*
 * Carries one required string, written as the cart_id field of a GraphQL input object. The Builder
 * rejects a null value in build, and equals and the cached hashCode rely on that string alone.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RemoveCouponFromCartInput implements InputType {
  public final String cartId;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  /**
   * The constructor skips the null check in build; a null cartId is passed to marshal as it is but
   * makes equals and hashCode throw.
   */
  public RemoveCouponFromCartInput(String cartId) {
    this.cartId = cartId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("cart_id", cartId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String cartId;

    public Builder cartId(String cartId) {
      this.cartId = cartId;
      return this;
    }

    public RemoveCouponFromCartInput build() {
      Utils.checkNotNull(cartId, "cart_id == null");
      return new RemoveCouponFromCartInput(cartId);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveCouponFromCartInput) {
      RemoveCouponFromCartInput that = (RemoveCouponFromCartInput) o;
      return this.cartId.equals(that.cartId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call and reused; cartId is final, so the cached value
    // stays valid.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= cartId.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
