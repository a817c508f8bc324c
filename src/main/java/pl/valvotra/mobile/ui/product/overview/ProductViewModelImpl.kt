/*
 * Drives a product screen. It loads an offer through the use cases, maps the domain model into a
 * ProductModel plus the shared additionalData, and publishes each result through the base class's
 * observable fields. Several helpers rebuild derived output from shared state and can run in any
 * order. updateGalleryPager combines product, similarItems, stylizationProducts and
 * remoteConfigFlag. updateMinimalPrice waits for both product and the price load. updateEmblemView
 * renders currentEmblem and keeps a one-second ticker while a countdown is shown. Wishlist adds go
 * through wishListDisposableManager with a 200 ms delay. A UserNotSignedIn failure stores the
 * product so that retryPendingWishList can repeat the add later.
 */
package pl.valvotra.mobile.ui.product.overview

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.ProductStylizationAnalytics
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.MoreProductsButton
import pl.valvotra.domain.model.ProductDetailsParameterGroup
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.SizeWithOffer
import pl.valvotra.domain.model.filter.ColorFilterMap
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.SlugType
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.banner.GetProductCardBannerUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import pl.valvotra.domain.usecase.home.GetPromotionCounterUseCase
import pl.valvotra.domain.usecase.product.AddLastSeenProductUseCase
import pl.valvotra.domain.usecase.product.GetProductMinimalPriceUseCase
import pl.valvotra.domain.usecase.product.GetShowDutyLabelUseCase
import pl.valvotra.domain.usecase.product.GetSizesForProductUseCase
import pl.valvotra.domain.usecase.product.LoadLastSeenProductsUseCase
import pl.valvotra.domain.usecase.product.LoadProductOfferUseCase
import pl.valvotra.domain.usecase.product.LoadProductStylizationModelUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsWithCurrentSlugUseCase
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackType
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase
import pl.valvotra.domain.utils.ClubUtil
import pl.valvotra.domain.utils.MinimalPriceUtil
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.Label
import pl.valvotra.mobile.data.ProductColorVariant
import pl.valvotra.mobile.data.product.Badges
import pl.valvotra.mobile.data.product.ClubBadgeToDisplay
import pl.valvotra.mobile.data.product.OfferImageParcel
import pl.valvotra.mobile.data.product.ProductDetailsParameterParcel
import pl.valvotra.mobile.data.product.ProductFilterModel
import pl.valvotra.mobile.data.product.PromoLabelParcel
import pl.valvotra.mobile.data.product.toBrandWithFilter
import pl.valvotra.mobile.data.size.ProductSizeTypeModel
import pl.valvotra.mobile.data.size.toSizeTypeModel
import pl.valvotra.mobile.ext.subscribeCompletableWithCallbacks
import pl.valvotra.mobile.ext.subscribeObservableWithCallbacks
import pl.valvotra.mobile.ext.subscribeWithCallbacks
import pl.valvotra.mobile.ext.subscribeWithPerformanceTracking
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.product.added.AddedToCartDialogParameters
import pl.valvotra.mobile.ui.product.description.ProductDescriptionsDialogParameters
import pl.valvotra.mobile.ui.product.overview.emblem.EmblemData
import pl.valvotra.mobile.ui.product.overview.emblem.EmblemDataType
import pl.valvotra.mobile.ui.product.overview.emblem.EmblemDisplayDataCounter
import pl.valvotra.mobile.ui.product.overview.emblem.EmblemDisplayDataNormal
import pl.valvotra.mobile.ui.product.overview.emblem.EmblemTimeDisplayType
import pl.valvotra.mobile.ui.product.stylization.StylizationListItems
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.domain.model.ProductModel as DomainProductModel

/**
 * Most constructor values are kept as properties. localRepository is only copied into the base
 * class's field in init. displayProductsLimit caps the preview list of stylization products, both
 * on screen and in the stylization dialog.
 */
