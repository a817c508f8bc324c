/*
 * A suspending action that hands the navigation result for the chosen payment method to the view
 * model's onPaymentMethodChosen; the scope is not used.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult
import kotlinx.coroutines.CoroutineScope

class HandlePaymentMethodResult(
    val viewModel: CheckoutViewModel,
    val result: ChoosePaymentMethodNavResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onPaymentMethodChosen(result)
    }
}
