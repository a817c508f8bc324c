/*
 * Fetches the discount for the args id, saves the seen time in its own coroutine for
 * "discountPush" discounts, tracks a view event, then stores the discount as the whole new state;
 * a failing fetch throws first.
 */
package app.sellevel

import app.analytics.event.GenericPromoCodeViewEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.productsizes.ProductLabels

class DiscountPushHandler(private val viewModel: SelleVelViewModel) {
    suspend operator fun invoke() {
        val discountCode = viewModel.getSelleVelUseCase(viewModel.args.id)
        if ("discountPush" == discountCode.type) {
            viewModel.viewModelScope.launch { SeenTimestampSaver(viewModel).invoke() }
        }
        ProductLabels.noOpTracker.track(
            GenericPromoCodeViewEvent(discountCode.code, discountCode.type)
        )
        viewModel.discountState.value = DiscountState(discount = discountCode)
    }
}
