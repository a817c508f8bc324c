/*
 * Carries one required string, written as the cart_id field of a GraphQL input object, and checked
 * for null only by Builder.build. equals and the cached hashCode compare and hash that string
 * alone.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ResetPaymentMethodOnCartInput implements InputType {
  public final String cartId;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  public ResetPaymentMethodOnCartInput(String cartId) {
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

    /**
     * Throws with the message cart_id == null when cartId was never set or was set to null.
     */
    public ResetPaymentMethodOnCartInput build() {
      Utils.checkNotNull(cartId, "cart_id == null");
      return new ResetPaymentMethodOnCartInput(cartId);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPaymentMethodOnCartInput) {
      ResetPaymentMethodOnCartInput that = (ResetPaymentMethodOnCartInput) o;
      return this.cartId.equals(that.cartId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // hashCodeCalculated is set only after hashCode is written; both are volatile, so a reader
    // that sees the flag true also sees the stored hash.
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
