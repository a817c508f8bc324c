/*
 * Maps string keys to url-key strings, and the map itself is non-null.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductValueUrlKey(
    val value: Map<String, String>
)
