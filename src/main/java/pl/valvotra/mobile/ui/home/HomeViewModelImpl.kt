/*
 * Drives the home screen by subscribing to domain use cases and writing each outcome into
 * observable fields inherited from HomeViewModel, which the view observes. Construction stores the
 * local repository, fetches the app version and forces one home model load. Banners, the product
 * lists and the club status load only when the view calls their methods. Each product list keeps a
 * Result next to its own loading flag. A wishlist add that fails because the user is not signed in
 * is parked until it is retried or dropped. The remembered onboarding flag and source screen
 * decide whether the notification dialog or banner may appear.
 */
package pl.valvotra.mobile.ui.home

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.banners.BannerAnalyticsComponent
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.content.Banner
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.NewInfoBannerResult
import pl.valvotra.domain.model.content.marketing.top.createEmpty
import pl.valvotra.domain.model.home.createDefault
import pl.valvotra.domain.model.hasNoItems
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.banner.GetNewInfoBannerUseCase
import pl.valvotra.domain.usecase.banner.GetTopMarketingBannerUseCase
import pl.valvotra.domain.usecase.banner.SaveClosingBannerUseCase
import pl.valvotra.domain.usecase.club.CheckIfTeldaTraChangedUseCase
import pl.valvotra.domain.usecase.home.GetBestsellersUseCase
import pl.valvotra.domain.usecase.home.GetHomeUseCase
import pl.valvotra.domain.usecase.home.GetHotDealsUseCase
import pl.valvotra.domain.usecase.home.GetHotPricesUseCase
import pl.valvotra.domain.usecase.home.GetPromotionCounterUseCase
import pl.valvotra.domain.usecase.home.NotificationBannerUseCase
import pl.valvotra.domain.usecase.home.ShouldShowAuthenticationBannerUseCase
import pl.valvotra.domain.usecase.product.LoadLastSeenProductsUseCase
import pl.valvotra.domain.usecase.shared.RatingPopupUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListWithCountUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.banner.toNewInfoBanner
import pl.valvotra.mobile.ext.subscribePerformance
import pl.valvotra.mobile.ext.subscribeSimple
import pl.valvotra.mobile.ext.subscribeSimpleWithQueue
import pl.valvotra.mobile.ext.subscribeSingleWithQueue
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct

/**
 * Every use case and analytics sink arrives through the constructor; the local repository comes as
 * a provider lambda and is invoked once, during init.
 */
