/*
 * Clips an image view in step with ViewPager page scrolls so that it seems to slide over the
 * pages, and toggles which neighbour image is visible. The pager calls transformPage for each page
 * with its offset. The clip is a horizontal Rect scaled by that offset and chosen by whether the
 * current item is the first, the last, or in between. An optional observer receives the clip
 * offset when the last image or the one before it is clipped, and is told when the overlap resets.
 */
package pl.valvotra.mobile.ui.product.gallery

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.visible

class OverlapImageTransformer(
    private val imageToClip: ImageView,
    private val nextImage: ImageView,
    private val previousImage: ImageView,
    private val currentItem: () -> Int,
    private val maxItems: Int,
    private val lastImageObserver: LastImageObserver?,
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Integer offsets from -2 to 2 are skipped, which leaves the last clip in place.
        if (position == 2f || position == -2f || position == 1f || position == -1f || position == 0f) {
            return
        }
        val h = imageToClip.measuredHeight
        val w = imageToClip.measuredWidth

        if (currentItem() == 0) {
            nextImage.visible()
            previousImage.invisible()

            if (position < 0) {
                // On the first item the clip width follows the offset: with width 400 and position
                // -0.25 the rect spans 0 to 300.
                imageToClip.setClipBounds(
                    Rect(0, 0, (w * (position + 1.0)).toInt(), h),
                )
            } else {
                imageToClip.setClipBounds(
                    Rect(0, 0, (w * position).toInt(), h),
                )
            }
        } else if (currentItem() == maxItems - 1) {
            nextImage.invisible()
            previousImage.visible()

            if (position > 0) {
                val clippingOffset = (w * position).toInt()
                imageToClip.setClipBounds(
                    Rect(
                        clippingOffset,
                        0,
                        w,
                        h,
                    ),
                )
                lastImageObserver?.onLastImageClipped(clippingOffset)
            } else {
                val clippingOffset = (w * (position + 1.0)).toInt()
                imageToClip.setClipBounds(
                    Rect(
                        clippingOffset,
                        0,
                        w,
                        h,
                    ),
                )
                lastImageObserver?.onLastImageClipped(clippingOffset)
            }
        } else {
            // On middle items only offsets beyond ±1 are handled, so a page between -1 and 1
            // leaves the clip unchanged. With width 400 and position -1.5 the clip spans 0 to 200.
            if (position < -1) {
                nextImage.visible()
                previousImage.invisible()

                val clippingOffset = (w * (position + 2.0)).toInt()
                imageToClip.setClipBounds(
                    Rect(
                        0,
                        0,
                        clippingOffset,
                        h,
                    ),
                )

                // The observer hears about this clip only when the current item is the one before
                // last.
                if (currentItem() == maxItems - 2) {
                    lastImageObserver?.onPreviousImageClipped(clippingOffset)
                }
            } else if (position > 1) {
                nextImage.invisible()
                previousImage.visible()

                imageToClip.setClipBounds(
                    Rect(
                        (w * (position - 1.0)).toInt(),
                        0,
                        w,
                        h,
                    ),
                )

                lastImageObserver?.onOverlapReset()
            }
        }
    }

    interface LastImageObserver {
        fun onLastImageClipped(horizontalClippingOffset: Int)
        fun onOverlapReset()
        fun onPreviousImageClipped(horizontalClippingOffset: Int)
    }
}
