/*
 * Groups search product hits with their total and page count under one category id.
 */
package pl.valvotra.domain.model

data class SearchResultForCategory(
    val categoryId: String,
    val hits: List<ProductsListItem.SearchProduct>,
    val total: Int,
    val pages: Int
)
