/*
 * Klarna payment outcome wrapping the checkout response, with isSuccessful fixed to false and
 * method code KLARNA.
 */
package app.payments

import deliveryoptions.CheckoutResponse
import deliveryoptions.PaymentMethod

data class Klarna(
    override val checkoutResponse: CheckoutResponse,
) : PaymentOutcome() {
    override val isSuccessful: Boolean = false
    override val paymentMethodCode: PaymentMethod = PaymentMethod.KLARNA
}
