/*
 * Backs the user account screen. It loads the login state, default gender category, web store,
 * user details and app version, shows either a marketing banner or an info banner, and keeps a
 * recommendations list whose items are marked as wishlist favourites. Each request is an Rx Single
 * or Completable handed to start, and its result is written into observable values inherited from
 * UserViewModel. Wishlist adds and removes go through WishListDisposableManager: a success emits a
 * FavouriteStateRefreshModel and logs analytics, and a failure sets isFavouriteError. A failed add
 * can be stored as a pending product and replayed once by retryAddToWishList.
 */
package pl.valvotra.mobile.ui.user

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.NewInfoBannerResult
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.markFavourites
import pl.valvotra.domain.model.toggleFavouriteByOfferId
import pl.valvotra.domain.model.ixlera.RecommendationsFavouritesWithSlug
import pl.valvotra.domain.model.ixlera.SlugType
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.authorization.LogoutUseCase
import pl.valvotra.domain.usecase.banner.GetNewInfoBannerUseCase
import pl.valvotra.domain.usecase.banner.SaveClosingBannerUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.categories.SetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.club.CheckIfTeldaTraChangedUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsWithCurrentSlugUseCase
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.banner.toNewInfoBanner
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct

class UserViewModelImpl(
    private val logoutUseCase: LogoutUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val setDefaultCategoryUseCase: SetDefaultCategoryUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val getNewInfoBannerUseCase: GetNewInfoBannerUseCase,
    private val saveClosingBannerUseCase: SaveClosingBannerUseCase,
    private val checkIfTeldaTraChangedUseCase: CheckIfTeldaTraChangedUseCase,
    private val loadIxleraItemsWithCurrentSlugUseCase: LoadIxleraItemsWithCurrentSlugUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val wishListDisposableManager: WishListDisposableManager,
) : UserViewModel() {
    /**
     * The analytics helpers all report under the ACCOUNT screen name, so events from this view
     * model are attributed to the account screen.
     */
    private val recommendedAnalyticsComponent = RecommendedAnalyticsComponent(
        firebaseAnalyticsManager = firebaseAnalyticsManager, currentScreenName = EventValue.ACCOUNT
    )
    private val wishlistAnalyticsComponent =
        WishlistAnalyticsComponent(firebaseAnalyticsManager, EventValue.ACCOUNT)
    private val showMoreButtonAnalytics =
        ShowMoreButtonAnalytics(firebaseAnalyticsManager = firebaseAnalyticsManager, currentScreenName = EventValue.ACCOUNT)
    /**
     * Holds at most one product to retry. setPendingRetryProduct sets it, and retryAddToWishList
     * reads it and clears it.
     */
    private var pendingRetryProduct: WishListRetryProduct? = null

    override val component: RecommendedAnalyticsComponent
        get() = recommendedAnalyticsComponent

    override val showMoreAnalytics: ShowMoreButtonAnalytics
        get() = showMoreButtonAnalytics

    override fun onCleared() {
        // Wishlist requests are subscribed by the manager, not through start, so their disposables
        // have to be cleared here separately.
        wishListDisposableManager.clearDisposables()
        super.onCleared()
    }

    override fun checkLoginState() {
        // Failures are ignored, so gender keeps its previous value.
        start(getDefaultCategoryUseCase.execute().subscribeSingle({ gender.value = it }, {}))
        // loginState is written only after a second request for the web store returns. For
        // example, a logged-in user on the RO store gets loggedIn true and
        // isConsumerInformationAvailable true.
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeSingle({
            loadWebStore({ webStore ->
                loginState.value = UserViewModel.UserLoginState(
                    loggedIn = it, isConsumerInformationAvailable = isWebStoreRo(webStore)
                )
            }) {
                // When the web store request fails, consumer information is hidden but the login
                // result is still published.
                loginState.value = UserViewModel.UserLoginState(loggedIn = it, isConsumerInformationAvailable = false)
            }
            // User details are fetched only for a logged-in user, and errors leave the previous
            // details in place.
            if (it) {
                start(getUserDetailsUseCase.getUserDetails().subscribeSingle({ details ->
                    userDetails.value = details
                }, {}))
            }
        }, {
            // If the login check itself fails, the user is treated as logged out, but the web
            // store is still loaded so consumer information can show.
            loadWebStore({ webStore ->
                loginState.value = UserViewModel.UserLoginState(
                    loggedIn = false, isConsumerInformationAvailable = isWebStoreRo(webStore)
                )
            }) {
                loginState.value = UserViewModel.UserLoginState(loggedIn = false, isConsumerInformationAvailable = false)
            }
        }))
        // The app version string is published through appVersion.
        start(getAppVersionUseCase.getAppVersion().subscribeSingle({ appVersion.value = it }, {}))
    }

    override fun loadBanners() {
        // The recommendations widget below the banners is loaded with them.
        loadIxleraWidget()
        // At most one banner kind is visible: each branch sets one value and clears the other. A
        // failed request leaves both as they were.
        start(getNewInfoBannerUseCase.getBanner().subscribeSingle({ banner ->
            when (banner) {
                is MarketingBannerModelResult -> {
                    newInfoBanner.value = null
                    marketingBanner.value = banner.marketingBannerModel
                }

                is NewInfoBannerResult -> {
                    // A result with no info model leaves both banners null.
                    newInfoBanner.value = banner.newInfoBannerModel?.toNewInfoBanner()
                    marketingBanner.value = null
                }

                else -> {
                    newInfoBanner.value = null
                    marketingBanner.value = null
                }
            }
        }, {}))
    }

    fun loadIxleraWidget() {
        // The wishlist SKUs are needed to mark favourites in the recommendations.
        start(getWishListProductsUseCase.getWishListProducts().subscribeSingle({ wishlist ->
            loadIxleraContent(wishlist.map { it.sku.value })
        }, {
            // A wishlist failure still loads recommendations, just with no favourites.
            loadIxleraContent(emptyList())
        }))
    }

    private fun isWebStoreRo(webStore: WebStore?): Boolean {
        // Returns true only for the RO store; a null store gives false.
        return webStore != null && webStore == WebStore.RO
    }

    override fun saveClosingEncourageBanner() {
        // Both outcomes are ignored, so a failed save is not reported.
        start(saveClosingBannerUseCase.execute().subscribeCompletable(onSuccess = {},
            onFailure = {}))
    }


    private fun loadWebStore(onResponse: (WebStore) -> Unit, onError: () -> Unit) {
        // The store is published to webStore before the caller's callback runs. onError receives
        // no error detail.
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle({
            webStore.value = it
            onResponse(it)
        }, { onError() }))
    }

    // Fetches recommendations only once; afterwards just re-marks the wishlist favourites on the loaded items
    private fun loadIxleraContent(wishlistSkus: List<String>) {
        val products = recommendations.value?.getOrNull()?.products
        // A missing or empty item list triggers a fetch. An earlier failure stored an empty list,
        // so the next call fetches again instead of re-marking.
        if (products?.items.isNullOrEmpty()) {
            // The result count is recorded before the list is published.
            start(loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.USER_PERSONALIZED).subscribeSingle({ products ->
                recommendedAnalyticsComponent.recordResultCount(
                    quantity = products.items.size, listType = RecommendedListType.ACCOUNT_RECOMMENDED_FOR_YOU
                )
                recommendations.value = Result.success(
                    RecommendationsFavouritesWithSlug(
                        favourites = wishlistSkus, products = products
                    )
                )
            }, {
                // A failure is published as a success with empty items and display items, not as a
                // failed Result.
                recommendations.value = Result.success(
                    RecommendationsFavouritesWithSlug(
                        favourites = wishlistSkus, products = IxleraItems(items = emptyList(), emptyList()),
                    )
                )
            }))
        } else if (products != null) {
            // Both items and displayItems are re-marked, so the two lists show the same
            // favourites.
            recommendations.value = Result.success(
                RecommendationsFavouritesWithSlug(
                    favourites = wishlistSkus, products = products.copy(
                        items = products.items.markFavourites(wishlistSkus),
                        displayItems = products.displayItems.markFavourites(wishlistSkus)
                    )
                )
            )
        }
    }

    override fun setGender(category: GenderCategory) {
        // On success the gender is updated and isRefreshing is set to true. Nothing here resets
        // it, and failures are ignored.
        start(setDefaultCategoryUseCase.setDefaultCategory(
            category, SelectMainCategoryEventUseCase.Companion.MainCategoryScreen.PARAM_SCREEN_PROFILE
        ).subscribeCompletable({
            gender.value = category
            isRefreshing.value = true
        }, {}))
    }

    override fun logout() {
        // The busy flag is set before the request and is not reset here if it fails. The logout
        // result is forwarded to ixleraAuth.
        isLoggingOut.value = true
        start(logoutUseCase.logout().subscribeSingle(
            ixleraAuth::setValue, {}
        ))
    }

    private fun onWishListItemAdded(productSku: ProductSku, wishlistItem: WishlistItem?) {
        ixleraEventViewModel.logAddingToWishlist(productSku)
        // The Ixlera event is always logged; the analytics event is logged only when an item is
        // given.
        wishlistItem?.let(wishlistAnalyticsComponent::addToWishlist)
    }

    /**
     * Analytics and Ixlera are logged before removedWishlistItem is published.
     */
    private fun onWishListItemRemoved(wishlistItem: WishlistItem) {
        wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
        ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
        this.removedWishlistItem.value = wishlistItem
    }

    private fun addToWishList(productId: String, wishlistItem: WishlistItem?, doAfter: () -> Unit) {
        // The product id is used directly as the SKU.
        val productSku = ProductSku(productId)
        wishListDisposableManager.addToWishList(productSku, {
            // On success the refresh model is emitted first, then the caller's doAfter runs, then
            // the add is logged.
            this.favouriteRefresh.value = FavouriteStateRefreshModel(null, null, productSku, true)
            doAfter.invoke()
            onWishListItemAdded(productSku, wishlistItem)
        }) { isFavouriteError.value = true }
    }

    override fun removeFromWishlist(wishlistItem: WishlistItem) {
        val productSku = wishlistItem.productSku
        // Removal uses the counting variant of the manager's call, and failures only raise
        // isFavouriteError.
        wishListDisposableManager.removeFromWishListWithCount(
            productSku,
            {
                // The removal is logged to analytics and Ixlera before the refresh model is
                // emitted.
                onWishListItemRemoved(wishlistItem)
                this.favouriteRefresh.value = FavouriteStateRefreshModel(true, null, productSku, false)
            },
            {
                this.isFavouriteError.value = true
            }
        )
    }

    override fun addToWishlist(productItem: ProductItem, wishlistItem: WishlistItem, doAfter: () -> Unit) {
        // Only the product's id is passed on.
        addToWishList(productItem.id, wishlistItem, doAfter)
    }

    override fun setPendingRetryProduct(productItem: ProductItem, wishlistItem: WishlistItem) {
        // A later call replaces any product already waiting.
        pendingRetryProduct = WishListRetryProduct(
            productId = productItem.id,
            wishlistItem = wishlistItem
        )
    }

    override fun retryAddToWishList(callback: () -> Unit) {
        // Without a pending product nothing runs, and the callback is not called.
        pendingRetryProduct?.let { wishListRetryProduct ->
            addToWishList(wishListRetryProduct.productId, wishListRetryProduct.wishlistItem) {
                callback()
                loadIxleraWidget()
                toggleRecommendationFavourite(id = wishListRetryProduct.productId)
            }
            // The pending product is cleared as soon as the retry starts, not when it succeeds. A
            // second failure needs another setPendingRetryProduct before it can be retried.
            pendingRetryProduct = null
        }
    }

    override fun loadUserDetails() {
        start(getUserDetailsUseCase.getUserDetails().subscribeSingle({ userDetails.value = it }, {}))
    }

    /**
     * Reloads the banners, as when a banner's countdown ends.
     */
    override fun refresh() = loadBanners()

    /**
     * Reads the login state again, with gender and app version.
     */
    override fun reload() = checkLoginState()

    /**
     * Runs the callback only for a logged-in user.
     */
    override fun requireLogin(callback: () -> Unit) {
        // The callback is skipped for a logged-out user and when the check fails.
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeSingle({ if (it) callback() }, {}))
    }

    override fun toggleRecommendationFavourite(id: String) {
        // The favourites list is carried over unchanged and only the items' flags are flipped.
        val products = recommendations.value?.getOrNull()?.products
        val favourites = recommendations.value?.getOrNull()?.favourites ?: emptyList()
        // Nothing changes until recommendations with at least one item are loaded.
        if (!products?.items.isNullOrEmpty() && products != null) {
            recommendations.value = Result.success(
                RecommendationsFavouritesWithSlug(
                    favourites = favourites, products = products.copy(
                        items = products.items.toggleFavouriteByOfferId(id),
                        displayItems = products.displayItems.toggleFavouriteByOfferId(id)
                    )
                )
            )
        }
    }

    fun checkIfTeldaTraChanged() {
        start(
            checkIfTeldaTraChangedUseCase.checkTeldaTraChanged().subscribeSingle({
                // teldaTra is updated and the consent view shown only when the status changed. An
                // unchanged status or a failure leaves both values as they were.
                if (it.statusChanged) {
                    teldaTra.value = it.newStatusType
                    isConsentVisible.value = true
                }
            }, {})
        )
    }
}
