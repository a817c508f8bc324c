/*
 * Pairs a cart id with a payment method as an immutable GraphQL input object. The Builder checks
 * both for null. Marshalling writes the id as a string, then the payment method as a nested object
 * produced by that type's own marshaller.
 */
package pl.valvotra.data.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SetPaymentMethodOnCartInput implements InputType {
    /**
     * Neither field has an accessor method; both are read as public final fields.
     */
    public final String cartId;

    public final PaymentMethodInput paymentMethod;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SetPaymentMethodOnCartInput(String cartId, PaymentMethodInput paymentMethod) {
        this.cartId = cartId;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("cart_id", SetPaymentMethodOnCartInput.this.cartId);
                // The payment method's marshaller writes its own fields inside payment_method, so
                // this class needs no knowledge of them.
                writer.writeObject("payment_method", SetPaymentMethodOnCartInput.this.paymentMethod.marshaller());
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SetPaymentMethodOnCartInput) {
            SetPaymentMethodOnCartInput that = (SetPaymentMethodOnCartInput)o;
            // Short-circuits on cartId first, so paymentMethod.equals() runs only when the ids
            // match.
            return (this.cartId.equals(that.cartId) && this.paymentMethod
                    .equals(that.paymentMethod));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The payment method's hash is taken once and cached here, so later calls do not re-enter
        // the nested type's hashCode().
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.cartId.hashCode();
            h *= 1000003;
            h ^= this.paymentMethod.hashCode();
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

        public PaymentMethodInput paymentMethod;

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder setPaymentMethod(PaymentMethodInput paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        /**
         * Fails fast, naming the request key, if either part is missing.
         */
        public SetPaymentMethodOnCartInput build() {
            Utils.checkNotNull(this.cartId, "cart_id == null");
            Utils.checkNotNull(this.paymentMethod, "payment_method == null");
            return new SetPaymentMethodOnCartInput(this.cartId, this.paymentMethod);
        }
    }
}
