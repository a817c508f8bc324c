/*
 * Implements the stylization dialog view model: it records analytics, fetches the current web
 * store, publishes the lists and toggles wishlist state before the server answers. A wishlist
 * click flips isFavourite in both lists through setFavourite and then calls
 * WishListDisposableManager. On success it publishes the count and logs to the Ixlera view model
 * and analytics; on failure it flips the flag back. When an add fails because the user is signed
 * out, the product is stored for retryPendingWishList and a login event is sent instead of an
 * error.
 */
package pl.valvotra.mobile.ui.product.stylization

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeWithCallbacks
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct

class StylizationProductsDialogViewModelImpl(
    private val analyticsManager: FirebaseAnalyticsManager,
    private val wishListManager: WishListDisposableManager,
    private val ixleraViewModel: IxleraEventViewModel,
    private val webStoreUseCase: GetCurrentWebStoreUseCase
) : StylizationProductsDialogViewModel() {

    /**
     * All three analytics helpers share the Firebase manager and tag their events with
     * EventValue.PRODUCT.
     */
    private val recommendedAnalytics = RecommendedAnalyticsComponent(analyticsManager, EventValue.PRODUCT)
    private val wishlistAnalytics = WishlistAnalyticsComponent(analyticsManager, EventValue.PRODUCT)
    private val showMoreAnalytics = ShowMoreButtonAnalytics(analyticsManager, EventValue.PRODUCT)

    /**
     * Set only when an add fails with UserNotSignedIn, and it holds one product at a time, so a
     * later signed-out failure overwrites the earlier one.
     */
    private var pendingRetry: WishListRetryProduct? = null

    override val component: RecommendedAnalyticsComponent
        get() = recommendedAnalytics

    override val showMoreButtonAnalytics: ShowMoreButtonAnalytics
        get() = showMoreAnalytics

    override fun loadParameters(parameters: StylizationProductsDialogParameters) {
        // Reports the size of the full products list, not the displayed one.
        recommendedAnalytics.recordResultCount(RecommendedListType.PRODUCT_STYLIZATION, parameters.products.size)
        // The lists are published whether the store lookup succeeds or fails; on failure webStore
        // keeps its previous value, which may still be null.
        webStoreUseCase.getCurrentWebStore()
            .subscribeWithCallbacks(
                onSuccess = {
                    webStore.value = it
                    listItems.value = StylizationListItems(parameters.products, parameters.displayProducts)
                },
                onError = {
                    listItems.value = StylizationListItems(parameters.products, parameters.displayProducts)
                }
            )
    }

    override fun onWishListClick(product: ProductStylizationItem, index: Int) {
        // The item's current isFavourite flag decides between removing and adding.
        if (product.isFavourite) {
            // Update the list right away; reverted when the request fails
            setFavourite(product.id, false)
            val sku = ProductSku(product.id)
            // Only removal posts the analytics item to wishlistItem; the add path never sets it.
            wishListManager.removeFromWishListWithCount(
                productSku = sku,
                onSuccess = {
                    val item = product.toWishlistItem(index, WishlistItemType.PRODUCT_STYLIZATION)
                    wishlistCountEvent.value = LiveDataEvent(it)
                    ixleraViewModel.logRemovingFromWishlist(sku)
                    wishlistAnalytics.removeFromWishlist(item)
                    wishlistItem.value = item
                },
                onFailure = {
                    setFavourite(product.id, true)
                    when (it) {
                        is UserNotSignedIn -> openLoginEvent.value = LiveDataEvent(EventValue.PRODUCT_RECOMMENDATIONS_WISHLIST)
                        else -> errorEvent.value = LiveDataEvent(Unit)
                    }
                }
            )
        } else {
            // Adds go through addToWishList, which the retry path also uses.
            addToWishList(product.id, product.toWishlistItem(index, WishlistItemType.PRODUCT_STYLIZATION))
        }
    }

    override fun retryPendingWishList() {
        // The stored retry is cleared right after the add starts, so two calls in a row send only
        // one request.
        pendingRetry?.let {
            addToWishList(it.productId, it.wishlistItem)
            pendingRetry = null
        }
    }

    private fun addToWishList(productId: String, maybeItem: WishlistItem?) {
        // Marked as favourite before the request so the heart updates at once; onFailure reverts it.
        setFavourite(productId, true)
        val sku = ProductSku(productId)
        // A null maybeItem skips only the analytics call; the count event and Ixlera logging still
        // run.
        wishListManager.addToWishListWithDelay(
            productSku = sku,
            delayMilliseconds = 200L,
            onSuccess = {
                wishlistCountEvent.value = LiveDataEvent(it)
                ixleraViewModel.logAddingToWishlist(sku)
                maybeItem?.also { wishlistAnalytics.addToWishlist(it) }
            },
            onFailure = {
                setFavourite(productId, false)
                when (it) {
                    is UserNotSignedIn -> {
                        // Remembered so the add can be repeated after signing in
                        pendingRetry = WishListRetryProduct(productId, maybeItem)
                        // A signed-out failure goes out as a login request instead of
                        // errorEvent, so no generic error is shown for it.
                        openLoginEvent.value = LiveDataEvent(EventValue.PRODUCT_RECOMMENDATIONS_WISHLIST)
                    }

                    else -> errorEvent.value = LiveDataEvent(Unit)
                }
            }
        )
    }

    /**
     * Copies each item whose id matches and sets the given flag on the copy; all other items stay
     * the same objects. For example, ids [a, b, a] with productId a and false give both a entries
     * set to false, and b is left untouched.
     */
    private fun updateItems(
        productId: String,
        items: List<ProductStylizationItem>,
        setAsFavourite: Boolean
    ): List<ProductStylizationItem> {
        return items.map {
            it.takeIf { it.id == productId }?.copy(isFavourite = setAsFavourite) ?: it
        }
    }

    /**
     * Updates both lists together so they stay consistent. If listItems has no value yet, the call
     * does nothing, so a click before loadParameters publishes only sends the request.
     */
    private fun setFavourite(productId: String, setAsFavourite: Boolean) {
        listItems.value?.let {
            listItems.value = it.copy(
                updateItems(productId, it.items, setAsFavourite),
                updateItems(productId, it.displayItems, setAsFavourite)
            )
        }
    }

    companion object
}
