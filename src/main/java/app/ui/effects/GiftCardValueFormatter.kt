/*
 * Holds regexes that check typed gift-card amounts: at most ten integer digits with no leading
 * zero unless the part is just 0, then an optional dot or comma with up to two decimals. It also
 * turns an amount back into editable input text.
 */
package app.ui.effects

import s30.AppFormatConfig
import java.text.DecimalFormat

object GiftCardValueFormatter {

    val validValueRegex = Regex("^((0|[1-9]\\d{0,9})([.,]\\d{0,2})?)?$")
    val integerValueRegex = Regex("^(0|[1-9]\\d{0,9})?$")
    val leadingZeroRegex = Regex("^0[1-9]$")
    val separatorRegex = Regex("[.,]")

    /**
     * This is a copy of the default format with grouping turned off, so the input text never
     * contains thousands separators.
     */
    private val decimalFormat: DecimalFormat = (AppFormatConfig.defaultFormat
        .clone() as DecimalFormat)
        .also { decimalFormat ->
            decimalFormat.isParseBigDecimal = true
            decimalFormat.isGroupingUsed = false
        }

    fun AppFormatConfig.toInputString(
        isDecimalValueAllowed: Boolean
    ): String {
        // When decimals are not allowed, the fraction is cut off, so 12.99 becomes "12".
        return if (isDecimalValueAllowed)
            formatByPattern(decimalFormat, false)
        else
            amount.toBigInteger().toString()
    }
}
