/*
 * Suspend helper running listState.sync() within the calling coroutine scope.
 */
package app.productlisting.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stateSync(listState: ListState) {
    listState.sync()
}
