/*
 * Opens a product listing from the other-banners section by passing the listing DTO and the
 * fragment's activity to the navigator.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

class OtherBannersListingHandler(private val fragment: HomeFragment): (HomeToProductListingDto) -> Unit {
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) {
        BaseNavigator.showProductListingFromHome(fragment.activity, homeToProductListingDto)
    }
}
