/*
 * Declares what a home-screen view model must provide: LiveData fields the fragment observes, and
 * abstract load, tracking, wishlist and notification operations that a concrete subclass
 * implements to fill those fields. Control runs from the fragment calling a load or action method
 * to the subclass posting into the matching MutableLiveData, which observers then render. One-shot
 * signals such as reload, login, banner and rating-popup visibility are wrapped in LiveDataEvent,
 * unlike the plain state fields. Section scroll positions live in the shared view model passed to
 * the constructor, not here.
 */
package pl.valvotra.mobile.ui.home

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import com.garlaro.core.ui.SharedViewModel
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.domain.model.home.HomeModel
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.banner.NewInfoBanner
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Being open, sharedViewModel can be overridden by a subclass, for example to supply an injected
 * instance.
 */
abstract class HomeViewModel(
    open val sharedViewModel: HomeSharedViewModel
) : BaseViewModel(), SharedViewModel, RecommendedAnalyticsComponentProvider {

    val webStore = MutableLiveData<WebStore>()
    /**
     * Starts true, unlike the per-section loading flags, which start false, so the whole screen
     * counts as loading until a subclass clears it.
     */
    val loading = MutableLiveData<Boolean>(true)
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Kotlin's Result carries either the home model or its failure, so observers handle success
     * and error from one stream.
     */
    val homeResult = MutableLiveData<Result<HomeModel>>()
    val favouriteStateRefresh = MutableLiveData<FavouriteStateRefreshModel>()
    val changeFavourite = MutableLiveData<ChangeFavouriteModel>()
    val lastSeenLoading = MutableLiveData(false)
    val bestsellersLoading = MutableLiveData(false)
    val hotDealsLoading = MutableLiveData(false)
    val hotPricesLoading = MutableLiveData(false)
    /**
     * Each product section has its own Result stream, paired with its loading flag above, so one
     * section can fail or reload without touching the others.
     */
    val bestsellersResult = MutableLiveData<Result<pl.valvotra.domain.model.ProductBlockModel>>()
    val hotDealsResult = MutableLiveData<Result<pl.valvotra.domain.model.ProductBlockModel>>()
    val hotPricesResult = MutableLiveData<Result<pl.valvotra.domain.model.ProductBlockModel>>()
    val lastSeenResult = MutableLiveData<Result<pl.valvotra.domain.model.ProductBlockModel>>()
    val topMarketingBanner = MutableLiveData<TopMarketingBannerResponse>()
    val reloadHomeEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val appVersion = MutableLiveData<String>()

    val localRepository = MutableLiveData<LocalRepository>()
    val authenticationBannerEvent = MutableLiveData<LiveDataEvent<Boolean>>()
    val notificationBannerEvent = MutableLiveData<LiveDataEvent<Boolean>>()
    val loggedInEvent = MutableLiveData<LiveDataEvent<Boolean>>()
    val teldaTra = MutableLiveData<TeldaTraType>()
    val clubStatusChanged = MutableLiveData<Boolean>()
    val newInfoBanner = MutableLiveData<NewInfoBanner>()
    val marketingBanner = MutableLiveData<MarketingBannerModel>()
    val ratePopupEvent = MutableLiveData<LiveDataEvent<Boolean>>()
    val promotionCounter = MutableLiveData<pl.valvotra.domain.model.content.PromotionCounter>()
    val wishlistItem = MutableLiveData<WishlistItem>()
    val removedFromWishList = MutableLiveData<WishlistItem>()
    val notificationDialog = MutableLiveData<NotificationDialogData>()

    abstract val showMoreAnalytics: ShowMoreButtonAnalytics

    abstract fun checkIfStatusClubChanged()

    abstract fun showAuthenticationBanner()

    abstract fun isUserLoggedIn()

    abstract fun loadBestsellers()

    abstract fun loadCurrentWebStore()

    abstract fun loadHotDeals()

    abstract fun loadHotPrices()

    abstract fun loadLastSeen()

    /**
     * With no arguments this is a non-swipe, non-forced load with the loader shown; each flag can
     * be changed independently.
     */
    abstract fun loadModel(withSwipe: Boolean = false, forceReload: Boolean = false, displayLoader: Boolean = true)

    abstract fun loadNewInfoBanner()

    abstract fun loadTopBannerView()

    /**
     * Position and zoneCode identify the banner slot, matching the arguments given to
     * trackBannerSeen for the same banner.
     */
    abstract fun trackBannerClick(clickName: EventValue, position: Int, zoneCode: String)

    abstract fun trackBannerSeen(position: Int, zoneCode: String)

    /**
     * content is nullable; callers such as the MFC handler pass null when the event has no extra
     * detail.
     */
    abstract fun sendAnalyticsEvent(clickName: EventValue, content: String?)

    abstract fun onNotificationDialogDismissed()

    /**
     * Takes both the product and its analytics wishlist item, which removeFromWishList later needs
     * on its own.
     */
    abstract fun addProductToWishList(productItem: ProductItem, wishListItem: WishlistItem)

    abstract fun reloadHome()

    abstract fun removeFromWishList(wishListItem: WishlistItem)

    abstract fun closeNotificationBanner()

    /**
     * Counterpart of retryPendingWishListAdd: one discards a held wishlist add, the other runs it
     * again.
     */
    abstract fun dropPendingWishListAdd()

    abstract fun disableNotificationFlag()

    /**
     * The callback receives the product id and runs before the retried add.
     */
    abstract fun retryPendingWishListAdd(doBefore: (String) -> Unit)

    abstract fun enableNotificationFlag()

    abstract fun saveClosingEncourageBanner()

    abstract fun resetHome()

    /**
     * The three inputs are passed as separate values, so a subclass can vary behaviour by source
     * screen and by notification state independently.
     */
    abstract fun openHome(startFromOnBoarding: Boolean, source: HomeSourceScreen, isNotificationEnabled: Boolean)

    abstract fun shouldShowRatingPopup()

    abstract fun showNotificationBanner(notificationsEnabled: Boolean)

    /**
     * Posted through notificationDialog: show says whether the dialog should appear,
     * isFirstTimeRequest whether this is the first time it is requested.
     */
    data class NotificationDialogData(
        val show: Boolean,
        val isFirstTimeRequest: Boolean
    )
}
