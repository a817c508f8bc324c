/*
 * UI state for the filters screen: sort order, filter tree, item count and clear-button
 * visibility.
 */
package app.filters

import app.filters.sort.SortOrder

data class FiltersScreenState(
    val sortOrdersViewEntity: SortOrder?,
    val filters: List<FilterNode>,
    val itemsCount: Int?,
    val showClearFiltersButton: Boolean
)
