/*
 * Suspends while the sheet's draggable state settles on the given target state.
 */
package app.sheet2

suspend fun SheetState.animateToState(
	targetState: SheetValue
) {

	draggableState.settle(targetState)
}
