/*
 * Pairs a required string identifier with an int, written as cart_id and cart_item_id of a GraphQL
 * input object. build checks only the string, since the int cannot be null. equals and the cached
 * hashCode use both fields.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RemoveItemFromCartInput implements InputType {
  public final String cartId;

  public final int cartItemId;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  public RemoveItemFromCartInput(String cartId, int cartItemId) {
    this.cartId = cartId;
    this.cartItemId = cartItemId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("cart_id", cartId);
        writer.writeInt("cart_item_id", cartItemId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String cartId;

    /**
     * Defaults to 0 if cartItemId is never called, and build accepts that, so 0 is sent.
     */
    public int cartItemId;

    public Builder cartId(String cartId) {
      this.cartId = cartId;
      return this;
    }

    public Builder cartItemId(int cartItemId) {
      this.cartItemId = cartItemId;
      return this;
    }

    public RemoveItemFromCartInput build() {
      Utils.checkNotNull(cartId, "cart_id == null");
      return new RemoveItemFromCartInput(cartId, cartItemId);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveItemFromCartInput) {
      RemoveItemFromCartInput that = (RemoveItemFromCartInput) o;
      return this.cartId.equals(that.cartId)
       && this.cartItemId == that.cartItemId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      // (1000003 ^ cartId.hashCode()) is multiplied by 1000003, with int overflow wrapping, then
      // XORed with cartItemId. So with the same cartId, ids 1 and 2 give hashes that differ only
      // in the lowest two bits.
      h ^= cartId.hashCode();
      h *= 1000003;
      h ^= cartItemId;
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
