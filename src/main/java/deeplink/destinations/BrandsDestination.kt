/*
 * Destination holding an optional category id, compared by value as a data class.
 */
package deeplink.destinations

import category.CategoryId

data class BrandsDestination(
    val categoryId: CategoryId?,
) : Destination()
