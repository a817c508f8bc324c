/*
 * A ViewPager whose swiping can be switched off at runtime: while swipeAllowed is false, both
 * touch interception and touch handling return false without reaching the ViewPager logic.
 */
package pl.valvotra.mobile.ui.shop.listing

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ProductListingViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    /**
     * Starts true, so the pager swipes normally until a caller turns it off.
     */
    var swipeAllowed: Boolean = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (this.swipeAllowed) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (this.swipeAllowed) {
            super.onTouchEvent(event)
        } else false
    }
}
