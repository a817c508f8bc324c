/*
 * Holds plain mutable scroll offsets and list positions for each home-screen section, all starting
 * at zero; nothing here observes or saves them.
 */
package pl.valvotra.mobile.ui.home

import com.garlaro.core.ui.BaseViewModel

class HomeSharedViewModel : BaseViewModel() {
    var homeScrollY: Int = 0
    var lastSeenListPosition: Int = 0
    var bestsellersListPosition: Int = 0
    var hotDealsListPosition: Int = 0
    var hotPricesListPosition: Int = 0
    /**
     * A horizontal offset, unlike the vertical homeScrollY and the item positions.
     */
    var popularCategoriesScrollX: Int = 0
    var ownBrandsPosition: Int = 0
    var newBrandsPosition: Int = 0
    var popularBrandsPosition: Int = 0
    var benefitsPosition: Int = 0
    var crossBannerPosition: Int = 0
}
