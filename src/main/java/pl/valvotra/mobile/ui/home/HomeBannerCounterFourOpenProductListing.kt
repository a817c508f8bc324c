/*
 * Routes a HomeToProductListingDto to BaseNavigator.showProductListingFromHome along with the
 * fragment's activity.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterFourOpenProductListing(private val fragment: HomeFragment) : (HomeToProductListingDto) -> Unit {
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) = openProductListing(homeToProductListingDto)

    /**
     * The activity is read from the fragment on each call, not captured when the object is
     * constructed.
     */
    fun openProductListing(homeToProductListingDto: HomeToProductListingDto) = BaseNavigator.showProductListingFromHome(fragment.activity, homeToProductListingDto)
}
