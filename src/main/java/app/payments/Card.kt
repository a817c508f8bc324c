/*
 * Card payment outcome wrapping the checkout response, with isSuccessful fixed to true and method
 * code CARD.
 */
package app.payments

import deliveryoptions.CheckoutResponse
import deliveryoptions.PaymentMethod

data class Card(
    override val checkoutResponse: CheckoutResponse,
) : PaymentOutcome() {
    override val isSuccessful: Boolean = true
    override val paymentMethodCode: PaymentMethod = PaymentMethod.CARD
}
