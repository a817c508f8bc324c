/*
 * Holds one nullable values object, which nests the producer-value map one level deeper.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductProducentValue(
    val values: SearchProductProducentValues?
)
