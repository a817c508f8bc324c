/*
 * Backs the dialog shown after a product is added to the cart. setupDialog loads the current web
 * store and login state, and loadRecommendations then fetches also-bought items for the stored
 * SKU. The user can add those items to the cart or the wishlist, and results go out through fields
 * inherited from AddedToCartDialogViewModel, such as cartItemResult, ixleraItemsResult,
 * wishListProducts and wishlistError. Wishlist changes go through WishListDisposableManager and,
 * on success, are logged to both the Ixlera tracker and Firebase analytics. setupDialog must run
 * before loadRecommendations, which reads the lateinit parameters.
 */
package pl.valvotra.mobile.ui.product.added

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.applyPromoPrice
import pl.valvotra.domain.model.ixlera.SlugType
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsWithCurrentSlugUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.mobile.ext.subscribeTo
import pl.valvotra.mobile.ext.subscribeWithTracking
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct

class AddedToCartDialogViewModelImpl(
        private val loadIxleraItemsWithCurrentSlugUseCase: LoadIxleraItemsWithCurrentSlugUseCase,
        private val ixleraEventViewModel: IxleraEventViewModel,
        private val getWishListProductsUseCase: GetWishListProductsUseCase,
        private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
        private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
        private val addProductToCartUseCase: AddProductToCartUseCase,
        private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
        private val wishListDisposableManager: WishListDisposableManager,
) : AddedToCartDialogViewModel() {
    /**
     * Both analytics components share one Firebase manager and are tagged with EventValue.PRODUCT,
     * so recommendation and wishlist events from this dialog report the same source.
     */
    private val recommendedAnalytics = RecommendedAnalyticsComponent(firebaseAnalyticsManager, EventValue.PRODUCT)
    private val wishlistAnalytics = WishlistAnalyticsComponent(firebaseAnalyticsManager, EventValue.PRODUCT)
    /**
     * Holds the wishlist addition waiting for a retry. It is cleared after a successful addition,
     * on any removal and on every retry call.
     */
    private var retryProduct: WishListRetryProduct? = null
    /**
     * Reading this before setupDialog throws UninitializedPropertyAccessException, which is why
     * loadRecommendations depends on setupDialog running first.
     */
    private lateinit var parameters: AddedToCartDialogParameters

    /**
     * Returns the same instance that loadRecommendations records result counts on.
     */
    override val component: RecommendedAnalyticsComponent get() = recommendedAnalytics
    override fun addToCart(productSku: ProductSku, productVariantSku: ProductVariantSku) {
        // The loading flag is keyed by SKU so the view can mark only the tapped item. Both
        // callbacks set it back to false, so it never stays true after the request ends.
        alsoBroughtItemAddingLoading.value = AlsoBroughtItemAddingLoading(productSku.value, true)
        start(
                addProductToCartUseCase.addProductToCart(productSku, productVariantSku).subscribeWithTracking(
                        PerformanceTrackType.ADD_TO_CART,
                        onSubscribe = ::start,
                        onSuccess = {
                            alsoBroughtItemAddingLoading.value = AlsoBroughtItemAddingLoading(productSku.value, false)
                            cartItemResult.value = LiveDataEvent(Result.success(it))
                        },
                        onError = {
                            alsoBroughtItemAddingLoading.value = AlsoBroughtItemAddingLoading(productSku.value, false)
                            cartItemResult.value = LiveDataEvent(Result.failure(it))
                        }
                )
        )
    }

    override fun addToWishlist(productItem: ProductItem, wishlistItem: WishlistItem) {
        // Passes a non-null wishlistItem, so a success here always sends the wishlist analytics
        // event.
        addToWishList(productItem.id, wishlistItem)
    }

    /**
     * wishlistItem may be null here; then only the Ixlera event is logged and no wishlist
     * analytics event is sent.
     */
    private fun addToWishList(productId: String, wishlistItem: WishlistItem?) {
        val sku = ProductSku(productId)
        // A failure only raises wishlistError and leaves retryProduct as it was, so a stored retry
        // stays available.
        wishListDisposableManager.addToWishList(
                productSku = sku,
                onSuccess = {
                    wishlistItem?.let { wishlistAnalytics.addToWishlist(it) }
                    trackIxleraProduct(sku)
                    retryProduct = null
                },
                onFailure = {
                    wishlistError.value = true
                }
        )
    }

    private fun trackIxleraProduct(productSku: ProductSku) {
        // Reports only the SKU to the Ixlera tracker.
        ixleraEventViewModel.logAddingToWishlist(productSku)
    }

    private fun trackWishlistItemRemoved(wishlistItem: WishlistItem) {
        ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
        wishlistAnalytics.removeFromWishlist(wishlistItem)
        // The "this." is needed because the parameter shadows the inherited wishlistItem field.
        // The removed item is published after both log calls.
        this.wishlistItem.value = wishlistItem
    }

    override fun setupDialog(parameters: AddedToCartDialogParameters) {
        this.parameters = parameters
        // Errors are swallowed, so webStore keeps its previous value if the lookup fails.
        subscribeTo(
                action = getCurrentWebStoreUseCase.getCurrentWebStore(),
                onAction = { webStore.value = it },
                onError = {}
        )
        // Login state is read here once and again only through refreshLoginState.
        isLoggedIn()
    }

    // Run again after the login screen returns, so userLoggedIn holds the new login state.
    override fun refreshLoginState() = isLoggedIn()

    private fun isLoggedIn() {
        // On error, userLoggedIn is left unchanged rather than reset to false.
        subscribeTo(
                action = isUserLoggedInUseCase.isUserLoggedIn(),
                onAction = { userLoggedIn = it },
                onError = {}
        )
    }

    override fun loadRecommendations() {
        start(
                subscribeTo(
                        action = loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.ALSO_BROUGHT, parameters.sku),
                        onAction = {
                            val items = it.copy(items = it.items.applyPromoPrice(), displayItems = it.displayItems.applyPromoPrice())
                            recommendedAnalytics.recordResultCount(RecommendedListType.PRODUCT_ALSO_BOUGHT, items.items.size)
                            ixleraItemsResult.value = Result.success(items)
                        },
                        onError = {
                            ixleraItemsResult.value = Result.failure(it)
                        }
                )
        )
    }

    override fun onCleared() {
        // Wishlist subscriptions live in the manager, not in this view model, so they are cleared
        // here before the base cleanup.
        wishListDisposableManager.clearDisposables()
        super.onCleared()
    }

    // Run on every resume, so favourites changed on another screen are shown.
    override fun refreshWishlist() = loadWishlist()

    private fun loadWishlist() {
        // Errors are ignored, so wishListProducts keeps the last loaded list.
        subscribeTo(
                action = getWishListProductsUseCase.getWishListProducts(),
                onAction = { wishListProducts.value = it },
                onError = {}
        )
    }

    override fun removeFromWishlist(wishlistItem: WishlistItem) {
        // Any pending retry is dropped before removing, so a later retryAddToWishList cannot re-add a
        // product the user is removing now.
        retryProduct = null
        // On failure, the retry dropped above is not restored.
        wishListDisposableManager.removeFromWishListWithCount(
                productSku = wishlistItem.productSku,
                onSuccess = {
                    trackWishlistItemRemoved(wishlistItem)
                },
                onFailure = {
                    wishlistError.value = true
                }
        )
    }

    // Retries the pending wishlist addition, if there is one, and reloads the wishlist.
    override fun retryAddToWishList() {
        // The pending product is cleared whether or not one existed, so a retry runs at most once
        // per call to setWishlistRetryProduct.
        retryProduct?.let {
            // A null wishlistItem here would skip the analytics event, but the retry always stores
            // a non-null item.
            addToWishList(it.productId, it.wishlistItem)
            // Reloads the wishlist at once instead of waiting for the next resume.
            loadWishlist()
        }
        retryProduct = null
    }

    // Remembers the product so that adding it to the wishlist can be retried later.
    override fun setWishlistRetryProduct(productItem: ProductItem, wishlistItem: WishlistItem) {
        // Only remembers the product; nothing is sent until retryAddToWishList runs, and a second
        // call replaces the first.
        retryProduct = WishListRetryProduct(productItem.id, wishlistItem)
    }
}
