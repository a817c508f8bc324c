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

class ProductViewModelImpl(
    private val loadProductOfferUseCase: LoadProductOfferUseCase,
    private val loadLastSeenProductsUseCase: LoadLastSeenProductsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val getSizesForProductUseCase: GetSizesForProductUseCase,
    private val addProductToCartUseCase: AddProductToCartUseCase,
    private val removeProductFromWishListWithCountUseCase: RemoveProductFromWishListWithCountUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val localRepository: LocalRepository,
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

    companion object {
        /**
         * Countdown thresholds: a promo emblem switches to a running countdown within one day of
         * its end, a hot deal within two days.
         */
        private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        private val twoDaysMillis = TimeUnit.DAYS.toMillis(2)
    }

    // Set only when adding this product to the wishlist fails with UserNotSignedIn. It is consumed
    // and cleared by addToCartWithCallback. At most one of this and wishListRetryProduct is
    // non-null, because each error path clears the other.
    private var selectedSku: ProductSku? = null
    private var wishListRetryProduct: WishListRetryProduct? = null
    private var remoteConfigFlag: Boolean = false
    private var emblemData2: EmblemData? = null
    private var emblemTimerDisposable: Disposable? = null
    // The minimal price label needs both the price request to finish and the product to load.
    // These two fields record the price half. On failure cachedPrice stays null and no label is
    // published.
    private var cachedPrice: BigDecimal? = null
    private var isPriceLoaded: Boolean = false

    private val recommendedAnalyticsComponent = RecommendedAnalyticsComponent(firebaseAnalyticsManager, EventValue.PRODUCT)

    private val wishlistAnalyticsComponent = WishlistAnalyticsComponent(firebaseAnalyticsManager, EventValue.PRODUCT)
    private val productStylizationAnalytics = ProductStylizationAnalytics(firebaseAnalyticsManager, EventValue.PRODUCT)
    private var stylizationItems2: List<ProductStylizationItem> = emptyList()
    private val showMoreButtonAnalytics = ShowMoreButtonAnalytics(firebaseAnalyticsManager, EventValue.PRODUCT)

    init {
        localRepositoryLiveData.p(localRepository)
        start(getAppVersionUseCase.getAppVersion().subscribeWithCallbacks({ version ->
            appVersion.p(version)
        }, {}))
    }

    override fun getShowMoreButtonAnalytics(): ShowMoreButtonAnalytics = showMoreButtonAnalytics

    override fun isLoggedIn() {
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeWithCallbacks({
            userLoggedIn.p(it)
        }, {
            userLoggedIn.p(false)
        }))
    }

    override fun loadAdditionalProductData(offerId: String, forceLoading: Boolean) {
        // Loads only when the flag is explicitly false or forceLoading is set. A null flag skips
        // loading.
        if (additionalDataLoaded.value == false || forceLoading) {
            // The flag is reset before the request so that repeated calls during loading are
            // skipped.
            additionalDataLoaded.p(false)
            loadProductOfferUseCase.loadProductOffer(offerId, null).subscribeWithCallbacks({ productModel ->
                additionalModel.description = productModel.description
                additionalModel.sizeChart = productModel.sizeChart
                additionalModel.colorVariants =
                    productModel.offers.filter { it.isVisible }.map { offer ->
                        val colorFilter = offer.colorCode?.let { ColorFilterMap.fromColorCode(it) } ?: ColorFilterMap.DEFAULT.color
                        val id = offer.id
                        // Only the variant matching the opened offerId is marked as selected.
                        ProductColorVariant(id, colorFilter, offer.colorName ?: "", offer.isVisible, offer.id == offerId)
                    }
                additionalModel.brand = productModel.brand.toBrandWithFilter()
                additionalModel.brandUrl = productModel.brandUrl
                additionalModel.categoryName = productModel.categoryName
                additionalModel.label = mapLabel(productModel)
                additionalModel.discount = productModel.discount
                additionalModel.name = productModel.name
                additionalModel.subtitle = productModel.subtitle
                additionalModel.color = productModel.color

                // A missing promo label is written as null so a label from an earlier load does
                // not remain.
                productModel.promoLabel?.let { promoLabel ->
                    additionalModel.promoLabel = PromoLabelParcel.fromPromoLabel(promoLabel)
                } ?: run {
                    additionalModel.promoLabel = null
                }

                additionalModel.categories = productModel.categories
                additionalModel.additionalInfo = productModel.additionalInfo
                additionalModel.detailsParameters = productModel.detailsParameters
                additionalModel.displayLabelType = productModel.displayLabelType
                additionalModel.regularPrice = productModel.regularPrice
                additionalModel.manufacturer = productModel.manufacturer
                updateSizesWithOffers(productModel.sizesWithOffers)

                // The flag is set to true on failure too, so anything waiting for it is not left
                // waiting.
                additionalDataLoaded.p(true)
                updateEmblemData(additionalModel.promoLabel, additionalModel.hotDealLabel)
            }, {
                additionalDataLoaded.p(true)
            })
        }
    }

    override fun getComponent(): RecommendedAnalyticsComponent = recommendedAnalyticsComponent

    override fun loadCurrentWebStore() {
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeWithCallbacks({
            currentWebStore.p(it)
            webStoreEvent.p(LiveDataEvent(it))
        }, {}))
    }

    override fun addToCartOrShowSelection(productSku: ProductSku, addToCart: Boolean) {
        isProgressVisible.p(true)
        start(getSizesForProductUseCase.getSizeOverview(productSku.value).subscribeWithCallbacks({ sizeModel ->
            sizeTypeResult.p(Result.success(ProductSizeTypeModel(sizeModel.sizes.toSizeTypeModel(), addToCart, productSku.value)))
            isProgressVisible.p(false)
        }, {
            sizeTypeResult.p(Result.failure(it))
        }))
    }

    override fun loadDutyLabel(currentOfferId: String) {
        // Reset before the request so the previous offer's duty label is not shown while the new
        // one loads. A failure also hides it.
        showDutyLabel.p(false)
        start(getShowDutyLabelUseCase.shouldShowDutyLabel(currentOfferId).subscribeWithCallbacks({
            showDutyLabel.p(it)
        }, {
            showDutyLabel.p(false)
        }))
    }

    override fun addToCart(productSku: ProductSku, productVariantSku: ProductVariantSku, isStylizationProduct: Boolean) {
        isProgressVisible.p(true)
        start(addToBasket(productSku, productVariantSku, isStylizationProduct))
    }

    override fun loadLastSeen(currentOfferId: String) {
        loadLastSeenProductsUseCase.loadLastSeenProducts(currentOfferId).subscribeWithCallbacks({
            lastSeenProducts.p(Result.success(it))
        }, {
            lastSeenProducts.p(Result.failure(it))
        })
    }

    override fun loadPartnerDetails(storeId: String) {
        autoDispose(
            apiRepository.getMarketplaceStore(storeId).subscribeWithCallbacks({ store ->
                partnerDetails.p(store)
            }, {})
        )
    }

    override fun loadProductCardBanner() {
        getProductCardBannerUseCase.getProductCardBanner().subscribeWithCallbacks({ response ->
            productCardBanner.p(Result.success(response))
        }, { error ->
            productCardBanner.p(Result.failure(error))
        })
    }

    override fun loadProductDetailsPersonalizedItems(productSku: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.PRODUCT_DETAILS_PERSONALIZED, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.logScroll(RecommendedListType.PRODUCT_PERSONALIZED, items.items.size)
            personalizedItems.p(Result.success(items))
        }, {
            personalizedItems.p(Result.failure(it))
        })
    }

    override fun loadProductModel(offerId: String, mainPhotoModel: ProductMainPhotoModel?, productFilterModel: ProductFilterModel?) {
        // The minimal price loads in parallel with the offer. updateMinimalPrice is called from
        // both price callbacks and after the product loads, so the label appears whichever
        // finishes last.
        getProductMinimalPriceUseCase.getMinimalPrice(offerId).subscribeWithCallbacks({ price ->
            cachedPrice = price
            isPriceLoaded = true
            updateMinimalPrice()
        }, {
            isPriceLoaded = true
            updateMinimalPrice()
        })
        // Drops the previous offer's promo label before the new offer loads, so it is not shown
        // while loading.
        clearPromoLabel()
        loadProductOfferUseCase.loadProductOffer(offerId, productFilterModel?.let { ProductUtils.mapFilters(it) }).subscribeWithCallbacks({ productModel ->
            domainProductModel = productModel
            updateDiscountPercent(productModel.discountPercent?.toString())
            updateClubOnly(productModel.isClubOnly)
            val badges = Badges(
                ClubBadgeToDisplay.fromProductModel(productModel),
                productModel.clubPrice,
                productModel.discountPercent,
                productModel.teldaTra?.statusName,
                productModel.teldaTra?.discount,
                productModel.teldaTra?.statusType
            )
            // The given photo is kept only when it is found among the loaded images
            val mainPhoto = mainPhotoModel?.findMatching(productModel.images)
                ?: ProductMainPhotoModel(
                    OfferImageParcel.fromOfferImage(productModel.mainThumbnail),
                    OfferImageParcel.fromOfferImage(productModel.mainImage)
                )
            val model = ProductModel(
                sku = productModel.sku,
                isAvailable = productModel.isAvailable,
                subtitle = productModel.subtitle,
                name = productModel.name,
                color = productModel.color,
                mainPhoto = mainPhoto,
                badges = badges,
                displayLabelType = productModel.displayLabelType,
                sizesWithOffers = productModel.sizesWithOffers,
                isMarketplace = productModel.isMarketplace,
                clubDiscount = productModel.clubDiscount,
                teldaTra = productModel.teldaTra,
                isClubOnly = productModel.isClubOnly,
                isAlternativeOffer = null
            )
            model.shareUrl = productModel.shareUrl
            productModel.videoUrl?.let { model.videoUrl = it }
            model.deliveryInfo = productModel.deliveryInfo
            productModel.promoPrice?.let { model.promoPrice = it }
            // Thumbnails and images are paired by index. Extra entries in the longer list are
            // dropped, so 5 thumbnails and 4 images give 4 photos.
            model.mainPhotos = productModel.thumbnails.zip(productModel.images).map { (thumbnail, image) ->
                ProductMainPhotoModel(OfferImageParcel.fromOfferImage(thumbnail), OfferImageParcel.fromOfferImage(image))
            }
            productModel.categoryName?.let { model.categoryName = it }
            model.label = mapLabel(productModel)
            productModel.discount?.let { model.discount = it }
            model.price = productModel.price
            model.isFavourite.p(productModel.isFavourite)
            model.sizeChart = productModel.sizeChart
            model.brand = productModel.brand.toBrandWithFilter()
            model.brandUrl = productModel.brandUrl
            model.promoLabel = productModel.promoLabel?.let { PromoLabelParcel.fromPromoLabel(it) }
            model.regularPrice = productModel.regularPrice
            model.ratingSummary = productModel.ratingSummary
            productRating.p(ProductRatingData(productModel.ratingSummary.averageRating, productModel.ratingSummary.reviewsCount))
            model.detailsParameters = productModel.detailsParameters
            currentProductModel.p(model)
            productLoadResult.p(Result.success(true))
            // currentProductModel must be published before these calls, because the gallery pager
            // and the minimal price both read it and do nothing while it is null.
            updateGalleryPager()
            updateMinimalPrice()
            updateEmblemData(model.promoLabel, model.hotDealLabel)
        }, { throwable ->
            productLoadResult.p(Result.failure(throwable))
        })
        // The remote flag arrives independently of the product. The pager is re-sent when it
        // lands; until then it is false.
        remoteConfigRepository.isFeatureOneEnabled().subscribeWithCallbacks({ isEnabled ->
            remoteConfigFlag = isEnabled
            updateGalleryPager()
        }, {})
        getPromotionCounterUseCase.getPromotionCounter(GetPromotionCounterUseCase.CounterScreen.PRODUCT).subscribeWithCallbacks({ result ->
            promotionCounter.p(result.counter)
        }, {
            // A failed counter request clears the counter instead of keeping an old one.
            promotionCounter.p(null)
        })
    }

    override fun loadProductStylizationModel(currentOfferId: String) {
        start(loadProductStylizationModelUseCase.loadStylizationModel(currentOfferId).subscribeWithCallbacks({ stylizationModel ->
            recommendedAnalyticsComponent.logScroll(
                RecommendedListType.PRODUCT_STYLIZATION,
                stylizationModel.value?.items?.size ?: 0,
                true
            )

            stylizationModel.value?.let { value ->
                val sizeChanged = stylizationItems2.size != value.items.size
                stylizationItems2 = value.items
                if (sizeChanged) {
                    updateGalleryPager()
                }
                // With hideItems the lists are published empty but the header is kept.
                // stylizationItems2 still holds the items for add-to-cart analytics and the
                // stylization dialog.
                if (value.hideItems) {
                    stylizationItems.p(
                        Result.success(
                            ProductViewModel.StylizationItemsModel(
                                ProductViewModel.StylizationItemsModelData(
                                    StylizationListItems(emptyList(), emptyList()),
                                    value.header
                                )
                            )
                        )
                    )
                } else {
                    stylizationItems.p(
                        Result.success(
                            ProductViewModel.StylizationItemsModel(
                                ProductViewModel.StylizationItemsModelData(
                                    StylizationListItems(stylizationItems2, stylizationItems2.take(displayProductsLimit)),
                                    value.header
                                )
                            )
                        )
                    )
                }
            } ?: stylizationItems.p(Result.success(ProductViewModel.StylizationItemsModel(null)))
        }, {
            stylizationItems.p(Result.failure(it))
        }))
    }

    override fun loadStoreRecommendations(productSku: String) {
        // Until the current store has loaded, recommendations use WebStore.DEFAULT.
        val store = currentWebStore.value ?: WebStore.DEFAULT
        loadRecommendations(productSku, getSlugType(store), getRecommendedListType(store))
    }

    private fun addListProductToWishList(productId: String, wishlistItem: WishlistItem?) {
        val product = ProductSku(productId)
        // The add is delayed by 200 ms in the manager. Success refreshes the favourite state with
        // the new wishlist count.
        wishListDisposableManager.addToWishListWithDelay(product, 200L, { productsCountInWishList ->
            favouriteStateRefresh.p(FavouriteStateRefreshModel(null, productsCountInWishList, product, true))
            sendAddedToWishListEvent(product)
            wishlistItem?.let { wishlistAnalyticsComponent.addToWishlist(it) }
        }, {
            // Remembers the list product for a retry after sign-in and clears selectedSku, so
            // addToCartWithCallback retries this product and not an earlier one.
            if (it is UserNotSignedIn) {
                selectedSku = null
                wishListRetryProduct = WishListRetryProduct(productId, wishlistItem)
            }
            changeFavourite.p(ChangeFavouriteModel(product, false, it))
        })
    }

    override fun loadSimilarBrands(productSku: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.SIMILAR_BRANDS, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.logScroll(RecommendedListType.PRODUCT_SIMILAR_BRANDS, items.items.size)
            similarBrands.p(Result.success(items))
        }, { error ->
            similarBrands.p(Result.failure(error))
        })
    }

    private fun addProductToWishList(product: ProductSku) {
        wishListDisposableManager.addToWishListWithDelay(product, 200L, { productsCountInWishList ->
            favouriteStateRefresh.p(FavouriteStateRefreshModel(null, productsCountInWishList, product, true))
            sendAddedToWishListEvent(product)
        }, {
            // Remembers this product for a retry after sign-in and clears the list retry, so only
            // the latest failed add is retried.
            if (it is UserNotSignedIn) {
                selectedSku = product
                wishListRetryProduct = null
            }
            changeFavourite.p(ChangeFavouriteModel(product, false, it))
        })
    }

    override fun loadSimilarProducts(productSku: String) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.SIMILAR_PRODUCTS, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.logScroll(RecommendedListType.PRODUCT_SIMILAR_PRODUCTS, items.items.size, true)
            // The pager is refreshed only on the first successful result, when the previous value
            // was null or a failure. Later results do not change whether similar products exist.
            val hadNoItems = similarProducts.value?.isSuccess != true
            similarProducts.p(Result.success(items))
            if (hadNoItems) {
                updateGalleryPager()
            }
        }, {
            similarProducts.p(Result.failure(it))
        })
    }

    private fun addToBasket(productSku: ProductSku, productVariantSku: ProductVariantSku, isStylizationProduct: Boolean): Disposable =
        addProductToCartUseCase.addProductToCart(productSku, productVariantSku).subscribeWithPerformanceTracking(
            PerformanceTrackType.ADD_TO_CART,
            {
                // The disposable is handed to start, so the cart request is tied to this view
                // model's lifetime.
                start(it)
            },
            { cartItem ->
                val parameters = AddedToCartDialogParameters(
                    cartItem.productSku.value,
                    cartItem.name,
                    cartItem.brand ?: "",
                    cartItem.price ?: BigDecimal(0.0),
                    cartItem.size,
                    cartItem.color ?: "",
                    cartItem.imageUrl,
                    cartItem.currency
                )
                addedToCartDialog.p(LiveDataEvent(parameters))
                addToCartResult.p(Result.success(true))
                isProgressVisible.p(false)
                ixleraEventViewModel.logAddingToCart(productSku)
                recommendedAnalyticsComponent.logAddToCart(productSku, isStylizationProduct, stylizationItems2)
            },
            {
                addToCartResult.p(Result.failure(it))
                isProgressVisible.p(false)
            }
        )

    override fun selectVariant(productVariant: ProductVariantSku) {
        currentProductModel.value?.let { productModel ->
            productModel.sizesWithOffers.firstOrNull {
                // A variant matches only when both sku and simpleSku are equal. If nothing
                // matches, the model is left unchanged.
                it.variant.sku == productVariant.sku && it.variant.simpleSku == productVariant.simpleSku
            }?.let { offer ->
                updateFromModel(productModel, offer)
            }
        }
    }

    private fun clearPromoLabel() {
        additionalModel.promoLabel = null
    }

    override fun loadWishList() {
        getWishListProductsUseCase.getWishListProducts().subscribeWithCallbacks({ products ->
            wishListSkus.p(Result.success(products.map { it.productSku.value }))
        }, {
            wishListSkus.p(Result.failure(it))
        })
    }

    private fun mapLabel(productModel: DomainProductModel): Label? =
        productModel.label?.let { Label(it.text) }

    override fun openDescriptionDialog() {
        currentProductModel.value?.let { productModel ->
            additionalModel.detailsParameters?.let { details ->
                val detailsParcelable = details.map { productDetails -> ProductDetailsParameterParcel.fromParameter(productDetails) }
                descriptionsDialog.p(
                    LiveDataEvent(
                        ProductDescriptionsDialogParameters(
                            productModel.name,
                            ProductDetailsParameterGroup.DESCRIPTION,
                            ProductDetailsParameterGroup.SIZE,
                            detailsParcelable
                        )
                    )
                )
            }
        }
    }

    // Discount and club price come from the chosen offer's prices, while the club discount and
    // status come from the loaded domain model.
    private fun createBadges(offer: SizeWithOffer, currentModel: ProductModel): Badges {
        val discountPercent = ClubUtil.calculateDiscountPercent(offer.regularPrice, offer.price, domainProductModel?.clubDiscount)
        val clubPrice = ClubUtil.calculateClubPrice(
            domainProductModel?.teldaTra?.discount,
            offer.price?.amount ?: BigDecimal.ZERO,
            offer.regularPrice?.amount
        )
        // Falls back to the current model's club badge, and then to NONE, when the domain model
        // has not loaded.
        val clubBadge = domainProductModel?.let { ClubBadgeToDisplay.fromProductModel(it, !offer.variant.isMainOffer) }
            ?: currentModel.badges?.clubBadge
            ?: ClubBadgeToDisplay.NONE
        return Badges(
            clubBadge,
            clubPrice,
            discountPercent,
            domainProductModel?.teldaTra?.statusName,
            domainProductModel?.teldaTra?.discount,
            domainProductModel?.teldaTra?.statusType
        )
    }

    override fun onCleared() {
        // The emblem timer is disposed and nulled explicitly, and pending wishlist operations are
        // cleared before the base cleanup.
        emblemTimerDisposable?.dispose()
        emblemTimerDisposable = null
        wishListDisposableManager.clear()
        super.onCleared()
    }

    override fun openDetailsDialog() {
        currentProductModel.value?.let { productModel ->
            additionalModel.detailsParameters?.let { details ->
                val detailsParcelable = details.map { productDetails -> ProductDetailsParameterParcel.fromParameter(productDetails) }
                descriptionsDialog.p(
                    LiveDataEvent(
                        ProductDescriptionsDialogParameters(
                            productModel.name,
                            ProductDetailsParameterGroup.DETAILS,
                            null,
                            detailsParcelable
                        )
                    )
                )
            }
        }
    }

    private fun loadRecommendations(productSku: String, slugType: SlugType, listType: RecommendedListType) {
        loadIxleraItemsWithCurrentSlugUseCase.loadItems(slugType, productSku).subscribeWithCallbacks({ items ->
            recommendedAnalyticsComponent.logScroll(listType, items.items.size)
            recommendations.p(Result.success(ProductViewModel.RecommendationsModel(items, listType)))
        }, {
            recommendations.p(Result.failure(it))
        })
    }

    override fun openMaterialDialog() {
        currentProductModel.value?.let { productModel ->
            additionalModel.detailsParameters?.let { details ->
                val detailsParcelable = details.map { productDetails -> ProductDetailsParameterParcel.fromParameter(productDetails) }
                descriptionsDialog.p(
                    LiveDataEvent(
                        ProductDescriptionsDialogParameters(
                            productModel.name,
                            ProductDetailsParameterGroup.MATERIAL,
                            null,
                            detailsParcelable
                        )
                    )
                )
            }
        }
    }

    private fun sendAddedToWishListEvent(product: ProductSku) {
        ixleraEventViewModel.logAddingToWishlist(product)
    }

    override fun addListProductToFavourites(productId: String, wishlistItem: WishlistItem?) {
        addListProductToWishList(productId, wishlistItem)
    }

    private fun removeFromWishList(productSku: ProductSku, onSuccess: () -> Unit) {
        removeProductFromWishListWithCountUseCase.removeProductWithCount(productSku).subscribeWithCallbacks({ productsCountInWishList ->
            favouriteStateRefresh.p(FavouriteStateRefreshModel(null, productsCountInWishList, productSku, false))
            onSuccess()
        }, {
            changeFavourite.p(ChangeFavouriteModel(productSku, true, it))
        })
    }

    override fun addProductToFavourites(productSku: ProductSku) {
        // The request runs after a 200 ms delay in the wishlist manager. A UserNotSignedIn failure
        // is kept for a retry after sign-in.
        addProductToWishList(productSku)
    }

    // Offers other than the main one only show a discount label or the ECO label
    private fun resolveDisplayLabelType(currentModel: ProductModel, offer: SizeWithOffer): ProductDisplayLabelType? =
        if (offer.variant.isMainOffer) {
            currentModel.displayLabelType
        } else if (offer.discount != null) {
            ProductDisplayLabelType.DISCOUNT
        } else {
            currentModel.displayLabelType?.takeIf { it == ProductDisplayLabelType.ECO }
        }

    override fun handleMoreProductsClick(button: MoreProductsButton) {
        when (button) {
            MoreProductsButton.SHOW_SIMILAR -> {
                showSimilarProductsEvent.p(LiveDataEvent(Unit))
            }
            MoreProductsButton.SHOW_STYLIZATION -> {
                showStylizationProductsDialog.p(
                    LiveDataEvent(
                        ProductViewModel.ShowStylizationProductsDialogData(stylizationItems2, stylizationItems2.take(displayProductsLimit))
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun resolvePromoLabel(currentModel: ProductModel, offer: SizeWithOffer): PromoLabelParcel? =
        if (offer.variant.isMainOffer) currentModel.promoLabel else null

    // Analytics events and removedWishlistItem are emitted only after the removal succeeds. A
    // failure reports the product as still favourite.
    override fun removeFromWishList(wishlistItem: WishlistItem) {
        removeFromWishList(wishlistItem.productSku) {
            ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
            wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
            removedWishlistItem.p(wishlistItem)
        }
    }

    // Must stay in step with getRecommendedListType: PL maps to same style and every other store
    // to designer news.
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
        emblemData2 = hotDealLabel?.let { hotDeal ->
            EmblemData(
                finishTime = hotDeal.finishTime,
                text = hotDeal.productText,
                color = hotDeal.productTextColor,
                textColor = hotDeal.textColor,
                emblemDataType = EmblemDataType.HOT_DEAL
            )
        } ?: promoLabelParcel?.let { promoLabel ->
            EmblemData(
                finishTime = promoLabel.finishTime,
                text = null,
                color = promoLabel.color,
                textColor = promoLabel.textColor,
                emblemDataType = EmblemDataType.PROMO
            )
        }

        updateEmblemView()
    }

    override fun getProductStylizationAnalytics(): ProductStylizationAnalytics = productStylizationAnalytics

    override fun addToCartWithCallback(doBefore: (ProductSku) -> Unit) {
        // selectedSku takes precedence over the list retry. Each is cleared after its retry
        // starts, and a retry failing again with UserNotSignedIn stores it anew.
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

    private fun startEmblemCounter() {
        // At most one countdown timer runs. Later calls while it is active only refresh the view
        // through the existing ticks.
        if (emblemTimerDisposable == null) {
            emblemTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeObservableWithCallbacks({
                    // Each tick stops the timer once the finish time is reached or the emblem has
                    // no finish time. The view is still refreshed afterwards, so an expired emblem
                    // publishes null and does not restart the timer.
                    emblemData2?.finishTime?.let { finishTime ->
                        if (System.currentTimeMillis() >= finishTime) {
                            emblemTimerDisposable?.dispose()
                            emblemTimerDisposable = null
                            emblemFinishedEvent.p(LiveDataEvent(Unit))
                        }
                    } ?: run {
                        emblemTimerDisposable?.dispose()
                        emblemTimerDisposable = null
                    }
                    updateEmblemView()
                }, {})
        }
    }

    override fun saveProductToLastSeen(productSku: String) {
        start(addLastSeenProductUseCase.execute(productSku).subscribeCompletableWithCallbacks({}, {}))
    }

    // Shows a running countdown when the emblem ends within its threshold, otherwise the end date
    private fun updateEmblemView() {
        emblemData2?.let {
            it.finishTime?.let { finishTime ->
                val currentTimeMillis = System.currentTimeMillis()

                if (currentTimeMillis < finishTime) {
                    val diff = finishTime - currentTimeMillis
                    val threshold = when (it.emblemDataType) {
                        EmblemDataType.PROMO -> oneDayMillis
                        EmblemDataType.HOT_DEAL -> twoDaysMillis
                    }

                    // Below the threshold a live countdown is shown and the one-second timer is
                    // started. Above it the end date is shown and no timer runs.
                    if (diff < threshold) {
                        startEmblemCounter()

                        val timeDisplayType = when (it.emblemDataType) {
                            EmblemDataType.PROMO -> EmblemTimeDisplayType.FOR
                            EmblemDataType.HOT_DEAL -> EmblemTimeDisplayType.HOT_DEAL_CHANGE_IN
                        }

                        emblemDisplayData.p(
                            EmblemDisplayDataCounter(
                                it.text,
                                it.color,
                                timeDisplayType,
                                String.format(
                                    "%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(diff),
                                    TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1),
                                    TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1)
                                ),
                                it.textColor
                            )
                        )
                    } else {
                        // Only day and month are shown, so an end date in a later year looks the
                        // same as one this year.
                        val dateFormatter = SimpleDateFormat("dd-MM", Locale.getDefault())
                        val timeDisplayType = when (it.emblemDataType) {
                            EmblemDataType.PROMO -> EmblemTimeDisplayType.UNTIL
                            EmblemDataType.HOT_DEAL -> EmblemTimeDisplayType.HOT_DEAL_UNTIL
                        }

                        emblemDisplayData.p(
                            EmblemDisplayDataCounter(
                                it.text,
                                it.color,
                                timeDisplayType,
                                dateFormatter.format(finishTime),
                                it.textColor
                            )
                        )
                    }
                } else {
                    // An emblem whose finish time has passed is hidden rather than shown with a
                    // zero or negative countdown.
                    emblemDisplayData.p(null)
                }
            } ?: emblemDisplayData.p(
                EmblemDisplayDataNormal(
                    it.text,
                    it.color,
                    it.textColor
                )
            )
        } ?: emblemDisplayData.p(null)
    }

    private fun updateGalleryPager() {
        currentProductModel.value?.let { productModel ->
            val hasSimilarProducts = similarProducts.value?.getOrNull()?.items?.isNotEmpty() == true
            updateGalleryPagerEvent.p(
                LiveDataEvent(
                    ProductViewModel.UpdateGalleryPagerData(
                        productModel.mainPhotos,
                        productModel.mainPhoto,
                        hasSimilarProducts,
                        stylizationItems2.isNotEmpty(),
                        remoteConfigFlag
                    )
                )
            )
        }
    }

    private fun updateMinimalPrice() {
        // Nothing is published until the product is loaded and the price request has finished. A
        // failed price request leaves cachedPrice null and shows no label.
        if (isLoadedForMinimal() && isPriceLoaded) {
            cachedPrice?.let { minimal ->
                minimalPriceLabel.p(
                    MinimalPriceUtil.getMinimalPriceLabel(
                        minimal,
                        currentProductModel.value?.price?.amount,
                        currentProductModel.value?.regularPrice?.currency,
                        currentProductModel.value?.promoLabel != null
                    )
                )
            }
        }
    }

    // Switching variants keeps the loaded model and replaces only prices, badges and the
    // alternative flag. Promo and hot deal emblems apply only to the main offer and are cleared
    // for alternative offers.
    private fun updateFromModel(currentModel: ProductModel, offer: SizeWithOffer) {
        val badges = createBadges(offer, currentModel)
        currentProductModel.p(
            currentModel.copy(
                price = offer.price,
                regularPrice = offer.regularPrice,
                badges = badges,
                isAlternativeOffer = !offer.variant.isMainOffer
            )
        )
        additionalModel.discount = offer.discount
        val emblemSource = if (offer.variant.isMainOffer) currentModel else null
        updateEmblemData(emblemSource?.promoLabel, emblemSource?.hotDealLabel)
        additionalModel.displayLabelType = resolveDisplayLabelType(currentModel, offer)
        additionalModel.promoLabel = resolvePromoLabel(currentModel, offer)
        // Marks additional data as loaded, because the variant's discount, label and promo values
        // are now set.
        additionalDataLoaded.p(true)
    }
}
