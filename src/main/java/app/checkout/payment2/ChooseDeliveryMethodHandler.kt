/*
 * Applies a chosen delivery method through the view model, then emits the delivery-method
 * performance event.
 */
package app.checkout.payment2

import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult

internal suspend fun CheckoutSummaryViewModel.handleChooseDeliveryMethod(result: ChooseDeliveryMethodNavResult) {
    onDeliveryMethodChosen(result)
    performanceService.emit(CheckoutSummaryEvents.setDeliveryMethodEvent)
}
