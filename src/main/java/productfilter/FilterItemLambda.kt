package productfilter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import filter.aggregated.AggregatedFilterScreenState
import filter.aggregated.AggregatedFilterViewItem
import utils.buildViewItems

fun LazyListScope.filterItems(
    items: List<AggregatedFilterViewItem>,
    state: AggregatedFilterScreenState,
    onIntent: (AggregatedFilterScreenIntent) -> Unit,
) {
    // The list is built again for every item, and its size, not the size of items, decides where
    // the last divider goes; both must match or dividers will be wrong.
    itemsIndexed(items) { index, item ->
        // Every item except the last of the built list is followed by a divider
        FilterItem(
            state,
            item,
            index < buildViewItems(state.sorting, state.filters, state.categories).size - 1,
            onIntent,
        )
    }
}
