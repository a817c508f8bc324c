/*
 * A ViewPager whose swiping can be switched off with pagingEnabled. When it is false, both touch
 * handlers return false without calling super, so swipes are passed on and the pager never changes
 * page from touch.
 */
package pl.valvotra.mobile.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    var pagingEnabled: Boolean = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
