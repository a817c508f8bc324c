package pl.valvotra.mobile.ui.shared.pager

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The pager's scroller that [FixedSpeedUltraViewPager] sets: every page change scrolls for the
 * same time, whatever duration the pager asks for.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    private companion object {
        const val SCROLL_DURATION = 800
    }
}
