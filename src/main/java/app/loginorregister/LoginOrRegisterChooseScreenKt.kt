/*
 * Renders the login-or-register choice screen from two StateFlows and reports each user action
 * through one callback that takes LoginOrRegisterChooseScreenCallback values. ChooseScreen
 * collects the screen state and the loading flag, then stacks a header, a scrollable content
 * column, a loading overlay and an error dialog. The nested composables keep no screen data of
 * their own beyond scroll position. They read fields of LoginOrRegisterChooseScreenState (email
 * text, field style, error, button state and social auth type) and forward typing, focus changes,
 * submits and taps as callback events. Nothing visible changes until the state holder pushes a new
 * value into the flows.
 */
package app.loginorregister

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import auth.SocialAuthType
import button.ThesignButton
import components.LocalThesignComponents
import dialog.ThesignDialog
import divider.LocalDividerStyles
import divider.ThesignDivider
import header.ThesignHeader
import header.ThesignHeaderStyle
import hero.LoginHeroText
import kotlin.jvm.internal.q_2
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingOverlay
import pl.valvotra.modivoapp.R
import tagging.testIdentifier
import textfield.ThesignTextField
import textfieldmessage.TextFieldMessage
import textfieldstate.TextFieldState
import textfieldtype.TextFieldType
import theme.ThesignTheme

/**
 * Entry composable; the caller owns both flows and decides how each callback event changes them.
 */
@Composable
fun ChooseScreen(
    screenStateFlow: StateFlow<LoginOrRegisterChooseScreenState>,
    loadingStateFlow: StateFlow<Boolean>,
    callback: (LoginOrRegisterChooseScreenCallback) -> Unit,
) {
    // collectAsState recomposes this composable on every new screen state, and the delegate
    // unwraps the current value.
    val screenState by screenStateFlow.collectAsState()
    val isLoading by loadingStateFlow.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThesignTheme.colors.surfaceRaisedPrimary),
    ) {
        Column {
            ThesignHeader(
                style = ThesignHeaderStyle.BASIC,
                onLeadingIconTapped = { callback(LoginOrRegisterChooseScreenCallback.OnBackClick) },
            )
            // The overlay is drawn after the content inside this inner Box, so it sits above the
            // content; the header lies outside this Box.
            Box {
                ChooseScreenContent(callback = callback, screenState = screenState)
                LoadingOverlay(isLoading = isLoading)
            }
        }
        // The dialog is the last child of the outer Box, so it layers above the header, the
        // content and the loading overlay. Its visibility comes entirely from
        // screenState.errorSnackbarState.
        ThesignDialog(
            state = screenState.errorSnackbarState,
            onDismiss = { callback(LoginOrRegisterChooseScreenCallback.OnDialogDismiss) },
        )
    }
}

@Composable
fun ChooseScreenContent(
    callback: (LoginOrRegisterChooseScreenCallback) -> Unit,
    screenState: LoginOrRegisterChooseScreenState,
) {
    // Lets the column scroll when the hero text, input, button and social section are taller than
    // the available height; rememberScrollState keeps the position across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        LoginHeroText(
            primary = stringResource(id = R.string.login_or_register_choose_screen_top_info_header),
            secondary = stringResource(id = R.string.login_or_register_choose_screen_top_info_description),
        )
        // The surfaceRaisedPrimary background is repeated here, so the form area keeps that colour
        // even where the scrolling column does not fill the outer Box.
        Column(
            modifier = Modifier
                .background(ThesignTheme.colors.surfaceRaisedPrimary)
                .padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            EmailInputSection(callback = callback, screenState = screenState)
            Spacer(modifier = Modifier.height(24.dp))
            SubmitEmailButton(callback = callback, screenState = screenState)
            SocialLoginSection(callback = callback, screenState = screenState)
        }
    }
}

/**
 * Controlled email field: the shown text is always screenState.emailInputText, so typed characters
 * only appear once the callback handler writes OnEmailChanged back into the state.
 */
@Composable
fun EmailInputSection(
    callback: (LoginOrRegisterChooseScreenCallback) -> Unit,
    screenState: LoginOrRegisterChooseScreenState,
) {
    ThesignTextField(
        state = screenState.emailInputStyle,
        placeholder = stringResource(id = R.string.login_or_register_choose_screen_email_input_placeholder),
        onValueChange = { callback(LoginOrRegisterChooseScreenCallback.OnEmailChanged(it)) },
        modifier = Modifier.onFocusChanged {
            // Fires on every focus change, including focus loss, such as when SubmitEmailButton
            // clears focus.
            callback(LoginOrRegisterChooseScreenCallback.OnEmailFocusChanged(it.isFocused))
        },
        onTextLayout = {},
        type = TextFieldType.EMAIL,
        value = screenState.emailInputText,
        // The error label is shown only while the input is in the error state
        message = if (screenState.emailInputStyle == TextFieldState.ERROR) {
            // Both conditions must hold: with style ERROR but emailError null, the field gets no
            // message, and an emailError under any other style stays hidden.
            screenState.emailError?.let { TextFieldMessage(it, false) }
        } else {
            null
        },
        testTag = "authenticateEmail",
        clearButtonTestTag = "authenticateEmailClear",
        imeAction = ImeAction.Done,
        keyboardActions = KeyboardActions(
            onDone = { callback(LoginOrRegisterChooseScreenCallback.OnEmailSubmit) },
        ),
    )
}

