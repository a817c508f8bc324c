/*
 * Relays an alarm banner response and the held fragment to
 * HomeBannersViewCreator.onBannerButtonClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterOneDismissAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * Both entry points, invoke and dismissAlarmBanner, run the same button-click path.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = dismissAlarmBanner(bannerWithAlarmResponse)

    fun dismissAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerButtonClick(fragment, bannerWithAlarmResponse)
}
