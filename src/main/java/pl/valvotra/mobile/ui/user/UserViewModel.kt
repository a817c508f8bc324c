/*
 * Declares the user screen's view model contract. Subclasses implement the actions: wishlist and
 * recommendation favourites, gender, login checks, banners, refresh, reload and logout. The class
 * exposes screen state as MutableLiveData fields for the view to observe. It also serves as a
 * provider of recommended analytics components. UserLoginState pairs login status with whether
 * consumer information is available.
 */
package pl.valvotra.mobile.ui.user

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.RecommendationsFavouritesWithSlug
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.banner.NewInfoBanner

abstract class UserViewModel : BaseViewModel(), RecommendedAnalyticsComponentProvider {
    /**
     * A plain field rather than LiveData, so setting it notifies nobody, and null means no
     * position has been stored.
     */
    var savedScrollY: Int? = null
    abstract fun toggleRecommendationFavourite(id: String)
    abstract fun removeFromWishlist(wishlistItem: WishlistItem)
    abstract fun setGender(category: GenderCategory)
    abstract fun checkLoginState()
    abstract fun requireLogin(callback: () -> Unit)
    val loginState = MutableLiveData<UserLoginState>()
    val gender = MutableLiveData<GenderCategory>()
    val ixleraAuth = MutableLiveData<IxleraAuthenticateModel>()
    /**
     * Declared var, so assigning a new instance would leave observers attached to the old one
     * without further updates.
     */
    var userDetails = MutableLiveData<UserDetails>()
    val appVersion = MutableLiveData<String>()
    val isLoggingOut = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val newInfoBanner = MutableLiveData<NewInfoBanner>()
    val marketingBanner = MutableLiveData<MarketingBannerModel>()
    val teldaTra = MutableLiveData<TeldaTraType>()
    val isConsentVisible = MutableLiveData<Boolean>()
    abstract val showMoreAnalytics: ShowMoreButtonAnalytics
    val isFavouriteError = MutableLiveData<Boolean>()
    val favouriteRefresh = MutableLiveData<FavouriteStateRefreshModel>()
    abstract fun setPendingRetryProduct(item: ProductItem,wishlistItem: WishlistItem)
    val webStore = MutableLiveData<WebStore>()
    /**
     * Wrapped in Result so that one field carries both loaded recommendations and a load failure
     * for the screen to tell apart.
     */
    val recommendations = MutableLiveData<Result<RecommendationsFavouritesWithSlug>>()
    val removedWishlistItem = MutableLiveData<WishlistItem>()

    abstract fun loadBanners()
    abstract fun loadUserDetails()
    abstract fun addToWishlist(item: ProductItem, wishlistItem: WishlistItem, doAfter:()->Unit)
    abstract fun refresh()
    abstract fun logout()
    abstract fun reload()
    abstract fun retryAddToWishList(callback: () -> Unit)
    abstract fun saveClosingEncourageBanner()

    /**
     * A data class, so two states with equal flags compare equal, though MutableLiveData still
     * emits every value that is set.
     */
    data class UserLoginState(val loggedIn: Boolean, val isConsumerInformationAvailable: Boolean)

}
