/*
 * Bundles product items with an optional attribute lookup keyed by string.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class ProductsResponse(
    val items: List<SearchResponseProduct>,
    val attributes: Map<String , SearchAttribute>?
)
