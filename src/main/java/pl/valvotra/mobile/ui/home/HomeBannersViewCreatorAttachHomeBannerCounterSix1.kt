/*
 * Callback that takes a HomeToProductListingDto and passes it, along with the stored fragment's
 * activity, to BaseNavigator.showProductListingFromHome.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator

internal class HomeBannersViewCreatorAttachHomeBannerCounterSix1(val fragment: HomeFragment) :
    Function1<HomeToProductListingDto, Unit> {
    fun navigateToProductListing(transitionDto: HomeToProductListingDto) {
        BaseNavigator.showProductListingFromHome(fragment.activity, transitionDto)
    }

    /**
     * Used when the object is called as a function value, and only forwards its argument to
     * navigateToProductListing.
     */
    override fun invoke(homeToProductListingDto: HomeToProductListingDto) {
        navigateToProductListing(homeToProductListingDto)
    }
}
