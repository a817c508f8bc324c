/*
 * Drives a product listing screen by turning use-case streams into the observable values it
 * inherits from ProductListingViewModel. loadFirstData fills the banners, the promotion counter,
 * categoryResults and totalCountResults for one position, and its subscription is registered with
 * reloadingDisposableManager under that position. loadNextPage and loadMoreDataForIdList then
 * append pages into productLoadingModels[position] and advance that position's MoreItemsLoader.
 * The id-list, last-seen and EAN modes each publish one synthetic category at slot 0 instead.
 * Wishlist changes go through the wishlist queue or the removal use case, report through
 * favouriteStateRefresh or changeFavourite, and keep at most one failed add in retryProduct for
 * retry.
 */
package pl.valvotra.mobile.ui.shop.listing

import com.garlaro.core.ui.utils.MoreItemsLoader
import kotlin.math.ceil
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.OfferImage
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.content.PromotionCounterResult
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.content.marketing.top.createEmpty
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.model.ixlera.RecommendationsFavouritesWithSlug
import pl.valvotra.domain.model.ixlera.SlugType
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.banner.GetTopMarketingBannerUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultListingItemsNumberUseCase
import pl.valvotra.domain.usecase.home.GetListingPromotionCounterUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsWithCurrentSlugUseCase
import pl.valvotra.domain.usecase.search.GetProductsByEANUseCase
import pl.valvotra.domain.usecase.search.GetSearchCategoryResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchFirstPageResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchResultUseCase
import pl.valvotra.domain.usecase.search.LoadProductsListUseCase
import pl.valvotra.domain.usecase.search.LoadUnlimitedLastSeenProductsUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase
import pl.valvotra.mobile.data.CategoryProduct
import pl.valvotra.mobile.data.CategoryProductColorVariant
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.ProductListingCategory
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.filter.toFilterChange
import pl.valvotra.mobile.data.filter.toFilterModelApi
import pl.valvotra.mobile.data.product.PromoLabelParcel
import pl.valvotra.mobile.data.product.SortModel
import pl.valvotra.mobile.ext.subscribeSuccess
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel

/**
 * Constructor parameters marked private val are read directly later on; the plain ones are copied
 * into private fields below, or, for localRepository, into the inherited holder in init.
 */
