/*
 * Turns a failed checkout operation into a reaction chosen by the numeric kind: most kinds report
 * the error through the view model, and some also emit a performance event. As a (Throwable) ->
 * Unit, an instance fits any error callback.
 */
package app.checkout.payment2

class CheckoutErrorHandler(
    private val viewModel: CheckoutSummaryViewModel,
    // Selects the reaction to the failed operation
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Kinds 1, 4, 7 and 8 emit the order-creation event, 0 the payment-method event and 9 the
        // delivery-method event; other kinds, such as 2, only report the error.
        when (kind) {
            0 -> {
                viewModel.onError(error)
                viewModel.performanceService.emit(CheckoutSummaryEvents.setPaymentMethodEvent)
            }
            1 -> {
                viewModel.onError(error)
                viewModel.performanceService.emit(CheckoutSummaryEvents.createOrderEvent)
            }
            // Kind 3 skips onError and only resets isPlaceOrderInProgress.
            3 -> {
                viewModel.uiState.update { currentState -> currentState.copy(isPlaceOrderInProgress = false) }
            }
            4 -> {
                viewModel.onError(error)
                viewModel.performanceService.emit(CheckoutSummaryEvents.createOrderEvent)
            }
            7 -> {
                viewModel.onError(error)
                viewModel.performanceService.emit(CheckoutSummaryEvents.createOrderEvent)
            }
            8 -> {
                viewModel.onError(error)
                viewModel.performanceService.emit(CheckoutSummaryEvents.createOrderEvent)
            }
            9 -> {
                viewModel.onError(error)
                viewModel.performanceService.emit(CheckoutSummaryEvents.setDeliveryMethodEvent)
            }
            else -> viewModel.onError(error)
        }
    }
}
