/*
 * Intent for a click on an item; the item's id and isSelected drive the selection update.
 */
package productlisting.filter.intent

import filter.aggregated.AggregatedFilterViewItem

data class OnItemClick(
    val isSelected: Boolean,
    val item: AggregatedFilterViewItem
) : FilterIntent()
