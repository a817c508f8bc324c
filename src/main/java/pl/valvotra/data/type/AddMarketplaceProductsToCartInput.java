/*
 * Holds a cart id and a list of cart item inputs, and writes them through Apollo's
 * InputFieldWriter as the "cart_id" string and the "cart_items" list. Each list element writes its
 * own fields through its own marshaller. Instances are immutable once built. equals compares both
 * fields by value, and hashCode stores its result after the first call. The nested Builder
 * collects both values and refuses to build while either one is null.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Input::AddMarketplaceProductsToCartInput::{cart_id: String!, cart_items: [ConfigurableProductCartItemInput]!}
 */
public final class AddMarketplaceProductsToCartInput implements InputType {
  public final String cartId;

  public final List<ConfigurableProductCartItemInput> cartItems;

  /**
   * Holds the hash once hashCodeComputed is true. Because cartId and cartItems are final, the
   * stored value can be reused on every later call.
   */
  public transient volatile int cachedHashCode;

  public transient volatile boolean hashCodeComputed;

  public AddMarketplaceProductsToCartInput(String cartId,
      List<ConfigurableProductCartItemInput> cartItems) {
    this.cartId = cartId;
    this.cartItems = cartItems;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {

        writer.writeString("cart_id", AddMarketplaceProductsToCartInput.this.cartId);

        writer.writeList("cart_items", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ConfigurableProductCartItemInput $item : AddMarketplaceProductsToCartInput.this.cartItems) {
              // A null element is written as a null entry instead of being skipped, so the list
              // keeps its length and order.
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
    if (o instanceof AddMarketplaceProductsToCartInput) {
      AddMarketplaceProductsToCartInput that = (AddMarketplaceProductsToCartInput) o;
      // Both fields are dereferenced directly, which relies on them being non-null; build() checks
      // this.
      return this.cartId.equals(that.cartId)
          && this.cartItems.equals(that.cartItems);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // Each field is mixed in as h = (h * 1000003) ^ fieldHash, and int overflow wraps. For a
      // cartId of "A" (hash 65), the first step gives 1000003 ^ 65 = 999938.
      h *= 1000003;
      h ^= cartId.hashCode();
      h *= 1000003;
      h ^= cartItems.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String cartId;

    public List<ConfigurableProductCartItemInput> cartItems;

    public Builder() {
    }

    public Builder cartId(String cartId) {
      this.cartId = cartId;
      return this;
    }

    public Builder cartItems(List<ConfigurableProductCartItemInput> cartItems) {
      this.cartItems = cartItems;
      return this;
    }

    public AddMarketplaceProductsToCartInput build() {
      // Utils.checkNotNull throws with the given message, so a missing required value fails here
      // rather than later during marshalling.
      Utils.checkNotNull(cartId, "cart_id == null");
      Utils.checkNotNull(cartItems, "cart_items == null");
      return new AddMarketplaceProductsToCartInput(cartId, cartItems);
    }
  }
}
