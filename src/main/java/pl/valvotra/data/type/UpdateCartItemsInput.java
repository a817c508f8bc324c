/*
 * Bundles a cart id with a list of per-item updates as a GraphQL input object. The marshaller
 * writes "cart_id" and then streams "cart_items" through a ListWriter callback, which hands each
 * element to that element's own marshaller. Builder requires both values to be non-null, and the
 * list is kept by reference, not copied.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

final public class UpdateCartItemsInput implements com.apollographql.apollo.api.InputType {
  public final String cartId;

  public final List<CartItemUpdateInput> cartItems;

  public transient volatile boolean hashCodeComputed;

  public transient volatile int cachedHashCode;

  public UpdateCartItemsInput(String cartId, List<CartItemUpdateInput> cartItems) {
    this.cartId = cartId;
    this.cartItems = cartItems;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("cart_id", cartId);
        writer.writeList("cart_items", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order. An empty list produces an empty array, and a null
            // element is written as a null object rather than skipped.
            for (CartItemUpdateInput $item : cartItems) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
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
    if (o instanceof UpdateCartItemsInput) {
      UpdateCartItemsInput that = (UpdateCartItemsInput) o;
      return this.cartId.equals(that.cartId)
       && this.cartItems.equals(that.cartItems);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= cartId.hashCode();
      h *= 1000003;
      // The list's hashCode depends on every element, so the list should not change after the
      // first call caches the result; a later change would still show in equals and marshal.
      h ^= cartItems.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public String cartId;

    public List<CartItemUpdateInput> cartItems;

    public Builder cartId(String cartId) {
      this.cartId = cartId;
      return this;
    }

    /**
     * Stores the caller's list as given, and build passes the same reference on.
     */
    public Builder cartItems(List<CartItemUpdateInput> cartItems) {
      this.cartItems = cartItems;
      return this;
    }

    public UpdateCartItemsInput build() {
      Utils.checkNotNull(cartId, "cart_id == null");
      Utils.checkNotNull(cartItems, "cart_items == null");
      return new UpdateCartItemsInput(cartId, cartItems);
    }
  }
}