class ProductListingViewModelImpl(
    private val getSearchResultUseCase: GetSearchResultUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val getSearchCategoryResultUseCase: GetSearchCategoryResultUseCase,
    private val loadLastSeenProductsUseCase: LoadUnlimitedLastSeenProductsUseCase,
    private val getProductsByEANUseCase: GetProductsByEANUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val loadIxleraItemsWithCurrentSlugUseCase: LoadIxleraItemsWithCurrentSlugUseCase,
    private val defaultListingItemsNumber: GetDefaultListingItemsNumberUseCase,
    private val listingItemsPageLimit: Int,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    localRepository: LocalRepository,
    removeProductFromWishListWithCountUseCase: RemoveProductFromWishListWithCountUseCase,
    getTopMarketingBannerUseCase: GetTopMarketingBannerUseCase,
    ixleraEventViewModel: IxleraEventViewModel,
    private val loadProductsListUseCase: LoadProductsListUseCase,
    private val getSearchFirstPageResultUseCase: GetSearchFirstPageResultUseCase,
    getWishListProductsUseCase: GetWishListProductsUseCase,
    wishListDisposableManager: WishListDisposableManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val idListingPageSize: Int,
    getListingPromotionCounterUseCase: GetListingPromotionCounterUseCase
) : ProductListingViewModel() {

    private val removeFromWishListWithCount = removeProductFromWishListWithCountUseCase
    private val getTopMarketingBannerUseCase = getTopMarketingBannerUseCase
    private val ixleraEventViewModel = ixleraEventViewModel
    private val getWishListProductsUseCase = getWishListProductsUseCase
    private val wishListDisposableManager = wishListDisposableManager

    private val listingPromotionCounterUseCase = getListingPromotionCounterUseCase

    /**
     * Runs once per instance: it publishes the repository through the inherited localRepository
     * holder and starts one app version fetch whose errors are ignored, so appVersion stays unset
     * on failure.
     */
    init {
        this.localRepository.value = localRepository
        start(
            subscribeSuccess(
                getAppVersionUseCase.getAppVersion(), { version ->
                    appVersion.value = version
                }, {})
        )
    }

    /**
     * A failed login check is published as false, so observers treat an unknown state as logged
     * out.
     */
    override fun isLoggedIn() {
        start(subscribeSuccess(isUserLoggedInUseCase.isUserLoggedIn(), { loggedIn ->
            userLoggedIn.value = loggedIn
        }, {
            userLoggedIn.value = false
        }))
    }

    /**
     * Errors are ignored, so webStore keeps whatever store it held before.
     */
    override fun loadCurrentWebStore() {
        start(subscribeSuccess(getCurrentWebStoreUseCase.getCurrentWebStore(), { store ->
            webStore.value = store
        }, {}))
    }

    /**
     * The web store (its prices format every row) and the top banner may have changed while the
     * screen was away.
     */
    override fun refreshOnResume() {
        loadCurrentWebStore()
        loadTopBannerView()
    }

    /**
     * Each of the count pages starts as not loading.
     */
    override fun setPageCount(count: Int) {
        // Replaces the whole map; for example, count 3 gives {0=false, 1=false, 2=false}, which
        // drops any loading flags set earlier.
        loadingByPosition.value = (0 until count).associateWith { false }.toMutableMap()
    }

    override fun loadFirstData(
        searchText: String?,
        categoryId: String,
        page: Int,
        filters: FiltersModel?,
        sortModel: SortModel?,
        position: Int,
        initialFilterModels: List<FilterModel>,
        immutableFilters: ImmutableFilters?
    ) {
        // Handed to the first-page use case to test promotion links; with no immutableFilters, no
        // URL counts as a match.
        val linkMatchesListingFilters: (String) -> Boolean = { url ->
            immutableFilters?.let { filters ->
                ProductListingPromotionActionMatcher.matchesAnyActionFilter(url, filters.actionFilterUrlMatchData)
            } ?: false
        }

        // Registered under position rather than started through start, so
        // reloadingDisposableManager tracks the first-page load per position and clears it in
        // onCleared.
        reloadingDisposableManager.addDisposable(
            subscribeSuccess(
                getSearchFirstPageResultUseCase.getFirstPageListing(
                    searchModel = SearchModel(searchText, listOf(categoryId), filters, sortModel?.toSortRequestModel(), page),
                    defaultFilterModels = initialFilterModels.map { it.toFilterModelApi() },
                    linkMatchesListingFilters = linkMatchesListingFilters
                ),
                { firstPageListingModel ->
                    promotionCounter.value = firstPageListingModel.promotionCounterResult

                    // A listing banner takes precedence: when present it also sets filterChange
                    // from its filter model, which may itself be null, and the marketing banner is
                    // not touched.
                    val listingBanner = firstPageListingModel.listingBannerModelResult
                    if (listingBanner.listingBannerModel != null) {
                        this.listingBanner.value = listingBanner
                        val parsedFilterModel =
                            listingBanner.listingBannerModel?.filterModel?.filterChangeApi?.toFilterChange()
                        filterChange = parsedFilterModel
                    } else {
                        // Without a listing banner the listing slot is reset to an empty result
                        // and the marketing banner from the same response is shown instead.
                        this.listingBanner.value = ListingBannerModelResult(null, false)
                        val marketingBanner = firstPageListingModel.marketingBannerModelResult
                        this.marketingBanner.value = marketingBanner.marketingBannerModel
                    }

                    val crossBanner = firstPageListingModel.crossBannerModelResult
                    // The cross banner is only replaced when it carries a banner.
                    // Otherwise any earlier value is kept.
                    if (crossBanner.listingBannerModel != null) {
                        this.crossBanner.value = firstPageListingModel.crossBannerModelResult
                    }

                    // Writes only when categoryResults already holds a value; otherwise this
                    // result is dropped. buildProductCategories needs an entry in searchResult
                    // whose categoryId equals categoryId, since it looks it up with first, which
                    // throws when nothing matches.
                    categoryResults.value = categoryResults.value?.apply {
                        set(
                            position, Result.success(
                                buildProductCategories(
                                    ListingCategoryModel(
                                        listOf(
                                            Pair(
                                                categoryId,
                                                ""
                                            )
                                        )
                                    ), firstPageListingModel.searchResult
                                )
                            )
                        )
                    }

                    // Only the first search result supplies the total; an empty list or a null
                    // total leaves the stored count for this position unchanged.
                    val searchResult = firstPageListingModel.searchResult.firstOrNull()
                    updateTotalCount(position, searchResult?.total)
                },
                { throwable ->
                    promotionCounter.value = PromotionCounterResult(null)
                    listingBanner.value = ListingBannerModelResult(null, false)
                    categoryResults.value = categoryResults.value?.apply {
                        set(position, Result.failure(throwable))
                    }
                }
            ),
            position
        )
    }

    /**
     * Both a null totalCount and an unset totalCountResults skip the write.
     */
    private fun updateTotalCount(position: Int, totalCount: Int?) {
        totalCount?.let {
            totalCountResults.value = totalCountResults.value?.apply {
                set(position, it)
            }
        }
    }


    override fun loadFromList(ids: List<String>) {
        // Stored so that loadMoreDataForIdList can later chunk the same ids with the same page
        // size.
        productIds = ids
        // Rounds the page count up; for example, 25 ids with idListingPageSize 10 give 2.5, which
        // becomes 3 pages.
        val pages = ceil(ids.size.toFloat() / idListingPageSize).toInt()
        // The first chunk is requested here, and getOrElse turns an empty id list into an empty
        // request instead of an index error.
        val currentPage = 0
        start(
            subscribeSuccess(
                loadProductsListUseCase.loadProductsList(
                    productIds.chunked(idListingPageSize).getOrElse(currentPage) { emptyList() }
                ), { result ->
                    categoryResults.value = categoryResults.value?.apply {
                        // The page shows the full id count as its total, not only the size of the
                        // first chunk, so the screen knows more pages remain.
                        showProductsPage(result, productIds.size, pages)
                    }
                }, { cause ->
                    categoryResults.value = categoryResults.value?.apply {
                        set(0, Result.failure(cause))
                    }
                })
        )
    }

    override fun loadLastSeen() {
        start(
            subscribeSuccess(
                loadLastSeenProductsUseCase.loadProducts(), { result ->
                    categoryResults.value = categoryResults.value?.apply {
                        // Last-seen products arrive as one complete list, so they are shown as a
                        // single page whose total is the list size.
                        showLastSeenProducts(result)
                    }
                }, { cause ->
                    categoryResults.value = categoryResults.value?.apply {
                        set(0, Result.failure(cause))
                    }
                }))
    }

    override fun loadNextPage(
        categoryId: String,
        page: Int,
        filters: FiltersModel?,
        sortModel: SortModel?,
        position: Int,
        totalPagesNumber: Int,
        searchText: String?
    ) {
        val categoryViewModel = productLoadingModels[position]
        val loader = categoryViewModel.moreItemLoader
        // No request is made when the loader's current page is past totalPagesNumber, for example
        // page 5 of 4, or when it equals 1.
        if (loader.currentPage > totalPagesNumber || loader.currentPage == 1) {
            return
        }
        // A null searchText goes to the category search use case, and any non-null text goes to
        // the general search use case together with the category id.
        if (searchText == null) {
            requestForSearch(categoryId, page, filters, sortModel, position, loader)
        } else {
            requestForCategoryOrUrl(searchText, categoryId, filters, sortModel, page, position, loader)
        }
    }

    override fun loadMoreDataForIdList(page: Int, position: Int, totalPagesNumber: Int) {
        val categoryViewModel = productLoadingModels[position]
        val loader = categoryViewModel.moreItemLoader
        if (loader.currentPage > totalPagesNumber || loader.currentPage == 1) {
            return
        }
        start(subscribeSuccess(
            loadProductsListUseCase.loadProductsList(
                productIds.chunked(idListingPageSize).getOrElse(page - 1) { emptyList() }
            ), { products ->
                productLoadingModels[position].products.value =
                    Result.success(products.map { it.toCategoryProduct() }.toMutableList())

                // The loader's count grows by the number of products actually received, which can
                // be fewer than the page size on the last chunk.
                loader.currentCount += products.size
            }, {
                productLoadingModels[position].products.value = Result.failure(it)
            }))
    }

    /**
     * The current wishlist SKUs become the favourites for recommendations; if they cannot be
     * loaded, recommendations still load with no favourites.
     */
    override fun loadRecommendations(position: Int) {
        start(subscribeSuccess(getWishListProductsUseCase.getWishListProducts(), { products ->
            loadIxleraContent(
                position,
                products.map { it.sku.value })
        }, {
            loadIxleraContent(
                position,
                emptyList()
            )
        }))
    }


    /**
     * A failed banner request publishes the empty banner from createEmpty instead of keeping an
     * old banner.
     */
    override fun loadTopBannerView() {
        start(subscribeSuccess(getTopMarketingBannerUseCase.getTopMarketingBanner(), { topBanner ->
            topMarketingBanner.value = topBanner
        }, {
            topMarketingBanner.value = createEmpty()
        }))
    }

    /**
     * EAN matches reuse the last-seen path, so they appear as one page in slot 0 with the match
     * count as the total.
     */
    override fun loadWithEAN(code: String) {
        start(
            subscribeSuccess(
                getProductsByEANUseCase.loadProductsByEan(
                    code
                ), { result ->
                    showLastSeenProducts(
                        result
                    )
                }, { cause ->
                    categoryResults.value = categoryResults.value?.apply {
                        set(0, Result.failure(cause))
                    }
                })
        )
    }

    override fun addToWishlist(productItem: ProductItem, wishlistItem: WishlistItem) {
        // Only the product id is used to build the SKU; the wishlist item is passed along for
        // analytics after a successful add and is kept for retry after a failure.
        addListProductToWishList(productItem.id, wishlistItem)
    }

    override fun onListProductRemoveFromWishListClick(wishlistItem: WishlistItem) {
        // Logging and the wishlistItem update run only after the removal succeeds; on failure,
        // removeFromWishList reports through changeFavourite instead.
        removeFromWishList(wishlistItem.productSku) {
            ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
            wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
            this.wishlistItem.value = wishlistItem
        }
    }

    /**
     * Both getters read their source on every access, so pageSize follows whatever the use case
     * currently returns.
     */
    override val pageItemsLimit: Int get() = listingItemsPageLimit

    override val pageSize: Int get() = defaultListingItemsNumber.defaultListingItemsNumber

    private var productIds: List<String> = listOf()

    override fun removeFromWishList(wishlistItem: WishlistItem) {
        // Same flow as onListProductRemoveFromWishListClick: events are logged and wishlistItem is
        // published only after a successful removal.
        removeFromWishList(wishlistItem.productSku) {
            ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
            wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
            this.wishlistItem.value = wishlistItem
        }
    }

    override fun retry(onRetry: (String) -> Unit) {
        // Nothing happens when no add has failed. onRetry runs before the add is queued again, and
        // the pending retry is cleared at once, so a new failure stores a fresh one.
        retryProduct?.let {
            onRetry(it.productId)
            addListProductToWishList(it.productId, it.wishlistItem)
            retryProduct = null
        }
    }

    /**
     * Each analytics helper is tagged with the listing event value, so all events from this screen
     * share that source.
     */
    override val component = RecommendedAnalyticsComponent(
        firebaseAnalyticsManager,
        EventValue.LISTING
    )

    private val wishlistAnalyticsComponent = WishlistAnalyticsComponent(
        firebaseAnalyticsManager,
        EventValue.LISTING
    )

    override val showMoreButtonAnalytics = ShowMoreButtonAnalytics(
        firebaseAnalyticsManager,
        EventValue.LISTING
    )

    override fun addToWishList(productSku: ProductSku) {
        // Unlike addListProductToWishList, a failure here keeps no wishlistItem, so a later retry
        // adds the product again without sending wishlist analytics.
        wishListDisposableManager.addToWishListWithQueue(
            productSku = productSku,
            onSuccess = { count ->
                favouriteStateRefresh.value = FavouriteStateRefreshModel(null, count, productSku, true)
                sendIxleraProductEvent(productSku)
            },
            onFailure = { error ->
                retryProduct = WishListRetryProduct(productId = productSku.value, wishlistItem = null)
                changeFavourite.value =
                    ChangeFavouriteModel(
                        productId = productSku,
                        favouriteState = false,
                        throwable = error
                    )
            }
        )
    }


    override fun onCleared() {
        // Queued wishlist work is cleared first, then the base class cleanup runs, and the
        // per-position first-page subscriptions are cleared last.
        wishListDisposableManager.clearDisposables()
        super.onCleared()
        reloadingDisposableManager.clear()
    }

    private val reloadingDisposableManager = ReloadingListingDisposableManager()

    /**
     * Holds only the most recent failed add; an earlier failure is overwritten by a later one.
     */
    private var retryProduct: WishListRetryProduct? = null

    private fun addListProductToWishList(productId: String, wishlistItem: WishlistItem?) {
        val productSku = ProductSku(productId)
        // The queue manager performs the add; on success the new wishlist count and SKU go to
        // favouriteStateRefresh, and the add event is sent before any analytics for the item.
        wishListDisposableManager.addToWishListWithQueue(
            productSku = productSku,
            onSuccess = { count ->
                favouriteStateRefresh.value = FavouriteStateRefreshModel(null, count, productSku, true)
                sendIxleraProductEvent(productSku)
                wishlistItem?.let { wishlistAnalyticsComponent.addToWishlist(wishlistItem) }
            },
            onFailure = { error ->
                retryProduct = WishListRetryProduct(
                    productId = productId,
                    wishlistItem = wishlistItem
                )
                changeFavourite.value = ChangeFavouriteModel(
                    productId = productSku,
                    favouriteState = false,
                    throwable = error
                )
            }
        )
    }

    private fun showRecommendations(
        recommendationsFavouritesWithSlug: RecommendationsFavouritesWithSlug,
        categoriesNumber: Int
    ) {
        // A missing recommendation list is recorded as zero results.
        component.recordResultCount(
            RecommendedListType.LISTING_INTERESTING_ITEMS,
            recommendationsFavouritesWithSlug.products?.items?.size ?: 0
        )

        // The same object is repeated categoriesNumber times; callers pass the position, so for
        // example position 2 gives a list of two identical entries and position 0 gives an empty
        // list.
        val recommended = ArrayList<RecommendationsFavouritesWithSlug>()
        repeat(categoriesNumber) {
            recommended.add(recommendationsFavouritesWithSlug)
        }
        productsResult.value = Result.success(recommended)
    }

    private fun showLastSeenProducts(result: List<ProductsListItem.SearchProduct>) {
        // Shows the list as its own single page, with the total equal to its size.
        showProductsPage(result, result.size, 1)
    }

    private fun showProductsPage(
        result: List<ProductsListItem.SearchProduct>,
        totalCount: Int,
        pages: Int
    ) {
        // The synthetic category always has id "0" and an empty name, and it always replaces slot
        // 0, which is also the slot whose total count is updated.
        categoryResults.value = categoryResults.value?.apply {
            set(
                0, Result.success(
                    listOf(
                        ProductListingCategory(
                            id = "0",
                            name = "",
                            products = result.map { it.toCategoryProduct() }.toMutableList(),
                            pages = pages,
                            totalCount = totalCount
                        )
                    )
                )
            )
        }
        updateTotalCount(0, totalCount)
    }

    /**
     * Requests the personalized slug; on failure the favourites are still shown, with products set
     * to null.
     */
    private fun loadIxleraContent(position: Int, ids: List<String>) {
        start(
            subscribeSuccess(loadIxleraItemsWithCurrentSlugUseCase.loadItems(SlugType.PERSONALIZED), {
                showRecommendations(
                    RecommendationsFavouritesWithSlug(
                        favourites = ids,
                        products = it
                    ),
                    position
                )
            }, {
                showRecommendations(
                    RecommendationsFavouritesWithSlug(
                        favourites = ids,
                        products = null
                    ),
                    position
                )
            })
        )
    }

    private fun sendIxleraProductEvent(productSku: ProductSku) {
        ixleraEventViewModel.logAddingToWishlist(productSku)
    }

    private fun buildProductCategories(
        rootCategory: ListingCategoryModel,
        searchResults: List<SearchResultForCategory>
    ): List<ProductListingCategory> {
        // Builds one ListingCategory per requested category, finding that category's search result
        // by id three separate times, for the hits, the pages and the total.
        return rootCategory.categories.map { category ->
            ProductListingCategory(
                id = category.first,
                name = category.second,
                products = searchResults.first { it.categoryId == category.first }.hits.map { product ->
                    product.toCategoryProduct()
                }.toMutableList(),
                pages = searchResults.first { it.categoryId == category.first }.pages,
                totalCount = searchResults.first { it.categoryId == category.first }.total
            )
        }
    }

    /**
     * Missing model and type values become empty strings, and an empty image list becomes a single
     * empty URL, so images is never empty.
     */
    private fun ProductsListItem.SearchProduct.toCategoryProduct() = CategoryProduct(
        id = id,
        name = name,
        price = price,
        promoPrice = promoPrice,
        isFavourite = isFavourite,
        discount = discount,
        newLabel = newLabel?.let { pl.valvotra.mobile.data.Label(it.text) },
        model = model ?: "",
        images = images.takeUnless { it.isEmpty() }?.map(OfferImage::url)
            ?: listOf(""),
        modelImagePosition = secondaryModelImage,
        colorVariants = variants.map { offer -> offer.toCategoryProductColorVariant() },
        productImagePosition = productImagePosition,
        galleryCached = cachedGallery,
        promoLabelParcel = PromoLabelParcel.fromDomain(promoLabel),
        type = type ?: "",
        ecoFriendlyLabel = ecoFriendlyLabel,
        actionLabel = actionLabel,
        displayLabelType = displayLabelType,
        hotDealLabel = hotDealLabel,
        sizes = sizes,
    )

    /**
     * Variant images come from the offer gallery, and the packshot position fills
     * productImagePosition.
     */
    private fun Offer.toCategoryProductColorVariant() = CategoryProductColorVariant(
        id = id,
        images = gallery.map { it.url },
        modelImagePosition = modelImagePosition,
        productImagePosition = packShotImagePosition,
        galleryCached = cachedGallery,
        promoLabelParcel = PromoLabelParcel.fromDomain(promoLabel)
    )

    /**
     * On success the new count is published with favouriteState false before the caller's
     * follow-up runs; on failure favouriteState true restores the product as a favourite.
     */
    private fun removeFromWishList(productSku: ProductSku, onSuccess: () -> Unit) {
        start(subscribeSuccess(removeFromWishListWithCount.removeProductWithCount(productSku), { count ->
            favouriteStateRefresh.value = FavouriteStateRefreshModel(null, count, productSku, false)
            onSuccess()
        }, { error ->
            changeFavourite.value = ChangeFavouriteModel(
                productId = productSku,
                favouriteState = true,
                throwable = error
            )
        }))
    }

    private fun requestForCategoryOrUrl(
        searchText: String?,
        categoryId: String,
        filters: FiltersModel?,
        sortModel: SortModel?,
        page: Int,
        position: Int,
        loader: MoreItemsLoader
    ) {
        // The next page is read from the first search result only; result.first throws on an empty
        // list, and currentCount grows by that result's hit count.
        start(
            subscribeSuccess(
                getSearchResultUseCase.getSearchResults(
                    SearchModel(
                        searchText,
                        listOf(categoryId),
                        filters,
                        sortModel?.toSortRequestModel(),
                        page
                    )
                ),
                { result ->
                    productLoadingModels[position].products.value = Result.success(
                        result.first().hits.map { searchProduct ->
                            searchProduct.toCategoryProduct()
                        }
                    )
                    loader.currentCount += result.first().hits.size
                },
                { cause ->
                    productLoadingModels[position].products.value = Result.failure(cause)
                }
            )
        )
    }

    private fun requestForSearch(
        categoryId: String,
        page: Int,
        filters: FiltersModel?,
        sortModel: SortModel?,
        position: Int,
        loader: MoreItemsLoader
    ) {
        // Unlike requestForCategoryOrUrl, this use case returns a single result, so its hits are
        // mapped directly and their count is added to the loader.
        start(
            subscribeSuccess(
                getSearchCategoryResultUseCase.searchCategory(
                    categoryId,
                    page,
                    filters,
                    sortModel?.toSortRequestModel()
                ), {
                    productLoadingModels[position].products.value = Result.success(it.hits.map { searchProduct ->
                        searchProduct.toCategoryProduct()
                    })
                    loader.currentCount += it.hits.size
                }, { error ->
                    productLoadingModels[position].products.value = Result.failure(error)
                })
        )
    }
}
