/*
 * Intent that deletes one recent search entry from the repository.
 */
package app.devicesync

import app.recentlysearched.SearchItem

data class RemoveRecentlySearched(
    val recentlySearched: SearchItem,
) : DeviceSyncState()
