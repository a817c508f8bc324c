/*
 * Calls the view model's sign-up use case and turns three of its result types into effects on the
 * login screen. A logged-in result goes to LoginViewModel.navigateAfterLogin. A failure or success
 * result is first tracked through ProductLabels.noOpTracker and then written into the view model's
 * MutableStateFlow as a copy of the current LoginScreenState, so fields not named in copy keep
 * their values.
 */
package app.intent.handlers

import app.analytics.event.AnalyticsEvent
import app.helpers.toText
import app.login.request.LoginRequest
import app.login.result.SignUpResultFailure
import app.login.result.SignUpResultLoggedIn
import app.login.result.SignUpResultSuccess
import app.productsizes.ProductLabels
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.snackbar.state.SnackbarAction
import app.snackbar.state.SnackbarState
import app.theme.ButtonState
import app.theme.inputs.TextStyleType
import com.valvotra.thesign.resources.Label
import pl.valvotra.modivoapp.R

/**
 * Runs the login request and maps its result onto the screen state.
 */
internal class LoginResultLambda(
    private val viewModel: LoginViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        // Suspends until the use case returns. The first argument comes from the screen arguments,
        // while the request wraps the email passed to this class, so the two can differ.
        val result = viewModel.loginUseCase.signUp(viewModel.args.email, LoginRequest(email))

        when (result) {
            is SignUpResultLoggedIn -> {
                // Cookie consent is applied before the post-login destination is passed on.
                viewModel.navigateAfterLogin()
            }
            is SignUpResultFailure -> {
                ProductLabels.noOpTracker.track(AnalyticsEvent(result.errorMessage, "email"))
                // Read-then-write on state.value: the copy starts from the current screen state,
                // so the error styling is layered over whatever is already shown.
                viewModel.state.value = viewModel.state.value.copy(
                    passwordInputStyle = TextStyleType.ERROR,
                    passwordInputErrorText = result.errorMessage.toText(),
                    loginButtonState = ButtonState.DISABLED,
                )
            }
            is SignUpResultSuccess -> {
                ProductLabels.noOpTracker.track(AnalyticsEvent(result.message, "email"))
                // Re-enables the login button and sets a snackbar that stays until closed, because
                // autoDismiss is false and the action is CLOSE. The subtitle is null when the
                // result has no description.
                viewModel.state.value = viewModel.state.value.copy(
                    loginButtonState = ButtonState.ACTIVE,
                    snackbarState = SnackbarState(
                        content = Notification(
                            notificationType = NotificationType.ERROR,
                            title = result.message.toText(),
                            subtitle = result.description?.toText(),
                            actionText = Label.fromResource(R.string.snackbar_error_action_close),
                            autoDismiss = false,
                        ),
                        action = SnackbarAction.CLOSE,
                        null,
                    ),
                )
            }
        }
    }
}
