package pl.valvotra.mobile.ui.shared.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the space on the given side of every item except the one at the end of that side, so a
 * horizontal list gets gaps between its items only.
 */
class HorizontalSpaceDecoration(
    private val space: Int,
    private val direction: Direction = Direction.RIGHT
) : RecyclerView.ItemDecoration() {

    enum class Direction { LEFT, RIGHT }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        when (direction) {
            Direction.RIGHT -> if (position != lastPosition) outRect.right = space
            Direction.LEFT -> if (position != 0) outRect.left = space
        }
    }
}
