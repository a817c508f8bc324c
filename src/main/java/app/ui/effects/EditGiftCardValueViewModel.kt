/*
 * Keeps the edit screen state in a MutableStateFlow seeded from the screen arguments. It exposes
 * small updaters for the input error, the snackbar and the typed text. Each updater copies the
 * current state, so any field it does not name keeps its value. EditGiftCardValueSubmitter reads
 * parsedValue from this flow when submitting.
 */
package app.ui.effects

import androidx.lifecycle.ViewModel
import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueScreenArgs
import com.valvotra.thesign.resources.Label
import hn.EditGiftCardValueUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import n8.toScreenState
import app.ui.effects.GiftCardValueFormatter.toInputString
import app.cart.ui.coveredValueError
import app.cart.ui.remainingValueError
import tj.SnackbarState
import app.checkout.navigation.CheckoutNavigator

class EditGiftCardValueViewModel(
    val args: EditGiftCardValueScreenArgs,
    val moduleNavigator: CheckoutNavigator,
    val editGiftCardValueUseCase: EditGiftCardValueUseCase
) : ViewModel() {

    val uiState = MutableStateFlow(args.toScreenState())

    fun setInputError(error: Label?) {
        uiState.update {
            it.copy(inputError = error)
        }
    }

    fun setSnackbarState(snackbarState: SnackbarState?) {
        uiState.update {
            it.copy(snackbarState = snackbarState)
        }
    }
    /**
     * Every change clears inputError. If the field is emptied while the covered-value or
     * remaining-value error is showing, the text is set to that bound's input string instead of
     * staying empty.
     */
    fun onInputChanged(value: String) {
        uiState.update {
            it.copy(
                inputValue = when {
                    value.isEmpty() && uiState.value.inputError == coveredValueError() -> {
                        // an emptied field while this error is shown restores the covered value
                        args.coveredValue.toInputString(args.isDecimalValueAllowed)
                    }
                    // This is the same restore for the remaining-value error. The error is matched
                    // against a label built from the formatted remaining value, so that label must
                    // be built the same way wherever the error is set.
                    value.isEmpty() && uiState.value.inputError == remainingValueError(args.formattedRemainingValue) -> {
                        args.remainingValue.toInputString(args.isDecimalValueAllowed)
                    }
                    else -> value
                },
                inputError = null
            )
        }
    }
}
