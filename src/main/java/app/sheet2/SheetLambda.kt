package app.sheet2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moves the sheet to the requested value in the given scope
fun animateSheetTo(scope: CoroutineScope, sheetState: SheetState): (SheetValue) -> Unit = { target ->
    scope.launch {
        // The returned lambda starts a new coroutine per call, so rapid calls can overlap
        // animations.
        sheetState.animateTo(target)
    }
}
