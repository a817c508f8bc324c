/*
 * Result of toAdoptedCurrencyConversion: two display strings plus the adopted currency text.
 */
package store

data class AdoptedCurrencyConversionInfo(
    val leftValue: String,
    val rightValue: String,
    val currency: String
)
