/*
 * Forwards each fling to the one stored listener, which setFlingListener replaces, or clears when
 * given null.
 */
package pl.valvotra.mobile.ui.shared.behavior

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that tells a listener about each fling and its vertical velocity.
 */
class FlingNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    fun interface FlingListener {
        fun onFling(velocityY: Int)
    }

    private var flingListener: FlingListener? = null

    fun setFlingListener(listener: FlingListener?) {
        flingListener = listener
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        // This runs after super.fling, so the view's own fling has already started when the
        // listener hears about it. With no listener set, nothing is reported.
        flingListener?.onFling(velocityY)
    }
}
