/*
 * Holds nullable popular brands, deals and other categories sections, the same shape as the API
 * tree.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayCategoryTree(
    val popularBrands: BlackFridayCategoriesWithNode?,
    val deals: BlackFridayCategoriesWithNode?,
    val otherCategories: BlackFridayCategoriesWithNode?,
)
