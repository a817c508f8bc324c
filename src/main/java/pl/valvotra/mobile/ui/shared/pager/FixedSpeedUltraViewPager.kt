/*
 * UltraViewPager whose inner pager has its private mScroller field replaced, by reflection, with a
 * FixedSpeedScroller that uses a decelerating interpolator.
 */
package pl.valvotra.mobile.ui.shared.pager

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import com.tmall.ultraviewpager.UltraViewPager
import pl.valvotra.mobile.utils.ReflectionUtils

class FixedSpeedUltraViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : UltraViewPager(context, attrs, defStyle) {

    private var mScroller: FixedSpeedScroller? = null

    init {
        try {
            val pagerClass = viewPager.javaClass
            val mScrollerField = ReflectionUtils.findField(pagerClass, "mScroller")
            // If the field is not found, or any step throws, the inner pager keeps its own
            // scroller.
            if (mScrollerField != null) {
                mScrollerField.isAccessible = true

                mScroller = FixedSpeedScroller(context, DecelerateInterpolator())
                // Setting the field works only after it is made accessible, because setting a
                // private field otherwise throws.
                mScrollerField.set(viewPager, mScroller)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }
}
