/*
 * Adds the bottom gap in getItemOffsets by comparing the view's adapter position with the
 * adapter's itemCount minus one.
 */
package pl.valvotra.mobile.ui.shared.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap below every item but the last one.
 */
class VerticalSpaceItemDecoration(private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, with 5 items, positions 0 to 3 get the gap and position 4 gets none.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = verticalSpace
        }
    }
}
