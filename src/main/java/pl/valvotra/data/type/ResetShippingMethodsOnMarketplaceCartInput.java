/*
 * Builds a GraphQL input from a required cart string and a required list of nested per-store
 * inputs. build rejects a null string or a null list. marshal writes cart_id and then
 * shipping_methods, handing each element's own marshaller to the list writer. equals and hashCode
 * combine the string with the list's own equals and hashCode, and the hash is cached after the
 * first call.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ResetShippingMethodsOnMarketplaceCartInput implements InputType {
  public final String cartId;

  public final List<ResetStoreCartShippingMethodInput> shippingMethods;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeCalculated;

  public ResetShippingMethodsOnMarketplaceCartInput(String cartId,
      List<ResetStoreCartShippingMethodInput> shippingMethods) {
    this.cartId = cartId;
    // The list is stored by reference, not copied. Because the hash is cached, the list should not
    // be modified after hashCode is first called.
    this.shippingMethods = shippingMethods;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("cart_id", cartId);
        writer.writeList("shipping_methods", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order. An empty list writes a list with no entries, and a
            // null element becomes a null entry.
            for (ResetStoreCartShippingMethodInput $item : shippingMethods) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String cartId;

    public List<ResetStoreCartShippingMethodInput> shippingMethods;

    public Builder cartId(String cartId) {
      this.cartId = cartId;
      return this;
    }

    public Builder shippingMethods(List<ResetStoreCartShippingMethodInput> shippingMethods) {
      this.shippingMethods = shippingMethods;
      return this;
    }

    public ResetShippingMethodsOnMarketplaceCartInput build() {
      Utils.checkNotNull(cartId, "cart_id == null");
      Utils.checkNotNull(shippingMethods, "shipping_methods == null");
      return new ResetShippingMethodsOnMarketplaceCartInput(cartId, shippingMethods);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetShippingMethodsOnMarketplaceCartInput) {
      ResetShippingMethodsOnMarketplaceCartInput that = (ResetShippingMethodsOnMarketplaceCartInput) o;
      return this.cartId.equals(that.cartId)
       && this.shippingMethods.equals(that.shippingMethods);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= cartId.hashCode();
      h *= 1000003;
      // List.hashCode folds in each element's hashCode in order, and List.equals requires the same
      // elements in the same positions, so order matters for both.
      h ^= shippingMethods.hashCode();
      hashCode = h;
      hashCodeCalculated = true;
    }
    return hashCode;
  }
}
