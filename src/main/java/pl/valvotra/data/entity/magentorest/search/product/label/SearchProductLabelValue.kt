/*
 * Holds label entries in a two-level map keyed by strings at each level.
 */
package pl.valvotra.data.entity.magentorest.search.product.label

data class SearchProductLabelValue(
    val value: Map<String, Map<String, LabelValueResponse>>,
)
