package app.sheet2

import kotlinx.coroutines.CoroutineScope

class ExpandSheetAction(
  val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    // Stops at the half-expanded anchor when the sheet has one, otherwise expands fully.
    override suspend fun invoke(scope: CoroutineScope) {
        // Whether the half-expanded stop applies depends on the anchors the drag state holds when
        // this runs.
        if (!sheetState.draggableState.anchors().containsKey(SheetValue.HalfExpanded)) {
            sheetState.animateTo(SheetValue.Expanded)
        } else {
            sheetState.animateTo(SheetValue.HalfExpanded)
        }
    }
}
