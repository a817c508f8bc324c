/*
 * Abstract PaymentResultState whose subclasses supply a CheckoutResponse and a success flag.
 */
package app.payments;

import app.cart.ui2.PaymentResultState;
import deliveryoptions.CheckoutResponse;

public abstract class PaymentOutcome extends PaymentResultState {
    public abstract CheckoutResponse getLabel();

    public abstract boolean isSuccessful();
}
