/*
 * Drives the search screen: a phrase search that merges locally filtered pre-search data with
 * server hints, the saved search history, wishlist toggling for last-seen products, and login and
 * web-store lookups. Each action subscribes to a use case's Single or Completable through
 * subscribeSingle or subscribeCompletable, and it pushes the outcome into observable fields
 * inherited from SearchViewModel, such as searchResult, historyResult, historySize and
 * favouriteStateRefresh. A search runs as three nested steps: pre-search data, then the default
 * category, then hints. The first result is published before the hints arrive and is then replaced
 * by the merged list. The only mutable state kept here is pendingWishListRetry, which a failed
 * wishlist add sets and retryAddToWishList consumes.
 */
package pl.valvotra.mobile.ui.shop.search

import java.util.Locale
import kotlin.Result
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.Aggregations
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.model.PreSearchData
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.hasNoItems
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.categories.GetMainCategoryByCodeUseCase
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.product.LoadLastSeenProductsUseCase
import pl.valvotra.domain.usecase.search.GetPreSearchDataUseCase
import pl.valvotra.domain.usecase.search.SearchHintUseCase
import pl.valvotra.domain.usecase.searchhint.AddSearchHistoryItemUseCase
import pl.valvotra.domain.usecase.searchhint.ClearSearchHistoryUseCase
import pl.valvotra.domain.usecase.searchhint.GetSearchHistoryUseCase
import pl.valvotra.domain.usecase.searchhint.RemoveSearchHistoryItemUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListWithCountUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.HistoryItemUi
import pl.valvotra.mobile.data.PairIdName
import pl.valvotra.mobile.data.SearchResult
import pl.valvotra.mobile.data.aggregationsToHistoryItemUis
import pl.valvotra.mobile.data.pairIdNamesToHistoryItems
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.ui.shared.favourite.WishListRetryProduct
import pl.valvotra.mobile.utils.CategoryUtils

/**
 * filterManufacturerKey becomes the filterKey of every brand entry built from pre-search data.
 * minSearchLength is the least trimmed phrase length that starts a search.
 */
