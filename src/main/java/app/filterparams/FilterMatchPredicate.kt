/*
 * Predicate over filter nodes that accepts a node when any search key matches one of its texts
 * through v_2.r. The predicateUsed code fixes both the node type and the text that are checked.
 */
package app.filterparams

import app.filters.AggregatedFilter
import app.filters.FilterNode
import app.filters.DradaVan
import kotlin.text.v_2

internal class FilterMatchPredicate(
    private val searchKeys: List<String>,
    private val predicateUsed: Int,
) : Function1<FilterNode, Boolean> {
    override fun invoke(filterNode: FilterNode): Boolean {
        // Mode 0 accepts only DradaVan nodes and checks their values text. Every other mode
        // accepts only AggregatedFilter nodes and checks their title text. An empty searchKeys
        // list always yields false.
        return when (predicateUsed) {
            0 -> filterNode is DradaVan && searchKeys.any { text ->
                v_2.r(filterNode.values.text, text, false)
            }

            else -> filterNode is AggregatedFilter && searchKeys.any { text ->
                v_2.r(filterNode.title.text, text, false)
            }

        }
    }
}
