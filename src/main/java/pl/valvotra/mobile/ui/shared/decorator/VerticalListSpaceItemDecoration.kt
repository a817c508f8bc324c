package pl.valvotra.mobile.ui.shared.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every item gets the vertical space above it and the horizontal space on both sides; the last
 * one also gets the vertical space below it.
 */
class VerticalListSpaceItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = verticalSpace
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = verticalSpace
        }
    }
}
