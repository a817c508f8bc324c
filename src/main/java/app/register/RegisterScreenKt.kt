/*
 * Renders the account registration screen from two state flows and sends every user action back
 * through one RegisterEvent callback. RegisterScreen collects the screen state and the loading
 * flag, then stacks a top bar, the scrollable form and a loading overlay, with the message bar
 * drawn above everything. RegisterContent builds the form: a header with the email, the password
 * section, the consent checkboxes, the register button and the expandable regulations text. The
 * checkbox values, button state, password rules and message all come from ScreenState, so this
 * code only displays them and reports events. When input is locked, the password section is left
 * out and the email section is disabled.
 */
package app.register

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttonstyles.LocalButtonStyles
import checkbox.AppCheckbox
import checkboxlink.CheckboxLink
import checkboxstyles.LocalCheckboxStyles
import com.valvotra.thesign.resources.Label
import dividers.AppDivider
import dividers.LocalDividerStyles
import expandabletext.ExpandLabels
import expandabletext.LocalExpandableTextStyles
import forms.ExpandableText
import forms.PasswordInput
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingOverlay
import messages.MessageBar
import passwordhints.PasswordRequirement
import pl.valvotra.modivoapp.R
import registerform.EmailSection
import registerstate.RegisterEvent
import registerstate.ScreenState
import textui.AppText
import textutils.toAnnotatedString
import themeaccess.appTheme
import themelocals.LocalAppTheme
import app.ui.topbar.TopBar
import topbar.TopBarType
import uiutils.VerticalSpacer
import uiutils.testTagId

@Composable
fun RegisterScreen(
    screenStateFlow: StateFlow<ScreenState>,
    loadingStateFlow: StateFlow<Boolean>,
    callback: (RegisterEvent) -> Unit,
    onBackPressed: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppTheme.current.colors.background.color, shape = RectangleShape)
    ) {
        // collectAsState recomposes this composable each time either flow emits, so every child
        // below that reads screenState or isLoading sees the newest value.
        val screenState by screenStateFlow.collectAsState()
        val isLoading by loadingStateFlow.collectAsState()

        Box {
            Column {
                TopBar(
                    type = TopBarType.BASIC,
                    onBackPressed = onBackPressed,
                )
                Box {
                    RegisterContent(
                        callback = callback,
                        screenState = screenState,
                        onBackPressed = onBackPressed,
                    )
                    // The overlay is declared after RegisterContent in the same Box, so it draws
                    // on top of the form instead of replacing it, and the TopBar above stays
                    // outside its area.
                    LoadingOverlay(isLoading)
                }
            }
        }

        // As the last child of the outer Box, the message bar draws over the top bar, the form and
        // the loading overlay; dismissing it only sends MessageDismissed.
        MessageBar(
            screenState.message,
            { callback(RegisterEvent.MessageDismissed) }
        )
    }
}

