/*
 * Reports a swipe through the other banners to analytics, tagged with the zone code shown.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.analytics.data.EventValue

class OtherBannersSwipeHandler(private val fragment: HomeFragment): (String) -> Unit {
    override fun invoke(zoneCode: String) {
        fragment.model.sendAnalyticsEvent(EventValue.CROSS_BANNER_SWIPE, zoneCode)
    }
}
