/*
 * Callback for a BannerWithAlarmResponse that hands the response, with the stored fragment, to
 * HomeBannersViewCreator.onBannerPictureClick.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

internal class HomeBannersViewCreatorAttachHomeBannerCounterThree4(val fragment: HomeFragment) :
    Function1<BannerWithAlarmResponse, Unit> {
    fun showAlarmBanner(bannerWithAlarm: BannerWithAlarmResponse) {
        HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarm)
    }

    /**
     * Calling the object as a function goes through showAlarmBanner, so both entry points behave
     * alike.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) {
        showAlarmBanner(bannerWithAlarmResponse)
    }
}
