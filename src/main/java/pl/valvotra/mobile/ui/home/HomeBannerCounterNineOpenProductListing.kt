/*
 * Opens the product listing by passing the DTO and the fragment's activity to BaseNavigator.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterNineOpenProductListing(private val fragment: HomeFragment) : (HomeToProductListingDto) -> Unit {
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) = openProductListing(homeToProductListingDto)

    /**
     * The fragment's activity is fetched on every call, so its value at click time is the one
     * used.
     */
    fun openProductListing(homeToProductListingDto: HomeToProductListingDto) = BaseNavigator.showProductListingFromHome(fragment.activity, homeToProductListingDto)
}
