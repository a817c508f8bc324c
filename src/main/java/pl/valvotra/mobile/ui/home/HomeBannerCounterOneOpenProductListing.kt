/*
 * Navigates from home to a product listing by giving BaseNavigator the DTO and the fragment's
 * activity.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterOneOpenProductListing(private val fragment: HomeFragment) : (HomeToProductListingDto) -> Unit {
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) = openProductListing(homeToProductListingDto)

    /**
     * Because the activity is read from the fragment at call time, later changes to it are picked
     * up.
     */
    fun openProductListing(homeToProductListingDto: HomeToProductListingDto) = BaseNavigator.showProductListingFromHome(fragment.activity, homeToProductListingDto)
}