class ProductViewModelImpl(
    private val loadProductOfferUseCase: LoadProductOfferUseCase,
    private val loadLastSeenProductsUseCase: LoadLastSeenProductsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val getSizesForProductUseCase: GetSizesForProductUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val removeProductFromWishListWithCountUseCase: RemoveProductFromWishListWithCountUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    localRepository: LocalRepository,
    private val loadProductStylizationModelUseCase: LoadProductStylizationModelUseCase,
    private val getShowDutyLabelUseCase: GetShowDutyLabelUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel,
    private val addLastSeenProductUseCase: AddLastSeenProductUseCase,
    private val loadIxleraItemsWithCurrentSlugUseCase: LoadIxleraItemsWithCurrentSlugUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val wishListDisposableManager: WishListDisposableManager,
    private val displayProductsLimit: Int,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getProductCardBannerUseCase: GetProductCardBannerUseCase,
    private val getPromotionCounterUseCase: GetPromotionCounterUseCase,
    private val apiRepository: ApiRepository,
    private val getProductMinimalPriceUseCase: GetProductMinimalPriceUseCase
) : ProductViewModel() {

    // Countdown thresholds used by updateEmblemView. A promo emblem switches to a running counter
    // when less than one day remains, and a hot deal when less than two days remain.
    companion object {
        private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        private val twoDaysMillis = TimeUnit.DAYS.toMillis(2)
    }

    // Set only when adding this product to the wishlist fails with UserNotSignedIn. It is consumed
    // and cleared by retryPendingWishList. At most one of this and wishListRetryProduct is
    // non-null, because each error path clears the other.
    private var selectedSku: ProductSku? = null
    // The list-product variant of the pending retry: the product id together with its analytics
    // item. It is set on UserNotSignedIn in addListProductToWishList and cleared by
    // retryPendingWishList after it starts the retry.
    private var wishListRetryProduct: WishListRetryProduct? = null
    // The remote-config switch for the stylization button on the gallery. It stays false until
    // isStylizationButtonOnGalleryEnabled answers and is passed unchanged to every gallery pager
    // update.
    private var remoteConfigFlag: Boolean = false
    // The emblem last chosen by updateEmblemData, or null when the offer has neither label. The
    // ticker re-reads it on every tick, so replacing it changes what the running counter shows.
    private var currentEmblem: EmblemData? = null
    // Non-null exactly while the one-second ticker runs. startEmblemCounter checks it to avoid a
    // second ticker, and both the tick handler and onCleared dispose it and null it.
    private var emblemTimerDisposable: Disposable? = null
    // The minimal price from the last loadMinimalPrice call. It is null before the answer arrives
    // and after a failed load.
    private var cachedPrice: BigDecimal? = null
    // Becomes true on both success and failure. This lets updateMinimalPrice tell "still loading"
    // apart from "loaded with no price".
    private var isPriceLoaded: Boolean = false

    // Records how many items each recommendation list returned, and the stylization click on
    // add-to-cart. It is exposed through the component getter.
    private val recommendedAnalyticsComponent = RecommendedAnalyticsComponent(firebaseAnalyticsManager, EventValue.PRODUCT)

    private val wishlistAnalyticsComponent = WishlistAnalyticsComponent(firebaseAnalyticsManager, EventValue.PRODUCT)
    override val productStylizationAnalytics = ProductStylizationAnalytics(firebaseAnalyticsManager, EventValue.PRODUCT)
    // The last stylization products received. They feed the gallery pager's stylization flag, the
    // stylization dialog and the add-to-cart analytics, even when the on-screen lists are
    // published empty.
    private var stylizationProducts: List<ProductStylizationItem> = emptyList()
    override val showMoreButtonAnalytics = ShowMoreButtonAnalytics(firebaseAnalyticsManager, EventValue.PRODUCT)

    // Hands the constructor's repository to the base class, then requests the app version. A
    // failed version request is ignored and leaves appVersion unchanged.
    init {
        this.localRepository.value = localRepository
        start(getAppVersionUseCase.getAppVersion().subscribeWithCallbacks({ version ->
            appVersion.setValue(version)
        }, {}))
    }

    // Any error from the check is published as logged out, so observers always receive a boolean.
    fun isLoggedIn() {
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeWithCallbacks({
            userLoggedIn.setValue(it)
        }, {
            userLoggedIn.setValue(false)
        }))
    }

    // Requests the offer only when the flag is false or forceLoading is set. A null flag (request
    // in flight) or a true flag skips the call unless it is forced. The result only fills
    // additionalData and sizes; product is not touched.
    override fun loadAdditionalProductData(offerId: String, forceLoading: Boolean) {
        if (additionalDataLoaded.value == false || forceLoading) {
            // The flag is set to null before the request so that repeated calls during loading
            // are skipped.
            additionalDataLoaded.setValue(null)
            start(loadProductOfferUseCase.loadProductOffer(offerId, null).subscribeWithCallbacks({ productModel ->
                additionalData.isProductAvailable = productModel.isProductAvailable
                additionalData.isSizeAvailable = productModel.isSizeAvailable
                // Builds one colour chip per variant. A missing colorCode falls back to the
                // default filter colour, and a missing colour name becomes an empty string. Only
                // the variant whose id equals the requested offerId is marked as selected. For
                // example, requesting "B" with variants A, B and C selects only B.
                additionalData.colorVariants =
                    productModel.variants.map { offer ->
                        val colorFilter = offer.colorCode?.let { ColorFilterMap.getColorOrDefault(it) } ?: ColorFilterMap.DEFAULT.color
                        ProductColorVariant(offer.id, colorFilter, offer.color ?: "", offer.isAvailable, offer.id == offerId)
                    }
                additionalData.brand = productModel.brand.toBrandWithFilter()
                additionalData.brandName = productModel.brandName
                additionalData.category = productModel.category
                additionalData.isNew = mapLabel(productModel)
                additionalData.discount = productModel.discount
                additionalData.videoLink = productModel.videoLink
                additionalData.type = productModel.type
                additionalData.color = productModel.color

                // The label is set or explicitly cleared, so a promo label from a previously shown
                // offer cannot survive a reload.
                productModel.promoLabel?.let { promoLabel ->
                    additionalData.promoLabelParcel = PromoLabelParcel.fromDomain(promoLabel)
                } ?: run {
                    additionalData.promoLabelParcel = null
                }

                additionalData.categoryPath = productModel.categoryPath
                additionalData.ecoFriendlyLabel = productModel.ecoFriendlyLabel
                additionalData.details = productModel.details
                additionalData.displayLabelType = productModel.displayLabelType
                additionalData.hotDealLabel = productModel.hotDealLabel
                additionalData.actionLabel = productModel.actionLabel
                // Replaces the size list that loadSizeGuide checks for emptiness.
                sizes = productModel.sizes

                // The flag is published before the emblem is recomputed from the labels just
                // stored in additionalData.
                additionalDataLoaded.setValue(true)
                updateEmblemData(additionalData.promoLabelParcel, additionalData.hotDealLabel)
            }, {
                // On failure the flag still becomes true, so loading ends. additionalData then
                // keeps whatever values it held before.
                additionalDataLoaded.setValue(true)
            }))
        }
    }

    override val component: RecommendedAnalyticsComponent get() = recommendedAnalyticsComponent

    // Publishes the store both as a state and as a one-shot event. On error neither is changed.
    override fun reloadStore() {
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeWithCallbacks({
            webStore.setValue(it)
            webStoreEvent.setValue(LiveDataEvent(it))
        }, {}))
    }

    // No cart call is made here. The size overview for the sku is fetched and published as
    // sizeTypeResult, carrying the stylization flag and the sku. The progress indicator is hidden
    // on both outcomes.
    override fun addProductToCart(productSku: ProductSku, isStylizationProduct: Boolean) {
        isProgressVisible.setValue(true)
        start(getSizesForProductUseCase.getSizeOverview(productSku.value).subscribeWithCallbacks({ sizeModel ->
            sizeTypeResult.setValue(Result.success(ProductSizeTypeModel(sizeModel.sizes.toSizeTypeModel(), isStylizationProduct, productSku.value)))
            isProgressVisible.setValue(false)
        }, {
            sizeTypeResult.setValue(Result.failure(it))
            isProgressVisible.setValue(false)
        }))
    }

    // The label is hidden before the request starts, so a label from the previous offer is not
    // shown while the new answer is pending. An error also keeps it hidden.
    override fun loadDutyLabel(currentOfferId: String) {
        showDutyLabel.setValue(false)
        start(getShowDutyLabelUseCase.shouldShowDutyLabel(currentOfferId).subscribeWithCallbacks({
            showDutyLabel.setValue(it)
        }, {
            showDutyLabel.setValue(false)
        }))
    }

    // Progress is shown here, and addToBasket hides it again on success or failure.
    override fun addVariantToCart(productSku: ProductSku, productVariantSku: ProductVariantSku, isStylizationProduct: Boolean) {
        isProgressVisible.setValue(true)
        start(addToBasket(productSku, productVariantSku, isStylizationProduct))
    }

    // Both outcomes are wrapped in a Result, so observers of productBlock handle success and
    // failure from one value.
    override fun loadLastSeen(currentOfferId: String) {
        loadLastSeenProductsUseCase.loadLastSeenBlock(currentOfferId).subscribeWithCallbacks({
            productBlock.setValue(Result.success(it))
        }, {
            productBlock.setValue(Result.failure(it))
        })
    }

    // A failed lookup is ignored, so the previously published store info stays visible.
    override fun loadStore(storeId: String) {
        start(
            apiRepository.getMarketplaceStoreInfo(storeId).subscribeWithCallbacks({ store ->
                marketplaceStoreInfo.setValue(store)
            }, {})
        )
    }

    // The banner response or its error is published as a Result.
    override fun loadBanner() {
        getProductCardBannerUseCase.getProductCardBanner().subscribeWithCallbacks({ response ->
            bannerResult.setValue(Result.success(response))
        }, { error ->
            bannerResult.setValue(Result.failure(error))
        })
    }

    // The result count is recorded for analytics before the items are published. For example, 8
    // personalised items are logged as 8 under PRODUCT_PERSONALIZED.
    override fun loadProductDetailsPersonalizedItems(productSku: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.PRODUCT_DETAILS_PERSONALIZED, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.recordResultCount(RecommendedListType.PRODUCT_PERSONALIZED, items.items.size)
            personalizedItems.setValue(Result.success(items))
        }, {
            personalizedItems.setValue(Result.failure(it))
        })
    }

    // Starts three independent requests: the minimal price, the offer itself and the remote-config
    // flag, plus the promotion counter. The promo label in additionalData is cleared first. When a
    // filter model is given, it is turned into a search model for the offer request.
    override fun loadOffer(offerId: String, mainPhotoModel: ProductMainPhotoModel?, productFilterModel: ProductFilterModel?) {
        loadMinimalPrice(offerId)
        clearPromoLabel()
        // A wishlist change of this product that completes while the offer loads (the add retried
        // after the login) is newer than the offer's favourite flag.
        val favouriteChangeBefore = favouriteStateRefresh.value
        // domainProductModel is kept so that createBadges can recompute club data later when
        // another size offer is selected.
        start(loadProductOfferUseCase.loadProductOffer(offerId, productFilterModel?.let { ProductUtils.buildSearchModel(it) }).subscribeWithCallbacks({ productModel ->
            domainProductModel = productModel
            // The initial badges come straight from the loaded offer. Only the club badge is
            // resolved rather than copied.
            val badges = Badges(
                ClubBadgeToDisplay.resolveBadge(productModel),
                productModel.clubPrice,
                productModel.clubPointsForProduct,
                productModel.teldaTraData?.code,
                productModel.teldaTraData?.discountPercent,
                productModel.teldaTraData?.statusType
            )
            // The given photo is kept only when it is found among the loaded images
            val mainPhoto = mainPhotoModel?.updateFromImages(productModel.gallery)
                ?: ProductMainPhotoModel(
                    OfferImageParcel.fromDomain(productModel.mainCachedPhoto),
                    OfferImageParcel.fromDomain(productModel.mainPhoto)
                )
            // isSelectedSizeExternal stays null until a variant is chosen in selectVariant.
            val model = ProductModel(
                id = productModel.id,
                available = productModel.isProductAvailable,
                has3dView = productModel.has3dView,
                name = productModel.name,
                color = productModel.color,
                mainPhotoModel = mainPhoto,
                badges = badges,
                displayLabelType = productModel.displayLabelType,
                sizes = productModel.sizes,
                category = productModel.category,
                type = productModel.type,
                isMfcDiscountEnabled = productModel.isMfcDiscountEnabled,
                teldaTraData = productModel.teldaTraData,
                clubSubscribed = productModel.clubSubscribed,
                clubPointPrice = productModel.clubPointPrice,
                isSelectedSizeExternal = null
            )
            model.link = productModel.link
            productModel.videoLink?.let { model.movieUrl = it }
            model.model = productModel.model
            productModel.promoPrice?.let { model.promoPrice = it }
            // Thumbnails and full images are paired by position, and zip drops the surplus of the
            // longer list. For example, 5 cached images and 4 gallery images give 4 photos.
            model.mainPhotos = productModel.galleryCached.zip(productModel.gallery).map { (thumbnail, image) ->
                ProductMainPhotoModel(OfferImageParcel.fromDomain(thumbnail), OfferImageParcel.fromDomain(image))
            }
            model.categoryPath = productModel.categoryPath
            model.isNew = mapLabel(productModel)
            productModel.discount?.let { model.discount = it }
            model.price = productModel.price
            // A change counts only if it is a different object from the snapshot taken before the
            // request and it belongs to this offer. Otherwise the offer's own isFavourite wins.
            // For example, a retried add that finished during loading shows the product as
            // favourite even if the offer still reported false.
            val favouriteChange = favouriteStateRefresh.value?.takeIf { it !== favouriteChangeBefore && it.productId.value == offerId }
            model.isProductFavourite.setValue(favouriteChange?.favouriteState ?: productModel.isFavourite)
            model.hotDealLabel = productModel.hotDealLabel
            model.brand = productModel.brand.toBrandWithFilter()
            model.brandName = productModel.brandName
            model.promoLabelParcel = productModel.promoLabel?.let { PromoLabelParcel.fromDomain(it) }
            model.ratingModel = productModel.ratingModel
            // The same size list is also stored in the field that loadSizeGuide reads.
            sizes = productModel.sizes
            product.setValue(model)
            // The rating is published from the fresh offer; loadRatings can later re-publish it
            // from product.
            ratingData.setValue(ProductRatingData(productModel.ratingModel.ratingCount, productModel.ratingModel.ratingAverage))
            productLoadResult.setValue(Result.success(true))
            // product must be published before these calls, because the gallery pager
            // and the minimal price both read it and do nothing while it is null.
            updateGalleryPager()
            updateMinimalPrice()
            // The emblem is recomputed from this model's labels, which replaces any countdown
            // belonging to the previous offer.
            updateEmblemData(model.promoLabelParcel, model.hotDealLabel)
        }, { throwable ->
            productLoadResult.setValue(Result.failure(throwable))
        }))
        // If the flag arrives before the offer, updateGalleryPager does nothing because product is
        // still null. The offer's success path then calls it again with the stored flag. On error
        // the flag stays false.
        remoteConfigRepository.isStylizationButtonOnGalleryEnabled().subscribeWithCallbacks({ isEnabled ->
            remoteConfigFlag = isEnabled
            updateGalleryPager()
        }, {})
        // A failed counter request publishes null, which removes any previously shown counter.
        getPromotionCounterUseCase.getPromotionCounter(GetPromotionCounterUseCase.CounterScreen.PRODUCT).subscribeWithCallbacks({ result ->
            promotionCounter.setValue(result.promotionCounter)
        }, {
            promotionCounter.setValue(null)
        })
    }

    // The previous price is dropped first, so an old minimal price can never be combined with a
    // new product. On success the label is built immediately only if product is already set.
    // Otherwise loadOffer's success path builds it.
    override fun loadMinimalPrice(productSku: String) {
        cachedPrice = null
        isPriceLoaded = false
        // The request is issued right away, so its answer may arrive before or after the offer.
        getProductMinimalPriceUseCase.getMinimalPrice(productSku).subscribeWithCallbacks({ price ->
            cachedPrice = price
            isPriceLoaded = true
            updateMinimalPrice()
        }, {
            isPriceLoaded = true
            // No price for this offer: the label of the previous one is cleared.
            minimalPriceLabel.setValue(null)
        })
    }

    // The result count is recorded even when no stylization value came back; it then counts as 0.
    override fun loadProductStylizationModel(currentOfferId: String) {
        start(loadProductStylizationModelUseCase.loadStylizationModel(currentOfferId).subscribeWithCallbacks({ stylizationModel ->
            recommendedAnalyticsComponent.recordResultCount(
                RecommendedListType.PRODUCT_STYLIZATION,
                stylizationModel.productStylizationModelValue?.products?.size ?: 0,
                true
            )

            // The gallery pager is refreshed only when the number of products changes, for example
            // from 0 to 3, which turns on its stylization flag. A null value publishes a model
            // with no data instead.
            stylizationModel.productStylizationModelValue?.let { value ->
                val sizeChanged = stylizationProducts.size != value.products.size
                stylizationProducts = value.products
                if (sizeChanged) {
                    updateGalleryPager()
                }
                // With hideItems the lists are published empty but the header is kept.
                // stylizationProducts still holds the items for add-to-cart analytics and the
                // stylization dialog.
                if (value.isRemoteConfigStylizationButtonEnabled) {
                    // The header image is kept here, while both lists are empty.
                    stylizationItems.setValue(
                        Result.success(
                            ProductViewModel.StylizationItemsModel(
                                ProductViewModel.StylizationItemsModelData(
                                    StylizationListItems(emptyList(), emptyList()),
                                    value.mainProductImage
                                )
                            )
                        )
                    )
                } else {
                    // The full list goes with a preview trimmed to displayProductsLimit. For
                    // example, 12 products with a limit of 4 give a preview of 4 and a full list
                    // of 12.
                    stylizationItems.setValue(
                        Result.success(
                            ProductViewModel.StylizationItemsModel(
                                ProductViewModel.StylizationItemsModelData(
                                    StylizationListItems(stylizationProducts, stylizationProducts.take(displayProductsLimit)),
                                    value.mainProductImage
                                )
                            )
                        )
                    )
                }
            } ?: stylizationItems.setValue(Result.success(ProductViewModel.StylizationItemsModel(null)))
        }, {
            // The failure replaces any earlier stylization result.
            stylizationItems.setValue(Result.failure(it))
        }))
    }

    // Until a store has been published, WebStore.DEFAULT decides the slug and the analytics list
    // type. Both are derived from the same store, so the data and the recorded list stay matched.
    override fun loadRecommendedProducts(productSku: String) {
        val store = webStore.value ?: WebStore.DEFAULT
        loadRecommendations(productSku, getSlugType(store), getRecommendedListType(store))
    }

    // Used for products from the recommendation lists. The add waits 200 ms in
    // wishListDisposableManager. On success, the new wishlist count and favourite true are
    // published for this product, the add is logged, and the analytics item is recorded when one
    // was given.
    private fun addListProductToWishList(productId: String, wishlistItem: WishlistItem?) {
        val product = ProductSku(productId)
        wishListDisposableManager.addToWishListWithDelay(product, 200L, { productsCountInWishList ->
            favouriteStateRefresh.setValue(FavouriteStateRefreshModel(null, productsCountInWishList, product, true))
            sendAddedToWishListEvent(product)
            wishlistItem?.let { wishlistAnalyticsComponent.addToWishlist(it) }
        }, {
            // Remembers the list product for a retry after sign-in and clears selectedSku, so
            // retryPendingWishList retries this product and not an earlier one.
            if (it is UserNotSignedIn) {
                selectedSku = null
                wishListRetryProduct = WishListRetryProduct(productId, wishlistItem)
            }
            // Every failure is published, not only the sign-in case, so the screen can undo the
            // favourite toggle of this product.
            changeFavourite.setValue(ChangeFavouriteModel(product, false, it))
        })
    }

    // The count is recorded under PRODUCT_SIMILAR_BRANDS before the items are published.
    override fun loadSimilarBrands(productSku: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.SIMILAR_BRANDS, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.recordResultCount(RecommendedListType.PRODUCT_SIMILAR_BRANDS, items.items.size)
            similarBrands.setValue(Result.success(items))
        }, { error ->
            similarBrands.setValue(Result.failure(error))
        })
    }

    // Used for the main product. It follows the same delayed path as the list variant but records
    // no analytics item. On UserNotSignedIn, the sku is kept for retryPendingWishList and any list
    // retry is dropped.
    private fun addProductToWishList(product: ProductSku) {
        wishListDisposableManager.addToWishListWithDelay(product, 200L, { productsCountInWishList ->
            favouriteStateRefresh.setValue(FavouriteStateRefreshModel(null, productsCountInWishList, product, true))
            sendAddedToWishListEvent(product)
        }, {
            if (it is UserNotSignedIn) {
                selectedSku = product
                wishListRetryProduct = null
            }
            changeFavourite.setValue(ChangeFavouriteModel(product, false, it))
        })
    }

    // hadNoItems is true when nothing was published yet or the last result was a failure. Only
    // then is the gallery pager refreshed. For example, a failure followed by a success refreshes
    // it, while a second success does not.
    override fun loadSimilarProducts(productSku: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.SIMILAR_PRODUCTS, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.recordResultCount(RecommendedListType.PRODUCT_SIMILAR_PRODUCTS, items.items.size, true)
            val hadNoItems = similarItems.value?.isSuccess != true
            similarItems.setValue(Result.success(items))
            if (hadNoItems) {
                updateGalleryPager()
            }
        }, {
            similarItems.setValue(Result.failure(it))
        })
    }

    // The first callback passes the inner subscription to start. On success, the dialog parameters
    // use an empty string for a missing model or colour and zero for a missing final price. The
    // add is then logged to the event view model along with the stylization click, using the
    // current stylizationProducts.
    private fun addToBasket(productSku: ProductSku, productVariantSku: ProductVariantSku, isStylizationProduct: Boolean): Disposable =
        addProductToCartUseCase.addProductToCart(productSku, productVariantSku).subscribeWithPerformanceTracking(
            PerformanceTrackType.ADD_TO_CART,
            {
                start(it)
            },
            { cartItem ->
                val parameters = AddedToCartDialogParameters(
                    cartItem.productSku.value,
                    cartItem.name,
                    cartItem.model ?: "",
                    cartItem.productFinalPrice ?: BigDecimal.ZERO,
                    cartItem.size,
                    cartItem.color ?: "",
                    cartItem.imageUrl,
                    cartItem.currency
                )
                addedToCartDialog.setValue(LiveDataEvent(parameters))
                addToCartResult.setValue(Result.success(true))
                isProgressVisible.setValue(false)
                ixleraEventViewModel.logAddingToCart(productSku)
                recommendedAnalyticsComponent.logStylizationProductClick(productSku, isStylizationProduct, stylizationProducts)
            },
            {
                addToCartResult.setValue(Result.failure(it))
                isProgressVisible.setValue(false)
            }
        )

    // Does nothing when no product is loaded or when no size matches.
    override fun selectVariant(productVariant: ProductVariantSku) {
        product.value?.let { productModel ->
            productModel.sizes.firstOrNull {
                // A variant matches only when both sku and store id are equal. If nothing
                // matches, the model is left unchanged.
                it.productVariantSku.sku == productVariant.sku && it.productVariantSku.storeId == productVariant.storeId
            }?.let { offer ->
                updateFromModel(productModel, offer)
            }
        }
    }

    // Only additionalData is cleared. product keeps its own promoLabelParcel until the next offer
    // replaces it.
    private fun clearPromoLabel() {
        additionalData.promoLabelParcel = null
    }

    // Only the sku strings are published, so observers can check membership without the full
    // wishlist products.
    fun loadWishList() {
        getWishListProductsUseCase.getWishListProducts().subscribeWithCallbacks({ products ->
            wishListSkus.setValue(Result.success(products.map { it.sku.value }))
        }, {
            wishListSkus.setValue(Result.failure(it))
        })
    }

    // Only the label text is copied, and a product without a newLabel gets null.
    private fun mapLabel(productModel: DomainProductModel): Label? =
        productModel.newLabel?.let { Label(it.text) }

    // Opens only when both a product and the additional details are loaded, otherwise it does
    // nothing. The dialog starts on DESCRIPTION and passes SIZE as the second group.
    override fun openDescriptionDialog() {
        product.value?.let { productModel ->
            additionalData.details?.let { details ->
                val detailsParcelable = details.map { productDetails -> ProductDetailsParameterParcel.fromDomain(productDetails) }
                descriptionDialog.setValue(
                    LiveDataEvent(
                        ProductDescriptionsDialogParameters(
                            productModel.id,
                            ProductDetailsParameterGroup.DESCRIPTION,
                            ProductDetailsParameterGroup.SIZE,
                            detailsParcelable
                        )
                    )
                )
            }
        }
    }

    // Recomputes the club figures for the chosen size offer. Club points use the offer's promo and
    // regular prices with the product's clubPointPrice. The club price uses the discount percent
    // and the offer price, which becomes zero when missing. The badge is resolved from
    // domainProductModel, with a flag for an external offer. If no domain model exists, the
    // current badge is used, and if that is missing, NONE.
    private fun createBadges(offer: SizeWithOffer, currentModel: ProductModel): Badges {
        val clubPoints = ClubUtil.calculateClubPoints(offer.promoPrice, offer.price, domainProductModel?.clubPointPrice)
        val clubPrice = ClubUtil.calculateClubPrice(
            domainProductModel?.teldaTraData?.discountPercent,
            offer.price?.amount ?: BigDecimal.ZERO,
            offer.promoPrice?.amount
        )
        val clubBadge = domainProductModel?.let { ClubBadgeToDisplay.resolveBadge(it, !offer.productVariantSku.internal) }
            ?: currentModel.badges?.clubBadgeToDisplay
            ?: ClubBadgeToDisplay.NONE
        return Badges(
            clubBadge,
            clubPrice,
            clubPoints,
            domainProductModel?.teldaTraData?.code,
            domainProductModel?.teldaTraData?.discountPercent,
            domainProductModel?.teldaTraData?.statusType
        )
    }

    // Stops the emblem ticker and the pending delayed wishlist adds before the base class is
    // cleared.
    override fun onCleared() {
        emblemTimerDisposable?.dispose()
        emblemTimerDisposable = null
        wishListDisposableManager.clearDisposables()
        super.onCleared()
    }

    override fun openDetailsDialog() {
        product.value?.let { productModel ->
            additionalData.details?.let { details ->
                val detailsParcelable = details.map { productDetails -> ProductDetailsParameterParcel.fromDomain(productDetails) }
                descriptionDialog.setValue(
                    LiveDataEvent(
                        ProductDescriptionsDialogParameters(
                            productModel.id,
                            ProductDetailsParameterGroup.DETAILS,
                            null,
                            detailsParcelable
                        )
                    )
                )
            }
        }
    }

    // Both the recorded count and the published model carry the same list type, so the screen
    // knows which list the items belong to.
    private fun loadRecommendations(productSku: String, slugType: SlugType, listType: RecommendedListType) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(slugType, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.recordResultCount(listType, items.items.size)
            recommendations.setValue(Result.success(ProductViewModel.RecommendationsModel(items, listType)))
        }, {
            recommendations.setValue(Result.failure(it))
        })
    }

    // Same preconditions as openDescriptionDialog, but the dialog starts on MATERIAL with no
    // second group.
    override fun openMaterialDialog() {
        product.value?.let { productModel ->
            additionalData.details?.let { details ->
                val detailsParcelable = details.map { productDetails -> ProductDetailsParameterParcel.fromDomain(productDetails) }
                descriptionDialog.setValue(
                    LiveDataEvent(
                        ProductDescriptionsDialogParameters(
                            productModel.id,
                            ProductDetailsParameterGroup.MATERIAL,
                            null,
                            detailsParcelable
                        )
                    )
                )
            }
        }
    }

    // Only the event view model is notified; wishlist analytics are recorded separately by the
    // callers.
    private fun sendAddedToWishListEvent(product: ProductSku) {
        ixleraEventViewModel.logAddingToWishlist(product)
    }

    // Public entry for list products, forwarding the analytics item so that a successful add
    // records it.
    fun addListProductToFavourites(productId: String, wishlistItem: WishlistItem?) {
        addListProductToWishList(productId, wishlistItem)
    }

    // onSuccess runs only after the new count and favourite false are published. On failure, the
    // product is reported with true so that it can be shown as still favourite.
    private fun removeFromWishList(productSku: ProductSku, onSuccess: () -> Unit) {
        removeProductFromWishListWithCountUseCase.removeProductWithCount(productSku).subscribeWithCallbacks({ productsCountInWishList ->
            favouriteStateRefresh.setValue(FavouriteStateRefreshModel(null, productsCountInWishList, productSku, false))
            onSuccess()
        }, {
            changeFavourite.setValue(ChangeFavouriteModel(productSku, true, it))
        })
    }

    // Public entry for the main product; no analytics item is involved.
    fun addProductToFavourites(productSku: ProductSku) {
        addProductToWishList(productSku)
    }

    // Offers other than the main one only show a discount label or the ECO label
    private fun resolveDisplayLabelType(currentModel: ProductModel, offer: SizeWithOffer): ProductDisplayLabelType? =
        if (offer.productVariantSku.internal) {
            currentModel.displayLabelType
        } else if (offer.discount != null) {
            ProductDisplayLabelType.DISCOUNT
        } else {
            // For example, an external offer without a discount keeps ECO, but any other label
            // becomes null.
            currentModel.displayLabelType?.takeIf { it == ProductDisplayLabelType.ECO }
        }

    // Values other than the two handled buttons are ignored.
    override fun handleMoreProductsClick(button: MoreProductsButton) {
        when (button) {
            MoreProductsButton.SHOW_SIMILAR -> {
                showSimilarProductsEvent.setValue(LiveDataEvent(Unit))
            }
            // The dialog receives the full list and the preview trimmed to displayProductsLimit,
            // matching the on-screen stylization lists.
            MoreProductsButton.SHOW_STYLIZATION -> {
                stylizationDialog.setValue(
                    LiveDataEvent(
                        ProductViewModel.ShowStylizationProductsDialogData(stylizationProducts, stylizationProducts.take(displayProductsLimit))
                    )
                )
            }
            else -> {
            }
        }
    }

    // Only the internal offer keeps the product's promo label; an external offer shows none.
    private fun resolvePromoLabel(currentModel: ProductModel, offer: SizeWithOffer): PromoLabelParcel? =
        if (offer.productVariantSku.internal) currentModel.promoLabelParcel else null

    // The remove event, the wishlist analytics and removedWishlistItem are produced only after a
    // successful removal.
    fun removeFromWishList(wishlistItem: WishlistItem) {
        removeFromWishList(wishlistItem.productSku) {
            ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
            wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
            // A failed removal never reaches this point, so the item is not reported as removed.
            removedWishlistItem.setValue(wishlistItem)
        }
    }

    // WebStore.PL uses SAME_STYLE and every other store uses DESIGNER_NEWS. getRecommendedListType
    // must follow the same split for the recorded counts to match.
    private fun getSlugType(webStore: WebStore): SlugType = when (webStore) {
        WebStore.PL -> SlugType.SAME_STYLE
        else -> SlugType.DESIGNER_NEWS
    }

    override fun getRecommendedListType(webStore: WebStore): RecommendedListType = when (webStore) {
        WebStore.PL -> RecommendedListType.PRODUCT_SAME_STYLE
        else -> RecommendedListType.PRODUCT_DESIGNER_NEWS
    }

    // A hot deal label takes precedence over a promo label
    private fun updateEmblemData(promoLabelParcel: PromoLabelParcel?, hotDealLabel: HotDealLabel?) {
        // A promo emblem uses productText and falls back to text. It carries no text colour. When
        // neither label exists, currentEmblem becomes null and the view clears the emblem.
        currentEmblem = hotDealLabel?.let { hotDeal ->
            EmblemData(
                finishTime = hotDeal.finishTime,
                text = hotDeal.productText,
                color = hotDeal.productBackgroundColor,
                textColor = hotDeal.productTextColor,
                type = EmblemDataType.HOT_DEAL
            )
        } ?: promoLabelParcel?.let { promoLabel ->
            EmblemData(
                finishTime = promoLabel.finishTime,
                text = promoLabel.productText ?: promoLabel.text,
                color = promoLabel.color,
                textColor = null,
                type = EmblemDataType.PROMO
            )
        }

        // Renders immediately, which also starts the ticker when the new emblem is inside its
        // countdown window.
        updateEmblemView()
    }

    // The main product's sku takes precedence over a list product. doBefore receives the sku
    // before the add starts, and the pending field is cleared right after the add is issued. With
    // nothing pending, neither doBefore nor any add is called.
    override fun retryPendingWishList(doBefore: (ProductSku) -> Unit) {
        val sku = selectedSku
        val retryProduct = wishListRetryProduct
        if (sku != null) {
            doBefore(sku)
            addProductToWishList(sku)
            selectedSku = null
        } else if (retryProduct != null) {
            doBefore(ProductSku(retryProduct.productId))
            addListProductToWishList(retryProduct.productId, retryProduct.wishlistItem)
            wishListRetryProduct = null
        }
    }

    // Creates at most one ticker. On each tick, an emblem that has reached its finishTime stops
    // the ticker and emits emblemFinishedEvent. A missing emblem or finishTime just stops it.
    // Every tick, including the last one, then re-renders, and an expired emblem renders as null.
    private fun startEmblemCounter() {
        if (emblemTimerDisposable == null) {
            emblemTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeObservableWithCallbacks({
                    currentEmblem?.finishTime?.let { finishTime ->
                        if (System.currentTimeMillis() >= finishTime) {
                            emblemTimerDisposable?.dispose()
                            emblemTimerDisposable = null
                            emblemFinishedEvent.setValue(LiveDataEvent(Unit))
                        }
                    } ?: run {
                        emblemTimerDisposable?.dispose()
                        emblemTimerDisposable = null
                    }
                    updateEmblemView()
                }, {})
        }
    }

    // Both the completion and any error are ignored.
    override fun saveProductToLastSeen(productSku: String) {
        start(addLastSeenProductUseCase.execute(productSku).subscribeCompletableWithCallbacks({}, {}))
    }

    // Shows a running countdown when the emblem ends within its threshold, otherwise the end date
    private fun updateEmblemView() {
        // No emblem publishes null. An emblem without finishTime publishes the plain display with
        // no time.
        currentEmblem?.let {
            it.finishTime?.let { finishTime ->
                val currentTimeMillis = System.currentTimeMillis()

                // An emblem whose finishTime has already passed publishes null.
                if (currentTimeMillis < finishTime) {
                    val diff = finishTime - currentTimeMillis
                    val threshold = when (it.type) {
                        EmblemDataType.PROMO -> oneDayMillis
                        EmblemDataType.HOT_DEAL -> twoDaysMillis
                    }

                    // Example: a promo with 5 h 3 min 7 s left is under one day, so it shows
                    // "05:03:07" with FOR. A hot deal with 36 h left is under two days and shows
                    // "36:00:00", because hours are not wrapped at 24.
                    if (diff < threshold) {
                        startEmblemCounter()

                        val timeDisplayType = when (it.type) {
                            EmblemDataType.PROMO -> EmblemTimeDisplayType.FOR
                            EmblemDataType.HOT_DEAL -> EmblemTimeDisplayType.HOT_DEAL_CHANGE_IN
                        }

                        emblemData.setValue(
                            EmblemDisplayDataCounter(
                                it.text,
                                it.textColor,
                                timeDisplayType,
                                String.format(
                                    "%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(diff),
                                    TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1),
                                    TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1)
                                ),
                                it.color
                            )
                        )
                    } else {
                        // Outside the countdown window only the end day and month are shown, for
                        // example a promo with 3 days left shows UNTIL and the date. The ticker is
                        // not started here.
                        val dateFormatter = SimpleDateFormat("dd-MM", Locale.getDefault())
                        val timeDisplayType = when (it.type) {
                            EmblemDataType.PROMO -> EmblemTimeDisplayType.UNTIL
                            EmblemDataType.HOT_DEAL -> EmblemTimeDisplayType.HOT_DEAL_UNTIL
                        }

                        emblemData.setValue(
                            EmblemDisplayDataCounter(
                                it.text,
                                it.textColor,
                                timeDisplayType,
                                dateFormatter.format(finishTime),
                                it.color
                            )
                        )
                    }
                } else {
                    emblemData.setValue(null)
                }
            } ?: emblemData.setValue(
                EmblemDisplayDataNormal(
                    it.text,
                    it.textColor,
                    it.color
                )
            )
        } ?: emblemData.setValue(null)
    }

    // Does nothing until product is set. hasSimilarProducts is true only when the last
    // similar-items result was a success with at least one item.
    private fun updateGalleryPager() {
        product.value?.let { productModel ->
            val hasSimilarProducts = similarItems.value?.getOrNull()?.items?.isNotEmpty() == true
            galleryPagerUpdate.setValue(
                LiveDataEvent(
                    ProductViewModel.UpdateGalleryPagerData(
                        productModel.mainPhotos,
                        productModel.mainPhotoModel,
                        hasSimilarProducts,
                        stylizationProducts.isNotEmpty(),
                        remoteConfigFlag
                    )
                )
            )
        }
    }

    // Both a product and a finished price load are required. When the load failed, cachedPrice is
    // null and nothing is published here, because the failure path already cleared the label. The
    // label compares the minimum with the current promo amount in the product's currency and notes
    // whether a promo label is present.
    private fun updateMinimalPrice() {
        if (product.value != null && isPriceLoaded) {
            cachedPrice?.let { minimal ->
                minimalPriceLabel.setValue(
                    MinimalPriceUtil.createMinimalPriceLabel(
                        minimal,
                        product.value?.promoPrice?.amount,
                        product.value?.price?.currency,
                        product.value?.promoLabelParcel != null
                    )
                )
            }
        }
    }

    // Prices and badges come from the chosen size offer, while the rest of the product is kept.
    // For an external offer the emblem is cleared by passing nulls. additionalDataLoaded is set to
    // true so that observers re-read the discount and the labels changed here.
    private fun updateFromModel(currentModel: ProductModel, offer: SizeWithOffer) {
        val badges = createBadges(offer, currentModel)
        product.setValue(
            currentModel.copy(
                price = offer.price,
                promoPrice = offer.promoPrice,
                badges = badges,
                isSelectedSizeExternal = !offer.productVariantSku.internal
            )
        )
        additionalData.discount = offer.discount
        val emblemSource = if (offer.productVariantSku.internal) currentModel else null
        updateEmblemData(emblemSource?.promoLabelParcel, emblemSource?.hotDealLabel)
        additionalData.displayLabelType = resolveDisplayLabelType(currentModel, offer)
        additionalData.promoLabelParcel = resolvePromoLabel(currentModel, offer)
        additionalDataLoaded.setValue(true)
    }

    // Each screen creation asks the fragment to reload the whole product once.
    override fun refreshProduct() {
        refreshEvent.setValue(LiveDataEvent(Unit))
    }

    // The base class's category value is passed as the sku argument.
    override fun loadRecommendations() = loadRecommendedProducts(category)

    // The same category value is used as the offer id for the stylization request.
    override fun loadStylization() = loadProductStylizationModel(category)

    // The count is recorded under PRODUCT_ALSO_BOUGHT before the items are published.
    override fun loadAlsoBought(currentOfferId: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.ALSO_BROUGHT, currentOfferId).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.recordResultCount(RecommendedListType.PRODUCT_ALSO_BOUGHT, items.items.size)
            alsoBoughtItems.setValue(Result.success(items))
        }, {
            alsoBoughtItems.setValue(Result.failure(it))
        })
    }

    // The argument is not used. The rating is re-published from the current product and nothing
    // happens when no product is loaded.
    override fun loadRatings(productSku: String) {
        product.value?.ratingModel?.let { ratingData.setValue(ProductRatingData(it.ratingCount, it.ratingAverage)) }
    }

    // Visible only when the last loaded offer had at least one size.
    override fun loadSizeGuide() {
        sizeGuideVisible.setValue(sizes.isNotEmpty())
    }

    override fun addToFavourites(productSku: String) = addProductToFavourites(ProductSku(productSku))

    override fun addToWishlist(productSku: String) = addProductToWishList(ProductSku(productSku))

    // The empty callback means no analytics or removedWishlistItem are produced for this path.
    override fun removeFromWishlist(productSku: String) = removeFromWishList(ProductSku(productSku)) {}

    override fun addWishlistItem(wishlistItem: WishlistItem) = addListProductToFavourites(wishlistItem.productSku.value, wishlistItem)

    // productId is not used; the sku inside wishlistItem decides what is removed.
    override fun removeWishlistItem(productId: String, wishlistItem: WishlistItem) = removeFromWishList(wishlistItem)

    // Always treated as a non-stylization product, so only the size overview is requested.
    override fun addToCart(productSku: ProductSku) = addProductToCart(productSku, false)
}
