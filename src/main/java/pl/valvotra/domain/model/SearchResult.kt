/*
 * Bundles a list of search product hits with their total count and page count.
 */
package pl.valvotra.domain.model

data class SearchResult(
    val hits: List<ProductsListItem.SearchProduct>,
    val total: Int,
    val pages: Int,
)
