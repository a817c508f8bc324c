/*
 * Destination with an optional category id and title, each null when absent or blank.
 */
package deeplink.destinations

import category.CategoryId

data class CategoriesDestination(
    val categoryId: CategoryId?,
    val inputTitle: String?,
) : Destination()
