/*
 * Renders the discount-code screen as one column: a top bar with a back action, a headline, a code
 * input field, an optional info banner and a snackbar host. All shown data comes from
 * DiscountScreenState plus the isLoading flag. User actions leave only through onBackPressed and
 * through callback as CartIntent values: DiscountCodeChangedIntent for edits and
 * ApplyDiscountCodeIntent for the apply button or the keyboard Done key.
 */
package checkout.discount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import cart.ApplyDiscountCodeIntent
import cart.CartIntent
import cart.DiscountCodeChangedIntent
import discountinput.toInputState
import discountstate.DiscountScreenState
import infomessage.InfoMessage
import infomessage.LocalInfoMessageStyles
import input.InputStatus
import inputfield.CodeInputField
import inputmessage.InputMessage
import messages.AppSnackbarHost
import messages.LocalSnackbarController
import pl.valvotra.modivoapp.R
import spacing.SectionSpacer
import styles.LocalComponentStyles
import text.Text
import theme.LocalColors
import theme.LocalTheme
import topbar.topBarWithTitle

@Composable
fun DiscountScreenContent(
    screenState: DiscountScreenState,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    callback: (CartIntent) -> Unit,
) {
    Column {
        topBarWithTitle(
            titleText = stringResource(id = R.string.add_discount_screen_title),
            backgroundColor = LocalColors.current.topBarBackground,
            onBackIconClick = onBackPressed,
        )

        Column(
            modifier = androidx.compose.foundation.layout.a_2.g(
                Modifier,
                LocalTheme.current.spacing.horizontal,
                LocalTheme.current.spacing.vertical,
            ),
        ) {
            val discountText = stringResource(R.string.add_discount_screen_add_code_label)

            Text(
                text = discountText,
                style = LocalTheme.current.typography.headline.medium,
            )

            LocalTheme.current.SectionSpacer()

            ApplyCodeField(
                screenState = screenState,
                isLoading = isLoading,
                callback = callback,
            )
        }

        // The banner is only shown when it has an icon
        val banner = screenState.banner?.takeIf { it.icon != null }

        if (banner != null) {
            // The non-null assertion relies on the takeIf above, which lets through only banners
            // whose icon is non-null.
            InfoBanner(banner.text, banner.icon!!)
        }

        // The host state comes from the composition-local snackbar controller, so snackbars raised
        // through that controller show on this screen.
        AppSnackbarHost(LocalSnackbarController.current.hostState)
    }
}

@Composable
private fun ApplyCodeField(
    screenState: DiscountScreenState,
    isLoading: Boolean,
    callback: (CartIntent) -> Unit,
) {
    // The same status drives both the field state from toInputState and, below, whether an error
    // message is shown.
    val buttonState = screenState.status.toInputState()

    // Arguments are positional. For example, status ERROR with errorLabel "Invalid" yields
    // InputMessage("Invalid", false), while any other status yields null even if errorLabel is
    // set. The button style is passed only while isLoading is true and is null otherwise.
    CodeInputField(
        buttonState,
        LocalComponentStyles.current.inputs.codeField.fieldStyle,
        stringResource(R.string.add_discount_screen_code_input_placeholder),
        stringResource(R.string.add_discount_screen_apply_button_label),
        { callback(DiscountCodeChangedIntent(it)) },
        null,
        { callback(ApplyDiscountCodeIntent) },
        screenState.code,
        screenState.status.takeIf { it == InputStatus.ERROR }
            ?.let { screenState.errorLabel }
            ?.let { InputMessage(it, false) },
        ImeAction.Done,
        KeyboardActions(
            onDone = { callback(ApplyDiscountCodeIntent) },
        ),
        LocalComponentStyles.current.inputs.codeField.buttonStyle.takeIf { isLoading },
    )
}

/**
 * Shows the banner text and icon with the default info-message style on the info background
 * colour.
 */
@Composable
private fun InfoBanner(
    text: String,
    icon: String,
) {
    InfoMessage(
        LocalInfoMessageStyles.current.default,
        icon,
        androidx.compose.foundation.layout.e_2.b(
            Modifier,
            1f,
        ),
        LocalColors.current.infoBackground,
        text,
    )
}
