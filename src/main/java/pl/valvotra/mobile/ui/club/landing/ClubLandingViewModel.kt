/*
 * Declares the observable state of a club landing screen: the landing data result, loading and
 * logged-out flags, price items, a removed wishlist item and a status type. Subclasses implement
 * the abstract loading, slug lookup, status and wishlist actions. The class also serves as a
 * RecommendedAnalyticsComponentProvider and exposes show-more button analytics.
 */
package pl.valvotra.mobile.ui.club.landing

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.club.ClubLandingData
import pl.valvotra.mobile.data.ClubPriceItem

abstract class ClubLandingViewModel : BaseViewModel(), RecommendedAnalyticsComponentProvider {
    val clubLanding = MutableLiveData<Result<ClubLandingData>>()
    val landingLoading = MutableLiveData<Boolean>()
    val loggedOut = MutableLiveData<Boolean>()
    val priceItems = MutableLiveData<ClubPriceItems>()
    val removedWishlistItem = MutableLiveData<WishlistItem>()
    val statusType = MutableLiveData<TeldaTraType>()

    abstract val showMoreAnalytics: ShowMoreButtonAnalytics

    abstract fun load()

    abstract fun loadClubBySlug(slug: String)

    abstract fun setTeldaTra(statusType: TeldaTraType)

    abstract fun addToWishlist(item: WishlistItem, index: Int)

    abstract fun removeFromWishlist(item: WishlistItem, index: Int)

    /**
     * Pairs two ClubPriceItem lists, items and displayItems, so both reach observers in one
     * priceItems update.
     */
    data class ClubPriceItems(val items: List<ClubPriceItem>, val displayItems: List<ClubPriceItem>)
}
