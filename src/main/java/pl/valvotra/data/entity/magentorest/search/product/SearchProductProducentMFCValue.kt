/*
 * Holds a single optional code string with no other fields.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductProducentMFCValue(
    val code: String?
)
