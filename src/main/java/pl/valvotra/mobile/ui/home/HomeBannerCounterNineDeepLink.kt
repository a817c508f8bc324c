/*
 * Forwards a link string and the fragment's activity to BaseNavigator.openDeepLink.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterNineDeepLink(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(link: String) = BaseNavigator.openDeepLink(link, fragment.activity)
}
