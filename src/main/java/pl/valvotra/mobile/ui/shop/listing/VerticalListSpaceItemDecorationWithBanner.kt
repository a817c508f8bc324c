/*
 * Sets spacing for items in a vertical RecyclerView by adapter position and view type. Each item
 * starts with verticalSpace on top, view types 0 and 1 get no side space, type 1 rows after the
 * first take banner spacing, and the last item gets bottom space.
 */
package pl.valvotra.mobile.ui.shop.listing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalListSpaceItemDecorationWithBanner(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val verticalSpaceForBanner: Int,
    private val removeFirst: Boolean
) : RecyclerView.ItemDecoration() {

    fun isFirstItem(parent: RecyclerView, view: View): Boolean =
        parent.getChildAdapterPosition(view) == 0

    fun isLastItem(parent: RecyclerView, view: View): Boolean {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Null when no adapter is attached, and the is Int check then returns false; with 10 items
        // the last index is 9.
        val adapterItemCount = parent.adapter?.itemCount?.minus(1)

        return adapterItemCount is Int && itemPosition == adapterItemCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        outRect.top = verticalSpace

        // View types 0 and 1 get no horizontal space
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A negative position, such as NO_POSITION for a view being removed, leaves the type null,
        // so that view still gets horizontal space.
        val itemViewType = if (adapterPosition >= 0) {
            parent.adapter?.getItemViewType(adapterPosition)
        } else {
            null
        }
        if (itemViewType != 0 && itemViewType != 1) {
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
        }

        if (!isFirstItem(parent, view) && itemViewType == 1) {
            outRect.top = verticalSpaceForBanner
            outRect.bottom = verticalSpaceForBanner
        }

        // Runs after the banner rule, so with removeFirst the first item's top is 0 whatever its
        // view type.
        if (isFirstItem(parent, view) && removeFirst) {
            outRect.top = 0
        }

        // Only the last item gets bottom space outside the banner case, so the gaps between rows
        // come from top offsets alone.
        if (isLastItem(parent, view)) {
            outRect.bottom = verticalSpace
        }
    }
}
