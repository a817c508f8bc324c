/*
 * Bundles what a price display needs: the formatted price, a starting-at label, highlight and
 * label types, and an optional base price, extra labels and alignment.
 */
package app.pricing

import com.valvotra.thesign.resources.Label
import app.brush.TextAlignment
import format.AppFormatConfig
import price.BasePriceDisplayType
import price.PriceHighlightType
import price.PriceLabelType

data class PriceData(
    val price: AppFormatConfig,
    val labelStartingAt: Label,
    val priceHighlightType: PriceHighlightType,
    val priceLabelType: PriceLabelType,
    val basePriceDisplayType: BasePriceDisplayType = BasePriceDisplayType.STROKED,
    val basePrice: AppFormatConfig?,
    val additionalPriceData: AdditionalPriceData? = null,
    val textAlignment: TextAlignment? = null,
)
