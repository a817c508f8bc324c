/*
 * Function object that forwards a tapped alarm banner and its fragment to the banner view
 * creator's picture-click handling.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterTwoPrimaryHandler(private val fragment: HomeFragment):
    (BannerWithAlarmResponse) -> Unit {
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) {
        HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarmResponse)
    }
}
