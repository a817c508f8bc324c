/*
 * Passes an alarm banner response and the held fragment to
 * HomeBannersViewCreator.onBannerButtonClick as a function value.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterFiveDismissAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * invoke and dismissAlarmBanner are interchangeable, since invoke does nothing but delegate.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = dismissAlarmBanner(bannerWithAlarmResponse)

    fun dismissAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerButtonClick(fragment, bannerWithAlarmResponse)
}
