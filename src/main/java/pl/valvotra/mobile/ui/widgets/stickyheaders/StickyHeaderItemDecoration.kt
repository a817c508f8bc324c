/*
 * Draws a header view over the top of the RecyclerView after its items are drawn. On every draw,
 * onDrawOver takes the first visible child and asks the listener for that child's header position.
 * It then inflates and binds a new header, and measures and lays it out at the origin, which also
 * stores headerHeight. Next, findHeaderAt looks for a child crossing the header's bottom edge. If
 * that child is sticky, the header is drawn shifted up as if pushed; otherwise it is drawn at the
 * top. findHeaderAt reads headerHeight, so layoutHeader must run before it.
 */
package pl.valvotra.mobile.ui.widgets.stickyheaders

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecoration(var listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    /**
     * Height of the last laid-out header, written by layoutHeader; it stays 0 until the first
     * layout.
     */
    var headerHeight = 0

    fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    fun layoutHeader(parent: ViewGroup, header: View) {
        // Width is forced to exactly the list width, while height is left unspecified so the
        // header takes the height it asks for.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            header.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            header.layoutParams.height
        )
        header.measure(childWidth, childHeight)
        headerHeight = header.measuredHeight
        // The header is never added to the parent, so this manual layout at the origin is what
        // gives it a drawable size and position.
        header.layout(0, 0, header.measuredWidth, headerHeight)
    }

    /**
     * Find header view to next replace
     */
    fun findHeaderAt(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // For sticky children the bottom is adjusted by headerHeight minus the child height;
            // with a header of 48 and a child of 60, the margin is -12.
            val bottomMargin =
                if (currentHeaderPos != i && listener.isSticky(parent.getChildAdapterPosition(child))) {
                    headerHeight - child.height
                } else {
                    0
                }
            val childBottom =
                if (child.top > 0) child.bottom + bottomMargin else child.bottom
            // Example: a child from 20 to 80 with a margin of -12 ends at 68; with a contact point
            // of 48, 68 > 48 and 20 <= 48, so that child is returned.
            if (childBottom > contactPoint && child.top <= contactPoint) {
                // This child overlaps the contactPoint
                return child
            }
        }
        return null
    }

    fun createHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val layoutResource = listener.getHeaderLayoutId(headerPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
        listener.bindHeader(header, headerPosition)
        return header
    }

    fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Example: a next-item top of 30 and a header height of 48 shift the header up by 18, so
        // its bottom meets the next sticky item.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Nothing is drawn while the list has no children.
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // Drawing is skipped while the top child has no adapter position.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = listener.getHeaderPosition(topChildPosition)
        val currentHeader = createHeaderView(headerPosition, parent)
        layoutHeader(parent, currentHeader)

        // Because the header is laid out at 0, its bottom equals headerHeight.
        val childInContact = findHeaderAt(parent, currentHeader.bottom, headerPosition)
        childInContact?.let {
            // Only a sticky child pushes the header; a non-sticky child in contact falls through
            // to the plain draw at the top.
            if (listener.isSticky(parent.getChildAdapterPosition(childInContact))) {
                drawPushedHeader(
                    c,
                    currentHeader,
                    childInContact
                )
                return
            }
        }
        drawHeader(c, currentHeader)

    }

}
