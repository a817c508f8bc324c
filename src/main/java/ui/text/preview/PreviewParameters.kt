/*
 * Holds the text, alignment, overflow and line limit of one preview case. Instances compare by
 * value over all four fields, and hashCode folds the same four fields with the factor 31, so equal
 * instances hash alike.
 */
package ui.text.preview

import app.brush.k_2
import za.j_2

class PreviewParameters(
    val text: String,
    val textAlign: Int = Int.MIN_VALUE,
    val overflow: Int = 1,
    val maxLines: Int = Int.MAX_VALUE
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewParameters) return false

        if (text != other.text) return false
        if (textAlign != other.textAlign) return false
        if (overflow != other.overflow) return false
        if (maxLines != other.maxLines) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textAlign
        result = 31 * result + overflow
        result = 31 * result + maxLines
        return result
    }

    /**
     * textAlign and overflow are rendered through k_2.a and j_2.c0 rather than as raw ints.
     */
    override fun toString(): String {
        return "PreviewParameters(" +
                "text=$text, " +
                "textAlign=${k_2.a(textAlign)}, " +
                "overflow=${j_2.c0(overflow)}, " +
                "maxLines=$maxLines" +
                ")"
    }
}