@Composable
fun SocialLoginButtons(
    callback: (LoginOrRegisterChooseScreenCallback) -> Unit,
    screenState: LoginOrRegisterChooseScreenState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test identifier is built separately and passed to the call below as its third
        // argument.
        val facebookModifier = Modifier.testIdentifier("socialLoginFacebookBtn")
        q_2.a(
            when (screenState.authType) {
                SocialAuthType.FACEBOOK -> LocalThesignComponents.current.socialButtons.facebook.primary
                else -> LocalThesignComponents.current.socialButtons.facebook.secondary
            },
            { callback(LoginOrRegisterChooseScreenCallback.OnFacebookLoginClick) },
            facebookModifier,
            null,
            true,
        )
        Spacer(modifier = Modifier.width(24.dp))
        val googleModifier = Modifier.testIdentifier("socialLoginGoogleBtn")
        q_2.a(
            when (screenState.authType) {
                // Mirrors the Facebook branch: only authType GOOGLE picks the primary Google
                // variant.
                SocialAuthType.GOOGLE -> LocalThesignComponents.current.socialButtons.google.primary
                else -> LocalThesignComponents.current.socialButtons.google.secondary
            },
            { callback(LoginOrRegisterChooseScreenCallback.OnGoogleLoginClick) },
            googleModifier,
            null,
            true,
        )
    }
}

@Composable
fun SocialLoginInfoHeader() {
    // Fixed 32dp dividers sit at both ends, and the weighted inner Row takes the remaining width.
    // Inside it, two weight(1f) dividers split the leftover space equally, which keeps the label
    // centred. The dividers' fillMaxHeight follows the Row height, and wrapContentHeight lets the
    // text set that height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThesignDivider(
            style = LocalDividerStyles.current.regular,
            modifier = Modifier
                .width(32.dp)
                .fillMaxHeight(),
        )
        Row(
            modifier = Modifier.weight(1f, fill = true),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ThesignDivider(
                style = LocalDividerStyles.current.regular,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight(),
            )
            Text(
                text = stringResource(id = R.string.login_or_register_choose_screen_social_info_label),
                modifier = Modifier.padding(horizontal = 32.dp),
                textAlign = TextAlign.Center,
                style = ThesignTheme.typography.paragraphSM.value(),
            )
            ThesignDivider(
                style = LocalDividerStyles.current.regular,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight(),
            )
        }
        ThesignDivider(
            style = LocalDividerStyles.current.regular,
            modifier = Modifier
                .width(32.dp)
                .fillMaxHeight(),
        )
    }
}

@Composable
fun SocialLoginSection(
    callback: (LoginOrRegisterChooseScreenCallback) -> Unit,
    screenState: LoginOrRegisterChooseScreenState,
) {
    // Order matters for layout: the label row with its own 24dp top padding comes first, then the
    // button row.
    SocialLoginInfoHeader()
    SocialLoginButtons(callback = callback, screenState = screenState)
}

@Composable
fun SubmitEmailButton(
    callback: (LoginOrRegisterChooseScreenCallback) -> Unit,
    screenState: LoginOrRegisterChooseScreenState,
) {
    // Read during composition because CompositionLocals cannot be read inside the click lambda.
    val focusManager = LocalFocusManager.current
    // onClick calls clearFocus() before sending OnSubmitEmailClick, so the email field loses focus
    // and reports OnEmailFocusChanged(false) whenever it was focused. The enabled or disabled look
    // comes from submitEmailButtonState, not from any check here.
    ThesignButton(
        style = LocalThesignComponents.current.buttons.primary,
        text = stringResource(id = R.string.login_or_register_choose_screen_submit_email_button),
        onClick = {
            focusManager.clearFocus()
            callback(LoginOrRegisterChooseScreenCallback.OnSubmitEmailClick)
        },
        modifier = Modifier
            .fillMaxWidth()
            .testIdentifier("authenticateEmailConfirm"),
        state = screenState.submitEmailButtonState,
    )
}
