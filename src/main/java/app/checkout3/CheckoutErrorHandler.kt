/*
 * Reports a failed checkout step to the view model. For kind 0 or 1 it tracks the matching
 * performance event and then passes the error to handleError. Any other kind only clears the
 * pending action in the UI state.
 */
package app.checkout3

import kotlinx.coroutines.flow.update

class CheckoutErrorHandler(
    val viewModel: CheckoutViewModel,
    val kind: Int,
) : (Throwable) -> Unit {

    // kind selects which failing checkout operation this handler reports
    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> {
                viewModel.performanceService.track(CheckoutEvents.setPaymentMethodEvent)
                viewModel.handleError(error)
            }
            1 -> {
                viewModel.performanceService.track(CheckoutEvents.setDeliveryMethodEvent)
                viewModel.handleError(error)
            }
            else -> viewModel.uiState.update { it.copy(pendingAction = null) }
        }
    }
}
