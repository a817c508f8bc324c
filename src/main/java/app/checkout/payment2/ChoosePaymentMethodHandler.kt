/*
 * Applies a chosen payment method through the view model, then emits the payment-method
 * performance event.
 */
package app.checkout.payment2

import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult

internal suspend fun CheckoutSummaryViewModel.handleChoosePaymentMethod(result: ChoosePaymentMethodNavResult) {
    onPaymentMethodChosen(result)
    performanceService.emit(CheckoutSummaryEvents.setPaymentMethodEvent)
}
