/*
 * Wraps a list state so that a suspending call jumps it back to the first item.
 */
package app.bottommenu2

import app.throttle.ListState

class BottomMenuWarmUpCoroutine(
    private val listState: ListState,
) {
    suspend fun warmUp() {
        listState.scrollToItem(0)
    }
}
