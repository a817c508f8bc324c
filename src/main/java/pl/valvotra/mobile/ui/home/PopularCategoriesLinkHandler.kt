/*
 * Opens a popular category's link as a deep link from the fragment's activity.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.navigation.BaseNavigator

class PopularCategoriesLinkHandler(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(link: String) {
        BaseNavigator.openDeepLink(link, fragment.activity)
    }
}
