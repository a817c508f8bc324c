/*
 * Backs the favourites product list: it loads the wish list through a use case, maps each
 * WishListProduct to a WishListProductItem, and publishes products, one WishListWithDetails, an
 * empty flag and a count through fields inherited from ProductsListViewModel. Each async call is
 * wrapped by subscribeSuccess, subscribeComplete or subscribeWithPerformanceTracking and handed to
 * start, so outcomes land in result fields rather than being returned. Single removal and
 * clear-all change local lists only after the server call completes, then report each removed item
 * to analytics and to the Ixlera event view model. showSizeSelection builds a size model that
 * feeds addVariantToCart, and wishListFilter, set on each successful load, is the state read by
 * showNewProducts.
 */
package pl.valvotra.mobile.ui.favourites.productsList

import io.reactivex.disposables.Disposable
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.usecase.banner.GetMarketingBannerUseCase
import pl.valvotra.domain.usecase.banner.SaveClosingBannerUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import pl.valvotra.domain.usecase.home.NotificationBannerUseCase
import pl.valvotra.domain.usecase.product.GetSizesForProductUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.domain.usecase.wishlist.ClearWishListUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListModelUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListUseCase
import pl.valvotra.domain.utils.LabelTypeResolver
import pl.valvotra.mobile.data.Label
import pl.valvotra.mobile.data.WishListProductItem
import pl.valvotra.mobile.data.WishListWithDetails
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.product.PromoLabelParcel
import pl.valvotra.mobile.data.product.toActionLabelParcel
import pl.valvotra.mobile.data.size.SelectSizeItem
import pl.valvotra.mobile.data.size.SelectSizeItemModel
import pl.valvotra.mobile.data.size.SizeSelectionData
import pl.valvotra.mobile.data.size.SizeType
import pl.valvotra.mobile.data.size.SizeTypeModel
import pl.valvotra.mobile.data.size.SizeTypes
import pl.valvotra.mobile.data.size.toSizeWithOfferParcel
import pl.valvotra.mobile.data.toEcoFriendlyLabelParcel
import pl.valvotra.mobile.data.toHotDealLabelParcel
import pl.valvotra.mobile.ext.subscribeComplete
import pl.valvotra.mobile.ext.subscribeSuccess
import pl.valvotra.mobile.ext.subscribeWithPerformanceTracking
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Both analytics components below are built from the injected firebaseAnalyticsManager with
 * EventValue.WISHLIST, so every event from this screen carries the same event value.
 */
