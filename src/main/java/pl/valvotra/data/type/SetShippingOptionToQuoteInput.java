/*
 * Names a shipping option for a cart as an immutable GraphQL input object. The cart id is
 * required. The name uses Apollo's Input wrapper, which keeps a name that was never set apart from
 * one set to null. This lets the marshaller omit an unset name yet still send an explicit null.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetShippingOptionToQuoteInput implements InputType {
    public final String cartId;

    /**
     * Check name().defined before reading name().value, because an absent Input also carries a
     * null value.
     */
    public final Input<String> name;

    public Input<String> name() {
      return this.name;
    }

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetShippingOptionToQuoteInput(String cartId, Input<String> name) {
        this.cartId = cartId;
        this.name = name;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // cart_id is always written as a plain string, before the optional name.
                writer.writeString("cart_id", SetShippingOptionToQuoteInput.this.cartId);
                // "name" is only written when it was explicitly set
                if (SetShippingOptionToQuoteInput.this.name.defined)
                    writer.writeString("name", (String)SetShippingOptionToQuoteInput.this.name.value);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SetShippingOptionToQuoteInput) {
            SetShippingOptionToQuoteInput that = (SetShippingOptionToQuoteInput)o;
            return (this.cartId.equals(that.cartId) && this.name.equals(that.name));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.cartId.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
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

        public Input<String> name = Input.absent();

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        /**
         * Input.fromNullable marks the field as defined even for a null argument. So setName(null)
         * sends name as null, while never calling setName leaves the key out.
         */
        public Builder setName(String name) {
            this.name = Input.fromNullable(name);
            return this;
        }

        /**
         * Only cartId is checked; name may stay absent.
         */
        public SetShippingOptionToQuoteInput build() {
            Utils.checkNotNull(this.cartId, "cart_id == null");
            return new SetShippingOptionToQuoteInput(this.cartId, this.name);
        }
    }
}
