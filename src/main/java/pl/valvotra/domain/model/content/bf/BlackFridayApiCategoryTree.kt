/*
 * Has the same three nullable sections as BlackFridayCategoryTree: popular brands, deals and other
 * categories.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayApiCategoryTree(
    val popularBrands: BlackFridayCategoriesWithNode?,
    val deals: BlackFridayCategoriesWithNode?,
    val otherCategories: BlackFridayCategoriesWithNode?,
)
