/*
 * Opens a link string via BaseNavigator.openDeepLink, using the wrapped fragment's activity.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterFourDeepLink(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(link: String) = BaseNavigator.openDeepLink(link, fragment.activity)
}
