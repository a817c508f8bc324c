/*
 * Inner pager whose touch interception catches any Throwable from the superclass.
 */
package pl.valvotra.mobile.ui.shared.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tmall.ultraviewpager.UltraViewPagerView

class ImageUltraViewPagerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : UltraViewPagerView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Throwable) {
            // Returning false lets the touch go on to the children instead of crashing.
            false
        }
    }

}
