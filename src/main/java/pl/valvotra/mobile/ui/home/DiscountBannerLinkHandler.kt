/*
 * Turns a discount-banner link tap into deep-link navigation launched from the home fragment's
 * activity.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.navigation.BaseNavigator

class DiscountBannerLinkHandler(private val fragment: HomeFragment): (String) -> Unit {

    override fun invoke(link: String) {
        BaseNavigator.openDeepLink(link, fragment.activity)
    }

}
