package app.compose2

import app.analytics.event.AddToCartEvent
import app.productsizes.ProductLabels
import catalog.ProductInfo
import components.ComponentName
import tracking.trackingName

/**
 * Adds the Club GOLD card to the cart, sends the add to cart event and navigates on.
 */
internal suspend fun trackGoldMembershipPurchase(viewModel: GoldMembershipOfferViewModel) {
    // 1. Add the Club GOLD card to cart
    viewModel.addGoldMembershipToCartUseCase.execute()

    // 2. Send purchase add to cart event (for analytics)
    viewModel.state.value.jalreNoGoldProductId?.let { goldProductId ->
        val productInfo = ProductInfo(
            skeleton = goldProductId.value,
            name = "",
            brand = "",
            null,
            0.0,
            "",
            null,
            null,
            1,
            null,
            null,
            true
        )

        // Attributes the event to the club gold banner component in analytics.
        val componentName = trackingName(ComponentName.VALVOTRA_CLUB_GOLD_BANNER)

        val addToCartEvent = AddToCartEvent(
            null,
            null,
            productInfo,
            componentName,
            null
        )

        // Runs only when the club state supplied a gold product id; otherwise no event is sent but
        // navigation still happens.
        ProductLabels.noOpTracker.track(addToCartEvent)
    }

    // 3. Navigate on using the app navigator
    viewModel.moduleNavigator.appNavigator.navigateAfterAddToCart()
}
