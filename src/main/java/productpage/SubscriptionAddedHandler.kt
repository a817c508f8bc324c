/*
 * Adds the gold membership to the cart behind a loading flag and records an add-to-cart analytics
 * event when the state holds a subscription id. It then notifies the cart handler with CartUpdated
 * and posts a success snackbar before clearing the loading flag.
 */
package productpage

import app.analytics.event.AddToCartData
import analyticsmodel.ProductInfo
import app.cart.ui.SearchItemComponent
import cart.CartUpdated
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.update
import app.snackbar.Notification
import app.snackbar.NotificationType
import pl.valvotra.modivoapp.R
import app.productsizes.ProductLabels
import snackbar.SnackbarState
import trackingtype.AtcSource

internal suspend fun ProductPageViewModel.refreshScreen() {
    state.update {
            it.copy(isLoading = true)
    }
    addGoldMembershipToCartUseCase()

    val subscriptionId = state.value.jalreNoState?.subscriptionId

    // Without a subscription id in jalreNoState, no analytics event is sent, but the cart update
    // and the snackbar still happen.
    subscriptionId?.let {
            ProductLabels.analytics.track(
                    AddToCartData(
                        productInfo = ProductInfo(
                            productId = it.value,
                            valvotraSubscription = true,
                            quantity = 1
                        ),
                        source = SearchItemComponent.trackingLabel(AtcSource.VALVOTRA_CLUB_GOLD_BANNER),
                    )
            )
    }

    addToCartHandler.handle(CartUpdated)
    state.update {
            it.copy(showGoldSubscriptionAddedSnackBar = SnackbarState(
                    notification = Notification(
                            type = NotificationType.SUCCESS,
                            message = Label.fromResource(R.string.valvotra_club_subscription_added_to_cart)
                    )
            ))
    }
    // Loading is cleared only after the snackbar state is set, in a separate update.
    state.update {
            it.copy(isLoading = false)
    }
}
