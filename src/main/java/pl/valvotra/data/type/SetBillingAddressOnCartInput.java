/*
 * Bundles a cart id with a billing address as an immutable GraphQL input object. The Builder
 * checks that both are non-null. Marshalling writes the address as a nested object through its own
 * marshaller, then the cart id as a string.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetBillingAddressOnCartInput implements InputType {
    public final BillingAddressInput billingAddress;

    public BillingAddressInput billingAddress() {
      return this.billingAddress;
    }

    public final String cartId;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetBillingAddressOnCartInput(BillingAddressInput billingAddress, String cartId) {
        this.billingAddress = billingAddress;
        this.cartId = cartId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The nested address is written by passing its marshaller to the writer, so the
                // address type controls its own field names. A null address would throw here,
                // which build() prevents.
                writer.writeObject("billing_address", SetBillingAddressOnCartInput.this.
                        billingAddress.marshaller());
                writer.writeString("cart_id", SetBillingAddressOnCartInput.this.
                        cartId);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SetBillingAddressOnCartInput) {
            SetBillingAddressOnCartInput that = (SetBillingAddressOnCartInput)o;
            // Delegates to BillingAddressInput.equals(), so two inputs match only when that type
            // reports equal addresses and the ids are equal strings.
            return (this.billingAddress.equals(that.billingAddress) && this.cartId
                    .equals(that.cartId));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and cached. Because each field is XORed in after a multiply, the result
        // depends on field order, so swapping the two fields would change the hash.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.billingAddress.hashCode();
            h *= 1000003;
            h ^= this.cartId.hashCode();
            this.memoizedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.memoizedHashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public BillingAddressInput billingAddress;

        public String cartId;


        public Builder setBillingAddress(BillingAddressInput billingAddress) {
            this.billingAddress = billingAddress;
            return this;
        }

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public SetBillingAddressOnCartInput build() {
            // The messages use the GraphQL field names, not the Java ones, so a failure points at
            // the request key.
            Utils.checkNotNull(this.billingAddress, "billing_address == null");
            Utils.checkNotNull(this.cartId, "cart_id == null");
            return new SetBillingAddressOnCartInput(this.billingAddress, this.cartId);
        }
    }
}
