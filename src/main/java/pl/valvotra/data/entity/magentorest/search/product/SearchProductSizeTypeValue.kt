/*
 * Pairs a size type's label with its code, and either may be null.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductSizeTypeValue(
    val label: String?,
    val code: String?
)
