/*
 * Stateless Compose UI for the SMS confirmation. The public SmsCodeScreen wraps a dialog container
 * holding the content, a loader overlay and a popover sheet. The private content function lays out
 * the header, code input, info block, confirm button and resend link. Everything shown comes from
 * SmsCodeScreenState, and every user event becomes a SmsCodeScreenAction passed to one callback.
 */
package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import buttons.AppButton
import app.theme.ButtonState
import components.LocalComponents
import container.DialogContainer
import containerstate.DialogContainerState
import dimens.spacing
import dimens.typography
import header.ScreenHeader
import infoblock.InfoBlock
import infoblock.LocalInfoBlockStyles
import input.TextInput
import inputstate.InputState
import keyboard.InputKeyboard
import links.LinkButton
import loader.Loader
import message.InputMessage
import pl.valvotra.modivoapp.R
import popover.PopoverSheet
import smscode.SmsCodeScreenState
import spacer.VerticalSpacer
import text.AppText
import theme.AppTheme

/** Header, code input, info block and buttons of the SMS confirmation screen. */
@Composable
private fun SmsCodeContent(
    screenState: SmsCodeScreenState,
    onAction: (SmsCodeScreenAction) -> Unit,
) {
    // The focus manager is read during composition so the confirm click can clear focus from the
    // code input before Confirm is sent.
    val focusManager = LocalFocusManager.current
    Column {
        ScreenHeader(
            title = stringResource(R.string.valvotra_club_sms_code_title),
            icon = AppTheme.images.close,
            onIconClick = { onAction(SmsCodeScreenAction.Close) },
        )

        Column(
            modifier = Modifier.padding(
                vertical = AppTheme.dimensions.spacing.small,
                horizontal = AppTheme.dimensions.spacing.medium,
            ),
        ) {
            // Until messagePhone is filled in, the label is formatted with an empty string in
            // place of the number.
            AppText(
                style = AppTheme.dimensions.typography.body.regular,
                text = stringResource(R.string.valvotra_club_sms_code_label, screenState.messagePhone ?: ""),
            )

            VerticalSpacer(AppTheme.dimensions.spacing.medium)

            // The input switches to the error state exactly when codeError is non-null, and the
            // same text is shown as its message. Each edit is sent up as CodeChanged instead of
            // being kept here, so the displayed value only changes once the state comes back
            // updated.
            TextInput(
                state = if (screenState.codeError == null) InputState.BASE else InputState.ERROR,
                value = screenState.codeInputState,
                placeholder = stringResource(R.string.valvotra_club_sms_code_sms_placeholder),
                message = screenState.codeError?.let { InputMessage(it, false) },
                keyboard = InputKeyboard.Number,
                onValueChange = { value ->
                    onAction(SmsCodeScreenAction.CodeChanged(value))
                },
            )

            VerticalSpacer(AppTheme.dimensions.spacing.medium)

            InfoBlock(
                modifier = Modifier.fillMaxWidth(),
                style = LocalInfoBlockStyles.current.regular(),
                icon = AppTheme.images.info,
                title = stringResource(R.string.valvotra_club_sms_code_info_title),
                text = stringResource(R.string.valvotra_club_sms_code_info_text),
            )

            VerticalSpacer(AppTheme.dimensions.spacing.medium)

            // The button state comes from the view model, and its LOADING value also turns on the
            // loader overlay below.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = LocalComponents.current.buttons.primary,
                state = screenState.confirmButtonState,
                text = stringResource(R.string.valvotra_club_sms_code_confirm_button),
                onClick = {
                    focusManager.clearFocus()
                    onAction(SmsCodeScreenAction.Confirm)
                },
            )

            VerticalSpacer(AppTheme.dimensions.spacing.large)

            // isResendAvailable only switches the link style, because its click sends Resend
            // whether or not a resend is available.
            LinkButton(
                modifier = Modifier.fillMaxWidth(),
                style = if (screenState.isResendAvailable) {
                    LocalComponents.current.links.primary
                } else {
                    LocalComponents.current.links.secondary
                },
                text = screenState.resendLabel.resolve(),
                onClick = { onAction(SmsCodeScreenAction.Resend) },
            )
        }
    }
}

/** SMS confirmation screen with its loader and popover sheet. */
@Composable
fun SmsCodeScreen(
    screenState: SmsCodeScreenState,
    callback: (SmsCodeScreenAction) -> Unit,
) {
    // The container state is remembered so recomposition keeps the same instance instead of
    // building a new one.
    DialogContainer(
        state = remember { DialogContainerState(true) },
    ) {
        Box {
            SmsCodeContent(screenState, callback)
            // Loader is placed after the content in the Box, so it is drawn on top of it while the
            // confirm button is LOADING.
            Loader(screenState.confirmButtonState == ButtonState.LOADING)
        }
        // Dismissing the popover sends HidePopover, leaving it to the view model to update
        // popoverSheet in the state.
        PopoverSheet(
            state = screenState.popoverSheet,
            onDismiss = { callback(SmsCodeScreenAction.HidePopover) },
        )
    }
}
