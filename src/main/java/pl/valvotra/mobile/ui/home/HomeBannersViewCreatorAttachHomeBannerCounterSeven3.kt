/*
 * Callback that passes a link string, unchanged, and the stored fragment's activity to
 * BaseNavigator.openDeepLink.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.navigation.BaseNavigator

internal class HomeBannersViewCreatorAttachHomeBannerCounterSeven3(val fragment: HomeFragment) :
    Function1<String, Unit> {
    override fun invoke(link: String) {
        BaseNavigator.openDeepLink(link, fragment.activity)
    }
}
