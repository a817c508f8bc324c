/*
 * Sends the account-removal request as a support email through the view model's navigator. The
 * subject is built from the current user's email address, and the body is the form text formatted
 * as HTML. If no activity can handle the email, it stores an error snackbar with a close action in
 * the view model's state, which the screen shows, and logs the exception.
 */
package accountremove

import android.content.ActivityNotFoundException
import app.snackbar.Notification
import app.snackbar.NotificationType
import com.valvotra.thesign.resources.Label
import logger.AppLogger
import logtarget.LogDestination
import pl.valvotra.modivoapp.R
import snackbar.SnackbarAction
import snackbar.SnackbarState
import textformat.toHtmlFormattedText

class SendRemoveAccountEmail(
    private val viewModel: AccountRemoveSubmitViewModel,
) {
    suspend fun send() {
        val user = viewModel.getCurrentUserUseCase.getCurrentUser(false)
        // With no user, or a user without an email, the subject gets an empty string in its place.
        val userEmail = user?.email ?: ""
        try {
            // Only ActivityNotFoundException is caught here; any other exception from sending goes
            // up to the caller of send.
            viewModel.moduleNavigator.sendSupportEmail(
                subject = Label.fromResource(
                    resId = R.string.account_remove_submit_screen_email_subject,
                    userEmail
                ),
                body = viewModel.state.value.inputText.toHtmlFormattedText(),
            )
        } catch (e: ActivityNotFoundException) {
            // copy replaces the state object so the typed text stays as it is and only the
            // snackbar is set; the new value reaches the screen through the state flow.
            viewModel.state.value = viewModel.state.value.copy(
                snackBarState = SnackbarState(
                    notification = Notification(
                        type = NotificationType.ERROR,
                        message = Label.fromResource(
                            resId = R.string.snackbar_error_no_email_client_message
                        ),
                        title = Label.fromResource(
                            resId = R.string.snackbar_error_no_email_client_title
                        ),
                        actionLabel = Label.fromResource(
                            resId = R.string.snackbar_error_action_close
                        ),
                        false,
                    ),
                    action = SnackbarAction.CLOSE,
                    null,
                )
            )
            // The error is logged after the snackbar is set, with the caught exception attached
            // and LogDestination.ALL as the target.
            AppLogger.logError(
                message = "[AccountRemoveSubmitScreen - send remove account request] No email client activity found",
                e = e,
                LogDestination.ALL
            )
        }
    }
}
