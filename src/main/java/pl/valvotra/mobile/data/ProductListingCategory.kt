/*
 * A listing category whose products and page count can be reassigned.
 */
package pl.valvotra.mobile.data

data class ProductListingCategory(
    val id: String,
    val name: String,
    var products: List<CategoryProduct>,
    var pages: Int,
    val totalCount: Int,
)
