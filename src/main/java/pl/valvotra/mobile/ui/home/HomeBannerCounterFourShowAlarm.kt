/*
 * Delegates an alarm banner response, along with the wrapped fragment, to
 * HomeBannersViewCreator.onBannerPictureClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterFourShowAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * invoke only forwards the argument to showAlarmBanner and adds no logic.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = showAlarmBanner(bannerWithAlarmResponse)

    fun showAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarmResponse)
}
