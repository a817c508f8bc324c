/*
 * Creates an order for a gift-card payment through the view model, stops the order-creation trace,
 * and for the DEFAULT method type opens the finalize screen with GIFT_CARD and an UNKNOWN status.
 */
package app.checkout.payment2

import deliveryoptions.CheckoutResponse
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentMethod
import deliveryoptions.PaymentMethodType
import finalization.FinalizeStatus

class GiftCardPaymentCoroutine(
    private val viewModel: CheckoutSummaryViewModel,
    private val checkout: CheckoutResponse,
    private val paymentMethodType: PaymentMethodType,
) {

    suspend fun run() {
        // Null payment input; the cast throws if createOrder returns anything other than
        // NewOrderResponse.
        val orderResult = viewModel.createOrder(checkout, null) as NewOrderResponse

        // Reached only when createOrder returns normally, so a failed order leaves the trace
        // running.
        viewModel.performanceService.stopTrace(CheckoutEvents.createOrderEvent)

        // Only DEFAULT navigates; for any other type the order is created and nothing further
        // happens.
        when (paymentMethodType) {
            PaymentMethodType.DEFAULT -> viewModel.moduleNavigator.openCheckoutFinalize(
                checkout,
                orderResult,
                PaymentMethod.GIFT_CARD,
                FinalizeStatus.UNKNOWN,
            )
        }

    }
}
