/*
 * Wraps an optional SearchProductColorValue; both the wrapper and its fields may be null.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductColor(
    val value: SearchProductColorValue?
)
