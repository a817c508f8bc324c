/*
 * Describes one category filter row: its category, leaf and selection flags, and an optional
 * description.
 */
package catalog.categoryfilter

import category.Category

data class CategoriesFilterViewItem(
    val category: Category,
    val isLeaf: Boolean,
    val isSelected: Boolean,
    val description: String?,
)
