/*
 * Draws the login screen purely from a LoginScreenState and a loading flag, sending the user
 * actions it handles back out as LoginScreenEvent values through a single callback.
 * LoginScreenContent collects both StateFlows, stacks the top bar over the scrollable form with
 * its progress overlay, and places the snackbar host above that column. LoginContent builds the
 * password form, the forgot-password link and the login button, while LoginHeader shows the
 * heading and the email field. No state is kept in these functions, so any visible change has to
 * arrive as a new screen state.
 */
package app.intent.handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.common.StatusIcon
import app.common.string
import button.DesignButton
import buttonstyle.LocalButtonStyles
import email.EmailField
import inputconfig.PasswordVisibilityConfig
import inputmessage.InputMessage
import kotlinx.coroutines.flow.StateFlow
import linkbutton.LinkButton
import loading.ProgressOverlay
import palette.backgroundColor
import pl.valvotra.modivoapp.R
import snackbar.SnackbarHost
import text.DesignText
import textfield.IdleInputState
import textfield.PasswordInput
import app.theme.inputs.TextStyleType
import theme.LocalTheme
import app.ui.topbar.TopBar
import topbar.TopBarType
import ui.HorizontalSpacer
import ui.VerticalSpacer
import ui.testId

@Composable
fun LoginScreenContent(
    screenStateFlow: StateFlow<LoginScreenState>,
    loadingStateFlow: StateFlow<Boolean>,
    callback: (LoginScreenEvent) -> Unit
) {
    // collectAsState starts from the flow's current value and recomposes on each emission, so the
    // whole content redraws when either flow changes.
    val screenState = screenStateFlow.collectAsState().value
    val isLoading = loadingStateFlow.collectAsState().value
    // Box draws its children in order, so the SnackbarHost declared after the Column is layered on
    // top of it.
    Box(
        Modifier.fillMaxSize()
            .background(LocalTheme.current.backgroundColor(), RectangleShape)
    ) {
        Column {
            TopBar(
                type = TopBarType.BASIC,
                onBackClick = { callback(LoginScreenEvent.BackClicked) }
            )
            // The overlay comes after LoginContent in this inner Box, so while isLoading is true
            // it covers the form area but not the top bar above it.
            Box {
                LoginContent(callback, screenState)
                ProgressOverlay(isLoading)
            }
        }
        // Dismissal goes out as SnackbarDismissed so that whoever owns the state can reset
        // snackbarState.
        SnackbarHost(
            snackbarState = screenState.snackbarState,
            onDismissed = { callback(LoginScreenEvent.SnackbarDismissed) }
        )
    }
}

/**
 * Header and form share one vertically scrolling column, so they scroll together as a single unit.
 */
@Composable
internal fun LoginContent(
    callback: (LoginScreenEvent) -> Unit,
    screenState: LoginScreenState
) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        LoginHeader(callback, screenState)
        Column(
            Modifier.background(LocalTheme.current.backgroundColor(), RectangleShape)
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
        ) {
            // Captured during composition so the login button's click handler can drop focus from
            // the password field before Login is sent.
            val focusManager = LocalFocusManager.current
            val passwordInputStyle = screenState.passwordInputStyle
            val isForgotButtonActive = screenState.isForgotButtonActive
            // The text is fully controlled: each edit is sent as OnPasswordInputTextChanged, and
            // the field shows new text only once passwordInputText in the state changes. The
            // second visibility setting is true only while the style's inputState() is
            // IdleInputState. Pressing Done sends Login directly, without the clearFocus step the
            // login button performs.
            PasswordInput(
                style = passwordInputStyle,
                placeholder = string(R.string.login_screen_password_input_placeholder),
                onValueChange = { callback(OnPasswordInputTextChanged(it)) },
                onFocusChanged = {},
                visibilityConfig = PasswordVisibilityConfig(
                    true,
                    passwordInputStyle.inputState() is IdleInputState,
                    false
                ),
                text = screenState.passwordInputText,
                // The error text is only shown while the input is in its error style
                message = if (passwordInputStyle == TextStyleType.ERROR && screenState.passwordInputErrorText != null) {
                    // For example, ERROR style with a non-null label shows that label, while ERROR
                    // with a null label, or BASE with a label set, shows no message.
                    InputMessage(screenState.passwordInputErrorText, false)
                } else {
                    null
                },
                testTag = "loginPassword",
                visibilityToggleTestTag = "loginShowPassword",
                keyboardType = KeyboardType.Password,
                keyboardActions = KeyboardActions(onDone = { callback(LoginScreenEvent.Login) })
            )
            VerticalSpacer(4.dp)
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An inactive link gets a status icon in front of its text, and the whole row is
                // pushed to the right edge by Arrangement.End.
                if (!isForgotButtonActive) {
                    StatusIcon(color = LocalTheme.current.colors.content.secondary)
                    HorizontalSpacer(8.dp)
                }
                // The same flag picks both the label resource and the enabled argument, so text
                // and enabled state always agree.
                LinkButton(
                    style = LocalButtonStyles.current.link.regular,
                    text = string(
                        if (isForgotButtonActive) R.string.login_screen_forgot_password_button_active
                        else R.string.login_screen_forgot_password_button_inactive
                    ),
                    onClick = { callback(LoginScreenEvent.ForgotPasswordClicked) },
                    modifier = Modifier.testId("forgotPassword"),
                    enabled = screenState.isForgotButtonActive,
                    0
                )
            }
            VerticalSpacer(24.dp)
            // The button's state comes straight from loginButtonState, which is ACTIVE unless the
            // state holder sets it otherwise.
            DesignButton(
                style = LocalButtonStyles.current.filled.primary,
                text = string(R.string.login_screen_login_button),
                onClick = {
                    focusManager.clearFocus()
                    callback(LoginScreenEvent.Login)
                },
                modifier = Modifier.fillMaxWidth().testId("login"),
                state = screenState.loginButtonState
            )
        }
    }
}

/**
 * Sits on the primary surface color, set apart from the form's background below. EmailField gets
 * no change callback here, and the only action it reports is a tap, sent as EmailClicked.
 */
@Composable
private fun LoginHeader(
    callback: (LoginScreenEvent) -> Unit,
    screenState: LoginScreenState
) {
    Column(
        Modifier.background(LocalTheme.current.colors.surface.primary, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 24.dp)
    ) {
        DesignText(
            text = string(R.string.login_screen_header),
            modifier = Modifier.fillMaxWidth(),
            style = LocalTheme.current.typography.header.large
        )
        VerticalSpacer(20.dp)
        EmailField(
            text = screenState.email,
            onClick = { callback(LoginScreenEvent.EmailClicked) }
        )
    }
}
