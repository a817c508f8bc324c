/*
 * Builds the minimal-price label for a product. A promo price yields a label with a signed percent
 * relative to the minimal price. Without one, a label appears only for products that carry a promo
 * label. A non-positive minimal price yields no label at all.
 */
package pl.valvotra.domain.utils

import java.math.BigDecimal
import kotlin.math.roundToInt

object MinimalPriceUtil {

    data class MinimalPriceLabel(
        val minimalPrice: BigDecimal,
        val percentText: String?,
        val currency: String?,
    )

    fun formatPercent(pricePercent: Int): String {
        /**
         * Zero gets an explicit "-0" so the text always carries a sign; e.g. a raw difference of
         * -0.4 rounds to 0 and shows "-0".
         */
        return when {
            pricePercent < 0 -> pricePercent.toString() // minus is added automatically
            pricePercent > 0 -> "+$pricePercent"
            else -> "-0"
        }
    }

    fun calculatePercentDifference(currentPrice: Float, minimalPrice: Float): Int {
        // E.g. current 80 and minimal 100 give (80 - 100) / 100 * 100 = -20. The minimal price
        // must be nonzero, which createMinimalPriceLabel ensures by rejecting non-positive values
        // first.
        return (((currentPrice - minimalPrice) / minimalPrice) * 100f).roundToInt()
    }

    fun createMinimalPriceLabel(
        minimalPrice: BigDecimal,
        promoPrice: BigDecimal?,
        currency: String?,
        productHasPromoLabel: Boolean,
    ): MinimalPriceLabel? {
        if (minimalPrice <= BigDecimal("0.00")) {
            return null
        }

        // A present promo price always produces a percent label, whatever productHasPromoLabel
        // says.
        promoPrice?.let {
            return MinimalPriceLabel(
                minimalPrice = minimalPrice,
                percentText = formatPercent(calculatePercentDifference(it.toFloat(), minimalPrice.toFloat())),
                currency = currency,
            )
        } ?: run {
            return if (productHasPromoLabel) {
                MinimalPriceLabel(
                    minimalPrice = minimalPrice,
                    percentText = null,
                    currency = currency,
                )
            } else {
                null
            }
        }
    }
}
