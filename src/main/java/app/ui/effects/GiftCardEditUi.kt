/*
 * Renders the gift card value editor: a top bar, an amount text field, a confirm button that
 * carries the covered and remaining amounts, and a message dialog. Every composable is driven by
 * values from EditGiftCardValueScreenState, and every user event goes back through one callback as
 * an action: OnInputChanged, OnFocusChanged, OnConfirmClicked or OnMessageDismissed. The only
 * state kept locally is the field's focus flag in showForm. Back navigation is the exception; it
 * goes to onBackPressed instead of becoming an action.
 */
package app.ui.effects

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction

import app.theme.ButtonState

import colors.HighlightColors

import com.valvotra.thesign.resources.Label

import common.stringRes

import components.PrimaryButton
import app.ui.topbar.TopBar

import fieldmessage.FieldMessage

import input.InputType

import locals.LocalAppIcons
import locals.LocalAppTheme

import messages.MessageDialog

import money.Price

import pl.valvotra.modivoapp.R

import rowstyle.ValueRowStyle

import rowstyles.LocalValueRowStyles

import scaffold.AppScaffold

import snackbar.SnackbarOptions

import textfield.LocalTextFieldStyles
import textfield.TextInput

import valuerow.ValueRow

/**
 * The covered and remaining amount rows are passed to PrimaryButton as its content lambda, so they
 * are laid out with the button.
 */
@Composable
fun showConfirmButton(
    coveredAmount: Price,
    remainingAmount: Price,
    isLoading: Boolean,
    callback: (EditGiftCardValueAction) -> Unit,
) {
    val text = stringRes(currentComposer, R.string.gift_card_edit_form_confirm_button_label)
    // isLoading true gives LOADING and false gives ACTIVE.
    val buttonState = if (isLoading) ButtonState.LOADING else ButtonState.ACTIVE
    // Sends the same action as the keyboard's IME action in showForm.
    val onClick = { callback(OnConfirmClicked) }
    PrimaryButton(onClick, text, buttonState) {
        showCoveredAmount(coveredAmount)
        showRemainingAmount(remainingAmount)
    }
}

/**
 * Shows the covered amount in the regular row style, with the theme's horizontal padding and the
 * price's own formatting.
 */
@Composable
fun showCoveredAmount(amount: Price) {
    val horizontal = LocalAppTheme.current.spacing.horizontal
    val modifier = Modifier.padding(horizontal = horizontal)
    ValueRow(
        LocalValueRowStyles.current.regular(),
        stringRes(currentComposer, R.string.gift_card_edit_form_covered_amount_title),
        amount.formatted(),
        modifier,
    )
}

/**
 * Holds no state of its own, so recomposing with a new screenState redraws everything.
 */
@Composable
fun showScreen(
    screenState: EditGiftCardValueScreenState,
    callback: (EditGiftCardValueAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    AppScaffold(SnackbarOptions(true)) {
        Column {
            // Only the title, the subtitle resolved from state, the back arrow icon and
            // onBackPressed are set; the other slots are null or false.
            TopBar(
                null,
                stringRes(currentComposer, R.string.gift_card_edit_form_title),
                screenState.subtitle.resolve(),
                LocalAppIcons.current.arrowBack,
                null,
                onBackPressed,
                null,
                false,
                null,
                null,
            )
            Column(Modifier.fillMaxSize(), verticalArrangement = a0.j_2.f) {
                showForm(
                    screenState.inputValue,
                    screenState.error,
                    screenState.formattedValue,
                    screenState.isLoading,
                    callback,
                )
                showConfirmButton(
                    screenState.coveredAmount,
                    screenState.remainingAmount,
                    screenState.isLoading,
                    callback,
                )
            }
        }
        // Dismissing the dialog is reported as OnMessageDismissed instead of being handled here.
        MessageDialog(screenState.message, { callback(OnMessageDismissed) })
    }
}

@Composable
fun showForm(
    inputValue: String,
    error: Label?,
    formattedValue: String,
    isLoading: Boolean,
    callback: (EditGiftCardValueAction) -> Unit,
) {
    // Focus is the only local state and decides which value is displayed.
    var isFocused by remember { mutableStateOf(false) }
    // Keyed on isFocused, the effect reruns on each focus change and also on first composition, so
    // OnFocusChanged(false) is sent once at start.
    LaunchedEffect(isFocused) {
        callback(OnFocusChanged(isFocused))
    }
    val vertical = LocalAppTheme.current.spacing.vertical
    val horizontal = LocalAppTheme.current.spacing.horizontal
    Box(Modifier.padding(horizontal = horizontal, vertical = vertical)) {
        val focusModifier = Modifier.onFocusChanged { isFocused = it.isFocused }
        val textFieldStyles = LocalTextFieldStyles.current
        // Loading wins over error: if isLoading is true and error is set, the loading style is
        // used.
        val style = if (isLoading) {
            textFieldStyles.loading()
        } else if (error != null) {
            textFieldStyles.error()
        } else {
            textFieldStyles.normal()
        }
        // The raw input is shown while editing, the formatted amount otherwise.
        val displayedValue = if (isFocused) inputValue else formattedValue
        // The field shows a message only when there is an error.
        val message = if (error != null) FieldMessage(error, false) else null
        val placeholder = stringRes(currentComposer, R.string.gift_card_edit_form_input_placeholder)
        // onAny makes any IME action confirm, not just Done.
        val keyboardActions = KeyboardActions(onAny = { callback(OnConfirmClicked) })
        // Each keystroke is forwarded, and the text shown comes back through inputValue from
        // state.
        val onValueChange: (String) -> Unit = { callback(OnInputChanged(it)) }
        TextInput(
            style,
            placeholder,
            onValueChange,
            focusModifier,
            inputType = InputType.AMOUNT,
            value = displayedValue,
            message = message,
            imeAction = ImeAction.Done,
            keyboardActions = keyboardActions,
        )
    }
}

/**
 * The highlighted base style is rebuilt with HighlightColors derived from it and the theme's
 * regular body typography.
 */
@Composable
fun showRemainingAmount(amount: Price) {
    val horizontal = LocalAppTheme.current.spacing.horizontal
    val modifier = Modifier.padding(horizontal = horizontal)
    val baseStyle = LocalValueRowStyles.current.highlighted()
    val textStyle = LocalAppTheme.current.typography.body.regular
    val colors = HighlightColors(baseStyle)
    ValueRow(
        ValueRowStyle(baseStyle, colors, textStyle),
        stringRes(currentComposer, R.string.gift_card_edit_form_remaining_amount_title),
        amount.formatted(),
        modifier,
    )
}
