/*
 * Holds discount elements in a two-level map keyed by strings at each level.
 */
package pl.valvotra.data.entity.magentorest.search.product.price

data class SearchProductValueDiscount(
    val value: Map<String, Map<String, SearchProductValueDiscountValueElement>>,
)
