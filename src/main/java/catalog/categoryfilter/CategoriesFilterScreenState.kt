/*
 * Holds the category filter screen's title, its filter rows, an optional selected count, a
 * clear-button flag and an optional error.
 */
package catalog.categoryfilter

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label

data class CategoriesFilterScreenState(
    val title: Label,
    val categories: List<CategoriesFilterViewItem>,
    val selectedItemsCount: Int?,
    val showClearFiltersButton: Boolean,
    val appErrorViewEntity: AppErrorViewEntity?,
)
