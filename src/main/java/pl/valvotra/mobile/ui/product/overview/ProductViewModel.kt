/*
 * Abstract state holder for a product screen, built on BaseViewModel: it declares the observable
 * fields the UI watches and the abstract load and action methods that subclasses implement to fill
 * them. Loads that can fail post a Kotlin Result, and one-shot signals such as dialogs and
 * refreshes are wrapped in LiveDataEvent. Plain vars such as selectedOfferId, sizes and
 * mainPhotoModel hold working state that observers are not told about. The concrete code here only
 * reads that state: category, categoryPath and hasDescription combine the loaded product with the
 * shared additionalData holder.
 */
package pl.valvotra.mobile.ui.product.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.analytics.ProductStylizationAnalytics
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.MoreProductsButton
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.SizeWithOffer
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.productCard.ProductCardBannerResponse
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.utils.MinimalPriceUtil
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.product.ProductFilterModel
import pl.valvotra.mobile.data.size.ProductSizeTypeModel
import pl.valvotra.mobile.ui.product.added.AddedToCartDialogParameters
import pl.valvotra.mobile.ui.product.description.ProductDescriptionsDialogParameters
import pl.valvotra.mobile.ui.product.overview.emblem.EmblemDisplayData
import pl.valvotra.mobile.ui.product.stylization.StylizationListItems
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Subclasses must supply both analytics objects and every abstract method; as a
 * RecommendedAnalyticsComponentProvider, instances can also be handed to recommended-list
 * analytics.
 */
