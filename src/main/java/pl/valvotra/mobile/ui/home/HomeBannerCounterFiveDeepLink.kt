/*
 * Passes a deep link and the held fragment's activity to BaseNavigator.openDeepLink.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterFiveDeepLink(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(link: String) = BaseNavigator.openDeepLink(link, fragment.activity)
}
