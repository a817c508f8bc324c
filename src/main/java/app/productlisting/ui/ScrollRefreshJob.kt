/*
 * Returns at once when scrollState.i.a() is true; otherwise it waits refreshDelayMillis and then
 * calls refresh on sheetState.
 */
package app.productlisting.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timing.refreshDelayMillis

internal suspend fun CoroutineScope.scrollRefresh(
    scrollState: c0.c0_2,
    sheetState: ListState,
) {
    if (scrollState.i.a()) {
        return
    }
    delay(refreshDelayMillis)
    sheetState.refresh()
}
