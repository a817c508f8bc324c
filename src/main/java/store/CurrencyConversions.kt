/*
 * Builds display strings for an exchange rate read from priceInfo, and returns null when its text
 * or amount is missing.
 */
package store

import config.AppConfiguration
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Its scale of 5 sets the scale of the inverted rate: a rate of 0.25 gives 4.00000, and 0.3 gives
 * 3.33333.
 */
val unitAmount = BigDecimal("1.00000")

// Rates up to 1 are shown inverted, against the other currency.
fun AppConfiguration.toAdoptedCurrencyConversion(): AdoptedCurrencyConversionInfo? {
    val adoptedCurrency = priceInfo?.localizedPrice?.text
    val rate = priceInfo?.amount

    return if (adoptedCurrency != null && rate != null) {
        val leftValue = leftLabel
        val rightValue = rightLabel

        // compareTo ignores scale, so 1.0 and 1.00 both count as one. With a rate of 4.5 and
        // rightValue set to a comma, the result pairs leftValue with "4,5" followed by the
        // currency text.
        val baseValue = if (rate.compareTo(BigDecimal.ONE) <= 0) {
            adoptedCurrency
        } else {
            leftValue
        }

        val conversionValue = if (rate.compareTo(BigDecimal.ONE) <= 0) {
            val convertedAmount = unitAmount.divide(rate, RoundingMode.HALF_EVEN)
            "$convertedAmount".replace(".", rightValue) + " $leftValue"
        } else {
            "$rate".replace(".", rightValue) + " $adoptedCurrency"
        }

        AdoptedCurrencyConversionInfo(baseValue, conversionValue, adoptedCurrency)
    } else {
        null
    }
}
