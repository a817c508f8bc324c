/*
 * Caches the signed-in user's cart and wish list behind Rx Singles and keeps the wish list fresh
 * in the background. A cart read first returns a held CartData or CartFragment if one is set.
 * Otherwise it builds a chain of content banners, store details, cart and cart data, and installs
 * that chain as the source of a shared SingleCache, which it hands back to the caller. The wish
 * list joins the SKUs from a customer query with a REST product lookup. A one-minute interval
 * reloads the wish list, but only while a process lifecycle observer reports the app in the
 * foreground and setUserLoggedIn has last been given true.
 */
package pl.valvotra.data.repository.api

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import pl.valvotra.data.CustomerQuery
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.entity.magentorest.search.product.SearchProductValues
import pl.valvotra.data.entity.magentorest.search.product.getProductValueAttribute
import pl.valvotra.data.entity.magentorest.search.product.toProducts
import pl.valvotra.data.fragment.CartFragment
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.SingleCache
import pl.valvotra.data.repository.magento.MagentoCartApi
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.data.utils.ApiRepositoryUtil
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.content.ContentBanner
import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.utils.ProductUtils

internal class ApiCacheManager(
    private val requestBuilder: MagentoRequestBuilder,
    private val magentoRestApiService: MagentoRestApiService,
    private val magentoCartApi: MagentoCartApi,
    private val magentoContentApi: MagentoContentApi,
    private val imagesUrl: String,
    private val moshiAdapters: MoshiAdapters,
    private val provideLocalRepository: () -> LocalRepository
) : ApiCache {

    /**
     * Built once with the Single from fetchWishListProducts; unlike the two cart caches, its
     * source is never replaced.
     */
    private val wishListProductsCache = SingleCache(fetchWishListProducts())

    /**
     * Given a new source through updateSource on each cart read that finds no held value, then
     * returned to callers as the Single itself.
     */
    private val cartDataCache = SingleCache<CartData>()
    private val cartFragmentCache = SingleCache<CartFragment>()

    /**
     * Plain copies of the last loaded values; when set, reads return them with Single.just and
     * skip both the network and the SingleCache.
     */
    private var cachedCartData: CartData? = null
    private var cachedCartFragment: CartFragment? = null

    /**
     * Written by the lifecycle observer and by setUserLoggedIn, and read on each interval tick;
     * both must be true for a background reload.
     */
    private var foreground = false
    private var userLoggedIn = false

    init {
        // The lifecycle expects observers to be added from the main thread, so registration is
        // posted there instead of running on the constructing thread.
        Handler(Looper.getMainLooper()).post {
            registerLifecycleObserver()
        }
        // Each tick runs one syncCache pass, for as long as this object lives.
        Flowable.interval(1, TimeUnit.MINUTES)
            .flatMapCompletable { syncOnTick(it) }
            .subscribe()
    }

    @Synchronized
    override fun clearCache() {
        wishListProductsCache.clear()
    }

    @Synchronized
    override fun clearUserCache() {
        // Drops both held values and both caches, so the next cart read after a user change starts
        // again from getOrCreateCart.
        cartDataCache.clear()
        cartFragmentCache.clear()
        cachedCartData = null
        cachedCartFragment = null
    }

    override fun setUserLoggedIn(userLoggedIn: Boolean) {
        this.userLoggedIn = userLoggedIn
    }

    @Synchronized
    fun getCartData(isLoggedIn: Boolean, cartId: String?): Single<CartData> {
        // Example: after updateCartFragment the held CartData is null, so this builds a new chain,
        // and that chain reuses the held CartFragment instead of calling getOrCreateCart.
        return cachedCartData?.let { Single.just(it) } ?: run {
            magentoContentApi.fetchContentBanners("app_cart_payments", emptyList())
                .flatMap { loadCartData(isLoggedIn, cartId, it) }
                .also { cartDataCache.updateSource(it) }
            // Callers get the shared cache object rather than the chain, so every reader during a
            // load holds the same Single.
            cartDataCache
        }
    }

    private fun loadCartData(
        isLoggedIn: Boolean,
        cartId: String?,
        contentBanners: List<ContentBanner>
    ) = provideLocalRepository().getWebsiteStoreDetails().flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
        if (storeDetails != null) {
            // Payment icons are picked from the banners for the store found by the saved store
            // name.
            val icons = ApiRepositoryUtil.toPaymentMethodImages(contentBanners, findStoreByName(storeDetails.name))
            // The cart must be known before createCartData can run; its result is kept in
            // cachedCartData so that later reads return it directly.
            getCartFragment(isLoggedIn, cartId)
                .flatMap { cartFragment ->
                    magentoCartApi.createCartData(cartFragment, icons, storeDetails).flatMap { cartData ->
                        cachedCartData = cartData
                        Single.just(cartData)
                    }
                }
        } else {
            // A missing store ends the chain with EmptyLocalStoreException.
            Single.error(EmptyLocalStoreException())
        }
    }

    /**
     * Not synchronized, unlike getCartData; a held fragment, whether set by a load or by
     * updateCartFragment, is returned until clearUserCache runs.
     */
    fun getCartFragment(isLoggedIn: Boolean, cartId: String?): Single<CartFragment> {
        return cachedCartFragment?.let {
            Single.just(it)
        } ?: run {
            magentoCartApi.getOrCreateCart(isLoggedIn, cartId)
                .doOnSuccess { cartFragment -> cachedCartFragment = cartFragment }
                .also { cartFragmentCache.updateSource(it) }
            cartFragmentCache
        }
    }

    fun fetchWishListProducts(): Single<List<WishListProduct>> {
        return requestBuilder.callQuery(CustomerQuery()).flatMap { data -> loadWishList(data) }
    }

    private fun loadWishList(data: CustomerQuery.Data): Single<List<WishListProduct>> {
        // Requires the query data to carry a customer, and each wish list item to have a product
        // with a SKU.
        val customer = data.customer()!!
        // A null item list gives no SKUs; duplicates are removed so each product is requested
        // once.
        val skus = customer.paginatedWishlist().items()?.map { it.product()!!.sku()!! }?.distinct() ?: listOf()
        // An empty wish list returns an empty list without reading the store or calling the REST
        // service.
        return if (skus.isNotEmpty()) {
            provideLocalRepository().getWebsiteStoreDetails().flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails != null) {
                    magentoRestApiService.multipleProduct(
                        skus,
                        locale = storeDetails.locale,
                        currency = storeDetails.currency
                    ).map { restResponse -> buildWishList(customer, storeDetails, restResponse) }
                } else {
                    Single.error(EmptyLocalStoreException())
                }
            }
        } else {
            Single.just(listOf())
        }
    }

    private fun buildWishList(
        customer: CustomerQuery.Customer,
        storeDetails: WebsiteStoreDetails,
        restResponse: ProductsResponse
    ): List<WishListProduct> {
        // distinctBy keeps the first item per SKU, so two entries for one SKU yield one product;
        // mapNotNull drops items that the REST response lacks.
        return customer.paginatedWishlist().items()!!
            .distinctBy { it.product()?.sku() }
            .mapNotNull { buildWishListProduct(it, storeDetails, restResponse) }
    }

    private fun buildWishListProduct(
        wishListItem: CustomerQuery.Item,
        store: WebsiteStoreDetails,
        productsResponse: ProductsResponse
    ): WishListProduct? = wishListItem.product()!!.let { product ->
        (productsResponse.items.toProducts(moshiAdapters)
            .firstOrNull { it.id == product.sku() } ?: return null).let {
            // Uses the first image at the 1536x2048 prefix; with no image the URL is an empty
            // string.
            val imageUrl = it.values.images?.value?.firstOrNull()?.url?.let { url ->
                url.buildPrefixedGalleryUrl(
                    GalleryPrefix.W_1536_H_2048,
                    imagesUrl
                )
            }.orEmpty()
            val price = it.getMarketplacePrice(store.locale, store.currency)
            // available is true if at least one variant has stockQuantity above zero; for example,
            // quantities 0 and 3 give true.
            WishListProduct(
                sku = ProductSku(product.sku()!!),
                name = it.name,
                model = it.getModel(store.locale),
                price = price,
                available = it.variants.any { variant -> variant.value.stockQuantity > 0 },
                image = imageUrl,
                type = it.type.orEmpty(),
                promoPrice =
                ProductUtils.getDifferentFinalPrice(it.getMarketplaceFinalPrice(store.locale, store.currency), it.getMarketplacePrice(store.locale, store.currency)),
                cachedGallery = GalleryCached(
                    it.images.prefixGalleryImages(
                        GalleryPrefix.W_560_H_746,
                        imagesUrl
                    ),
                    it.images.prefixGalleryImages(
                        GalleryPrefix.W_280_H_373,
                        imagesUrl
                    ),
                    it.images.prefixGalleryImages(
                        GalleryPrefix.W_560_H_746,
                        imagesUrl
                    )
                ),
                discount = it.getMarketplaceDiscount(store.locale, store.currency),
                newLabel = it.getNewLabel(store.locale),
                false,
                variantIds = it.variants.values.map { variant ->
                    val offer = variant.getDefaultOffer()
                    // When a variant has no default offer or store, storeId, storeName and offerId
                    // are null and internal falls back to true.
                    ProductVariantSku(
                        sku = variant.id,
                        text = it.getSizeLabel(variant),
                        storeId = offer?.store?.id,
                        storeName = offer?.store?.name,
                        internal = offer?.store?.internal ?: true,
                        offerId = offer?.id
                    )
                },
                ecoFriendlyLabel = it.values.ecoFriendly?.getLabel(
                    productsResponse.attributes?.getProductValueAttribute(
                        SearchProductValues.ECO_FRIENDLY_KEY
                    )
                ),
                actionLabel = it.values.actionLabel?.getActionLabel(
                    store.locale,
                    productsResponse.attributes?.getProductValueAttribute(
                        SearchProductValues.ACTION_LABEL_KEY
                    )
                ),
                promoLabel = it.getPromoLabel(store.locale, moshiAdapters),
                hotDealLabel = it.values.hotDeal?.getHotDealLabel(store.locale),
                sizes = it.getSizeWithOffers(),
                color = it.color
            )
        }
    }

    /**
     * Keeps the cart a cart mutation answered with, so that the next cart read builds its data from
     * it instead of asking the server again.
     */
    @Synchronized
    fun updateCartFragment(cartFragment: CartFragment) {
        // The held cart data was built from the previous cart, so it and its cache are dropped
        // before the new fragment is stored.
        cachedCartData = null
        cartDataCache.clear()
        cachedCartFragment = cartFragment
    }

    @Synchronized
    fun getWishListProductsCache(): Single<List<WishListProduct>> {
        // Returns the same cache object that syncCache empties and subscribes to on each tick.
        return wishListProductsCache
    }

    private fun registerLifecycleObserver() {
        // Events are process-wide: ON_START comes when the first activity starts and ON_STOP when
        // the last one stops, so moving between activities does not flip the flag.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object :
            LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                foreground = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                foreground = true
            }
        })
    }

    private fun syncOnTick(tick: Long): CompletableSource? {
        // onErrorComplete turns a failure inside syncCache into completion, so one failing tick
        // does not end the interval stream; the tick value is not used.
        return Completable.create { syncCache(it) }.onErrorComplete()
    }

    // Reloads the wish list only while the app is in the foreground and the user is logged in
    private fun syncCache(emitter: CompletableEmitter) {
        if (foreground && userLoggedIn) {
            // Both caches are emptied before the subscription so that the subscription below loads
            // the list again.
            requestBuilder.clearCaches()
            clearCache()
            // The result and any error are ignored; subscribing only starts the reload.
            getWishListProductsCache().subscribe { _, _ -> }
        }
        // Completes at once, without waiting for the reload to finish.
        emitter.onComplete()
    }
}
