/*
 * Destination for a required query plus an optional category id and title.
 */
package deeplink.destinations

import category.CategoryId

data class ProductListingBasicDestination(
    val query: String,
    val categoryId: CategoryId?,
    val inputTitle: String?,
) : Destination()
