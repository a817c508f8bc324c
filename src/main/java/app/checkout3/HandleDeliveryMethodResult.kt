/*
 * A suspending action that hands the navigation result for the chosen delivery method to the view
 * model's onDeliveryMethodChosen; the scope is not used.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult
import kotlinx.coroutines.CoroutineScope

class HandleDeliveryMethodResult(
    val viewModel: CheckoutViewModel,
    val result: ChooseDeliveryMethodNavResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onDeliveryMethodChosen(result)
    }
}
