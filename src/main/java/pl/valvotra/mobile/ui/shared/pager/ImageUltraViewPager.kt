/*
 * UltraViewPager that swaps its inner pager for an ImageUltraViewPagerView by setting the field
 * named viewPager through reflection.
 */
package pl.valvotra.mobile.ui.shared.pager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tmall.ultraviewpager.UltraViewPager
import pl.valvotra.mobile.utils.ReflectionUtils

class ImageUltraViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0
) : UltraViewPager(context, attrs, defStyle) {
    init {
        try {
            val fieldViewPager = ReflectionUtils.findField(ImageUltraViewPager::class.java, "viewPager")
            // If no such field is found, nothing changes.
            if (fieldViewPager != null) {
                fieldViewPager.isAccessible = true
                val viewPager = ImageUltraViewPagerView(context)
                viewPager.id = RelativeLayout.generateViewId()
                // Existing children are removed first so that only the new pager, filling this
                // layout, remains; the field is then pointed at it so later superclass calls use
                // it.
                removeAllViews()
                addView(viewPager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                fieldViewPager.set(this, viewPager)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }
}
