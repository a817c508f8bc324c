/*
 * Carries a product type's single label field, which is nullable.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductTypeValue(
    val label: String?
)
