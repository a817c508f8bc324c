/*
 * Requests a password reset for the email currently held in the login screen state. It then marks
 * the forgot-password button active and shows an information snackbar that dismisses itself and
 * has no action.
 */
package app.intent.handlers

import app.snackbar.Notification
import app.snackbar.NotificationType
import app.snackbar.state.SnackbarState
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

internal class PasswordResetSentLambda(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        val email = viewModel.state.value.email
        viewModel.requestPasswordResetUseCase.requestPasswordReset(email)
        // Runs only after the request call returns; if that call throws, the state is left
        // unchanged.
        viewModel.state.value = viewModel.state.value.copy(
            isForgotButtonActive = true,
            snackbarState = SnackbarState(
                content = Notification(
                    notificationType = NotificationType.INFORMATION,
                    title = Label.fromResource(R.string.login_screen_forgot_password_email_sent),
                    autoDismiss = true,
                ),
                action = null,
                null,
            ),
        )
    }
}
