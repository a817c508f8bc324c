/*
 * Forwards an alarm banner response and the held fragment to
 * HomeBannersViewCreator.onBannerPictureClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterFiveShowAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * invoke adds nothing of its own and simply calls showAlarmBanner.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = showAlarmBanner(bannerWithAlarmResponse)

    fun showAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarmResponse)
}
