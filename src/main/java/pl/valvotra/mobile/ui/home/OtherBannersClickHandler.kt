/*
 * Reports a click in the other-banners section to analytics, tagged with the banner's zone code.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.analytics.data.EventValue

class OtherBannersClickHandler(private val fragment: HomeFragment): (String) -> Unit {
    override fun invoke(zoneCode: String) {
        fragment.model.sendAnalyticsEvent(EventValue.CROSS_BANNER_CLICK, zoneCode)
    }
}
