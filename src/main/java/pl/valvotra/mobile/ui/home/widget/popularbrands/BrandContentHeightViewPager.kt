package pl.valvotra.mobile.ui.home.widget.popularbrands

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * BrandContentHeightViewPager - used to set ViewPager height in dynamic way.
 *
 * The height is set exactly to the tallest child's measured height,
 * scaled by [PAGER_WIDTH_SCALE_FACTOR] when the pager has children.
 */

class BrandContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Children are measured with an unbounded height so each reports its natural height. The
     * tallest one then becomes an EXACTLY spec for the pager, so wrap_content works inside a
     * ViewPager.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val scaleFactor = if (childCount > 0) {
            PAGER_WIDTH_SCALE_FACTOR
        } else {
            1f
        }
        var maxHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // Heights are scaled by 0.8, so a 500px child counts as 400. With no children the
            // factor is 1 and the pager measures 0 tall.
            val height = (view.measuredHeight * scaleFactor).toInt()
            if (height > maxHeight) {
                maxHeight = height
            }
        }
        // super must still run with the final specs so ViewPager lays out its pages and records
        // its own measured size.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        )
    }

    companion object {
        const val PAGER_WIDTH_SCALE_FACTOR = 0.8f
    }
}