internal class SearchViewModelImpl(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val addSearchHistoryItemUseCase: AddSearchHistoryItemUseCase,
    private val searchHintUseCase: SearchHintUseCase,
    private val getPreSearchDataUseCase: GetPreSearchDataUseCase,
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val removeSearchHistoryItemUseCase: RemoveSearchHistoryItemUseCase,
    private val getMainCategoryByCodeUseCase: GetMainCategoryByCodeUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val ixleraEventViewModel: IxleraEventViewModel,
    private val addProductToWishListWithCountUseCase: AddProductToWishListWithCountUseCase,
    private val removeProductFromWishListWithCountUseCase: RemoveProductFromWishListWithCountUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val loadLastSeenProductsUseCase: LoadLastSeenProductsUseCase,
    private val filterManufacturerKey: String,
    private val minSearchLength: Int,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : SearchViewModel() {

    /**
     * Holds at most one product, so a later failed add overwrites an earlier one. It is set only
     * in the failure branch of addLastSeenProductToWishList and cleared only in
     * retryAddToWishList.
     */
    private var pendingWishListRetry: WishListRetryProduct? = null

    /**
     * Both analytics components are tagged with the SEARCH screen name. This one is exposed
     * through the component property further down.
     */
    private val recommendedAnalyticsComponent =
        RecommendedAnalyticsComponent(
            firebaseAnalyticsManager = firebaseAnalyticsManager,
            currentScreenName = EventValue.SEARCH
        )
    private val wishlistAnalyticsComponent =
        WishlistAnalyticsComponent(
            firebaseAnalyticsManager = firebaseAnalyticsManager,
            currentScreenName = EventValue.SEARCH
        )

    /**
     * Length is checked on the trimmed text, but the untrimmed text is passed on. With
     * minSearchLength 3, "  ab " trims to "ab" (length 2), so nothing runs and no state changes.
     */
    override fun performSearch(searchedText: String) {
        if (searchedText.trim().length >= minSearchLength) {
            // Called before any new disposable is added, so whatever it clears cannot include the
            // chain started below.
            clearDisposables()
            // If any of the three steps fails, the chain publishes a failure and stops there, so
            // no later step runs.
            addDisposable(getPreSearchDataUseCase.loadPreSearchData().subscribeSingle({
                addDisposable(getDefaultCategoryUseCase.execute().subscribeSingle({ defaultCategory ->
                    val preSearchResult = buildPreSearchResults(preSearchData = it, searchedText = searchedText, brandFilterKey = filterManufacturerKey)
                    // Publishes only the local matches first, so the screen can show them before
                    // the hint request completes. The ordinal is the default category's position
                    // in its enum.
                    searchResult.value = Result.success(SearchResultModel(preSearchResult, defaultCategory.ordinal, searchedText))

                    addDisposable(searchHintUseCase(searchedText)
                        .subscribeSingle({ searchHint ->
                            searchEnabled.value = false
                            val searchHintResult = buildAggregationResults(searchHint)
                            // The merged list keeps the length and order of the pre-search list. A
                            // hint category whose id matches no pre-search category is dropped.
                            val combinedResult = preSearchResult.mergeSearchResults(searchHintResult)
                            searchResult.value = Result.success(SearchResultModel(combinedResult, defaultCategory.ordinal, searchedText))
                        }, {
                            searchEnabled.value = false
                            searchResult.value = Result.failure(it)
                        })
                    )
                }, {
                    searchEnabled.value = false
                    searchResult.value = Result.failure(it)
                }))
            }, {
                searchEnabled.value = false
                searchResult.value = Result.failure(it)
            }))
        }
    }

    override fun loadWishlistProducts() {
        // Errors are ignored, so wishListProducts keeps its previous value.
        start(getWishListProductsUseCase.getWishListProducts().subscribeSingle({
            wishListProducts.value = it
        }, {}))
    }

    override fun addToWishList(wishlistItem: WishlistItem) {
        // The item's id is used as the product id, and the item goes along for Firebase tracking.
        addLastSeenProductToWishList(wishlistItem.id, wishlistItem)
    }

    override fun onLastSeenRemoveFromWishListClick(wishlistItem: WishlistItem) {
        val productSku = wishlistItem.productSku
        // On success it publishes favouriteState false with the new count. On failure it reports
        // the error with the flag true, the opposite of the success value.
        removeProductFromWishListWithCountUseCase.removeProductWithCount(productSku).subscribeSingle({ newCount ->
            favouriteStateRefresh.value = FavouriteStateRefreshModel(
                shouldRefresh = null,
                productId = productSku,
                favouriteState = false,
                newWishListCount = newCount
            )
            trackRemoveFromWishlistEvent(wishlistItem)
        }, {
            changeFavourite.value = ChangeFavouriteModel(productSku, true, it)
        })
    }

    /**
     * Does nothing when no add is pending. Otherwise the callback runs before the add is retried,
     * and the pending product is cleared once the retry has been started.
     */
    override fun retryAddToWishList(onAddToWishListRetry: (WishListRetryProduct) -> Unit) {
        pendingWishListRetry?.let {
            onAddToWishListRetry(it)
            addLastSeenProductToWishList(it.productId, it.wishlistItem)
            pendingWishListRetry = null
        }
    }

    /**
     * wishlistItem is nullable because a retried product may carry none. The product id alone is
     * enough for the request and for the Ixlera event.
     */
    private fun addLastSeenProductToWishList(productId: String, wishlistItem: WishlistItem?) {
        val productSku = ProductSku(productId)
        addProductToWishListWithCountUseCase.addProductWithCount(productSku).subscribeSingle({ newCount ->
            favouriteStateRefresh.value = FavouriteStateRefreshModel(
                shouldRefresh = null,
                productId = productSku,
                favouriteState = true,
                newWishListCount = newCount
            )
            trackAddToWishlistEvent(productSku)
            // Firebase tracking runs only when the item is known. A Ixlera event is always sent,
            // even without the item.
            wishlistItem?.let { wishlistAnalyticsComponent.addToWishlist(it) }
        }, {
            // Keeps the product so that retryAddToWishList can repeat exactly this request.
            pendingWishListRetry = WishListRetryProduct(productId, wishlistItem)
            changeFavourite.value = ChangeFavouriteModel(productSku, false, it)
        })
    }

    private fun trackAddToWishlistEvent(
        productSku: ProductSku
    ) {
        ixleraEventViewModel.logAddingToWishlist(productSku)
    }

    private fun trackRemoveFromWishlistEvent(
        wishlistItem: WishlistItem
    ) {
        wishlistAnalyticsComponent.removeFromWishlist(wishlistItem)
        ixleraEventViewModel.logRemovingFromWishlist(wishlistItem.productSku)
        // this.wishlistItem is the inherited observable field, not the parameter. The removed item
        // is published only after both analytics calls.
        this.wishlistItem.value = wishlistItem
    }

    override val component: RecommendedAnalyticsComponent = recommendedAnalyticsComponent

    override fun addItemToHistory(item: HistoryItem) {
        // Both success and failure are ignored, so the history shown on screen is not refreshed
        // here.
        start(addSearchHistoryItemUseCase.addHistoryItem(item).subscribeCompletable({}, {}))
    }

    override fun clearHistory() {
        // Both outcomes reset historySize to 0. On failure, historyResult carries the error
        // instead of an empty list.
        start(clearSearchHistoryUseCase.clearHistory().subscribeCompletable({
            historyResult.value = Result.success(emptyList())
            historySize.value = 0
        }, {
            historyResult.value = Result.failure(it)
            historySize.value = 0
        }))
    }

    /**
     * Updates the cached list locally instead of reloading it. MutableList.remove drops only the
     * first element equal to item.
     */
    override fun clearHistoryItem(item: HistoryItem) {
        start(removeSearchHistoryItemUseCase.removeHistoryItem(item).subscribeCompletable({
            val historyItems = historyResult.value?.getOrNull()?.toMutableList()?.also {
                it.remove(item)
            }
            // If the history was never loaded or holds a failure, this publishes an empty success.
            historyResult.value = Result.success(historyItems ?: emptyList())
            val currentSize = historySize.value ?: 0
            // The count drops by one even when the item was absent from the cached list, with 0 as
            // the floor: 1 becomes 0, and 0 stays 0.
            historySize.value = if (currentSize > 0) currentSize - 1 else 0
        }, {
            // do nothing
        }))
    }

    override fun findMainCategory(code: String): MainCategory {
        // Answers synchronously, with no subscription or observable field involved.
        return getMainCategoryByCodeUseCase.mainCategoryForCode(code)
    }

    override fun isUserLoggedIn() {
        // Errors are ignored, so no loggedInEvent is emitted on failure.
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeSingle({ isUserLoggedIn ->
            loggedInEvent.value = LiveDataEvent(isUserLoggedIn)
        }, {
            // do nothing
        }))
    }

    override fun loadCurrentWebStore() {
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle({
            webStore.value = it
        }, {
            // do nothing
        }))
    }

    override fun loadHistory() {
        start(getSearchHistoryUseCase.getSearchHistory().subscribeSingle({
            historyResult.value = Result.success(it)
            historySize.value = it.size
        }, {
            historyResult.value = Result.failure(it)
            historySize.value = 0
        }))
    }

    override fun loadLastSeen() {
        // The spinner is shown only when the block has no items, so a reload over visible content
        // shows none. Both outcomes clear it.
        if (productBlocks.hasNoItems()) {
            refreshing.value = true
        }
        start(loadLastSeenProductsUseCase.loadLastSeenBlock("").subscribeSingle(
            onSuccess = {
                productBlocks.value = Result.success(it)
                refreshing.value = false
            },
            onFailure = {
                productBlocks.value = Result.failure(it)
                refreshing.value = false
            }
        ))
    }

    companion object {
        /**
         * Yields one SearchResult per aggregate, in aggregate order. Category entries carry null
         * filter fields. Brand entries carry brandFilterKey, the brand id as the filter value and
         * the aggregate's filterCode. For example, the phrase "ad" keeps a brand named "Adria",
         * because "adria" contains "ad".
         */
        private fun buildPreSearchResults(preSearchData: PreSearchData, searchedText: String, brandFilterKey: String): List<SearchResult> {
            return preSearchData.aggregates
                .map { category ->
                    val categories = CategoryUtils.findMatchingCategories(
                        mainCategory = category.category,
                        phrase = searchedText,
                        isMainCategory = true
                    ).map { PairIdName(first = it.code, second = it.name, filterKey = null, filterValue = null, filterCode = null) }
                    val brands = category.brandModel.brands
                        .filter{
                            // Both sides are lowercased with the device locale, so the matching
                            // follows that locale's case rules. An empty searchedText matches
                            // every brand, but performSearch only calls this once the minimum
                            // length has been reached.
                            it.name.lowercase(Locale.getDefault()).contains(searchedText.lowercase(Locale.getDefault()))
                        }
                        .map {
                            PairIdName(
                                first = it.id,
                                second = it.name,
                                filterKey = brandFilterKey,
                                filterValue = it.id,
                                filterCode = category.brandModel.filterCode
                            )
                        }
                    // subCategories holds only the matched categories. Brands appear only in the
                    // history list built below.
                    val subCategory = SearchResult.Category(
                        categoryId = category.category.code,
                        categoryName = category.category.name,
                        filterBrandId = category.brandModel.filterId,
                        subCategories = categories
                    )
                    // The history list puts category entries first, followed by the matching
                    // brands.
                    val subCategoriesHistoryList = categories.pairIdNamesToHistoryItems().toMutableList()
                    subCategoriesHistoryList.addAll(brands.pairIdNamesToHistoryItems())
                    SearchResult(subCategory, subCategoriesHistoryList)
                }
        }

        /**
         * Yields one SearchResult per aggregation, in input order. Its history list holds the
         * category aggregations first, then the producer aggregations with nulls removed.
         */
        private fun buildAggregationResults(searchAggregates: List<Aggregations>): List<SearchResult> {
            return searchAggregates.map { aggregationDomainModel ->
                val category = SearchResult.Category(
                    categoryId = aggregationDomainModel.category.categoryId,
                    categoryName = aggregationDomainModel.category.categoryName,
                    filterBrandId = aggregationDomainModel.category.filterBrandId,
                    subCategories = aggregationDomainModel.category.subCategories.map {
                        PairIdName(first = it.first, second = it.second, filterKey = null, filterValue = null, filterCode = null)
                    }
                )
                val categoryHistoryList = aggregationDomainModel.categories.aggregationsToHistoryItemUis().toMutableList()
                categoryHistoryList.addAll(aggregationDomainModel.producers.filterNotNull().aggregationsToHistoryItemUis())
                SearchResult(category, categoryHistoryList)
            }
        }

        /**
         * For each pre-search result, the first hint with the same categoryId is merged into it. A
         * result with no matching hint is returned unchanged.
         */
        private fun List<SearchResult>.mergeSearchResults(hintResults: List<SearchResult>): List<SearchResult> {
            return map { preSearchResult ->
                hintResults.find {
                    // For the merged entries, distinctBy keeps the first occurrence, so pre-search
                    // entries win on duplicates. Pre-search ids [A, B] merged with hint ids [B, C]
                    // give [A, B from pre-search, C].
                    it.category.categoryId == preSearchResult.category.categoryId
                }?.let { hintResult ->
                    val mergedResults = (preSearchResult.results + hintResult.results)
                        .distinctBy(HistoryItemUi::categoryId)
                    val mergedCategories = (preSearchResult.category.subCategories + hintResult.category.subCategories)
                        .distinctBy(PairIdName::first)
                    // The name and filterBrandId come from the hint, while the subcategories are
                    // the merged set, deduplicated by code.
                    SearchResult(
                        SearchResult.Category(
                            categoryId = hintResult.category.categoryId,
                            categoryName = hintResult.category.categoryName,
                            filterBrandId = hintResult.category.filterBrandId,
                            subCategories = mergedCategories
                        ),
                        mergedResults
                    )
                } ?: preSearchResult
            }
        }
    }
}
