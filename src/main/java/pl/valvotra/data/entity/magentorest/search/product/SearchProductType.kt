/*
 * Wraps an optional type value whose only field is a nullable label.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductType(
    val value: SearchProductTypeValue?
)
