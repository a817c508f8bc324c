/*
 * Opens the product listing from home by handing a HomeToProductListingDto to BaseNavigator.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

class HomeBannerCounterFiveOpenProductListing(private val fragment: HomeFragment) : (HomeToProductListingDto) -> Unit {
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) = openProductListing(homeToProductListingDto)

    /**
     * The activity goes first and the DTO second, which is the reverse of the deep-link wrappers,
     * where the link comes first.
     */
    fun openProductListing(homeToProductListingDto: HomeToProductListingDto) = BaseNavigator.showProductListingFromHome(fragment.activity, homeToProductListingDto)
}
