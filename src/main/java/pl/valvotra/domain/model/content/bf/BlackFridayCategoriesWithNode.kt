/*
 * Holds an optional node entry plus a list of category entries.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayCategoriesWithNode(
    val node: BlackFridayCategoryWithFilterModel?,
    val categories: List<BlackFridayCategoryWithFilterModel>,
)
