package pl.valvotra.mobile.ui.home

import com.garlaro.core.ui.BaseViewModel

/**
 * Plain mutable counters and positions; every field starts at zero and nothing here bounds or
 * resets them.
 */
class HomeSharedViewModel : BaseViewModel() {
    var homeBannerCounter: Int = 0
    var discountBannerCounter: Int = 0
    var popularCategoriesCounter: Int = 0
    var otherBannerCounter: Int = 0
    var scrollPosition: Int = 0
    var tabPosition: Int = 0
    var selectedPosition: Int = 0
    var lastPosition: Int = 0
    var visibleCount: Int = 0
    var itemCount: Int = 0
    var pageCount: Int = 0
}
