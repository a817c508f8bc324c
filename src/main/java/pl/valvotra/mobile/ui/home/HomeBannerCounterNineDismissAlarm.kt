/*
 * Wraps HomeBannersViewCreator.onBannerButtonClick as a (BannerWithAlarmResponse) -> Unit callback
 * bound to the given fragment.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterNineDismissAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * invoke and dismissAlarmBanner lead to the same button-click handling.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = dismissAlarmBanner(bannerWithAlarmResponse)

    fun dismissAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerButtonClick(fragment, bannerWithAlarmResponse)
}
