package pl.valvotra.mobile.ui.shared.behavior

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Keeps the child just below the anchor view (plus the spacing) while the anchor is on screen and
 * pins it to the bottom of the parent once the anchor has scrolled below it.
 */
class StickyBottomBehavior(
    @IdRes private val anchorId: Int,
    private val spacing: Int
) : CoordinatorLayout.Behavior<View>() {

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        updatePosition(child, parent)
        return true
    }

    fun updatePosition(child: View, parent: CoordinatorLayout) {
        val anchor = parent.findViewById<View>(anchorId) ?: return
        val rect = Rect()
        anchor.getDrawingRect(rect)
        parent.offsetDescendantRectToMyCoords(anchor, rect)
        val bottomTop = (parent.height - child.height).toFloat()
        val target = minOf((rect.bottom + spacing).toFloat(), bottomTop)
        child.translationY = target - child.top
    }
}
