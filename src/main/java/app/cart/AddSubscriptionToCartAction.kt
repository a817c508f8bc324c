package app.cart

import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.CoroutineScope
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.snackbar.SnackbarState
import kotlinx.coroutines.flow.update
import pl.valvotra.modivoapp.R

// Action for adding club membership to cart
internal class AddSubscriptionToCartAction(
    private val viewModel: CartViewModel
) {
    /**
     * The coroutineScope parameter is never used; all work runs in the caller's coroutine.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // The membership is added before the reload so the refreshed cart already contains it.
        viewModel.addGoldMembershipToCartUseCase()

        // Reload the cart; a failure is rethrown wrapped
        val updatedCart = runCatching {
            viewModel.getCartUseCase.getCartData()
        }.getOrElse { throw CartRefreshException(it) }

        // Update UI with the refreshed cart data
        viewModel.updateCartState(updatedCart)

        // Rewrites the state with an unchanged copy, so the cart state is set again with the same
        // values.
        viewModel.cartState.update { currentState ->
            currentState.copy()
        }

        // Show success snackbar
        val notification = Notification(
            notificationType = NotificationType.SUCCESS,
            label = Label.fromResource(R.string.valvotra_club_subscription_added_to_cart)
        )
        // The success message goes through appErrorMessage, which also carries success snackbars.
        viewModel.appErrorMessage.value = SnackbarState(notification = notification)
    }
}
