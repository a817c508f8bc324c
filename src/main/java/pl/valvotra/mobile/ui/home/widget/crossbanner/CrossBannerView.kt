/*
 * A LinearLayout widget that hosts a banner pager and a page indicator. attach may be called
 * repeatedly: it first drops the page-change listener from the previous call, then either hides
 * the widget for an empty list or installs a fresh CrossBannerAdapter wrapped in
 * UltraViewPagerAdapter and jumps to initPosition. For two or more banners it builds indicators
 * plus a listener that reports swipes to analytics and moves the indicator. A single banner hides
 * the indicator.
 */
package pl.valvotra.mobile.ui.home.widget.crossbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.tmall.ultraviewpager.UltraViewPagerAdapter
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerResponse
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.databinding.WidgetCrossBannerBinding

class CrossBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
) {

    val binding = WidgetCrossBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept only so the next attach can remove it from the inner ViewPager. It is null when no
     * listener is installed, as with fewer than two banners.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun attach(
            crossBannerResponse: CrossBannerResponse,
            initPosition: Int,
            onClickItem: (HomeToProductListingDto) -> Unit,
            sendOnClickAnalytics: (String) -> Unit,
            sendOnSwipeAnalytics: (String) -> Unit
    ) {
        val bannerWrapper = crossBannerResponse.crossBannerModels
        // Removal happens before the empty check, so even a call that hides the widget leaves no
        // stale swipe listener behind.
        pageChangeListener?.let { binding.viewPager.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        if (bannerWrapper.isNotEmpty()) {
            visible()

            // onClickItem is wrapped in a lambda, while sendOnClickAnalytics is passed directly.
            // Both end up called from the adapter's openListing.
            val adapter = CrossBannerAdapter(bannerWrapper, { onClickItem(it) }, sendOnClickAnalytics)
            binding.viewPager.adapter = UltraViewPagerAdapter(adapter)
            // Posted so initPosition is applied after the wrapped adapter is in place.
            binding.viewPager.post { binding.viewPager.currentItem = initPosition }

            if (bannerWrapper.size < 2) {
                binding.pageIndicator.gone()
            } else{
                // Indicators are created for the full banner count with initPosition as the
                // starting one, so 4 banners starting at 1 yields four indicators with the second
                // as the start.
                binding.pageIndicator.createIndicators(bannerWrapper.size, initPosition)
                // The listener from any previous call is removed at the start of attach, so only
                // one is active at a time.
                val listener = object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // The swipe event reports the zone code of the banner at the selected
                        // position, while the indicator follows the pager's current item.
                        sendOnSwipeAnalytics(bannerWrapper[position].zoneCode)
                        binding.pageIndicator.animatePageSelected(binding.viewPager.currentItem)
                    }
                }
                binding.viewPager.viewPager.addOnPageChangeListener(listener)
                pageChangeListener = listener

                binding.pageIndicator.visible()
            }
        } else {
            // Hides the whole widget and leaves pageIndicator's own visibility as it was.
            gone()
        }

    }
}