class HomeViewModelImpl(
    override val sharedViewModel: HomeSharedViewModel,
    private val getHomeUseCase: GetHomeUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val addProductToWishListWithCountUseCase: AddProductToWishListWithCountUseCase,
    private val removeProductFromWishListWithCountUseCase: RemoveProductFromWishListWithCountUseCase,
    private val lastSeenProductsUseCase: LoadLastSeenProductsUseCase,
    private val getTopMarketingBannerUseCase: GetTopMarketingBannerUseCase,
    private val getBestsellersUseCase: GetBestsellersUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val shouldShowAuthenticationBannerUseCase: ShouldShowAuthenticationBannerUseCase,
    private val notificationBannerUseCase: NotificationBannerUseCase,
    private val setNotificationFlagUseCase: SetNotificationFlagUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val checkIfTeldaTraChangedUseCase: CheckIfTeldaTraChangedUseCase,
    private val getNewInfoBannerUseCase: GetNewInfoBannerUseCase,
    private val saveClosingBannerUseCase: SaveClosingBannerUseCase,
    private val getHotDealsUseCase: GetHotDealsUseCase,
    private val getHotPricesUseCase: GetHotPricesUseCase,
    private val ratePopupUseCase: RatingPopupUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val getPromotionCounterUseCase: GetPromotionCounterUseCase,
    private val provideLocalRepository: () -> LocalRepository,
) : HomeViewModel(sharedViewModel) {

    // Writes the new status and raises the changed flag only when the use case reports a change;
    // errors are ignored, so both fields keep their previous values.
    override fun checkIfStatusClubChanged() {
        start(subscribeSimpleWithQueue(checkIfTeldaTraChangedUseCase.checkTeldaTraChanged(), onSuccess = {
            if (it.statusChanged) {
                teldaTra.value = it.newStatusType
                clubStatusChanged.value = true
            }
        }, onError = {}))
    }

    // The answer is wrapped in a LiveDataEvent, so an observer handles each result once; errors
    // are ignored.
    override fun showAuthenticationBanner() {
        subscribeSimpleWithQueue(shouldShowAuthenticationBannerUseCase.shouldShowBanner(), onSuccess = {
            authenticationBannerEvent.value = LiveDataEvent(it)
        }, onError = {})
    }

    // Holds a wishlist add that failed with UserNotSignedIn; retryPendingWishListAdd and
    // dropPendingWishListAdd clear it.
    private var wishListRetryProduct: WishListRetryProduct? = null
    // Three states: null until the first openHome, then the value passed on that call, and false
    // once the notification dialog is dismissed, so later openHome calls never take the first-call
    // branch again.
    private var startedFromOnBoarding: Boolean? = null
    // These analytics components are all bound to EventValue.HOME, so every event they send is
    // attributed to the home screen.
    private val recommendedAnalytics = RecommendedAnalyticsComponent(firebaseAnalyticsManager, EventValue.HOME)
    private val wishlistAnalytics = WishlistAnalyticsComponent(firebaseAnalyticsManager, EventValue.HOME)
    private val bannerAnalytics = BannerAnalyticsComponent(firebaseAnalyticsManager, EventValue.HOME)
    private val showMoreButtonAnalytics = ShowMoreButtonAnalytics(firebaseAnalyticsManager, EventValue.HOME)
    // Set by openHome and reset by onNotificationDialogDismissed; isNotificationPromptAllowed
    // reads it.
    private var homeSourceScreen = HomeSourceScreen.UNKNOWN

    // The two overrides below expose the private components through the base class's abstract
    // members.
    override val showMoreAnalytics: ShowMoreButtonAnalytics
        get() = showMoreButtonAnalytics

    override val component: RecommendedAnalyticsComponent
        get() = recommendedAnalytics

    // Kotlin runs property initializers and init blocks in declaration order, so every field above
    // is already set when these loads start.
    init {
        loadLocalRepository()
        loadAppVersion()
        loadModel(forceReload = true)
    }

    private fun loadLocalRepository() {
        localRepository.value = provideLocalRepository()
    }

    private fun loadAppVersion() {
        start(subscribeSimpleWithQueue(getAppVersionUseCase.getAppVersion(), onSuccess = {
            appVersion.value = it
        }, onError = {}))
    }

    // Leaves at most one of the two banner fields non-null. A NewInfoBannerResult whose inner
    // model is null, a null input and an unknown Banner subtype all clear both fields.
    private fun applyInfoBanner(infoBannerModel: Banner?) {
        when (infoBannerModel) {
            null -> {
                newInfoBanner.value = null
                marketingBanner.value = null
            }
            is MarketingBannerModelResult -> {
                newInfoBanner.value = null
                marketingBanner.value = infoBannerModel.marketingBannerModel
            }
            is NewInfoBannerResult -> {
                newInfoBanner.value = infoBannerModel.newInfoBannerModel?.toNewInfoBanner()
                marketingBanner.value = null
            }
            else -> {
                newInfoBanner.value = null
                marketingBanner.value = null
            }
        }
    }

    // Emits the login state as a one-shot event; errors are ignored.
    override fun isUserLoggedIn() {
        start(subscribeSimpleWithQueue(isUserLoggedInUseCase.isUserLoggedIn(),
            onSuccess = { loggedInEvent.value = LiveDataEvent(it) }, onError = {}))
    }

    // The spinner is raised only while the current result has no items, so refreshing a list that
    // already shows products keeps it visible without a loader. Both success and failure clear the
    // flag.
    override fun loadBestsellers() {
        if (bestsellersResult.hasNoItems()) {
            bestsellersLoading.value = true
        }
        // The item count is sent to analytics before the list is published.
        start(subscribeSimpleWithQueue(getBestsellersUseCase.getBestsellers(), onSuccess = {
            recommendedAnalytics.recordResultCount(RecommendedListType.HOME_BESTSELLERS, it.productBlockModel.items.size)
            bestsellersResult.value = Result.success(it.productBlockModel)
            bestsellersLoading.value = false
        }, onError = {
            bestsellersResult.value = Result.failure(it)
            bestsellersLoading.value = false
        }))
    }

    override fun loadCurrentWebStore() {
        start(subscribeSimpleWithQueue(getCurrentWebStoreUseCase.getCurrentWebStore(), onSuccess = {
            webStore.value = it
        }, onError = {}))
    }

    // Follows the same loader rule as loadBestsellers, and records no result count.
    override fun loadHotDeals() {
        if (hotDealsResult.hasNoItems()) {
            hotDealsLoading.value = true
        }
        start(subscribeSimpleWithQueue(getHotDealsUseCase.getHotDeals(), onSuccess = {
            hotDealsResult.value = Result.success(it.productBlockModel)
            hotDealsLoading.value = false
        }, onError = {
            hotDealsResult.value = Result.failure(it)
            hotDealsLoading.value = false
        }))
    }

    // Follows the same loader rule as loadBestsellers, with the count recorded under
    // HOME_HOT_PRICES.
    override fun loadHotPrices() {
        if (hotPricesResult.hasNoItems()) {
            hotPricesLoading.value = true
        }
        start(subscribeSimpleWithQueue(getHotPricesUseCase.getHotPrices(), onSuccess = {
            recommendedAnalytics.recordResultCount(RecommendedListType.HOME_HOT_PRICES, it.productBlockModel.items.size)
            hotPricesResult.value = Result.success(it.productBlockModel)
            hotPricesLoading.value = false
        }, onError = {
            hotPricesResult.value = Result.failure(it)
            hotPricesLoading.value = false
        }))
    }

    // Same pattern as the other lists, but the use case returns the block directly, so its items
    // are read without going through productBlockModel.
    override fun loadLastSeen() {
        if (lastSeenResult.hasNoItems()) {
            lastSeenLoading.value = true
        }
        start(subscribeSimpleWithQueue(lastSeenProductsUseCase.loadLastSeenBlock(""), onSuccess = {
            recommendedAnalytics.recordResultCount(RecommendedListType.HOME_LAST_SEEN, it.items.size)
            lastSeenResult.value = Result.success(it)
            lastSeenLoading.value = false
        }, onError = {
            lastSeenResult.value = Result.failure(it)
            lastSeenLoading.value = false
        }))
    }

    override fun loadModel(withSwipe: Boolean, forceReload: Boolean, displayLoader: Boolean) {
        // A swipe or forced reload always refetches; otherwise the home model is fetched only when
        // the cache is stale or the last load failed (a failure leaves the cache unmarked). The
        // promotion counter below is requested on every call regardless.
        if (withSwipe || getHomeUseCase.isCacheExpired() || forceReload || homeResult.value?.isFailure == true) {
            // Example: withSwipe=false, forceReload=false, cache still fresh and last result a
            // success skips this block entirely. With displayLoader=false no loader is shown, yet
            // hideLoader still clears the matching flag once the request ends.
            if (displayLoader) {
                showLoader(withSwipe)
            }
            subscribePerformance(
                getHomeUseCase.loadHome(),
                PerformanceTrackType.HOME,
                onSubscribe = {},
                onSuccess = {
                    getHomeUseCase.markCacheRefreshed()
                    homeResult.value = Result.success(it)
                    hideLoader(withSwipe)
                },
                onError = {
                    homeResult.value = Result.failure(it)
                    hideLoader(withSwipe)
                })
        }
        // On error the counter is set to null, so a stale value from an earlier call stops
        // showing.
        subscribeSimpleWithQueue(getPromotionCounterUseCase.getPromotionCounter(GetPromotionCounterUseCase.CounterScreen.HOME), onSuccess = {
            promotionCounter.value = it.promotionCounter
        }, onError = {
            promotionCounter.value = null
        })
    }

    // A swipe reload toggles refreshing and any other reload toggles loading, so the
    // pull-to-refresh indicator and the full-screen loader never stand in for each other.
    private fun hideLoader(withSwipe: Boolean) {
        if (withSwipe) {
            refreshing.value = false
        } else {
            loading.value = false
        }
    }

    private fun showLoader(withSwipe: Boolean) {
        if (withSwipe) {
            refreshing.value = true
        } else {
            loading.value = true
        }
    }

    // A failed request clears both banner fields through the null branch of applyInfoBanner.
    override fun loadNewInfoBanner() {
        start(subscribeSimpleWithQueue(getNewInfoBannerUseCase.getBanner(), onSuccess = {
            applyInfoBanner(it)
        }, onError = {
            applyInfoBanner(null)
        }))
    }

    // On failure the banner is replaced by an empty model instead of keeping the previous one.
    override fun loadTopBannerView() {
        start(subscribeSimpleWithQueue(getTopMarketingBannerUseCase.getTopMarketingBanner(), onSuccess = {
            topMarketingBanner.value = it
        }, onError = {
            topMarketingBanner.value = createEmpty()
        }))
    }

    // The three tracking methods below only forward to the banner analytics component bound to the
    // home screen.
    override fun trackBannerClick(clickName: EventValue, position: Int, zoneCode: String) {
        bannerAnalytics.trackClickWithPosition(clickName, position, zoneCode)
    }

    override fun trackBannerSeen(position: Int, zoneCode: String) {
        bannerAnalytics.trackBannerSeen(position, zoneCode)
    }

    override fun sendAnalyticsEvent(clickName: EventValue, content: String?) {
        bannerAnalytics.trackClickWithContent(clickName, content)
    }

    // Sets startedFromOnBoarding to false rather than null, so later openHome calls treat the
    // screen as not started from onboarding. Resetting the source to UNKNOWN lets
    // isNotificationPromptAllowed allow the banner again.
    override fun onNotificationDialogDismissed() {
        notificationBannerEvent.value = LiveDataEvent(false)
        startedFromOnBoarding = false
        homeSourceScreen = HomeSourceScreen.UNKNOWN
    }

    // Only the product id is taken from the item; the wishlist item is passed through for
    // analytics and for a possible retry.
    override fun addProductToWishList(productItem: ProductItem, wishListItem: WishlistItem) {
        addToWishList(productItem.id, wishListItem)
    }

    // Refreshes the web store and forces a home model reload; the product lists and banners are
    // not reloaded here.
    override fun reloadHome() {
        loadCurrentWebStore()
        loadModel(forceReload = true)
    }

    // On success this publishes the refreshed favourite state with false, logs the removal to
    // Ixlera and analytics, then emits the removed item. On failure it reports favouriteState true
    // with the error, the opposite of the attempted removal.
    override fun removeFromWishList(wishListItem: WishlistItem) {
        val productSku = wishListItem.productSku
        subscribeSimpleWithQueue(removeProductFromWishListWithCountUseCase.removeProductWithCount(productSku), onSuccess = {
            favouriteStateRefresh.value = FavouriteStateRefreshModel(null, it, productSku, false)
            ixleraEventViewModel.logRemovingFromWishlist(productSku)
            wishlistAnalytics.removeFromWishlist(wishListItem)
            removedFromWishList.value = wishListItem
        }, onError = {
            changeFavourite.value = ChangeFavouriteModel(productSku, favouriteState = true, throwable = it)
        })
    }

    // Asks the use case to reset the banner counter; both outcomes are ignored.
    override fun closeNotificationBanner() {
        subscribeSimple(notificationBannerUseCase.resetBannerCounter(), {}, {})
    }

    override fun dropPendingWishListAdd() {
        // Drops any pending wishlist retry, so a later home result does not add the product.
        wishListRetryProduct = null
    }

    // Both notification-flag setters ignore the result; a failed write leaves no trace in view
    // state.
    override fun disableNotificationFlag() {
        start(subscribeSimple(setNotificationFlagUseCase.setNotificationFlag(false), {}, {}))
    }

    // Does nothing when no add is pending. Otherwise doBefore receives the product id before the
    // add starts.
    override fun retryPendingWishListAdd(doBefore: (String) -> Unit) {
        wishListRetryProduct?.let {
            doBefore(it.productId)
            // The pending slot is cleared after the add is started. A fresh UserNotSignedIn
            // failure reported through the error callback stores the product again.
            addToWishList(it.productId, it.wishlistItem)
            wishListRetryProduct = null
        }
    }

    override fun enableNotificationFlag() {
        start(subscribeSimple(setNotificationFlagUseCase.setNotificationFlag(true), {}, {}))
    }

    // Persists that the encourage banner was closed; the result is ignored.
    override fun saveClosingEncourageBanner() {
        start(subscribeSimple(saveClosingBannerUseCase.execute(), {}, {}))
    }

    override fun resetHome() {
        // The home model is replaced with the default one, then a one-shot event tells the view to
        // reload.
        homeResult.value = Result.success(createDefault())
        reloadHomeEvent.value = LiveDataEvent(Unit)
    }

    // The source is stored before the flag check, so isNotificationPromptAllowed sees it even on
    // later calls.
    override fun openHome(startFromOnBoarding: Boolean, source: HomeSourceScreen, isNotificationEnabled: Boolean) {
        homeSourceScreen = source
        // Only the first call remembers the onboarding flag; later calls count as not started from onboarding
        val startedFromOnBoardingLocal = if (this.startedFromOnBoarding == null) {
            this.startedFromOnBoarding = startFromOnBoarding
            startFromOnBoarding
        } else {
            false
        }
        // Example: first call with startFromOnBoarding=true and notifications disabled gives true;
        // a second identical call gives false unless the source is CHECKOUT_FINISH_SUCCESS.
        // Enabled notifications always give false.
        val notifyPromptAllowed = !isNotificationEnabled && (startedFromOnBoardingLocal || source == HomeSourceScreen.CHECKOUT_FINISH_SUCCESS)
        // The dialog data carries the raw startFromOnBoarding argument, not the first-call-only
        // value used for the prompt decision.
        notificationDialog.value = HomeViewModel.NotificationDialogData(notifyPromptAllowed, startFromOnBoarding)
    }

    // The banner is suppressed while the stored onboarding flag is true or the source is
    // CHECKOUT_FINISH_SUCCESS, the two cases in which openHome can offer the dialog.
    private fun isNotificationPromptAllowed() = startedFromOnBoarding != true && homeSourceScreen != HomeSourceScreen.CHECKOUT_FINISH_SUCCESS

    override fun shouldShowRatingPopup() {
        start(subscribeSimpleWithQueue(ratePopupUseCase.checkRatingPopup(), onSuccess = {
            ratePopupEvent.value = LiveDataEvent(it)
        }, onError = {}))
    }

    // The banner appears only when the use case reports it visible and isNotificationPromptAllowed
    // also passes; errors are ignored.
    override fun showNotificationBanner(notificationsEnabled: Boolean) {
        subscribeSimpleWithQueue(notificationBannerUseCase.observeBannerVisibility(notificationsEnabled), onSuccess = {
            notificationBannerEvent.value = LiveDataEvent(it && isNotificationPromptAllowed())
        }, onError = {})
    }

    // On success this publishes the refreshed favourite state with true and logs the add to
    // Ixlera. Analytics are sent only when a wishlist item was given.
    private fun addToWishList(productId: String, wishListItem: WishlistItem?) {
        val productSku = ProductSku(productId)
        addProductToWishListWithCountUseCase.addProductWithCount(productSku).subscribeSingleWithQueue({
            favouriteStateRefresh.value = FavouriteStateRefreshModel(null, it, productSku, true)
            ixleraEventViewModel.logAddingToWishlist(productSku)
            wishListItem?.let { wishlist -> wishlistAnalytics.addToWishlist(wishlist) }
        }) {
            when (it) {
                is UserNotSignedIn -> {
                    // A failure because the user is not signed in keeps the product so
                    // retryPendingWishListAdd can retry the same add after login; other
                    // errors drop it.
                    wishListRetryProduct = WishListRetryProduct(productId, wishListItem)
                }
                else -> {}
            }
            // Any failure, including UserNotSignedIn, reports favouriteState false with the error,
            // so the view can revert its toggle.
            changeFavourite.value = ChangeFavouriteModel(productSku, favouriteState = false, throwable = it)
        }
    }
}