class ProductsListViewModelImpl(
    private val getWishListModelUseCase: GetWishListModelUseCase,
    private val clearWishListUseCase: ClearWishListUseCase,
    private val getSizesForProductUseCase: GetSizesForProductUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val removeProductFromWishListUseCase: RemoveProductFromWishListUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val getMarketingBannerUseCase: GetMarketingBannerUseCase,
    private val saveClosingBannerUseCase: SaveClosingBannerUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val notificationBannerUseCase: NotificationBannerUseCase,
    private val setNotificationFlagUseCase: SetNotificationFlagUseCase
) : ProductsListViewModel() {

    /**
     * Used for select-item and add-to-cart events with RecommendedListType.WISHLIST, while removal
     * events go through wishlistAnalyticsComponent.
     */
    override val component =
        RecommendedAnalyticsComponent(firebaseAnalyticsManager, EventValue.WISHLIST)

    private val wishlistAnalyticsComponent =
        WishlistAnalyticsComponent(firebaseAnalyticsManager, EventValue.WISHLIST)

    /**
     * Set only by loadFavouritesLists. showNewProducts emits nothing until a load has succeeded at
     * least once.
     */
    private var wishListFilter: Pair<String, FilterModel?>? = null

    /**
     * The current web store is fetched once, at construction, and written to webStore; an error
     * leaves webStore untouched.
     */
    init {
        start(subscribeSuccess(
            getCurrentWebStoreUseCase.getCurrentWebStore(),
            { webStore.value = it },
            {}
        ))
    }

    /**
     * Fetches the wish list through loadFavouritesLists.
     */
    override fun loadWishlists() {
        loadFavouritesLists()
    }

    /**
     * Ends in removeWishList.
     */
    override fun clearWishlist() {
        removeWishList()
    }

    /**
     * position is used only for the analytics report, not to index the list; the product is
     * matched by sku, so every entry with that sku is dropped.
     */
    override fun removeProductFromAllWishLists(item: WishListProductItem, position: Int) {
        val productSku = ProductSku(item.sku)
        start(
            subscribeComplete(
                removeProductFromWishListUseCase.removeProduct(
                    productSku
                ),
                {
                    // productResult is set before products changes, and only when the server call
                    // completes; on error products is left as it was.
                    productResult.value = Result.success(item)
                    // Filters a copy of the current list, and a never-set list stays null.
                    // Example: products [A, B, A] with sku A removed gives [B].
                    products.value =
                        if (products.value == null) null else ArrayList(products.value!!).filterNot { product ->
                            product.sku == productSku.value
                        }
                    reportItemRemoved(position, item, WishlistItemType.WISHLIST)
                },
                { productResult.value = Result.failure(it) },
            ))
    }

    /**
     * Resets the banner counter; completion and errors are both ignored.
     */
    override fun closeNotificationBanner() {
        start(
            subscribeComplete(
                notificationBannerUseCase.resetBannerCounter(),
                {},
                {},
            )
        )
    }

    /**
     * Errors are ignored, so the screen gets no signal if the flag was not stored.
     */
    override fun disableNotificationFlag() {
        start(
            subscribeComplete(
                setNotificationFlagUseCase.setNotificationFlag(false),
                {},
                {},
            )
        )
    }

    /**
     * Same as disableNotificationFlag but stores true; nothing observable changes on either
     * outcome.
     */
    override fun enableNotificationFlag() {
        start(
            subscribeComplete(
                setNotificationFlagUseCase.setNotificationFlag(true),
                {},
                {},
            )
        )
    }

    override fun loadFavouritesLists() {
        // Set synchronously before the request starts; both the success and the error path set it
        // back to false.
        loading.value = true
        // The third lambda forwards what it receives to start, so the tracked subscription is
        // registered like the others.
        start(subscribeWithPerformanceTracking(getWishListModelUseCase.getWishListModel(),
            PerformanceTrackType.WISHLIST_CONTENT,
            { start(it) },
            { data ->
                wishListFilter = data.newsCategoryId to data.newsCategoryFilterModel?.toFilterModel()
                // publishWishListDetails runs before publishProducts; each maps the raw list on
                // its own, so the two fields hold separate item objects.
                publishWishListDetails(data.wishListProducts)
                publishProducts(data.wishListProducts)
                // postValue defers delivery, unlike the value writes around it, so emptyState may
                // reach observers after products and wishlistsResult.
                emptyState.postValue(data.wishListProducts.isEmpty())
                // After any successful load the count is 1, even for an empty list; after a
                // failure it is 0.
                wishlistCount.value = 1
                loading.value = false
            }, {
                // On failure products and emptyState keep their previous values; only the result,
                // count and loading change.
                wishlistsResult.value = Result.failure(it)
                wishlistCount.value = 0
                loading.value = false
            }))
    }

    override fun loadMarketingBanner() {
        // Only the marketingBannerModel part of the result is published; an error leaves banner
        // unchanged.
        start(subscribeSuccess(
            getMarketingBannerUseCase.getMarketingBanner(),
            { banner.value = it.marketingBannerModel },
            {},
        ))
    }

    override fun saveClosingEncourageBanner() {
        start(subscribeComplete(
            saveClosingBannerUseCase.execute(),
            {},
            {},))
    }

    override fun loadNotificationBanner(notificationsEnabled: Boolean) {
        // Each emitted visibility value is wrapped in a new LiveDataEvent, so each emission is a
        // separate event.
        start(
            subscribeSuccess(
                notificationBannerUseCase.observeBannerVisibility(notificationsEnabled),
                { notificationBannerEvent.value = LiveDataEvent(it) },
                {}
            )
        )
    }

    override fun showSizeSelection(
        productSku: ProductSku,
        item: WishListProductItem,
        position: Int
    ) {
        start(
            subscribeSuccess(
                getSizesForProductUseCase.getSizeOverview(productSku.value),
                {
                    // All sizes go into a single SizeTypes group; each is copied field by field,
                    // with sku, internal, offerId, storeId and storeName taken from its
                    // productVariantSku.
                    val sizeTypeModel = SizeTypeModel(
                        listOf(
                            SizeTypes(
                                SizeType(""),
                                SelectSizeItemModel(
                                    it.sizes.map { size ->
                                        SelectSizeItem(
                                            size.productSku,
                                            size.productVariantSku.sku,
                                            size.value,
                                            size.count,
                                            size.sizeLabel,
                                            size.price,
                                            size.promoPrice,
                                            size.productVariantSku.internal,
                                            size.productVariantSku.offerId,
                                            size.productVariantSku.storeId,
                                            size.productVariantSku.storeName,
                                            size.discount
                                        )
                                    }
                                )
                            )
                        )
                    )
                    // The item and position travel with the size model; on error nothing is
                    // emitted and sizeSelection keeps its old value.
                    sizeSelection.value = SizeSelectionData(sizeTypeModel, item, position)
                },
                {}
            )
        )
    }

    override fun addVariantToCart(
        productSku: ProductSku,
        productVariantSku: ProductVariantSku,
        item: WishListProductItem,
        position: Int
    ) {
        // The pending size selection is cleared with postValue before the add-to-cart request is
        // started.
        sizeSelection.postValue(null)
        start(
            addToBasket(
                productSku,
                productVariantSku,
                item,
                position
            )
        )
    }

    override fun trackItemSelected(item: WishListProductItem, position: Int) {
        // The list position becomes part of the logged item, together with the WISHLIST list type.
        component.logSelectItem(item.toListItem(position, RecommendedListType.WISHLIST))
    }

    /**
     * Re-emits the last category and filter pair each time it is called, so repeated taps send
     * repeated events.
     */
    override fun showNewProducts() {
        wishListFilter?.let { data ->
            newProductsEvent.value = LiveDataEvent(data)
        }
    }

    /**
     * Returns the subscription without starting it; addVariantToCart hands it to start.
     */
    private fun addToBasket(
        productSku: ProductSku,
        productVariantSku: ProductVariantSku,
        item: WishListProductItem,
        position: Int
    ): Disposable {
        return subscribeWithPerformanceTracking(addProductToCartUseCase.addProductToCart(
            productSku,
            productVariantSku
        ),
            PerformanceTrackType.ADD_TO_CART,
            { start(it) },
            {
                // Add-to-cart success and failure are reported through addToCartResult.
                addToCartResult.value = Result.success(true)
                // Cart analytics and the Ixlera event run only on success, after addToCartResult
                // is set.
                trackAddedToCart(item, position)
                ixleraEventViewModel.logAddingToCart(productSku)
            },
            { error ->
                addToCartResult.value = Result.failure(error)
            })
    }

    private fun publishProducts(result: List<WishListProduct>) {
        // Replaces products wholesale with freshly mapped items; an empty input gives an empty
        // list, not null.
        products.value = result.map { it.toWishListProductItem() }
    }

    private fun publishWishListDetails(result: List<WishListProduct>) {
        // Builds one WishListWithDetails with id 0 holding every product: photos and productsCover
        // are keyed by sku, and details keeps the full item list.
        if (result.isNotEmpty()) {
            // toMap keeps the last entry for a repeated key. Example: two products sharing sku X
            // give one photo entry but two details items.
            val photos = result.map {
                it.sku.value to it.image
            }.toMap().toMutableMap()

            val details = result.map { it.toWishListProductItem() }.toMutableList()
            val productsCover = result.map {
                // The cover is the first cached gallery image's url, or null when the gallery is
                // empty.
                it.sku.value to it.cachedGallery.images.firstOrNull()?.url
            }.toMap().toMutableMap()
            wishlistsResult.value = Result.success(
                listOf(
                    WishListWithDetails(0, "", photos, details, productsCover as Map<String, String>, true)
                )
            )
        } else {
            // An empty wish list publishes success with an empty list rather than a
            // WishListWithDetails with no products.
            wishlistsResult.value = Result.success(listOf())
        }
    }

    /**
     * Clears the wish list on the server, then reports every product held in the current
     * wishlistsResult as removed with type WISHLIST_REMOVE_ALL. That report has to run before
     * wishlistsResult is reset, or there is nothing left to report. On failure, local state is
     * left as it was and only removeAllResult becomes success(false).
     */
    override fun removeWishList() {
        start(
            subscribeComplete(
                clearWishListUseCase.clear(),
                {
                    (wishlistsResult.value?.getOrNull()?.toList() ?: listOf())
                        .map { it.products }
                        .forEach { reportAllItemsRemoved(it) }
                    wishlistsResult.value = Result.success(listOf())
                    // Local state is reset only after the server clear completes and the removals
                    // are reported.
                    products.value = listOf()
                    emptyState.value = true
                    wishlistCount.value = 0
                    removeAllResult.value = Result.success(true)
                },
                { removeAllResult.value = Result.success(false) }
            )
        )
    }

    /**
     * isFavourite is fixed to true here; isSoldOut is the inverse of available, and cachedImage
     * and cachedImageType come from the same first gallery image, both null when the gallery is
     * empty.
     */
    private fun WishListProduct.toWishListProductItem() =
        WishListProductItem(
            sku = sku.value,
            name = name,
            model = model,
            price = price,
            promoPrice = promoPrice,
            discount = marketplaceDiscount,
            newLabel = newLabel?.let { Label(it.text) },
            isFavourite = true,
            isSoldOut = !available,
            image = image,
            type = type,
            cachedImage = cachedGallery.images.firstOrNull()?.url,
            cachedImageType = cachedGallery.images.firstOrNull()?.type,
            ecoFriendlyLabel = ecoFriendlyLabel?.toEcoFriendlyLabelParcel(),
            actionLabel = actionLabel?.toActionLabelParcel(),
            promoLabel = PromoLabelParcel.fromDomain(promoLabel),
            hotDealLabel = hotDealLabel?.toHotDealLabelParcel(),
            displayLabelType = LabelTypeResolver.resolveDisplayLabelType(this),
            sizes = sizes.map { it.toSizeWithOfferParcel() },
            color = color
        )

    /**
     * Also called from addToBasket on success, so each completed add is logged with the position
     * given to addVariantToCart.
     */
    override fun trackAddedToCart(item: WishListProductItem, position: Int) {
        component.logAddToCart(
            item.toListItem(
                position,
                RecommendedListType.WISHLIST
            )
        )
    }

    private fun reportAllItemsRemoved(items: List<WishListProductItem>) {
        // The index counts from 0 within each list passed in, so it restarts for every
        // WishListWithDetails.
        items.forEachIndexed { index, item ->
            reportItemRemoved(index, item, WishlistItemType.WISHLIST_REMOVE_ALL)
        }
    }

    /**
     * Each report logs to Ixlera, sends the analytics event, then overwrites wishlistItem, so
     * after a clear-all it holds the last product reported.
     */
    private fun reportItemRemoved(index: Int, item: WishListProductItem, wishLItemType: WishlistItemType) {
        val wishlistItem = item.toWishlistItem(index, wishLItemType)
        ixleraEventViewModel.logRemovingFromWishlist(ProductSku(item.sku))
        wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
        this.wishlistItem.value = wishlistItem
    }

}
