/*
 * Holds the discount dialog's state and turns intents into work. LoadDiscount either reports the
 * discount already passed in args or fetches it, CloseDiscount navigates back, and OnLinkClick
 * opens the link. The fetch runs through launchIn with DiscountPushHandler as its body and
 * DiscountActionHandler kind 0 as the error handler, which replaces discountState with an
 * error-only state. dialogVisible is handed to launchIn as its refreshing listener.
 */
package app.sellevel

import app.analytics.event.GenericPromoCodeViewEvent
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.valvotra.modivoapp.component.appnavigator.SelleVelArgs
import discountdomain.GetSelleVelUseCase
import discountstorage.EnableNotificationDiscountShowedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.productsizes.ProductLabels
import viewmodel.launchIn

class SelleVelViewModel(
    val args: SelleVelArgs,
    val moduleNavigator: AppNavigatorHolder,
    val getSelleVelUseCase: GetSelleVelUseCase,
    val enableNotificationDiscountShowedRepository: EnableNotificationDiscountShowedRepository,
) : BaseViewModel() {
    val dialogVisible = MutableStateFlow(false)

    /**
     * Starts from the discount in the navigation args, which may be null; a null discount is what
     * makes LoadDiscount fetch it instead.
     */
    val discountState = MutableStateFlow(
        DiscountState(
            discount = args.discount
        )
    )

    fun handleIntent(intent: DiscountIntent) {
        when (intent) {
            LoadDiscount -> {
                if (discountState.value.discount != null) {
                    discountState.value.discount?.let {
                        // If we have discount information already, send event saying that it was seen.
                        if ("discountPush" == it.type) {
                            // The save runs in its own coroutine, so the tracking below does not
                            // wait for it.
                            viewModelScope.launch {
                                SeenTimestampSaver(viewModel = this@SelleVelViewModel).invoke()
                            }
                        }
                        ProductLabels.noOpTracker.track(
                            GenericPromoCodeViewEvent(
                                it.code,
                                it.type
                            )
                        )
                    }
                } else { //  or else load from backend
                    launchIn(
                        block = { DiscountPushHandler(this@SelleVelViewModel).invoke() },
                        errorHandler = DiscountActionHandler(captured = this, 0),
                        isRefreshingStateListener = dialogVisible
                    )
                }
            }

            CloseDiscount -> moduleNavigator.appNavigator.back()
            is OnLinkClick ->
                moduleNavigator.appNavigator.openUrl(intent.url)
        }
    }

}
