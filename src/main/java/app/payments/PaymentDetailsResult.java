/*
 * Abstract PaymentResultState whose subclasses supply a CheckoutResponse from getLabel and a
 * NewOrderResponse from getDetails.
 */
package app.payments;

import app.cart.ui2.PaymentResultState;
import deliveryoptions.CheckoutResponse;
import deliveryoptions.NewOrderResponse;

public abstract class PaymentDetailsResult extends PaymentResultState {
    public abstract CheckoutResponse getLabel();

    public abstract NewOrderResponse getDetails();
}
