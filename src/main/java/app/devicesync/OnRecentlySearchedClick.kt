/*
 * A DeviceSyncState subtype holding one SearchItem; equality compares that item.
 */
package app.devicesync

import recentsearch.SearchItem

data class OnRecentlySearchedClick(
    val recentlySearched: SearchItem,
): DeviceSyncState()
