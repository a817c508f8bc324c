/*
 * Sends an alarm banner response, together with the stored fragment, to
 * HomeBannersViewCreator.onBannerPictureClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterEightShowAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * invoke only delegates, so the picture-click behaviour lives in onBannerPictureClick.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = showAlarmBanner(bannerWithAlarmResponse)

    fun showAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarmResponse)
}
