/*
 * A suspending action that turns a gift card on or off through the gateway. It applies the
 * returned checkout response to the view model, then posts a snackbar whose message depends on the
 * new state.
 */
package app.checkout3

import com.valvotra.thesign.resources.Label
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarState
import app.ui.GiftCard
import kotlinx.coroutines.CoroutineScope
import pl.valvotra.modivoapp.R

class GiftCardEnabledUpdate(
    val viewModel: CheckoutViewModel,
    val card: GiftCard,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.enableGiftCardUseCase.gateway.enable(card.id, enabled)
        viewModel.applyCheckoutResponse(response)
        // This step runs only if the gateway call returned without throwing, so a failed toggle
        // shows no message here.
        val label = Label.of(
            if (enabled) R.string.checkout_gift_card_enabled_message
            else R.string.checkout_gift_card_disabled_message
        )
        viewModel.errorEvent.value = SnackbarState(
            Notification(NotificationType.SUCCESS, label, null, null, false, 500),
            SnackbarAction.CLOSE,
            null,
        )
    }
}
