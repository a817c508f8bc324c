/*
 * Suspending action that animates the given sheet state to its hidden value.
 */
package app.sheet2

import kotlinx.coroutines.CoroutineScope

class HideSheetAction(
  val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
