/*
 * Wraps HomeBannersViewCreator.onBannerPictureClick as a (BannerWithAlarmResponse) -> Unit
 * callback bound to the given fragment.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse

class HomeBannerCounterNineShowAlarm(private val fragment: HomeFragment) : (BannerWithAlarmResponse) -> Unit {
    /**
     * Invoking the object behaves exactly like calling showAlarmBanner.
     */
    override fun invoke(bannerWithAlarmResponse: BannerWithAlarmResponse) = showAlarmBanner(bannerWithAlarmResponse)

    fun showAlarmBanner(bannerWithAlarmResponse: BannerWithAlarmResponse) = HomeBannersViewCreator.onBannerPictureClick(fragment, bannerWithAlarmResponse)
}
