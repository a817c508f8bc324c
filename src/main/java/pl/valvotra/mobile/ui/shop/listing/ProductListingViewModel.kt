/*
 * Holds the shared state of a product listing screen as LiveData and leaves all loading, paging,
 * wishlist and banner work to subclasses through abstract methods. Several values are Int-keyed
 * maps that start as empty LinkedHashMaps, so they are non-null from the start and keep insertion
 * order. The paging methods take a page number and a position, and the next-page loaders also take
 * the total page count.
 */
package pl.valvotra.mobile.ui.shop.listing

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import com.garlaro.core.ui.utils.MoreItemsLoader
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.content.PromotionCounterResult
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.RecommendationsFavouritesWithSlug
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.mobile.data.CategoryProduct
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.FavouriteStateRefreshModel
import pl.valvotra.mobile.data.ProductListingCategory
import pl.valvotra.mobile.data.filter.FilterChange
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.product.SortModel

abstract class ProductListingViewModel:BaseViewModel(), RecommendedAnalyticsComponentProvider {
  abstract val pageItemsLimit: Int
  var productLoadingModels: MutableList<ProductLoadingModel> = ArrayList()
  /**
   * Same Int LiveData type that ListingToolbarPageTransformer compares with the scroll offset,
   * where null counts as 0.
   */
  val topItemSpace = MutableLiveData<Int>()
  /**
   * Same type as the LiveData paired with each adapter in
   * ListingAdapterItemsCreator.updateListingItems.
   */
  val productsResult = MutableLiveData<Result<List<RecommendationsFavouritesWithSlug>>>()
  val webStore = MutableLiveData<WebStore> ()
  val changeFavourite = MutableLiveData<ChangeFavouriteModel>()

  val refreshing = MutableLiveData<Boolean>()
  val retrying = MutableLiveData<Boolean>()
  val favouriteStateRefresh = MutableLiveData<FavouriteStateRefreshModel>()
  val userLoggedIn = MutableLiveData<Boolean>()
  /**
   * Null until the screen asks; true skips the next refresh of the shown page (e.g. coming back
   * from the cart).
   */
  val skipRefresh = MutableLiveData<Boolean>()
  val listingActive = MutableLiveData<Boolean>()

  abstract fun isLoggedIn()
  var filterChange: FilterChange? = null
  abstract fun loadFirstData(
    searchText: String?,
    categoryId: String,
    page: Int,
    filters: FiltersModel?,
    sortModel: SortModel?,
    position: Int,
    initialFilterModels: List<FilterModel>,
    immutableFilters: ImmutableFilters?)
  abstract fun loadFromList(ids: List<String>)
  abstract fun loadLastSeen()
  abstract fun loadCurrentWebStore()
  abstract fun refreshOnResume()
  abstract fun setPageCount(count: Int)

  /**
   * Changing a map inside value in place does not notify observers; only assigning or posting
   * value again does, so a writer that needs an update must reset it.
   */
  val categoryResults = MutableLiveData<MutableMap<Int, Result<List<ProductListingCategory>>>>().apply { value = LinkedHashMap() }
  val pagesCountLive = MutableLiveData<MutableMap<Int, Int>>().apply { value = LinkedHashMap() }
  val totalCountResults = MutableLiveData<MutableMap<Int, Int>>().apply { value = LinkedHashMap() }
  val loadingByPosition = MutableLiveData<MutableMap<Int, Boolean>>().apply { value = LinkedHashMap() }
  val appVersion = MutableLiveData<String>()
  val localRepository = MutableLiveData<LocalRepository>()

  abstract fun loadNextPage(
    categoryId: String,
    page: Int,
    filters: FiltersModel?,
    sortModel: SortModel?,
    position: Int,
    totalPagesNumber: Int,
    searchText: String?
  )

  abstract fun loadMoreDataForIdList(
    page: Int,
    position: Int,
    totalPagesNumber: Int
  )

  abstract fun loadRecommendations(position: Int)

  val marketingBanner = MutableLiveData<MarketingBannerModel>()
  val listingBanner = MutableLiveData<ListingBannerModelResult>()
  /**
   * listingBanner and crossBanner hold ListingBannerModelResult, the type the listing and cross
   * banner provider lambdas in the item creators return.
   */
  val crossBanner = MutableLiveData<ListingBannerModelResult>()
  /**
   * Starts false, so an observer gets a value before any change is made.
   */
  val filtersVisible = MutableLiveData<Boolean>().apply { value = false }
  val topMarketingBanner = MutableLiveData<TopMarketingBannerResponse>()
  /**
   * A plain map, separate from pagesCountLive, so writes here notify no one and the two can differ
   * unless both are kept in step.
   */
  val pagesCount: MutableMap<Int, Int> = LinkedHashMap()
  abstract val pageSize: Int
  /**
   * rebuildItems in ListingItemsChangeCreator removes the first element of the MutableList it is
   * given when it completes a half-filled row, so a list held here and passed to it can shrink.
   */
  var categoryProducts: MutableMap<Int, MutableList<CategoryProduct>> = LinkedHashMap()
  val promotionCounter = MutableLiveData<PromotionCounterResult>()

  abstract val showMoreButtonAnalytics: ShowMoreButtonAnalytics

  abstract fun loadTopBannerView()
  abstract fun loadWithEAN(code: String)
  abstract fun addToWishlist(productItem: ProductItem, wishlistItem:WishlistItem)
  abstract fun onListProductRemoveFromWishListClick(wishlistItem: WishlistItem)
  val wishlistItem = MutableLiveData<WishlistItem>()
  abstract fun removeFromWishList(wishlistItem: WishlistItem)
  abstract fun retry(onRetry: (String) -> Unit)
  abstract fun addToWishList(productSku: ProductSku)

  /**
   * Pairs a LiveData carrying a product page result with the MoreItemsLoader for that list.
   */
  class ProductLoadingModel(
    val products: MutableLiveData<Result<List<CategoryProduct>>>,
    val moreItemLoader: MoreItemsLoader)
}
