/*
 * Extends NestedScrollView with a scrollable flag; when it is false, the view does not take over
 * touch gestures, so drags do not scroll it.
 */
package pl.valvotra.mobile.ui.shared.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

internal class LockableNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event is gated, because returning false there means no later events of
        // that gesture reach this view; a gesture that has already started keeps scrolling even if
        // the flag changes.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            return scrollable && super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }
}
