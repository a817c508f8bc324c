/*
 * Builds the two composables that make up the card activation screen: the form, and a success
 * sheet shown over it. The form composable only resolves the localized title and forwards the
 * caller's form state, intent callback and back handler to the shared activation form. The dialog
 * composable keeps no state of its own. Its `visible` flag decides whether a dialog state or null
 * goes to the sheet host. The continue, dismiss and close-button paths all call the same
 * `onClose`.
 */
package activation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.ActivateCardForm
import app.compose.ActivateCardFormState
import app.dialog2.DefaultDialogState
import app.sheet2.ModalSheetDefaults
import app.sheet2.SheetDialogs
import app.sheet2.SheetValue
import app.theme.StyleDefaults
import buttons.Button
import com.valvotra.thesign.resources.Label
import giftcard.ActivateGoldIntent
import palette.SuccessColors
import pl.valvotra.modivoapp.R
import theme.LocalThemeTokens

@Composable
fun ActivateCardScreen(
    formState: ActivateCardFormState,
    callback: (ActivateGoldIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    ActivateCardForm(
        title = stringResource(R.string.valvotra_club_activate_card_screen_title),
        formState = formState,
        callback = callback,
        onBackPressed = onBackPressed,
    )
}

@Composable
fun ActivateCardSuccessDialog(
    visible: Boolean,
    onClose: () -> Unit,
) {
    // Remembered with no key, so recomposition reuses the same color holder; its `color()` fills
    // the sheet background.
    val successColors = remember { SuccessColors(true) }
    val message = stringResource(id = R.string.valvotra_club_activate_card_success_message)
    // Keyed on the localized message, so the dialog state is rebuilt only when that string
    // changes.
    val dialogState = remember(message) {
        DefaultDialogState(
            contentLabel = Label.of(message),
        )
    }
    // Hiding works by passing null as the dialog state: `visible = false` gives null, `true` gives
    // the remembered state.
    SheetDialogs.showSheet2(
        dialogState = if (visible) {
            dialogState
        } else {
            null
        },
        sheetState = ModalSheetDefaults.rememberSheetState(SheetValue.Expanded),
        onContinue = onClose,
        onDismissRequest = onClose,
        containerColor = successColors.color(),
        slots = {
            Row(
                modifier = Modifier.padding(
                    horizontal = LocalThemeTokens.current.spacing.horizontal,
                    vertical = LocalThemeTokens.current.spacing.vertical,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Calls `onClose`, the same callback used for continue and dismiss.
                Button(
                    variant = StyleDefaults.outlinedVariant,
                    text = stringResource(id = R.string.common_close),
                    onClick = onClose,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
}
