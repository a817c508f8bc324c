/*
 * Wraps a required manufacturer value, unlike the nullable color wrapper.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductManufacturer(
    val value: SearchProductManufacturerValue
)
