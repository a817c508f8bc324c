/*
 * Wraps one BlackFridayCategoryTree so it travels as its own type.
 */
package pl.valvotra.domain.model.content.bf

data class BlackFridayCategories(
    val categories: BlackFridayCategoryTree
)
