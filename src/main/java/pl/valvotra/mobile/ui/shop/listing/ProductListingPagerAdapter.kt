/*
 * Builds and tears down the listing pager's pages. Setting pages creates one product adapter and
 * one recommendations adapter per category. instantiateItem inflates a page, attaches those
 * adapters and registers its observers, then asks loadPage for the first products unless the view
 * model already has a result or a load running. The observers fill the page from categoryResults,
 * append further pages from the page's product loader, and show recommendations while the page is
 * empty; handledResults stops one result from being applied twice. destroyItem removes a page's
 * observers and binding.
 */
package pl.valvotra.mobile.ui.shop.listing

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponentProvider
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.ixlera.RecommendationsFavouritesWithSlug
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.CategoryProduct
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.ProductListingCategory
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.product.ProductFilterModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.LayoutProductListingPageBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.banner.marketingbanner.listing.ListingBannerDelegate
import pl.valvotra.mobile.ui.banner.marketingbanner.listing.ListingCounterDelegate
import pl.valvotra.mobile.ui.banner.marketingbanner.listing.MarketingBannerDelegate
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingPageDoubleItemDelegate
import pl.valvotra.mobile.ui.shop.listing.model.MarketingBannerListingModel
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory
import pl.valvotra.mobile.ui.widgets.recycler.StatefulCustomRecyclerView
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView
import pl.valvotra.mobile.utils.MutablePair

/**
 * One page per listing category. A page shows its first page of products from the view model's
 * categoryResults (asking for it through loadPage when there is none yet), appends the further
 * pages its loader brings and, when the category has no products, the recommended items.
 */
