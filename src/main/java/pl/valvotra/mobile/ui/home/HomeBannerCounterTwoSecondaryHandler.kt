/*
 * Function object that sends a banner's button press, rather than its picture tap, to the banner
 * view creator along with the fragment.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterTwoSecondaryHandler(private val fragment: HomeFragment): (BannerWithAlarmResponse) -> Unit {
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) {
        HomeBannersViewCreator.onBannerButtonClick(fragment, bannerWithAlarmResponse)
    }
}
