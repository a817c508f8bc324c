/*
 * Abstract base for an operation covering length units from offset, with a mutable kind that
 * controls how it prints. Subclasses must implement layout and may override createLayer, which
 * returns null by default. The companion turns an operation into its end Position or gives the
 * Position at zero.
 */
package ui.layout

import androidx.compose.runtime.a_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.p2_2
import androidx.datastore.preferences.protobuf.l_2
import context.LayoutContext
import positions.Position

internal abstract class ChangeOperation(
    val offset: Int,
    marker: Byte,
    val length: Int,
    var kind: Int,
) {
    /**
     * Sets marker and kind to 0, so these instances print as their simple class name.
     */
    constructor(offset: Int = 0, length: Int = 0) : this(offset, 0, length, 0)

    open fun createLayer(layer: l_2): a_2? = null

    abstract fun layout(
        args: l_2,
        action: c_2,
        url: p2_2,
        focusZoomRatio: LayoutContext,
        vibration_amplitude: LayoutObserver,
    )

    override fun toString(): String =
        when (kind) {
            // simpleName is null for anonymous subclasses, and then this gives an empty string.
            0 -> this::class.simpleName ?: ""
            else -> super.toString()
        }

    companion object {
        @JvmStatic
        fun endPosition(api: ChangeOperation): Position {
            // Offset 3 with length 4 gives Position(7, 0, 1, 1); the Int sum wraps silently on
            // overflow.
            val v = api.offset + api.length
            return Position(v, 0, 1, 1)
        }

        @JvmStatic
        fun empty(): Position {
            val v = 0
            return Position(v, 0, 1, 1)
        }
    }
}