class ProductListingPagerAdapter(
    private val fragment: Fragment,
    private val activity: Activity,
    private val model: ProductListingViewModel,
    private val loadMore: (position: Int) -> Unit,
    private val searchText: String?,
    private val lifecycleOwner: LifecycleOwner,
    private val webStore: LiveData<WebStore>,
    private val navigator: BaseNavigator,
    private val loadPage: (position: Int, categoryId: String) -> Unit,
    private val provideRecycler: (position: Int) -> StatefulCustomRecyclerView?,
    private val provideToggleLoading: (position: Int) -> ToggleLoadingView?,
    private val provideRowsNumber: () -> Int,
    private val provideProductFilterModel: (position: Int) -> ProductFilterModel?,
    private val provideSpecialCategory: () -> SpecialCategory?,
    private val onListScrolled: (scrolledDown: Boolean) -> Unit,
    private val provideScreenImage: () -> Bitmap,
    private val provideMarketingBanner: () -> MarketingBannerListingModel,
    private val onPageLoaded: (position: Int) -> Unit,
    private val provideListingBanner: () -> ListingBannerModelResult?,
    private val provideCrossBanner: () -> ListingBannerModelResult?,
    private val analyticsProvider: RecommendedAnalyticsComponentProvider,
    private val recyclerVisibilityObserver: RecyclerVisibilityObserver,
    private val showMoreButtonAnalytics: ShowMoreButtonAnalytics,
    private val providePromotionCounter: () -> PromotionCounter?,
    private val immutableFilters: ImmutableFilters?,
    private val provideShowNavigationBar: () -> Boolean,
) : PagerAdapter() {

    /**
     * The listing pages and the recommendations result they share; setting it builds one product
     * adapter and one recommendations adapter per page.
     */
    var pages: MutablePair<List<ProductListingCategory>, MutableLiveData<Result<List<RecommendationsFavouritesWithSlug>>>> =
        MutablePair(emptyList(), MutableLiveData())
        set(value) {
            field = value
            // Every product adapter is paired with the same shared recommendations LiveData,
            // value.second. The index given to createListAdapter is the page position its product
            // clicks use.
            productAdapters = value.first.indices.map { createListAdapter(it) to value.second }
            // Indexed like the pages, so recommendationAdapters[i] belongs to pages.first[i].
            recommendationAdapters = value.first.map { createRecommendationsAdapter() }
            // Cleared because the adapters are new, so results already applied to the old lists
            // must be applied again to fill the new ones.
            handledResults.clear()
        }

    // Kept as pairs because showFirstPage hands this whole list to ListingAdapterItemsCreator.
    var productAdapters: List<Pair<BaseDelegationListAdapter, MutableLiveData<Result<List<RecommendationsFavouritesWithSlug>>>>> =
        emptyList()
        private set
    var recommendationAdapters: List<BaseDelegationListAdapter> = emptyList()
        private set

    // Passed to the item builders. setModelMode rebuilds every page when this changes.
    private var showModelImages = true
    private var listingSource: String? = null
    // Bindings of the instantiated pages, keyed by position. Observers look a page up on each
    // change, so a result for a destroyed page only updates the stored data.
    private val pageBindings = HashMap<Int, LayoutProductListingPageBinding>()
    // Each page's LiveData and observer pairs, kept so destroyItem can remove exactly the
    // observers that observePage added.
    private val pageObservers = HashMap<Int, List<Pair<LiveData<*>, Observer<*>>>>()
    /**
     * The last result each page's observer handled, so a page built again (or a change of another
     * page) does not add the same products twice.
     */
    private val handledResults = HashMap<Pair<Int, LiveData<*>>, Result<*>>()

    fun setModelMode(showModelImages: Boolean) {
        this.showModelImages = showModelImages
        // Rebuilds each page from the products already stored in its category, without loading
        // anything.
        pages.first.indices.forEach { showFirstPage(it) }
    }

    fun setListingSource(listingSource: String?) {
        this.listingSource = listingSource
    }

    fun clearPages() {
        // Empties the stored products as well as the lists, so isPageEmpty afterwards reports true
        // for every page.
        pages.first.forEach { it.products = emptyList() }
        productAdapters.forEach { it.first.setReloadedList(emptyList<Any>()) }
        recommendationAdapters.forEach { it.setReloadedList(emptyList<Any>()) }
    }

    // True for an out-of-range position and for null or empty products.
    fun isPageEmpty(position: Int) = pages.first.getOrNull(position)?.products.isNullOrEmpty()

    /**
     * The recommendations of the selected page are the ones reported as seen.
     */
    fun onPageSelected(position: Int, context: Context?) {
        // A page that is not instantiated has no recycler to watch, so nothing is bound for it.
        val pageBinding = pageBindings[position] ?: return
        if (position < recommendationAdapters.size) {
            // Binds the page's recommendations recycler, not its product list, together with that
            // page's recommendations adapter.
            recyclerVisibilityObserver.bindRecycler(pageBinding.recyclerView, recommendationAdapters[position])
        }
    }

    override fun getCount() = pages.first.size

    override fun getPageTitle(position: Int): CharSequence = pages.first[position].name

    // Pages are keyed by their root view, which instantiateItem returns as the object.
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so adapters
    // created by the pages setter reach the screen.
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageBinding = LayoutProductListingPageBinding.inflate(LayoutInflater.from(container.context), container, false)
        pageBindings[position] = pageBinding
        // The row count is read only here, so a later change shows on a page only when that page
        // is built again.
        pageBinding.productList.rowsNumber = provideRowsNumber()
        pageBinding.productList.adapter = productAdapters[position].first
        pageBinding.emptyText.setText(R.string.listing_empty)
        pageBinding.productList.setEmptyView(pageBinding.emptyText)
        // Reaching the end asks for this position's next page. The result arrives through
        // morePagesObserver.
        pageBinding.productList.setScrollDownListener { loadMore(position) }
        pageBinding.productList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of zero, as reported after a layout, is ignored. A positive dy means the
                // list moved down.
                if (dy != 0) onListScrolled(dy > 0)
            }
        })
        pageBinding.recyclerView.adapter = recommendationAdapters[position]
        // Observers are registered before the load below starts, so the result is handled by this
        // page.
        observePage(position)
        container.addView(pageBinding.root)

        val category = pages.first[position]
        // Loads only when this position has neither a first-page result nor a running load, so a
        // page built again after being destroyed reuses the stored result.
        if (model.categoryResults.value?.containsKey(position) != true &&
            model.loadingByPosition.value?.get(position) != true
        ) {
            // Marked before loadPage so that building the same position again does not start
            // another request. If loadingByPosition holds no map, nothing is marked.
            model.loadingByPosition.value?.put(position, true)
            pageBinding.loadingView.visibility = View.VISIBLE
            loadPage(position, category.id)
        }
        return pageBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the observers through the stored pairs. The casts are needed because the list
        // keeps them with star types.
        pageObservers.remove(position)?.forEach { (liveData, observer) ->
            @Suppress("UNCHECKED_CAST")
            (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
        pageBindings.remove(position)
        container.removeView(`object` as View)
    }

    private fun observePage(position: Int) {
        val firstPageObserver = Observer<MutableMap<Int, Result<List<ProductListingCategory>>>> { results ->
            val result = results[position] ?: return@Observer
            // put returns the previous value. When that is the same result object, this page has
            // already applied it, for example because the map was set again for another position,
            // so the result is skipped.
            if (handledResults.put(position to model.categoryResults, result) === result) return@Observer
            // Marks the position as no longer loading, whether the load succeeded or failed.
            model.loadingByPosition.value?.put(position, false)
            pageBindings[position]?.loadingView?.visibility = View.GONE
            result.onSuccess { categories ->
                categories.firstOrNull()?.let { loaded ->
                    pages.first[position].products = loaded.products.toMutableList()
                    pages.first[position].pages = loaded.pages
                }
                showFirstPage(position)
                // An empty category asks for recommendations unless a special category is set. The
                // view model is passed position + 1, for example 1 for the first page.
                if (pages.first[position].products.isEmpty() && provideSpecialCategory() == null) {
                    model.loadRecommendations(position + 1)
                }
            }.onFailure {
                // On failure the list is emptied and its loading is marked finished with true.
                productAdapters[position].first.setReloadedList(emptyList<Any>())
                pageBindings[position]?.productList?.loadingFinished(true)
            }
            // Runs after both success and failure, once per newly applied result.
            onPageLoaded(position)
        }
        // Read once, when the page is observed. If the page has no loading model at that moment,
        // no more-pages observer is registered for it.
        val products = model.productLoadingModels.getOrNull(position)?.products
        val morePagesObserver = Observer<Result<List<CategoryProduct>>> { result ->
            val loader = model.productLoadingModels.getOrNull(position)?.moreItemLoader ?: return@Observer
            // The same duplicate guard as for the first page, keyed by this position's products
            // LiveData.
            if (products == null || handledResults.put(position to products, result) === result) return@Observer
            result.onSuccess { products ->
                val listAdapter = productAdapters[position].first
                // Appends to the stored products, which isPageEmpty and later rebuilds read.
                pages.first[position].products = pages.first[position].products + products
                // Given only the newly loaded products together with the adapter's current items.
                ListingItemsChangeCreator.rebuildItems(
                    products.toMutableList(), listAdapter.items, false, listAdapter, showModelImages,
                    provideMarketingBanner, ::listingBanner, ::crossBanner, providePromotionCounter,
                )
                // Loading is marked finished once currentPage passes the page count. For example,
                // with pages = 3, reaching currentPage 4 finishes it.
                loader.currentPage++
                pageBindings[position]?.productList?.loadingFinished(loader.currentPage > pages.first[position].pages)
            }.onFailure {
                // On failure currentPage stays the same and only the list's loader is removed.
                pageBindings[position]?.productList?.removeLoader()
            }
        }
        val recommendationsObserver = Observer<Result<List<RecommendationsFavouritesWithSlug>>> { result ->
            val recommendations = result.getOrNull()?.firstOrNull()
            val items = recommendations?.products?.items.orEmpty()
            // Marks an item as favourite when its id is in the result's favourites. A failed or
            // empty result gives no items.
            items.forEach { it.isFavourite = recommendations?.favourites?.contains(it.id) == true }
            // The shared result reaches every page, but only an empty page shows it; a page with
            // products gets an empty list.
            recommendationAdapters.getOrNull(position)?.setReloadedList(if (isPageEmpty(position)) items else emptyList())
        }
        // All observers are bound to lifecycleOwner, so they also stop with it, not only through
        // destroyItem.
        model.categoryResults.observe(lifecycleOwner, firstPageObserver)
        pages.second.observe(lifecycleOwner, recommendationsObserver)
        val observers = mutableListOf<Pair<LiveData<*>, Observer<*>>>(
            model.categoryResults to firstPageObserver,
            pages.second to recommendationsObserver,
        )
        products?.let {
            it.observe(lifecycleOwner, morePagesObserver)
            observers.add(it to morePagesObserver)
        }
        // destroyItem removes exactly the observers stored here.
        pageObservers[position] = observers
    }

    private fun showFirstPage(position: Int) {
        // Guards calls made before pages was set, and positions beyond the current adapters.
        if (position >= productAdapters.size) return
        ListingAdapterItemsCreator.updateListingItems(
            position, pages, showModelImages, productAdapters,
            provideMarketingBanner, ::listingBanner, ::crossBanner, providePromotionCounter,
        )
        // Loading is marked finished when the category has at most one page, for example pages =
        // 1.
        pageBindings[position]?.productList?.loadingFinished(pages.first[position].pages <= 1)
        pageBindings[position]?.toggleLoading?.showToggleLayout()
    }

    // Falls back to a result built from null and false when none is provided.
    private fun listingBanner() = provideListingBanner() ?: ListingBannerModelResult(null, false)

    private fun crossBanner() = provideCrossBanner() ?: ListingBannerModelResult(null, false)

    // position is fixed when the adapter is created, so this adapter's product clicks always pass
    // this page's filter model.
    private fun createListAdapter(position: Int) = BaseDelegationListAdapter().apply {
        addDelegate(
            ProductListingPageDoubleItemDelegate(
                activity.getString(R.string.product_listing_hardcoded_label_text),
                webStore,
                { productId, _ -> openProduct(productId, position) },
                { isChecked, product, row ->
                    if (isChecked) {
                        model.addToWishList(ProductSku(product.id))
                    } else {
                        // Adding needs only the SKU. Removing needs a wishlist item built from the
                        // product, its row and the LISTING type.
                        model.removeFromWishList(product.toWishlistItem(row, WishlistItemType.LISTING))
                    }
                },
            ),
        )
        addDelegate(
            ListingBannerDelegate { category, title, _, filterModel ->
                navigator.showListingForFilters(
                    activity, title.orEmpty(), category, filterModel?.let { listOf(it) }, provideShowNavigationBar(),
                )
            },
        )
        addDelegate(
            MarketingBannerDelegate(
                fragment.childFragmentManager,
                provideMarketingBanner().isEncourageBanner,
                { title, content -> navigator.showBannerRegulation(activity, title.orEmpty(), content.orEmpty()) },
                { filterModel ->
                    navigator.showFilteredListing(activity, filterModel, showNavigationBar = provideShowNavigationBar())
                },
            ),
        )
        addDelegate(
            ListingCounterDelegate(webStore) { link ->
                showMoreButtonAnalytics.logShowMoreClick(EventValue.LISTING)
                // The click is logged before the deep link opens.
                navigator.openDeepLink(link, activity)
            },
        )
    }

    private fun createRecommendationsAdapter() = BaseDelegationListAdapter().apply {
        addDelegate(
            ProductItemDelegate(
                webStore,
                { _, item -> openProduct(item.id, null) },
                { position, selected, item ->
                    if (selected) {
                        model.addToWishList(ProductSku(item.id))
                    } else {
                        // Same as the listing adapter, but with the LISTING_INTERESTING_ITEMS type
                        // and the item's position in this list.
                        model.removeFromWishList(item.toWishlistItem(position, WishlistItemType.LISTING_INTERESTING_ITEMS))
                    }
                },
            ),
        )
    }

    // A null position, as recommendation clicks pass, sends the product without a filter model.
    private fun openProduct(productId: String, position: Int?) {
        // The screen image is taken at click time and handed over together with the product.
        navigator.showProductOverview(
            activity,
            ProductPagerModel(ProductDto(productId), position?.let { provideProductFilterModel(it) }),
            provideScreenImage(),
        )
    }
}
