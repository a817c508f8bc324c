/*
 * Payment outcome for a BLIK checkout that carries the checkout response, with isSuccessful fixed
 * to false.
 */
package app.payments

import deliveryoptions.CheckoutResponse
import deliveryoptions.PaymentMethod

data class Blik(
    override val checkoutResponse: CheckoutResponse,
) : PaymentOutcome() {
    override val isSuccessful: Boolean = false
    override val paymentMethodCode: PaymentMethod = PaymentMethod.BLIK
}
