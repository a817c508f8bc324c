/*
 * Runs as a callback on a text layout result and writes the line count, and whether the last line
 * was ellipsized, into two Compose states.
 */
package ui.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class LineStateUpdater(
    private val lineCountState: MutableState<Int>,
    private val hasEllipsisState: MutableState<Boolean>,
    private val mode: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        when (mode) {
            0 -> {
                // The count must be stored first because the ellipsis check reads it back. With
                // three lines, for example, line index 2 is checked.
                lineCountState.value = textLayoutResult.lineCount
                hasEllipsisState.value = textLayoutResult.isLineEllipsized(lineCountState.value - 1)
            }

            else -> {
                lineCountState.value = textLayoutResult.lineCount
                hasEllipsisState.value = textLayoutResult.isLineEllipsized(lineCountState.value - 1)
            }
        }
    }
}
