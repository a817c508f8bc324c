/*
 * One immutable node of the aggregated filter tree, with its own children and a separate
 * detailed-children list, selection flags, chosen complexity and an optional number.
 */
package filter.aggregated

import filters.FilterComplexity
import filters.FilterId

data class AggregatedFilterViewItem(
    val id: FilterId,
    val label: String,
    val childItems: List<AggregatedFilterViewItem>,
    val isLeaf: Boolean,
    val isSelected: Boolean,
    val hasDetailedFilters: Boolean,
    val selectedComplexity: FilterComplexity,
    val number: Int?,
    val detailedChildItems: List<AggregatedFilterViewItem>,
)
