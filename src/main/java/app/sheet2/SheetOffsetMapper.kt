package app.sheet2

import unit.PackedValue
import kotlin.math.max

/**
 * Maps each sheet value to its anchor offset for the given content height; null means that value
 * gets no anchor.
 */
private class SheetOffsetMapper(

	val peekHeight: Float,

	val state: SheetState,

	) : (SheetValue, PackedValue) -> Float? {

	override fun invoke(
		value: SheetValue,
		contentHeight: PackedValue
	): Float? {

		// The height sits in the low 32 bits of the packed size.
		val contentHeightPx =
			(contentHeight.packedValue and 0xffffffffL).toInt()

		return when (value) {

			SheetValue.Peek ->
				peekHeight

			SheetValue.Expanded ->
				if (contentHeightPx != 0) {
					// Expanded sits content height above peek, clamped at 0: peek 600, content 400
					// gives 200; content 900 gives 0.
					max(0f, peekHeight - contentHeightPx)
				} else {
					// Zero height means content is not measured yet, so no expanded anchor.
					null
				}

			// No anchor is placed for the half-expanded state.
			SheetValue.HalfExpanded ->
				null
		}
	}
}
