/*
 * Wraps one required identifier and sends it as the single field cart_id of a GraphQL input
 * object. The Builder checks it for null, and equals and hashCode depend on it alone, with the
 * hash cached after the first call.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PlaceOrderInput implements InputType {
  public final String cartId;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  /**
   * No null check here, unlike build; a null cartId would fail in equals and hashCode.
   */
  public PlaceOrderInput(String cartId) {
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

    public PlaceOrderInput build() {
      Utils.checkNotNull(cartId, "cart_id == null");
      return new PlaceOrderInput(cartId);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceOrderInput) {
      PlaceOrderInput that = (PlaceOrderInput) o;
      return this.cartId.equals(that.cartId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      // For cartId "a" (hash 97), h becomes 1000003, and 1000003 ^ 97 = 999970, which is cached
      // and returned on later calls.
      h ^= cartId.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
