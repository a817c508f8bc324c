/*
 * Immutable state for the aggregated filter screen: title, item tree, selected ids and each
 * filter's chosen complexity.
 */
package filter.aggregated

import filters.FilterComplexity
import filters.FilterId

data class AggregatedFilterScreenState(
    val screenTitle: String,
    val items: List<AggregatedFilterViewItem>,
    val selectedItemsIds: List<FilterId>,
    val selectedComplexities: Map<FilterId, FilterComplexity>,
)
