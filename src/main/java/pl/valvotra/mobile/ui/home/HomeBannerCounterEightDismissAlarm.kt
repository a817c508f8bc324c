/*
 * Sends an alarm banner response, together with the stored fragment, to
 * HomeBannersViewCreator.onBannerButtonClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterEightDismissAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * Calling the object as a function and calling dismissAlarmBanner both reach the same handler.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = dismissAlarmBanner(bannerWithAlarmResponse)

    fun dismissAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerButtonClick(fragment, bannerWithAlarmResponse)
}
