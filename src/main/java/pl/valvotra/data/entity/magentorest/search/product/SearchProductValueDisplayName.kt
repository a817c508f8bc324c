/*
 * Maps string keys to display-name strings, and the map itself is non-null.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductValueDisplayName(
    val value: Map<String, String>
)
