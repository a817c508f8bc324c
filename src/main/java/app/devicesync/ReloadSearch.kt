/*
 * Intent that reruns autocomplete for the tab matching this item's category.
 */
package app.devicesync

import app.searchui.SearchTabItem

data class ReloadSearch(
    val item: SearchTabItem,
) : DeviceSyncState()
