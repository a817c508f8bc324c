package ui.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui.theme3.EllipsisMetrics

/**
 * Leading margin span that shifts the last line of an ellipsized layout by the
 * measured ellipsis start plus width. It does nothing when that line is not
 * ellipsized or the offset is zero.
 */
class EllipsisMarginSpan : LeadingMarginSpan {
    /**
     * No margin width is reserved, because the span only shifts the canvas while drawing.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return

        val lineIndex = layout.getLineForOffset(start)
        val isLastLine = lineIndex == layout.lineCount - 1
        // Only the final line is shifted, and only when it has ellipsized characters. Earlier
        // lines draw unchanged.
        if (!isLastLine || layout.getEllipsisCount(lineIndex) <= 0) return

        val offset = EllipsisMetrics.ellipsisStart(layout, lineIndex, paint) +
            EllipsisMetrics.ellipsisWidth(layout, lineIndex, paint)
        // A zero offset needs no translation.
        if (offset == 0f) return
        // canvas is asserted non-null here, so a null canvas with a non-null layout and paint
        // throws.
        canvas!!.translate(offset, 0f)
    }
}
