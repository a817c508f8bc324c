/*
 * Acts as a function value that takes a listing DTO from a discount banner and passes it, with the
 * fragment's activity, to the navigator to open a product listing.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

class DiscountBannerListingHandler(private val fragment: HomeFragment): (HomeToProductListingDto) -> Unit {
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) {
        BaseNavigator.showProductListingFromHome(fragment.activity, homeToProductListingDto)
    }
}