abstract class ProductViewModel(
) : BaseViewModel(),
    RecommendedAnalyticsComponentProvider {
    /**
     * Stays null until something assigns it, so any code reading it must handle the no-offer case.
     */
    var selectedOfferId: String? = null
    var stylizationEnabled: Boolean = false
    var mainPhotoModel: ProductMainPhotoModel? = null
    // Domain-level product, distinct from the overview ProductModel held in [product]
    var domainProductModel: pl.valvotra.domain.model.ProductModel? = null
    /**
     * A plain flag rather than LiveData, so setting it notifies no observer; readers must poll it.
     */
    var dataLoaded: Boolean = false

    abstract val showMoreButtonAnalytics: ShowMoreButtonAnalytics
    abstract val productStylizationAnalytics: ProductStylizationAnalytics

    /**
     * A Result carries either the Boolean outcome or the failure, so one observer handles both
     * paths.
     */
    val favouriteResult = MutableLiveData<Result<Boolean>>()
    val product = MutableLiveData<ProductModel>()
    // The description layout's binding reads the same product under this name.
    val productModel: LiveData<ProductModel> get() = product
    /**
     * The event wrapper lets a value be handled once, while webStore below keeps the latest store
     * for observers that attach later.
     */
    val webStoreEvent = MutableLiveData<LiveDataEvent<WebStore>>()
    val webStore = MutableLiveData<WebStore>()
    val saveResult = MutableLiveData<Result<Boolean>>()
    val sizeTypeResult = MutableLiveData<Result<ProductSizeTypeModel>>()
    val sizeGuideVisible = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Declared nullable so the value can be cleared to null after it has been handled.
     */
    val favouriteStateRefresh = MutableLiveData<FavouriteStateRefreshModel?>()
    val reviewsVisible = MutableLiveData<Boolean>()
    val emblemData: MutableLiveData<EmblemDisplayData?> = MutableLiveData()
    val closeEvent = MutableLiveData<LiveDataEvent<Unit>?>()
    /**
     * Starts empty rather than null, so iterating it before sizes load is a no-op.
     */
    var sizes: List<SizeWithOffer> = emptyList()
    val productBlock = MutableLiveData<Result<ProductBlockModel>?>()
    val changeFavourite = MutableLiveData<ChangeFavouriteModel?>()
    val photoUrls = MutableLiveData<Result<List<String>>?>()
    val recommendations = MutableLiveData<Result<RecommendationsModel>?>()
    val similarItems = MutableLiveData<Result<IxleraItems>?>()
    val boughtTogetherItems = MutableLiveData<Result<IxleraItems>?>()
    val alsoBoughtItems = MutableLiveData<Result<IxleraItems>?>()
    val stylizationItems = MutableLiveData<Result<StylizationItemsModel>?>()
    val variantSku = MutableLiveData<ProductVariantSku?>()
    val sizeLabel = MutableLiveData<String?>()
    val localRepository = MutableLiveData<LocalRepository?>()
    /**
     * This is a var holding a LiveData, so assigning a new instance leaves observers of the old
     * one without further updates; it starts at false, not null.
     */
    var quickAddEnabled = MutableLiveData<Boolean>().apply { value = false }
    /**
     * A single mutable holder shared for the view model's lifetime; category, categoryPath and
     * hasDescription read it as a fallback when product has no value.
     */
    val additionalData: ProductAdditionalModel = ProductAdditionalModel()
    val dialogShown = MutableLiveData<Boolean>()
    val descriptionDialog = MutableLiveData<LiveDataEvent<ProductDescriptionsDialogParameters>?>()
    val addedToCartDialog = MutableLiveData<LiveDataEvent<AddedToCartDialogParameters>?>()
    val ratingData = MutableLiveData<ProductRatingData?>()
    val bannerResult = MutableLiveData<Result<ProductCardBannerResponse>?>()
    val galleryPagerUpdate = MutableLiveData<LiveDataEvent<UpdateGalleryPagerData>?>()
    val stylizationDialog = MutableLiveData<LiveDataEvent<ShowStylizationProductsDialogData>?>()
    val refreshEvent = MutableLiveData<LiveDataEvent<Unit>?>()
    val promotionCounter = MutableLiveData<PromotionCounter?>()
    val marketplaceStoreInfo = MutableLiveData<MarketplaceStoreMainInfo?>()
    val minimalPriceLabel = MutableLiveData<MinimalPriceUtil.MinimalPriceLabel?>()
    val wishlistItem = MutableLiveData<WishlistItem?>()
    val appVersion = MutableLiveData<String>()
    val userLoggedIn = MutableLiveData<Boolean>()
    /**
     * Starts at false, whereas fields built with no argument report null until their first value
     * is set.
     */
    val additionalDataLoaded = MutableLiveData<Boolean>(false)
    val isProgressVisible = MutableLiveData<Boolean>()
    val showDutyLabel = MutableLiveData<Boolean>()
    val personalizedItems = MutableLiveData<Result<IxleraItems>?>()
    val similarBrands = MutableLiveData<Result<IxleraItems>?>()
    val productLoadResult = MutableLiveData<Result<Boolean>>()
    val addToCartResult = MutableLiveData<Result<Boolean>>()
    val showSimilarProductsEvent = MutableLiveData<LiveDataEvent<Unit>?>()
    val removedWishlistItem = MutableLiveData<WishlistItem?>()
    val emblemFinishedEvent = MutableLiveData<LiveDataEvent<Unit>?>()
    val wishListSkus = MutableLiveData<Result<List<String>>>()

    /**
     * With the default forceLoading of false, callers pass only the offer id; implementations
     * decide what forcing changes.
     */
    abstract fun loadAdditionalProductData(offerId: String, forceLoading: Boolean = false)
    abstract fun refreshProduct()
    abstract fun loadRecommendations()
    abstract fun addProductToCart(productSku: ProductSku, isStylizationProduct: Boolean)
    abstract fun loadSimilarProducts(currentOfferId: String)
    abstract fun addVariantToCart(productSku: ProductSku, productVariantSku: ProductVariantSku, isStylizationProduct: Boolean)
    abstract fun loadRecommendedProducts(currentOfferId: String)
    abstract fun loadStore(storeId: String)
    abstract fun loadSizeGuide()
    abstract fun addToFavourites(productSku: String)
    /**
     * Takes the offer id and main photo explicitly rather than reading mainPhotoModel,
     * so callers can load a product other than the current one.
     */
    abstract fun loadOffer(offerId: String, mainPhotoModel: ProductMainPhotoModel?, productFilterModel: ProductFilterModel?)
    abstract fun loadAlsoBought(currentOfferId: String)
    abstract fun addToWishlist(productSku: String)
    abstract fun removeFromWishlist(productSku: String)
    abstract fun loadRatings(productSku: String)
    abstract fun selectVariant(productVariant: ProductVariantSku)
    abstract fun loadBanner()
    abstract fun loadStylization()
    abstract fun openDescriptionDialog()
    abstract fun reloadStore()
    abstract fun removeWishlistItem(productId: String, wishlistItem: WishlistItem)
    abstract fun addToCart(productSku: ProductSku)
    abstract fun handleMoreProductsClick(button: MoreProductsButton)
    abstract fun addWishlistItem(wishlistItem: WishlistItem)
    /**
     * Maps a store to the list type that RecommendationsModel pairs with its items.
     */
    abstract fun getRecommendedListType(webStore: WebStore): RecommendedListType
    /**
     * The callback receives a ProductSku; when it runs relative to the retry is left to the
     * implementation.
     */
    abstract fun retryPendingWishList(doBefore: (ProductSku) -> Unit)
    abstract fun loadMinimalPrice(productSku: String)
    abstract fun saveProductToLastSeen(productSku: String)
    abstract fun loadLastSeen(currentOfferId: String)
    abstract fun loadSimilarBrands(productSku: String)
    abstract fun loadProductDetailsPersonalizedItems(productSku: String)
    abstract fun loadProductStylizationModel(currentOfferId: String)
    abstract fun loadDutyLabel(currentOfferId: String)
    abstract fun openMaterialDialog()
    abstract fun openDetailsDialog()

    /**
     * Falls back from the loaded product to additionalData, and yields an empty string when
     * neither has a category, so callers never get null but must treat "" as "no category".
     */
    val category: String
        get() = product.value?.category ?: additionalData.category ?: ""

    /**
     * Unlike category this stays nullable: null means neither the loaded product nor additionalData
     * has a categoryPath.
     */
    val categoryPath: String?
        get() = product.value?.categoryPath ?: additionalData.categoryPath

    /**
     * Both sources are checked on every call, not only as a fallback: with movieUrl null and
     * videoLink "clip", the result is "" || "clip" non-empty, so true. With both null, both become
     * "" and it returns false.
     */
    fun hasDescription(): Boolean {
        val movieUrl = product.value?.movieUrl ?: ""
        val videoLink = additionalData.videoLink ?: ""
        return movieUrl.isNotEmpty() || videoLink.isNotEmpty()
    }

    /**
     * Keeps the items together with the list type they were loaded for, so the UI and analytics
     * see a matching pair.
     */
    data class RecommendationsModel(val items: IxleraItems, val type: RecommendedListType)

    /**
     * A successful Result can still carry null data, meaning nothing to show for stylization.
     */
    data class StylizationItemsModel(val data: StylizationItemsModelData?)

    /**
     * Pairs the stylization list with the main product image.
     */
    data class StylizationItemsModelData(
        val items: StylizationListItems,
        val mainProductImage: String,
    )

    /**
     * Holds two separate lists: the full set of stylization products and the set chosen for
     * display.
     */
    data class ShowStylizationProductsDialogData(
        val products: List<ProductStylizationItem>,
        val displayProducts: List<ProductStylizationItem>
    )

    /**
     * One payload for rebuilding the gallery: the pictures, the one to show, and three flags for
     * the similar-products and stylization entries. Keeping them together means the pager never
     * sees the flags and pictures updated out of step.
     */
    data class UpdateGalleryPagerData(
        val pictures: List<ProductMainPhotoModel>,
        val currentMainPhoto: ProductMainPhotoModel,
        val areSimilarProductsAvailable: Boolean,
        val isStylizationAvailable: Boolean,
        val isRemoteConfigStylizationButtonEnabled: Boolean
    )
}
