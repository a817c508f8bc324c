/*
 * Immutable snapshot of the SMS code screen: phone, code input with optional error, button states,
 * and an optional snackbar and subscription offer.
 */
package smscode

import com.valvotra.thesign.resources.Label
import app.theme.ButtonState
import snackbar.SnackbarState
import club.SubscriptionOffer

data class JalreNoSmsCodeScreenState(
    val phone: String?,
    val codeInputText: String,
    val codeInputErrorText: Label?,
    val confirmButtonState: ButtonState,
    val resendButtonText: Label,
    val isResendButtonActive: Boolean,
    val snackbarState: SnackbarState?,
    val subscriptionOffer: SubscriptionOffer?,
)
