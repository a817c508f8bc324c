/*
 * Builds RecyclerView divider decorations for vertical lists, each drawn with a top, middle or
 * bottom line drawable. Each call creates a new decoration, so the returned instance belongs to
 * the list it is added to.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.shared.decorator.VerticalLineDividerItemDecoration

object ListUtils {
    /**
     * The three creators differ only in the drawable. setDrawable is skipped when getDrawable
     * returns null, so the decoration is returned without that drawable applied.
     */
    fun createTopLineDivider(context: Context): VerticalLineDividerItemDecoration {
        // DividerItemDecoration.VERTICAL is the orientation for lists that scroll vertically, so
        // the line is drawn between rows.
        val dividerTopLine =
            VerticalLineDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // ContextCompat resolves the drawable against the given context's theme, so
        // theme-dependent colours follow the caller's context.
        ContextCompat.getDrawable(context, R.drawable.divider_top_line)
            ?.let { dividerTopLine.setDrawable(it) }
        return dividerTopLine
    }

    fun createMiddleLineDivider(context: Context): VerticalLineDividerItemDecoration {
        val dividerMiddleLine =
            VerticalLineDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Only the drawable resource differs from the top-line creator.
        ContextCompat.getDrawable(context, R.drawable.divider_middle_line)
            ?.let { dividerMiddleLine.setDrawable(it) }
        return dividerMiddleLine
    }

    fun createBottomLineDivider(context: Context): VerticalLineDividerItemDecoration {
        val dividerBottomLine =
            VerticalLineDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Only the drawable resource differs from the other two creators.
        ContextCompat.getDrawable(context, R.drawable.divider_bottom_line)
            ?.let { dividerBottomLine.setDrawable(it) }
        return dividerBottomLine
    }
}
