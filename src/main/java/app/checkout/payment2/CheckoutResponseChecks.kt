/*
 * Reports whether a response's payment method is set and differs from the previous response's; a
 * null method counts as unchanged.
 */
package app.checkout.payment2

import deliveryoptions.CheckoutResponse

fun CheckoutResponse.isPaymentChanged(previousCheckoutResponse: CheckoutResponse): Boolean {
    val updatedPaymentMethod = paymentMethod
    return updatedPaymentMethod != null && updatedPaymentMethod != previousCheckoutResponse.paymentMethod
}
