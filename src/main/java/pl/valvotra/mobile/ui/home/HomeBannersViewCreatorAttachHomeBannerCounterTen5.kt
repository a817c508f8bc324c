/*
 * Callback for a BannerWithAlarmResponse that forwards it, with the stored fragment, to
 * HomeBannersViewCreator.onBannerButtonClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

internal class HomeBannersViewCreatorAttachHomeBannerCounterTen5(val fragment: HomeFragment) :
    Function1<BannerWithAlarmResponse, Unit> {
    fun hideAlarmBanner(bannerWithAlarm: BannerWithAlarmResponse) {
        HomeBannersViewCreator.onBannerButtonClick(fragment, bannerWithAlarm)
    }

    /**
     * Calling the object as a function goes through hideAlarmBanner, so both entry points match.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) {
        hideAlarmBanner(bannerWithAlarmResponse)
    }
}
