/*
 * Intent carrying the tapped category item to CategoriesFilterViewModel.handleIntent.
 */
package app.categories.filter

import catalog.categoryfilter.CategoriesFilterViewItem

data class OnCategorySelected(
    val categoriesFilterViewItem: CategoriesFilterViewItem,
) : CategoriesFilterIntent()
