/*
 * Holds a price range, a discount floor and selected parameter filters keyed by string, with every
 * part nullable.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.filter.SelectedFilterApi

data class FiltersModel(
    val priceRange: PriceRange?,
    val discountRange: DiscountRange?,
    val parameters: Map<String, SelectedFilterApi>?
) {
    data class PriceRange(val key: String?, val type: String?, val min: Int, val max: Int)
    data class DiscountRange(val key: String?, val type: String?, val min: Int) {
        /**
         * A floor of zero or below counts as no discount filter.
         */
        fun hasMinimum() = min > 0
    }
}
