/*
 * Creates an order for the chosen online payment provider through the view model, stops the
 * order-creation trace, maps the choice to its payment method and hands the order to
 * openWebViewPayment. That method opens the webview or, without additional payment data, finalizes
 * the order as failed.
 */
package app.checkout.payment2

import deliveryoptions.CheckoutResponse
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentMethod
import deliveryoptions.PaymentMethodChoice

class PaymentMethodSelectedCoroutine(
    private val viewModel: CheckoutSummaryViewModel,
    private val checkout: CheckoutResponse,
    private val paymentMethodChoice: PaymentMethodChoice,
) {

    suspend fun run() {
        // Null payment input; the cast throws if the result is not a NewOrderResponse.
        val orderResult = viewModel.createOrder(checkout, null) as NewOrderResponse

        // Skipped when createOrder throws, so the trace is stopped only after a successful order.
        viewModel.performanceService.stopTrace(CheckoutEvents.createOrderEvent)

        // Maps each of the three choices one to one to a payment method, for example PAY_U to
        // PAYU.
        val paymentMethod = when (paymentMethodChoice) {
            PaymentMethodChoice.PAY_U -> PaymentMethod.PAYU
            PaymentMethodChoice.PAYPAL -> PaymentMethod.PAYPAL
            PaymentMethodChoice.PAYPO -> PaymentMethod.PAYPO
        }
        viewModel.openWebViewPayment(paymentMethod, orderResult, checkout)
    }

}
