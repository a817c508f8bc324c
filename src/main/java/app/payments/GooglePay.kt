/*
 * Google Pay outcome carrying the checkout response and the payment Task, with isSuccessful fixed
 * to true and method code GOOGLE_PAY.
 */
package app.payments

import com.google.android.gms.tasks.Task
import deliveryoptions.CheckoutResponse
import deliveryoptions.PaymentMethod

data class GooglePay(
    override val checkoutResponse: CheckoutResponse,
    val paymentTask: Task<*>,
) : PaymentOutcome() {
    override val isSuccessful: Boolean = true
    override val paymentMethodCode: PaymentMethod = PaymentMethod.GOOGLE_PAY
}
