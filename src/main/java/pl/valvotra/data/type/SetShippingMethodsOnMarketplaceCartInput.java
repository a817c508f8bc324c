/*
 * Sends the chosen shipping methods for a cart as an immutable GraphQL input object: a cart id
 * plus a list of StoreCartShippingMethodInput entries. The Builder checks both for null. The
 * marshaller writes the id, then each entry as a nested object in list order.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SetShippingMethodsOnMarketplaceCartInput implements InputType {
    public final String cartId;

    /**
     * No accessor exists, so this is read directly. The list is held by reference, not copied.
     */
    public final List<StoreCartShippingMethodInput> shippingMethods;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetShippingMethodsOnMarketplaceCartInput(String cartId, List<StoreCartShippingMethodInput> shippingMethods) {
        this.cartId = cartId;
        this.shippingMethods = shippingMethods;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cart_id", SetShippingMethodsOnMarketplaceCartInput.this
                        .cartId);
                // Each non-null entry contributes its fields through its own marshaller, and a
                // null entry becomes a null item. The number of items sent therefore matches the
                // size of the Java list.
                writer.writeList("shipping_methods", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (StoreCartShippingMethodInput $item : SetShippingMethodsOnMarketplaceCartInput.this.shippingMethods)
                            listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SetShippingMethodsOnMarketplaceCartInput) {
            SetShippingMethodsOnMarketplaceCartInput that = (SetShippingMethodsOnMarketplaceCartInput)o;
            // cartId is compared first. The lists are compared element by element, in order, only
            // when the ids match.
            return (this.cartId.equals(that.cartId) && this.shippingMethods
                    .equals(that.shippingMethods));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example of the first step: a cartId whose hash is 97 turns h from 1000003 into 999970.
        // Multiplying by 1000003 again then wraps around int without error.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.cartId.hashCode();
            h *= 1000003;
            h ^= this.shippingMethods.hashCode();
            this.memoizedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.memoizedHashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String cartId;

        public List<StoreCartShippingMethodInput> shippingMethods;

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder setShippingMethods(List<StoreCartShippingMethodInput> shippingMethods) {
            this.shippingMethods = shippingMethods;
            return this;
        }

        public SetShippingMethodsOnMarketplaceCartInput build() {
            // Only null is rejected; an empty list passes and is written as a key with no items.
            Utils.checkNotNull(this.cartId, "cart_id == null");
            Utils.checkNotNull(this.shippingMethods, "shipping_methods == null");
            return new SetShippingMethodsOnMarketplaceCartInput(this.cartId, this.shippingMethods);
        }
    }
}
