/*
 * Manufacturer code, url and label, all required non-null strings.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductManufacturerValue(
    val code: String,
    val url: String,
    val label: String
)
