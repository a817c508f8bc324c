/*
 * Scrolls to position zero, then zeroes both header and content offsets on sheetState.
 */
package app.productlisting.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scrollReset(
    scrollState: c0.c0_2,
    sheetState: ListState,
) {
    scrollState.j(0)
    sheetState.setHeaderOffset(0.0f)
    sheetState.setContentOffset(0.0f)
}
