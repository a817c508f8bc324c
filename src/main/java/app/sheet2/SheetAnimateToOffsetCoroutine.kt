/*
 * Suspends while the sheet's draggable state moves to the given state and the explicit offset.
 */
package app.sheet2

suspend fun SheetState.animateToOffset(
	targetState: SheetValue,
	targetOffset: Float
) {

	draggableState.animateTo(targetState, targetOffset)
}
