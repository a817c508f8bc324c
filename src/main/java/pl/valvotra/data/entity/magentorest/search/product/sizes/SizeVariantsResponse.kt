/*
 * Size variant with an optional metric and a number, where toModel ignores the metric.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizes

data class SizeVariantsResponse(
    val metric: String?,
    val value: Double,
)
