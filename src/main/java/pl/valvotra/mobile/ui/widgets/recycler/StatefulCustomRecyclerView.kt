/*
 * Extends CustomRecyclerView with position queries for a LinearLayoutManager and a hook that
 * reports the last visible position when the view detaches. That position is the last completely
 * visible item or, failing that, the more visible of two partly shown neighbours, measured by
 * getVisiblePercent. A stored position can later go to scrollToPositionIfValid.
 */
package pl.valvotra.mobile.ui.widgets.recycler

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.isVisible
import com.garlaro.core.ui.list.recycler.CustomRecyclerView

class StatefulCustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Returns 0 without a LinearLayoutManager, and NO_POSITION (-1) when nothing is laid out.
     */
    val lastVisiblePosition: Int
        get() {
            val layoutManager = layoutManager
            return if (layoutManager != null && layoutManager is LinearLayoutManager) {
                findLastVisibleItem(layoutManager)
            } else 0
        }

    var onDetachedFromWindow: ((Int) -> Unit)? = null

    fun isAtTop(): Boolean {
        // False without a LinearLayoutManager, since null never equals 0, and also false when the
        // first item is only partly shown.
        return (layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition() == 0
    }

    fun isAtBottom(): Boolean {
        // With an empty list both sides are -1 (NO_POSITION and 0 - 1), so an empty list counts as
        // at the bottom.
        return (layoutManager as? LinearLayoutManager)
            ?.let { it.findLastCompletelyVisibleItemPosition() == it.itemCount - 1 } == true
    }

    private fun isAdjacent(bottomPosition: Int, upperPosition: Int) =
        bottomPosition - upperPosition == 1

    private fun findLastVisibleItem(layoutManager: LinearLayoutManager): Int {
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        return if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            findLastVisibleItemFallback(layoutManager)
        } else {
            lastCompletelyVisibleItemPosition
        }
    }

    /**
     * Reached when no item is completely visible, such as a single item taller than the list.
     */
    private fun findLastVisibleItemFallback(layoutManager: LinearLayoutManager): Int {
        val upperPosition = layoutManager.findFirstVisibleItemPosition()
        val bottomPosition = layoutManager.findLastVisibleItemPosition()

        return if (bottomPosition == RecyclerView.NO_POSITION) {
            upperPosition
        } else {
            resolvePosition(upperPosition, bottomPosition, layoutManager)
        }
    }

    private fun resolveAdjacentPosition(bottomPosition: Int, upperPosition: Int, layoutManager: LinearLayoutManager): Int {
        // Only two neighbours are compared; with one tall item (upper equals bottom) or three or
        // more partly visible items, the upper one wins.
        return if (isAdjacent(bottomPosition, upperPosition)) {
            findMoreVisiblePosition(layoutManager, upperPosition, bottomPosition)
        } else {
            upperPosition
        }
    }

    private fun resolvePosition(upperPosition: Int, bottomPosition: Int, layoutManager: LinearLayoutManager): Int {
        // A valid bottom with no upper position falls back to 0.
        if (upperPosition == RecyclerView.NO_POSITION) return 0
        return resolveAdjacentPosition(bottomPosition, upperPosition, layoutManager)
    }

    // Check which one of two adjacent items is more visible vertically
    private fun findMoreVisiblePosition(layoutManager: LinearLayoutManager, upperPosition: Int, bottomPosition: Int): Int {
        val upperView = layoutManager.findViewByPosition(upperPosition)
        val upperVisiblePercent = upperView?.let { getVisiblePercent(it) } ?: 0

        val bottomView = layoutManager.findViewByPosition(bottomPosition)
        val bottomVisiblePercent = bottomView?.let { getVisiblePercent(it) } ?: 0

        // For example, 40 percent upper and 60 percent bottom gives the bottom; a tie keeps the
        // upper, and a missing view counts as 0.
        return if (bottomVisiblePercent > upperVisiblePercent) {
            bottomPosition
        } else {
            upperPosition
        }
    }

    fun scrollToPositionIfValid(lastPosition: Int) {
        layoutManager?.apply {
            val itemCount = getItemCount()
            // For example, with 10 items, 9 scrolls and 10 is ignored.
            if (lastPosition != RecyclerView.NO_POSITION && lastPosition < itemCount) {
                scrollToPosition(lastPosition)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Called before super, so the position is read before RecyclerView's own detach handling
        // runs.
        onDetachedFromWindow?.invoke(lastVisiblePosition)
        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * @return View visibility percent - 0% -> 100%
         */
        fun getVisiblePercent(view: View): Int {
            val currentViewRect = Rect()
            // A view that the isVisible extension rejects, or one with zero height, reports 0,
            // which also avoids dividing by zero.
            val height = if (view.isVisible()) {
                view.height
            } else {
                0
            }
            if (height == 0) return 0

            // The rect holds the unclipped part in the view's own coordinates, so a clipped top
            // shows as top above 0 and a clipped bottom as bottom below height.
            view.getLocalVisibleRect(currentViewRect)
            return when {
                isPartiallyVisibleFromTop(currentViewRect) -> {
                    // For height 200 and top 50 this gives 75; integer division truncates.
                    100 * (height - currentViewRect.top) / height
                }
                isPartiallyVisibleFromBottom(currentViewRect, height) -> {
                    100 * currentViewRect.bottom / height
                }
                else -> 100
            }
        }

        private fun isPartiallyVisibleFromTop(currentViewRect: Rect) = currentViewRect.top > 0

        private fun isPartiallyVisibleFromBottom(currentViewRect: Rect, height: Int) = currentViewRect.bottom in 1 until height
    }
}
