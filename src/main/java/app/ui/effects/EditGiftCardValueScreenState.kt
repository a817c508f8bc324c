/*
 * Snapshot of the gift-card value edit screen. parsedValue turns either separator into a dot, so
 * "12,5" parses as 12.5, and falls back to the covered amount when the text is empty or does not
 * parse. formattedValue renders that amount with the default pattern.
 */
package app.ui.effects

import com.valvotra.thesign.resources.Label
import s30.AppFormatConfig
import tj.SnackbarState

data class EditGiftCardValueScreenState(
    val screenDescription: Label,
    val isDecimalValueAllowed: Boolean,
    val coveredValue: AppFormatConfig,
    val remainingValue: AppFormatConfig,
    val inputValue: String,
    val inputError: Label?,
    val snackbarState: SnackbarState?,
    val isLoading: Boolean
) {
    val parsedValue: AppFormatConfig
        get() {
            val inputValueBigDecimal = GiftCardValueFormatter.separatorRegex.replace(inputValue, ".")
                .toBigDecimalOrNull()?:coveredValue.amount
            return coveredValue.copy(amount = inputValueBigDecimal)
        }

    val formattedValue: String
        get() = parsedValue.formatByPattern(AppFormatConfig.defaultFormat, true)
}
