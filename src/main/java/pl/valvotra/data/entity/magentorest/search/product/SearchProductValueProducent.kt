/*
 * Wraps an optional producer value, which in turn nests the values object.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductValueProducent(
    val value: SearchProductProducentValue?
)
