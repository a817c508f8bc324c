/*
 * Intent that selects a tab, possibly re-running the current query.
 */
package app.devicesync

import app.searchui.SearchTabItem

data class OnTabChanged(
    val item: SearchTabItem,
) : DeviceSyncState()
