/*
 * A DeviceSyncState subtype holding one SearchResultItem; equality compares that item.
 */
package app.devicesync

import searchresults.SearchResultItem

data class OnSearchResultItemClicked(
    val item: SearchResultItem,
): DeviceSyncState()
