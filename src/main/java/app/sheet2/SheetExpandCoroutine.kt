/*
 * Animates to Expanded only when that state has an anchor; otherwise it does nothing.
 */
package app.sheet2

suspend fun SheetState.expand() {

	if (draggableState.anchors().containsKey(SheetValue.Expanded)) {

		animateTo(SheetValue.Expanded)
	}
}
