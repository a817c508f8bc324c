/*
 * Relays an alarm banner response and the held fragment to
 * HomeBannersViewCreator.onBannerPictureClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterOneShowAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * Both invoke and showAlarmBanner run the same picture-click path.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = showAlarmBanner(bannerWithAlarmResponse)

    fun showAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarmResponse)
}
