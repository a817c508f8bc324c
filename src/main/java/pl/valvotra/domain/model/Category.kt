/*
 * Forms a category tree; children is a reassignable mutable list, empty by default, so
 * subcategories can be attached after construction.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.filter.FilterModelApi

data class Category(
    val code: String,
    val name: String,
    val icon: String?,
    val filterModelApi: FilterModelApi?,
    val url: String?,
    var children: MutableList<Category> = mutableListOf(),
    val isBlackFridayCategory: Boolean = false,
)
