/*
 * Carries a cart id and a list of shipping addresses as an immutable GraphQL input object. The
 * Builder requires both to be non-null, but the list may be empty. Marshalling writes the id, then
 * each address as a nested object, in list order.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SetShippingAddressesOnCartInput implements InputType {
    public final String cartId;

    /**
     * The caller's list is kept by reference, not copied. equals() and hashCode() therefore read
     * whatever it holds, and the cached hash reflects its contents at the first hashCode() call.
     */
    public final List<ShippingAddressInput> shippingAddresses;

    public List<ShippingAddressInput> shippingAddresses() {
      return this.shippingAddresses;
    }

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetShippingAddressesOnCartInput(String cartId, List<ShippingAddressInput> shippingAddresses) {
        this.cartId = cartId;
        this.shippingAddresses = shippingAddresses;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cart_id", SetShippingAddressesOnCartInput.this
                        .cartId);
                // A ListWriter is always supplied here, so the key is written even for an empty
                // list, just with no items. Null elements become null items.
                writer.writeList("shipping_addresses", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (ShippingAddressInput $item : SetShippingAddressesOnCartInput.this.shippingAddresses)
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
        if (o instanceof SetShippingAddressesOnCartInput) {
            SetShippingAddressesOnCartInput that = (SetShippingAddressesOnCartInput)o;
            // List.equals compares elements pairwise in order, so the same addresses in another
            // order are not equal.
            return (this.cartId.equals(that.cartId) && this.shippingAddresses
                    .equals(that.shippingAddresses));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // List.hashCode() is order-sensitive and calls each address's hashCode().
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.cartId.hashCode();
            h *= 1000003;
            h ^= this.shippingAddresses.hashCode();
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

        public List<ShippingAddressInput> shippingAddresses;

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder setShippingAddresses(List<ShippingAddressInput> shippingAddresses) {
            this.shippingAddresses = shippingAddresses;
            return this;
        }

        public SetShippingAddressesOnCartInput build() {
            Utils.checkNotNull(this.cartId, "cart_id == null");
            // Only null is rejected; an empty list passes and is sent as is.
            Utils.checkNotNull(this.shippingAddresses, "shipping_addresses == null");
            return new SetShippingAddressesOnCartInput(this.cartId, this.shippingAddresses);
        }
    }
}
