/*
 * Carries a cart id and an optional list of store cart entries as an immutable GraphQL input
 * object. The list is wrapped in Apollo's Input, which gives three outcomes when written. The key
 * is omitted when never set, sent as null when set to null, or sent as a list of nested objects,
 * each written through its entry's marshaller. The Builder requires only cartId.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SetShippingPointsInput implements InputType {
    public final String cartId;

    /**
     * Check defined before reading value, because an absent Input and one set to null both carry a
     * null value.
     */
    public final Input<List<SetShippingStorePointsInput>> storeCarts;

    public Input<List<SetShippingStorePointsInput>> storeCarts() {
      return this.storeCarts;
    }

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetShippingPointsInput(String cartId, Input<List<SetShippingStorePointsInput>> storeCarts) {
        this.cartId = cartId;
        this.storeCarts = storeCarts;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cart_id", SetShippingPointsInput.this.cartId);
                // "store_carts" is only written when it was explicitly set; a null list is written as null
                if (SetShippingPointsInput.this.storeCarts.defined)
                    writer.writeList("store_carts", (SetShippingPointsInput.this.storeCarts.value != null) ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Entries are written in list order, and a null element is written as
                            // a null item, so positions are preserved.
                            for (SetShippingStorePointsInput $item : (List<SetShippingStorePointsInput>)SetShippingPointsInput.this.storeCarts.value)
                                listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
                        }
                    } : null);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SetShippingPointsInput) {
            SetShippingPointsInput that = (SetShippingPointsInput)o;
            return (this.cartId.equals(that.cartId) && this.storeCarts.equals(that.storeCarts));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Computed once. storeCarts contributes through the Input wrapper's hashCode().
            int h = 1;
            h *= 1000003;
            h ^= this.cartId.hashCode();
            h *= 1000003;
            h ^= this.storeCarts.hashCode();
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

        /**
         * Starts absent, so by default the request carries no store_carts key.
         */
        public Input<List<SetShippingStorePointsInput>> storeCarts = Input.absent();

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        /**
         * Passing null here is not the same as never calling this method. fromNullable marks the
         * Input as defined, so store_carts is then sent as null instead of being left out.
         */
        public Builder setStoreCarts(List<SetShippingStorePointsInput> storeCarts) {
            this.storeCarts = Input.fromNullable(storeCarts);
            return this;
        }

        public SetShippingPointsInput build() {
            // storeCarts is not checked, because its absent default is a valid outcome.
            Utils.checkNotNull(this.cartId, "cart_id == null");
            return new SetShippingPointsInput(this.cartId, this.storeCarts);
        }
    }
}
