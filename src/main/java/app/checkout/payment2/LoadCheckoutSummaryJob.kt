/*
 * Builds the initial summary screen state from the navigation arguments, the selected market and a
 * feature flag, publishes it, then hands each state to onStateCollected.
 */
package app.checkout.payment2

import checkout.summary.CheckoutSummaryScreenState
import club.toClubState
import com.valvotra.modivoapp.lib.feature.flags.model.Feature

internal suspend fun CheckoutSummaryViewModel.loadCheckoutSummary() {
    marketDetails = getSelectedMarketUseCase()
    val checkResponse = args.checkoutResponse
    // Merchant info is shown only in markets without click-and-collect.
    val showInfoAboutMerchant = !marketDetails.clickAndCollectEnabled
    val clickAndCollectBannerEnabled = isFeatureEnabled(Feature.ClickAndCollectInfoBanner)
    val screenState = CheckoutSummaryScreenState(
        checkoutResponse = checkResponse,
        showInfoAboutMerchant = showInfoAboutMerchant,
        enableClickAndCollectBanner = clickAndCollectBannerEnabled,
        paymentExtraData = args.paymentExtraData,
        clubState = marketDetails.toClubState(),
    )
    // The state is set before collecting starts, so the first value onStateCollected receives is
    // this built state.
    uiState.value = screenState
    // Collecting the state flow never completes
    uiState.collect { state -> onStateCollected(state) }
}
