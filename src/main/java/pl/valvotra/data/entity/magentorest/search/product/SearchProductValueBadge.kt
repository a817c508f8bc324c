/*
 * Badge elements sit in a map of maps: an outer string key, then an inner string key to each
 * element.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductValueBadge(
    val value: Map<String, Map<String, SearchProductValueBadgeElement>>
)
