/*
 * Animates to HalfExpanded only when an anchor exists for it; otherwise it does nothing.
 */
package app.sheet2

suspend fun SheetState.halfExpand() {

	if (draggableState.anchors().containsKey(SheetValue.HalfExpanded)) {

		animateTo(SheetValue.HalfExpanded)
	}
}