@Composable
private fun RegisterContent(
    callback: (RegisterEvent) -> Unit,
    screenState: ScreenState,
    onBackPressed: () -> Unit,
) {
    // The header, the fields and the regulations all scroll together as one column, and the scroll
    // position is remembered across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        HeaderSection(
            screenState = screenState,
            onBackPressed = onBackPressed,
        )
        Column(
            modifier = Modifier.background(
                color = LocalAppTheme.current.colors.background.color,
                shape = RectangleShape
            )
        ) {
            // Read once here so the checkbox and button handlers can clear focus, for example from
            // the password field, before they send their event.
            val focusManager = LocalFocusManager.current

            // While input is locked, the password field is not composed at all, along with the
            // spacer and divider that PasswordSection adds. The email field in the header stays
            // visible but disabled.
            if (!screenState.isInputLocked) {
                PasswordSection(
                    callback = callback,
                    screenState = screenState,
                )
            }
            VerticalSpacer(LocalAppTheme.current.spacing.large)

            Column(modifier = Modifier.padding(horizontal = LocalAppTheme.current.spacing.medium)) {
                screenState.checkboxes.forEach { checkbox ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The resolved label text is passed both to the checkbox and to
                        // LinkClicked, so whoever handles the event gets the exact text that
                        // contains the pressed link.
                        val text = checkbox.label.resolve().toAnnotatedString()
                        AppCheckbox(
                            // Checkboxes with a link get the linked style, the rest the regular one
                            style = checkbox.linkLabel?.let { LocalCheckboxStyles.current.checkbox.linked }
                                ?: LocalCheckboxStyles.current.checkbox.regular,
                            text = text,
                            onCheckedChange = { checked ->
                                focusManager.clearFocus()
                                callback(RegisterEvent.CheckboxChanged(checkbox, checked))
                            },
                            modifier = Modifier.wrapContentSize().testTagId("checkbox"),
                            checked = checkbox.isChecked,
                            link = checkbox.linkLabel?.let { CheckboxLink(it, true) },
                            onTextLinkPress = { _, link ->
                                callback(RegisterEvent.LinkClicked(text, link))
                            },
                        )
                    }
                }
                VerticalSpacer(LocalAppTheme.current.spacing.large)

                // Whether the button can be used is set by screenState.registerButtonState.
                // RegisterClicked carries no data, so the form values must be taken from the state
                // the callback's owner keeps.
                AppButton(
                    LocalButtonStyles.current.primary.large,
                    stringResource(R.string.register_screen_register_button),
                    {
                        focusManager.clearFocus()
                        callback(RegisterEvent.RegisterClicked)
                    },
                    Modifier.fillMaxWidth().testTagId("creationAccount"),
                    screenState.registerButtonState,
                )
                VerticalSpacer(11.dp)

                // Converted once and used both as the displayed text and as the text sent in
                // LinkClicked, which keeps the two in step.
                val regulations = screenState.regulations.toAnnotatedString()
                ExpandableText(
                    LocalExpandableTextStyles.current.regular,
                    regulations,
                    Modifier.testTagId("regulationsText"),
                    ExpandLabels(
                        Label.fromRes(R.string.register_screen_agreement_show_more_button),
                        Label.fromRes(R.string.register_screen_agreement_show_less_button),
                    ),
                    { link -> callback(RegisterEvent.LinkClicked(regulations, link)) },
                )
                VerticalSpacer(34.dp)
            }
        }
    }
}

@Composable
private fun HeaderSection(
    screenState: ScreenState,
    onBackPressed: () -> Unit,
) {
    // The header uses the surface colour while the rest of the form uses the background colour,
    // which sets the email block apart from the fields below.
    Column(
        modifier = Modifier
            .background(color = appTheme().colors.surface.color, shape = RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = appTheme().spacing.medium)
            .padding(top = appTheme().spacing.large, bottom = appTheme().spacing.small)
    ) {
        AppText(
            text = stringResource(R.string.register_screen_top_header),
            modifier = Modifier.testTagId("createAccountText").fillMaxWidth(),
            style = appTheme().typography.title.medium,
        )
        VerticalSpacer(appTheme().spacing.extraSmall)
        // Changing the email is wired to onBackPressed, so it leaves the screen the same way the
        // top bar's back action does.
        EmailSection(
            email = screenState.email,
            onChangeEmail = onBackPressed,
            enabled = !screenState.isInputLocked,
        )
    }
}

@Composable
fun PasswordSection(
    callback: (RegisterEvent) -> Unit,
    screenState: ScreenState,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = LocalAppTheme.current.spacing.medium)
            .padding(top = LocalAppTheme.current.spacing.small)
    ) {
        PasswordInput(
            state = screenState.passwordInput,
            placeholder = stringResource(R.string.register_screen_password_input_placeholder),
            onImeAction = {},
            onValueChange = { value -> callback(RegisterEvent.PasswordChanged(value)) },
            modifier = Modifier.onFocusChanged { focusState ->
                callback(RegisterEvent.PasswordFocusChanged(focusState))
            },
            error = screenState.passwordError,
            requirements = screenState.passwordRules.rules.map { (_, rule) ->
                PasswordRequirement(rule.status, rule.label, rule.testTag, rule.description)
            },
            testTag = "registerPassword",
            testTagShowHidePassword = "registerShowPassword",
        )
    }
    // This spacer and divider are emitted outside the padded Column, into the caller's Column, so
    // they get no horizontal padding and span the full width.
    VerticalSpacer(LocalAppTheme.current.spacing.large)
    AppDivider(LocalDividerStyles.current.regular)
}
