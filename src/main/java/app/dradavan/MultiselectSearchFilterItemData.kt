/*
 * Pairs a filter item with whether it is currently selected.
 */
package app.dradavan

import filters.FilterItem

data class MultiselectSearchFilterItemData(
    val item: FilterItem,
    val isSelected: Boolean,
)
