/*
 * Optional label and code for a color; either may be null.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductColorValue(
    val label: String?,
    val code: String?
)
