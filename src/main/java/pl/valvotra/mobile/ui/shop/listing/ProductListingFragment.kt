/*
 * Shows a product listing as a ViewPager with one page per category, a tab list above it and
 * toolbar buttons for filters, sort and model/packshot view mode. Arguments are read into fields,
 * a Koin scope keyed by scopeId is created in onCreate, and the pager adapter is built with
 * callbacks that call back into this fragment for loading, filters, scrolling and banners.
 * Per-page filter state lives in three maps: filterModels (current), initialFilterModels
 * (baseline) and pendingFilterModels (sent with every first-page load). On view ready, any result
 * left by the filter screen's FilterViewModel is merged into filterModels before pages are
 * refreshed and categories are set up. Favourite changes are written into adapter items in place,
 * and every adapter is then notified.
 */
package pl.valvotra.mobile.ui.shop.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.invisible
import com.garlaro.core.ui.ext.setStyle
import com.garlaro.core.ui.ext.setVisible
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import com.garlaro.core.ui.utils.BackPressedFragment
import com.garlaro.core.ui.utils.KeyboardUtil
import com.garlaro.core.ui.utils.MoreItemsLoader
import icepick.State
import kotlin.jvm.JvmField
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.ext.orZero
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.filter.SelectedFilterApi
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.ProductListingCategory
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterParameters
import pl.valvotra.mobile.data.filter.ImmutableFilters
import pl.valvotra.mobile.data.filter.ProductListingToFilterDto
import pl.valvotra.mobile.data.filter.SelectedFilter
import pl.valvotra.mobile.data.filter.mergeFilterChange
import pl.valvotra.mobile.data.filter.removeFilterChange
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.product.ProductFilterModel
import pl.valvotra.mobile.databinding.FragmentProductListingBinding
import pl.valvotra.mobile.databinding.LayoutProductListingPageBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.AppsFlyerAnalyticsManager
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.filter.overview.FilterFragment
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel
import pl.valvotra.mobile.ui.filter.overview.SortType
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.shared.RecyclerVisibilityObserver
import pl.valvotra.mobile.ui.shared.fragment.BaseStatefulFragment
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingCategoryItemDelegate
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingPageDoubleItemDelegate
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.listing.model.ListingProducts
import pl.valvotra.mobile.ui.shop.listing.model.MarketingBannerListingModel
import pl.valvotra.mobile.ui.shop.listing.model.SpecialCategory
import pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortFragmentBuilder
import pl.valvotra.mobile.ui.widgets.recycler.StatefulCustomRecyclerView
import pl.valvotra.mobile.ui.widgets.toggle_loading.ToggleLoadingView
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarTabType
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.FilterUtils
import pl.valvotra.mobile.utils.MutablePair
import pl.valvotra.mobile.utils.ViewUtils

class ProductListingFragment :
    BaseStatefulFragment<ProductListingViewModel, FragmentProductListingBinding>(ProductListingViewModel::class),
    BackPressedFragment {
    /**
     * Created in initializePagerAdapter and readable from outside; currentPagerAdapter prefers
     * whatever adapter the ViewPager holds and falls back to this one.
     */
    lateinit var pagerAdapter: ProductListingPagerAdapter
        private set

    override fun getLayoutId() = R.layout.fragment_product_listing

    /**
     * Read from arguments; createFiltersModel merges these filters into every page's request, and
     * they are also handed to the filter screen and to loadFirstData.
     */
    private var immutableFilters: ImmutableFilters? = null
    /**
     * Taken lazily from the filter Koin scope by initFilterViewModel; set back to null when a
     * dismissed filter is rolled back, so the next resume fetches it from the scope again.
     */
    private var filterViewModel: FilterViewModel? = null
    /**
     * Only read in shouldRefreshOnResume, which resets it to false and forces one refresh when it
     * is true.
     */
    private var filterSkipPending: Boolean = false
    /**
     * Set by initializePagerAdapter so that the next refreshPage call does nothing except reset it
     * to false.
     */
    private var skipSelectionUpdate: Boolean = false

    private lateinit var rootCategoryModel: ListingCategoryModel
    private lateinit var currentTopCategory: CurrentTopCategory
    /**
     * readSelectedCategory only takes the argument's category while this is still "0", and
     * buildCategoryItems swaps "-1" for the first category's id; the value also forms part of
     * scopeId.
     */
    private var selectedCategoryId: String = "0"
    private var listingTitle: String? = null
    /**
     * Passed as the starting page to every loadFirstData call; nothing in this class changes it.
     */
    private var startPage: Int = 1
    private var specialCategory: SpecialCategory? = null
    private var baseCategoryId: String? = null
    private var ean: String? = null

    /**
     * Mostly looked up by page index as a string ("0", "1", …), the same key used by the filter
     * screen hand-off and by propagateSharedFilter.
     */
    private var filterModels: MutableMap<String, FilterModel> = LinkedHashMap()

    /**
     * Baseline per page: isFilterUnchanged compares against it, restoreFiltersIfNotApplied copies
     * it back, and it tells the filter screen whether a manufacturer was preselected.
     */
    private var initialFilterModels: MutableMap<String, FilterModel> = LinkedHashMap()

    /**
     * Sent as a whole list with every loadFirstData call; when a filter model map is posted in the
     * arguments it holds those models with their change removed.
     */
    private var pendingFilterModels: MutableMap<String, FilterModel> = LinkedHashMap()

    /**
     * Taken from isReloadViewManually; when true, onCreate closes the old scopes and
     * shouldRefreshOnResume always asks for a refresh.
     */
    var clearFiltersOnOpen: Boolean = false
    /**
     * onListScrolled only changes the app bar when the scroll direction differs from this flag,
     * then flips the flag.
     */
    var appBarCollapsed: Boolean = false
    /**
     * Set when a filter result changes the sort of one page; refreshPage then reloads every page
     * instead of one and clears the flag.
     */
    var filtersChanged: Boolean = false
    var currentPageIndex: Int = 0
    var listingSource: String? = null
    var subcategoryKey: String? = null
    var showMarketingBanner: Boolean = true

    /**
     * Saved into instance state through the Icepick annotation, but readShowNavigationBar
     * overwrites it from the arguments each time they are read.
     */
    @State
    @JvmField
    var showNavigationBar: Boolean = true

    private val listAdapter = BaseDelegationListAdapter()
    /**
     * Toggled by the toolbar's left section; MODEL makes the adapter get true from setModelMode,
     * PACKSHOT false.
     */
    private var viewMode: ViewMode = ViewMode.MODEL

    private var sortType: SortType = SortType.DEFAULT
    private var productIds: List<String> = emptyList()

    /**
     * Resolved from the global Koin container under this qualifier on first use, then cached by
     * the Lazy.
     */
    private val manufacturerKeyLazy: Lazy<String> =
        KoinJavaComponent.inject(String::class.java, named("FILTER_MANUFACTURER_KEY"))

    /**
     * Tab entries whose index matches the pager page; onPageSelected rebuilds them so only the
     * shown page is marked selected.
     */
    private var categoryItems: List<ProductListingCategoryItemDelegate.CategoryItem> = emptyList()

    /**
     * Built once and never renamed, so updateCategoryItem can restore a tab's original name when
     * its filter no longer names a category.
     */
    private var defaultCategoryItems: List<ProductListingCategoryItemDelegate.CategoryItem> = emptyList()

    private val recyclerVisibilityObserver: RecyclerVisibilityObserver = RecyclerVisibilityObserver()

    /**
     * Called from both onCreate and initView. Order matters: root category and base category id
     * are read before readFilterArgs, which sizes and defaults its filter models from them; with
     * no binding yet, the toolbar calls in readShowNavigationBar and setNavigationTab are skipped
     * by their safe calls.
     */
    private fun readArguments() {
        arguments?.let {
            readSelectedCategory(it)
            readRootCategory(it)
            readSpecialCategory(it)
            readEan(it)
            readBaseCategoryId(it)
            readClearFilters(it)
            readFilterArgs(it)
            readImmutableFilters(it)
            readListingSource(it)
            currentTopCategory = ProductListingFragmentArgs.fromBundle(it).topCategory
            subcategoryKey = ProductListingFragmentArgs.fromBundle(it).categoryIdPostfix
            showMarketingBanner = ProductListingFragmentArgs.fromBundle(it).isEncourageBanner
            listingTitle = ProductListingFragmentArgs.fromBundle(it).topCategoryId
            readShowNavigationBar(it)
            setNavigationTab(it)
        }
    }

    /**
     * The first non-"0" value wins, so a tab chosen by the user is kept when arguments are read
     * again in initView.
     */
    private fun readSelectedCategory(bundle: Bundle) {
        val selected = ProductListingFragmentArgs.fromBundle(bundle).categoryId
        if (selectedCategoryId == "0") {
            selectedCategoryId = selected
        }
    }

    private fun readEan(bundle: Bundle) {
        ean = ProductListingFragmentArgs.fromBundle(bundle).ean
    }

    /**
     * Filters come from one of three sources, checked in order: a single direct filter, a posted
     * filter model map, or fresh defaults.
     */
    private fun readFilterArgs(bundle: Bundle) {
        val directFilter = ProductListingFragmentArgs.fromBundle(bundle).filter
        if (directFilter != null) {
            // A direct filter becomes a one-entry map from its id to its code and a set with its
            // single value; each of the three maps then gets the result of its own
            // createFilterModels call.
            val selectedFilters = LinkedHashMap<String, SelectedFilter>()
            selectedFilters[directFilter.id] = SelectedFilter(
                directFilter.code,
                mutableSetOf(directFilter.value),
            )
            filterModels = FilterModel.createFilterModels(selectedFilters, rootCategoryModel.categories.size).toMutableMap()
            initialFilterModels = FilterModel.createFilterModels(selectedFilters, rootCategoryModel.categories.size).toMutableMap()
            pendingFilterModels = FilterModel.createFilterModels(selectedFilters, rootCategoryModel.categories.size).toMutableMap()
            return
        }
        val filterModelMap = ProductListingFragmentArgs.fromBundle(bundle).filterModel
        if (filterModelMap != null) {
            // The category selected in the first posted model becomes the selected tab.
            filterModelMap.filtersMap.values.firstOrNull()?.filterParameters?.selectedCategory?.id
                ?.let { postedCategoryId ->
                    selectedCategoryId = postedCategoryId
                }
            // Each model's search parameter is cleared.
            filterModels = filterModelMap.filtersMap.mapValues { (_, value) ->
                value.copy(filterParameters = value.filterParameters.copy(searchText = null))
            }.toMutableMap()

            // The sort comes from the first posted model; if findBySortId finds no match, the
            // current sort is kept.
            filterModelMap.filtersMap.values.firstOrNull()?.change?.sortId?.let { SortType.findBySortId(it) }?.let {
                sortType = it
            }

            pendingFilterModels = filterModelMap.filtersMap.mapValues { (_, value) ->
                value.copy(change = null)
            }.toMutableMap()

            // These ids feed LIST_OF_IDS loading and are passed to the filter screen with each
            // page's filter.
            productIds = filterModelMap.filtersMap.values.firstOrNull()?.listingProducts?.ids ?: emptyList()

            // For each posted model that has a manufacturer selection, initialFilterModels is
            // rebuilt from the whole map with each change reduced to only that manufacturer entry;
            // models without a change keep a null change, and when several models carry one, the
            // last iterated decides.
            for ((_, filterModel) in filterModelMap.filtersMap) {
                val manufacturerFilter =
                    filterModel.change?.selectedFilterIds?.get(manufacturerKey()) ?: continue
                initialFilterModels = filterModelMap.filtersMap.mapValues { (_, value) ->
                    value.copy(
                        change = value.change?.copy(
                            selectedFilterIds = mutableMapOf(manufacturerKey() to manufacturerFilter),
                        ),
                    )
                }.toMutableMap()
            }
        } else {
            // Each map is filled only while it is still empty, so state built during an earlier
            // read survives when arguments are read again.
            if (initialFilterModels.isNullOrEmpty()) {
                initialFilterModels =
                    FilterModel.createFilterModels(null, rootCategoryModel.categories.size, baseCategoryId).toMutableMap()
            }
            if (filterModels.isNullOrEmpty()) {
                filterModels = FilterModel.createFilterModels(null, rootCategoryModel.categories.size, baseCategoryId).toMutableMap()
            }
            if (pendingFilterModels.isNullOrEmpty()) {
                pendingFilterModels =
                    FilterModel.createFilterModels(null, rootCategoryModel.categories.size, baseCategoryId).toMutableMap()
            }
        }
    }

    private fun readClearFilters(bundle: Bundle) {
        // Despite the argument's name, this decides whether scopes are closed on open and whether
        // a resume always refreshes.
        clearFiltersOnOpen = ProductListingFragmentArgs.fromBundle(bundle).isReloadViewManually
    }

    private fun readRootCategory(bundle: Bundle) {
        val category = ProductListingFragmentArgs.fromBundle(bundle).rootCategory
        // Only the first read is kept, so later re-reads of the arguments cannot replace the root
        // categories.
        if (!::rootCategoryModel.isInitialized) {
            rootCategoryModel = category
        }
    }

    private fun readBaseCategoryId(bundle: Bundle) {
        baseCategoryId = ProductListingFragmentArgs.fromBundle(bundle).search
    }

    private fun readShowNavigationBar(bundle: Bundle) {
        showNavigationBar = ProductListingFragmentArgs.fromBundle(bundle).isShowNavigationBar
        if (showNavigationBar) {
            bindingOrNull?.navigationToolbar?.visible()
        } else {
            bindingOrNull?.navigationToolbar?.gone()
        }
    }

    private fun readSpecialCategory(bundle: Bundle) {
        specialCategory = ProductListingFragmentArgs.fromBundle(bundle).specialCategory
    }

    private fun readTitleFromArgs(bundle: Bundle?) {
        bundle?.let {
            val title = ProductListingFragmentArgs.fromBundle(it).title
            binding.topToolbar.setTitleText(title)
        }
    }

    private fun readListingSource(bundle: Bundle) {
        val args = ProductListingFragmentArgs.fromBundle(bundle)
        // The full directory path is preferred; the title is the fallback when the path is null.
        listingSource = args.fullListingDirectoryPath ?: args.title
    }

    private fun readImmutableFilters(bundle: Bundle) {
        immutableFilters = ProductListingFragmentArgs.fromBundle(bundle).immutableFilters
    }

    private fun setNavigationTab(bundle: Bundle) {
        if (ProductListingFragmentArgs.fromBundle(bundle).isFromBrands) {
            bindingOrNull?.navigationToolbar?.setSelectedNavigationTab(NavigationToolbarTabType.BRANDS)
        } else {
            bindingOrNull?.navigationToolbar?.setSelectedNavigationTab(NavigationToolbarTabType.SEARCH)
        }
    }

    /**
     * The toolbar's backIcon acts as the filter button and its cartIcon as the sort button, as the
     * icons set in updateFilterIcon and updateSortIcon show.
     */
    override fun setupListeners() {
        binding.topToolbar.setOnBackIconListener { navigateBack() }
        // Going to the cart sets skipRefresh so that shouldRefreshOnResume returns false on the
        // way back, unless clearFiltersOnOpen is set.
        binding.topToolbar.setDoBeforeNavigationToCart { model.skipRefresh.value = true }
        binding.toolbarLayout.backIcon.setOnClickListener {
            // Clearing skipRefresh lets the result of the filter screen be applied and reloaded on
            // return; currentPageIndex records which page the result belongs to.
            model.skipRefresh.value = false
            currentPageIndex = binding.viewPager.currentItem
            val childCategoryName = currentCategoryModel().categories.getOrNull(currentPageIndex)?.second

            // The current page's change and parameters are sent together with the product ids; a
            // page without a model gets parameters built from baseCategoryId.
            val filterModel = FilterModel(
                filterModels[currentPageIndex.toString()]?.change,
                filterModels[currentPageIndex.toString()]?.filterParameters
                    ?: FilterParameters(null, baseCategoryId),
                ListingProducts(productIds),
            )

            // The DTO carries the filter scope id that getFilterScope uses later to fetch the
            // FilterViewModel holding the result.
            BaseNavigator.showFilterFragment(
                activity,
                ProductListingToFilterDto(
                    filterModel,
                    immutableFilters,
                    FilterFragment.filterScopeId(scopeId!!),
                    categoryItems[currentPageIndex].id,
                    initialFilterModels[currentPageIndex.toString()]?.change?.selectedFilterIds
                        ?.containsKey(manufacturerKey()) == true,
                    categoryItems.size,
                    currentPageIndex,
                    childCategoryName,
                ),
                currentTopCategory,
                listingTitle,
            )
        }
        // Choosing a sort stores it, updates the icon, empties every page and reloads all pages
        // with the new sort through resetFilters.
        binding.toolbarLayout.cartIcon.setOnClickListener {
            val sortDialog = DialogSelectSortFragmentBuilder.newDialogSelectSortFragment(selectedSortType())
            sortDialog.clickListener = {
                sortType = it
                updateSortIcon()
                currentPagerAdapter().clearPages()
                resetFilters()
            }
            sortDialog.show(childFragmentManager, null)
        }
        setupFilterClicks()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Request code 1000 with RESULT_OK or RESULT_FIRST_USER retries the wishlist add; any
        // other combination goes to the base class.
        if (requestCode == 1000 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)) {
            retryAddToWishList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        // Closes the filter and listing scopes and returns true in every case.
        closeScopes()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        readArguments()
        // The scope id is the special category's name, else "<category>_<key>" when subcategoryKey
        // is set, else the category id; for category "12" and key "a" it is "12_a".
        scopeId = specialCategory?.name ?: subcategoryKey?.let { "${selectedCategoryId}_$it" }
            ?: selectedCategoryId
        // Closing the old scopes first means the lookup below finds nothing and a fresh scope is
        // created.
        if (clearFiltersOnOpen) {
            closeScopes()
        }
        // Creates this fragment's Koin scope if it does not exist yet
        if (getKoin().getScopeOrNull(scopeId!!) == null) {
            getKoin().createScope(scopeId!!, named("productListingScope"))
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Marks the listing inactive in the view model before the scopes are closed.
        model.listingActive.value = false
        closeScopes()
        super.onDestroy()
    }

    override fun onDestroyView() {
        ViewUtils.hideKeyboard(context)
        // Detaching the adapter and removing observers before super; the product observers are
        // registered with the fragment as owner, so they are not removed when only the view is
        // destroyed.
        binding.viewPager.adapter = null
        removeProductObservers()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super so the view model refreshes only once the fragment has resumed.
        model.refreshOnResume()
    }

    /**
     * Closes the filter scopes of the fragment and of the activity, then this fragment's own scope.
     */
    private fun closeScopes() {
        // Both lookups use the same filter scope id; the fragment's filter scope and the
        // activity-side one are closed first and this fragment's own scope last.
        val fragmentScope = getFilterScope()

        val parentActivityScope = activity?.getKoin()?.getScopeOrNull(
            FilterFragment.filterScopeId(scopeId!!),
        )

        fragmentScope?.close()
        parentActivityScope?.close()
        getKoin().getScopeOrNull(scopeId!!)?.close()
    }

    /**
     * Retrieves the already created filter scope, if any.
     */
    private fun getFilterScope(): Scope? = getKoin().getScopeOrNull(
        FilterFragment.filterScopeId(scopeId!!),
    )

    /**
     * Removes this fragment's observers from the product LiveData kept in the view model.
     */
    private fun removeProductObservers() {
        // Removes only observers registered with this fragment as owner; observers held by other
        // owners stay.
        model.productLoadingModels.forEach { it.products.removeObservers(this) }
    }

    override fun initView() {
        // Arguments are read again here so that the toolbar settings, which need a binding, now
        // take effect.
        readArguments()
        readTitleFromArgs(arguments)

        updateFilterIcon()
        updateSortIcon()
        hideToolbarButtons()
        observeToolbarHeight()

        // The adapter is built before either branch below attaches it to the ViewPager.
        initializePagerAdapter()
        binding.toolbarLayout.leftSection.setOnClickListener {
            // Each click flips between the two modes and pushes the new mode to the adapter and to
            // the labels.
            viewMode = if (viewMode == ViewMode.PACKSHOT) ViewMode.MODEL else ViewMode.PACKSHOT
            pagerAdapter.setModelMode(viewMode == ViewMode.MODEL)
            updateModeLabels()
        }
        // Normal categories get a tab adapter and a page listener; special categories only attach
        // the pager adapter.
        if (specialCategory == null) {
            onNormalCategorySelection()
        } else {
            setupSpecialCategoryAdapter()
        }
        updateModeLabels()

        RecyclerVisibilityObserver.initializeForRecommendedAnalytics(
            recyclerVisibilityObserver,
            binding.contentFrame,
            model,
            RecommendedListType.LISTING_INTERESTING_ITEMS,
        )
    }

    override fun observeData() {
        observeFavouriteRefresh()
        observeFavouriteChange()
        observeProductCount()
        initTopBannerObserver()
        observeBanners()

        model.promotionCounter.observe(viewLifecycleOwner) { result ->
            val counter = result.promotionCounter
            // The promotion label replaces the title only while the counter's end time is in the
            // future; a null end time counts as 0, so it never shows.
            if (counter != null && (counter.endTime ?: 0L) > System.currentTimeMillis()) {
                binding.topToolbar.setTitleText(counter.labelText)
            }
        }
        model.wishlistItem.observe(viewLifecycleOwner) { wishlistItem ->
            context?.let {
                // Logs each emitted wishlist item as a removal through AppsFlyer when a context is
                // attached.
                AppsFlyerAnalyticsManager.logRemoveFromWishlist(
                    it,
                    wishlistItem,
                )
            }
        }
    }

    override fun onViewReady() {
        // The filter result must be merged into filterModels before loadData decides whether and
        // how to refresh pages.
        onViewRestored()
        loadData()
    }

    private fun onViewRestored() {
        // Asks the shared main view model to reload cart and favourite items so badges match on
        // return.
        MainViewModelFactory.getMainViewModel(requireActivity()).refreshCartAddedItems()
        MainViewModelFactory.getMainViewModel(requireActivity()).refreshFavouriteItems()
        KeyboardUtil.hideKeyboard(this)

        initFilterViewModel()
        // currentPageIndex is the page that was shown when the filter screen was opened, so the
        // result goes back to that page.
        handleFilterResult(filterViewModel, currentPageIndex)
    }

    private fun loadData() {
        // When no refresh is due, skipRefresh is cleared so that the next resume evaluates
        // normally.
        if (shouldRefreshOnResume()) {
            refreshPage(currentPageIndex)
        } else {
            model.skipRefresh.value = false
        }
        setupCategoriesOrSpecial()
        // ignoreNewTitle stops updateTitle from replacing the title, though a single-category
        // listing still hides the tabs.
        arguments?.let { updateTitle(ProductListingFragmentArgs.fromBundle(it).ignoreNewTitle) }
    }

    private fun observeFavouriteChange() {
        model.changeFavourite.observe(
            viewLifecycleOwner,
        ) { changeModel ->
            handleFavourite(changeModel)
        }
    }

    private fun observeFavouriteRefresh() {
        model.favouriteStateRefresh.observe(
            viewLifecycleOwner,
        ) { refreshModel ->
            if (refreshModel != null) {
                // A count in the refresh model is pushed to the main view model's wishlist badge.
                refreshModel.newWishListCount?.let { count ->
                    MainViewModelFactory.getMainViewModel(requireActivity()).favouriteItemsCountLiveData.value = count
                }
                if (refreshModel.shouldRefresh == true) {
                    MainViewModelFactory.getMainViewModel(requireActivity()).refreshFavouriteItems()
                }
                updateFavouriteState(
                    ChangeFavouriteModel(
                        refreshModel.productId,
                        refreshModel.favouriteState,
                        null,
                    ),
                )
                // Resetting the value to null marks the event consumed, and the null check above
                // skips that reset emission.
                model.favouriteStateRefresh.value = null
            }
        }
    }

    private fun handleFavourite(changeModel: ChangeFavouriteModel) {
        // Only failed changes are handled: the product is set to the state carried by the model,
        // then either login opens for a signed-out user or a generic error toast appears.
        if (changeModel.throwable != null) {
            if (changeModel.throwable is UserNotSignedIn) {
                updateFavouriteState(ChangeFavouriteModel(changeModel.productId, changeModel.favouriteState, null))
                ActivityNavigator.openLogin(
                    this@ProductListingFragment,
                    EventValue.VIEW_ITEM_LIST_WISHLIST,
                )
            } else {
                updateFavouriteState(ChangeFavouriteModel(changeModel.productId, changeModel.favouriteState, null))
                Toast.makeText(
                    requireContext(),
                    ErrorUtils.getCommonErrorMessage(requireContext()),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            // Replacing the value with a model that has no throwable stops the error branch from
            // running again on re-observation.
            model.changeFavourite.value = ChangeFavouriteModel(ProductSku("0"), false, null)
        }
    }

    private fun observeProductCount() {
        model.totalCountResults.observe(
            viewLifecycleOwner,
        ) { productCountMap ->
            productCountMap[binding.viewPager.currentItem]?.let { count ->
                binding.topToolbar.setSubtitle(
                    resources.getQuantityString(R.plurals.products_count, count, count),
                )
            }
        }
    }

    fun initTopBannerObserver() {
        model.topMarketingBanner.observe(
            viewLifecycleOwner,
        ) { response ->
            if (response.topMarketingBannerModel?.filterModel?.toFilterModel()?.filterParameters?.selectedCategory?.id == selectedCategoryId) {
                binding.topBanner.bindBanner(response.topMarketingBannerModel)
            } else {
                binding.topBanner.bindBanner(
                    response.topMarketingBannerModel,
                    { filterModel ->
                        model.skipRefresh.value = true
                        BaseNavigator.showFilteredListing(
                            activity,
                            filterModel,
                            showNavigationBar = showNavigationBar,
                        )
                    },
                    { link ->
                        BaseNavigator.openDeepLink(link, activity)
                    },
                )
            }
        }
    }

    private fun observeBanners() {
        model.listingBanner.observe(
            viewLifecycleOwner,
        ) { result ->
            binding.footerLayout.setVisible(result.showTabs)
        }
        model.filtersVisible.observe(
            viewLifecycleOwner,
        ) { selected ->
            binding.titleView.setVisible(selected)
            binding.subtitleView.setVisible(!selected)
            binding.priceView.setVisible(selected)
            binding.countView.setVisible(!selected)
        }
    }

    private fun setupFilterClicks() {
        // priceView removes the view model's filterChange from every page's model; subtitleView
        // merges it in; both reload all pages and update the icon for the shown page.
        binding.priceView.setOnClickListener {
            // Switching filtersVisible swaps which of the two views is visible, so the two clicks
            // toggle the change on and off.
            model.filtersVisible.value = false
            currentPagerAdapter().clearPages()
            filterModels = filterModels.mapValues { (_, filterModel) ->
                filterModel.removeFilterChange(model.filterChange)
            }.toMutableMap()
            resetFilters()
            updateFilterIconAt(binding.viewPager.currentItem)
        }
        binding.subtitleView.setOnClickListener {
            model.filtersVisible.value = true
            currentPagerAdapter().clearPages()
            filterModels = filterModels.mapValues { (_, filterModel) ->
                filterModel.mergeFilterChange(model.filterChange)
            }.toMutableMap()
            resetFilters()
            updateFilterIconAt(binding.viewPager.currentItem)
        }
    }

    fun initializePagerAdapter() {
        val activity = requireActivity()
        // The adapter gets callbacks rather than state, so each lambda reads the fragment's
        // current fields each time it runs.
        pagerAdapter = ProductListingPagerAdapter(
            this,
            activity,
            model,
            { position ->
                val loader = model.productLoadingModels[position].moreItemLoader
                // Loading more for a normal listing uses the page filter's selected category when
                // set, otherwise the tab's id, with the loader's current page and the merged
                // filters.
                if (specialCategory == null) {
                    model.loadNextPage(
                        filterModels[position.toString()]?.filterParameters?.selectedCategory?.id
                            ?: categoryItems[position].id,
                        loader.currentPage,
                        createFiltersModel(position),
                        SortType.toSortModel(sortType.sortId),
                        position,
                        pagerAdapter.pages.first[position].pages,
                        baseCategoryId,
                    )
                } else if (specialCategory == SpecialCategory.LIST_OF_IDS) {
                    // LIST_OF_IDS pages page through the id list; other special categories load
                    // nothing more here.
                    model.loadMoreDataForIdList(
                        loader.currentPage,
                        position,
                        pagerAdapter.pages.first[position].pages,
                    )
                }
            },
            baseCategoryId,
            this,
            model.webStore,
            BaseNavigator,
            { position, categoryId ->
                loadPage(
                    position,
                    filterModels[position.toString()]?.filterParameters?.selectedCategory?.id ?: categoryId,
                )
            },
            { position ->
                bindingOrNull?.viewPager?.getChildAt(position)
                    ?.let { DataBindingUtil.getBinding<LayoutProductListingPageBinding>(it)?.productList }
            },
            { position ->
                bindingOrNull?.viewPager?.getChildAt(position)
                    ?.let { DataBindingUtil.getBinding<LayoutProductListingPageBinding>(it)?.toggleLoading }
            },
            { model.pageItemsLimit },
            { position -> productFilterModel(position) },
            { specialCategory },
            { scrolledDown -> onListScrolled(scrolledDown) },
            { view.captureViewBitmap() },
            { MarketingBannerListingModel(model.marketingBanner.value, showMarketingBanner) },
            { position ->
                if (position == binding.viewPager.currentItem) {
                    // The filter icon is only updated for the page currently shown, since a single
                    // icon serves all pages.
                    updateFilterIconAt(position)
                }
            },
            { model.listingBanner.value },
            { model.crossBanner.value },
            model,
            recyclerVisibilityObserver,
            model.showMoreButtonAnalytics,
            { model.promotionCounter.value?.promotionCounter },
            immutableFilters,
            { showNavigationBar },
        )
        // The transformer receives the app bar height through topItemSpace and reports scrolling
        // through onListScrolled, the same path the pages use.
        binding.viewPager.setPageTransformer(
            false,
            ListingToolbarPageTransformer(model.topItemSpace) { scrolledDown -> onListScrolled(scrolledDown) },
        )
        pagerAdapter.setModelMode(viewMode == ViewMode.MODEL)
        // Views and adapter are removed before the new adapter is attached so no pages from an
        // earlier adapter remain.
        binding.viewPager.removeAllViews()
        binding.viewPager.adapter = null
        binding.viewPager.adapter = pagerAdapter
        // Clearing the view model's results and loading models makes setupCategoriesNormal create
        // one fresh loading model per category.
        model.categoryResults.value = LinkedHashMap()
        model.categoryProducts = LinkedHashMap()
        model.productLoadingModels = ArrayList()
        pagerAdapter.setListingSource(listingSource)
        // The refresh that follows building a new adapter is skipped by refreshPage.
        skipSelectionUpdate = true
    }

    fun onNormalCategorySelection() {
        listAdapter.addDelegate(
            ProductListingCategoryItemDelegate { id, position ->
                if (bindingOrNull?.viewPager != null) {
                    selectedCategoryId = id
                    binding.viewPager.setCurrentItem(position, true)
                    if (categoryItems.isEmpty()) {
                        categoryItems = categoryItems.map { item ->
                            ProductListingCategoryItemDelegate.CategoryItem(
                                item.id,
                                item.name,
                                item.id == selectedCategoryId,
                            )
                        }
                    }
                    listAdapter.setReloadedList(categoryItems)
                }
            },
        )
        binding.productList.adapter = listAdapter
        // Old listeners are removed first so repeated calls do not stack page listeners.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Only the tab at the selected index is marked; selecting page 2 of 4 leaves
                    // items 0, 1 and 3 unselected.
                    categoryItems = categoryItems.mapIndexed { index, item ->
                        ProductListingCategoryItemDelegate.CategoryItem(item.id, item.name, index == position)
                    }
                    listAdapter.setReloadedList(categoryItems)
                    binding.productList.scrollToPosition(position)
                    val recyclerView = bindingOrNull?.viewPager?.getChildAt(position)
                        ?.let { DataBindingUtil.getBinding<LayoutProductListingPageBinding>(it)?.productList }
                    // An empty page, by adapter state or by its list's item count, expands the app
                    // bar.
                    if (pagerAdapter.isPageEmpty(position) ||
                        recyclerView?.adapter?.itemCount == 0
                    ) {
                        bindingOrNull?.appBar?.setExpanded(true)
                        appBarCollapsed = true
                    }
                    // The filter icon and subtitle are recomputed because each page has its own
                    // filters and product count.
                    updateFilterIconAt(position)
                    updateSubtitle(position)
                    pagerAdapter.onPageSelected(position, context)
                }
            },
        )
        binding.viewPager.adapter = pagerAdapter
    }

    private fun setupCategoriesOrSpecial() {
        if (specialCategory == null) {
            setupCategoriesNormal()
        } else {
            setupSpecialCategory()
        }
    }

    private fun setupCategoriesNormal() {
        // Tab lists are built only once; later calls reuse them and keep renamed tabs and
        // selection.
        if (categoryItems.isEmpty()) {
            categoryItems = buildCategoryItems()
        }
        if (defaultCategoryItems.isEmpty()) {
            defaultCategoryItems = buildCategoryItems()
        }
        // With no loading models, one is added per category; otherwise each model is rebuilt with
        // new LiveData while keeping its loader's current page.
        if (model.productLoadingModels.isEmpty()) {
            categoryItems.forEach { _ ->
                model.productLoadingModels.add(
                    ProductListingViewModel.ProductLoadingModel(MutableLiveData(), MoreItemsLoader(2)),
                )
            }
        } else {
            model.productLoadingModels = model.productLoadingModels.map {
                ProductListingViewModel.ProductLoadingModel(
                    MutableLiveData(),
                    MoreItemsLoader(it.moreItemLoader.currentPage),
                )
            }.toMutableList()
        }
        // Selects the first category when none is selected
        if (categoryItems.none { it.isSelected }) {
            // Marks the first tab when nothing is selected; with no categories nothing happens.
            categoryItems.getOrNull(0)?.isSelected = true
        }
        listAdapter.setReloadedList(categoryItems)

        val adapter = currentPagerAdapter()
        // Each page starts with an empty product list; the pair's second element is the view
        // model's shared products result.
        adapter.pages = MutablePair(
            categoryItems.map { ProductListingCategory(it.id, it.name, ArrayList(), 1, 0) },
            model.productsResult,
        )
        currentPagerAdapter().notifyDataSetChanged()
        // The view model is told the number of pages, one per tab.
        model.setPageCount(categoryItems.size)
        binding.viewPager.adapter = currentPagerAdapter()

        // The pager jumps to the selected tab so the shown page matches the tab list.
        categoryItems.firstOrNull { it.isSelected }?.let {
            binding.viewPager.setCurrentItem(categoryItems.indexOf(it), true)
        }
    }

    private fun setupSpecialCategory() {
        // A special category always has exactly one page, so one page entry and one loading model
        // are set up.
        currentPagerAdapter().pages = MutablePair(
            listOf(ProductListingCategory("0", "", ArrayList(), 1, 0)),
            model.productsResult,
        )
        model.productLoadingModels.add(
            ProductListingViewModel.ProductLoadingModel(
                MutableLiveData(),
                MoreItemsLoader(1),
            ),
        )
        currentPagerAdapter().notifyDataSetChanged()
        model.setPageCount(1)
        binding.viewPager.adapter = currentPagerAdapter()
    }

    private fun setupSpecialCategoryAdapter() {
        binding.viewPager.adapter = pagerAdapter
    }

    private fun buildCategoryItems(): List<ProductListingCategoryItemDelegate.CategoryItem> {
        // When the selected id is "-1", the first category's id replaces it, so that category
        // becomes the selected one and no later category matches.
        return currentCategoryModel().categories.map { category ->
            if (selectedCategoryId == "-1") {
                selectedCategoryId = category.first
            }
            ProductListingCategoryItemDelegate.CategoryItem(
                category.first,
                category.second,
                category.first == selectedCategoryId,
            )
        }
    }

    /**
     * Builds the category list from the root categories, replacing each entry with the category
     * selected in filterModels under that category's id; root ("5", "Shoes") with a model under
     * "5" selecting ("7", "Boots") yields ("7", "Boots").
     */
    private fun currentCategoryModel(): ListingCategoryModel {
        val categories = ArrayList<Pair<String, String>>()
        for (pair in rootCategoryModel.categories) {
            val filterModel = filterModels[pair.first]
            if (filterModel?.filterParameters?.selectedCategory != null) {
                val selectedCategory = filterModel.filterParameters?.selectedCategory ?: continue
                categories.add(Pair(selectedCategory.id, selectedCategory.name))
                continue
            }
            categories.add(Pair(pair.first, pair.second))
        }
        return ListingCategoryModel(categories)
    }

    private fun currentPagerAdapter(): ProductListingPagerAdapter {
        // Falls back to pagerAdapter when the pager has no adapter or another type.
        return binding.viewPager.adapter as? ProductListingPagerAdapter ?: pagerAdapter
    }

    private fun updateFilterIcon() {
        // Only page "0" is checked here; updateFilterIconAt covers other pages.
        if (!isFilterUnchanged("0")) {
            setFilterIconActive()
        } else {
            setFilterIconDefault()
        }
    }

    private fun setFilterIconDefault() {
        binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_filter)
    }

    private fun setFilterIconActive() {
        binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_filter_active)
    }

    /**
     * Shows the loading state of the shown page while another listing is being opened.
     */
    fun showLoading() {
        // Only the page at the pager's current index is affected, and nothing happens when the
        // binding or page view is missing.
        bindingOrNull?.viewPager?.let { pager -> pager.getChildAt(pager.currentItem) }
            ?.let { DataBindingUtil.getBinding<LayoutProductListingPageBinding>(it)?.loadingView }
            ?.visible()
    }

    fun skipNextRefresh() {
        // skipRefresh stays set until loadData clears it on the next view-ready pass.
        model.skipRefresh.value = true
    }

    private fun setSortIconActive() {
        binding.toolbarLayout.cartIcon.setImageResource(R.drawable.ic_sort_active)
    }

    private fun setSortIconDefault() {
        binding.toolbarLayout.cartIcon.setImageResource(R.drawable.ic_sort)
    }

    private fun hideToolbarButtons() {
        // Special listings have no tabs, filter or sort; invisible keeps the buttons' space in the
        // layout.
        if (specialCategory != null) {
            hideCategoriesTab()
            binding.toolbarLayout.backIcon.invisible()
            binding.toolbarLayout.cartIcon.invisible()
        }
    }

    private fun hideCategoriesTab() {
        binding.containerLayout.gone()
        // With the tabs gone, the app bar's top padding is removed and the footer takes its bottom
        // padding from listing_filters_bottom_padding.
        binding.appBar.setPadding(
            binding.appBar.paddingLeft,
            0,
            binding.appBar.paddingRight,
            binding.appBar.paddingBottom,
        )
        val bottomPadding = resources.getDimension(R.dimen.listing_filters_bottom_padding).toInt()
        binding.footerLayout.setPadding(
            binding.footerLayout.paddingLeft,
            binding.footerLayout.paddingTop,
            binding.footerLayout.paddingRight,
            bottomPadding,
        )
    }

    private fun updateFilterIconAt(position: Int) {
        // The icon is active only when the merged filters have parameters and the page differs
        // from its baseline; immutable filters alone count as parameters, so isFilterUnchanged
        // decides then.
        val filtersModel = createFiltersModel(position)
        if (filtersModel != null) {
            val filters = filtersModel.parameters
            if (!filters.isNullOrEmpty() && !isFilterUnchanged(position.toString())) {
                setFilterIconActive()
                return
            }
        }
        setFilterIconDefault()
    }

    private fun updateSortIcon() {
        if (isDefaultSort()) {
            setSortIconDefault()
        } else {
            setSortIconActive()
        }
    }

    private fun isDefaultSort() = sortType == SortType.DEFAULT

    /**
     * Tells whether the filters of the page are the initial ones or no page has a user filter set.
     */
    private fun isFilterUnchanged(position: String): Boolean {
        // Both checks use equality of FilterModel values; with no page models, all() is true, so a
        // listing without models counts as unchanged.
        return filterModels[position] == initialFilterModels[position] ||
            filterModels.values.all { filterModel ->
                filterModel.change?.isDefault() ?: true
            }
    }

    private fun createFiltersModel(position: Int): FiltersModel? {
        // The page's filters are converted first, then the immutable filters are added on top, so
        // an immutable entry replaces a page entry with the same key.
        val resultModel = filterModels[position.toString()]?.let { FilterUtils.toFiltersModel(it) }
            ?.let { baseModel ->
                val priceRange = baseModel.priceRange
                val discountRange = baseModel.discountRange
                val filtersMutable = baseModel.parameters?.toMutableMap() ?: LinkedHashMap()
                immutableFilters?.immutableFilters?.let { immutableFiltersMap ->
                    filtersMutable.putAll(
                        immutableFiltersMap.mapValues { (_, value) ->
                            SelectedFilterApi(
                                value.code,
                                value.options,
                            )
                        },
                    )
                }
                // The copy keeps the page's price and discount ranges and carries the merged
                // parameters.
                baseModel.copy(priceRange, discountRange, filtersMutable)
            }

        // Without a page model, a model holding only the immutable filters is returned; with
        // neither, the result is null.
        return resultModel ?: immutableFilters?.let { filters ->
            FiltersModel(
                null,
                null,
                filters.immutableFilters.mapValues { (_, value) ->
                    SelectedFilterApi(
                        value.code,
                        value.options,
                    )
                },
            )
        }
    }

    private fun productFilterModel(position: Int): ProductFilterModel? {
        // Normal listings get the page's filter, page size and tab id; special categories get
        // null.
        return if (specialCategory == null) {
            ProductFilterModel(
                filterModels[position.toString()],
                model.pageSize,
                categoryItems[position].id,
                baseCategoryId,
            )
        } else {
            null
        }
    }

    private fun updateCategoryItem(position: Int) {
        // The tab is renamed after the page's selected category, or back to its original name when
        // none is selected.
        val selectedName = filterModels[position.toString()]?.filterParameters?.selectedCategory?.name
        categoryItems.getOrNull(position)?.let {
            it.name = selectedName ?: defaultCategoryItems[position].name
        }
        // The whole tab list is notified because the item is changed in place.
        listAdapter.notifyDataSetChanged()
    }

    private fun updateSubtitle(position: Int) {
        // The count is the totalCount of the first cached result for the page; without one the
        // subtitle is cleared.
        val productCount = model.categoryResults.value?.get(position)?.getOrNull()?.firstOrNull()?.totalCount

        if (productCount != null) {
            binding.topToolbar.setSubtitle(
                resources.getQuantityString(R.plurals.products_count, productCount, productCount),
            )
        } else {
            binding.topToolbar.setSubtitle("")
        }
    }

    private fun resetFilters() {
        // Cached results are dropped so that pages do not show products from before the change.
        model.categoryResults.value?.clear()
        model.categoryProducts.clear()

        // Every loader is reset before any page starts loading, so no load sees another page's old
        // loader state.
        for (index in 0 until categoryItems.size) {
            resetPageLoader(index)
        }

        for (index in 0 until categoryItems.size) {
            markPageLoaded(index)

            // Each page loads the category named in its filter, or the tab's id when the filter
            // names none.
            val categoryId = filterModels[index.toString()]?.filterParameters?.selectedCategory?.id
                ?: categoryItems[index].id

            loadPage(index, categoryId)
        }
    }

    private fun markPageLoaded(index: Int) {
        // Sets the page's entry in the map held by loadingByPosition to true.
        model.loadingByPosition.value?.put(index, true)
    }

    private fun resetPageLoader(index: Int) {
        val loadingModels = model.productLoadingModels
        // A failure result is set on the page's LiveData and the loader is cleared; the model is
        // stored again with the same LiveData, so existing observers stay attached.
        val productsLiveData = model.productLoadingModels[index].products
        productsLiveData.value = Result.failure(IllegalArgumentException())

        val moreItemsLoader = model.productLoadingModels[index].moreItemLoader
        moreItemsLoader.clear()
        loadingModels[index] = ProductListingViewModel.ProductLoadingModel(productsLiveData, moreItemsLoader)
    }

    private fun loadPage(index: Int, categoryId: String) {
        // Normal pages load with merged filters, current sort and all pending models; special
        // categories use their own loader.
        if (specialCategory == null) {
            model.loadFirstData(
                baseCategoryId,
                categoryId,
                startPage,
                createFiltersModel(index),
                SortType.toSortModel(sortType.sortId),
                index,
                pendingFilterModels.values.toList(),
                immutableFilters,
            )
        } else {
            loadSpecialCategory()
        }
    }

    private fun loadSpecialCategory() {
        // EAN loading only runs when an EAN argument exists; other values load nothing.
        when (specialCategory) {
            SpecialCategory.LAST_SEEN -> {
                model.loadLastSeen()
            }

            SpecialCategory.EAN -> {
                ean?.let { model.loadWithEAN(it) }
            }

            SpecialCategory.LIST_OF_IDS -> {
                model.loadFromList(productIds)
            }

            else -> {}
        }
    }

    private fun updateModeLabels() {
        // The active mode's label gets ModeLabelActive and the other ModeLabelInactive.
        when (viewMode) {
            ViewMode.PACKSHOT -> {
                binding.toolbarLayout.titleText.setStyle(requireContext(), R.style.ModeLabelActive)
                binding.toolbarLayout.subtitleText.setStyle(requireContext(), R.style.ModeLabelInactive)
            }

            ViewMode.MODEL -> {
                binding.toolbarLayout.titleText.setStyle(requireContext(), R.style.ModeLabelInactive)
                binding.toolbarLayout.subtitleText.setStyle(requireContext(), R.style.ModeLabelActive)
            }
        }
    }

    private fun retryAddToWishList() {
        // The view model retries the add, and its callback marks the product as a favourite in
        // every adapter.
        model.retry { productId ->
            updateFavouriteState(
                ChangeFavouriteModel(
                    ProductSku(productId),
                    true,
                    null,
                ),
            )
        }
    }

    private fun updateFavouriteState(changeFavouriteModel: ChangeFavouriteModel) {
        pagerAdapter.productAdapters.forEach { pair ->
            val listAdapter = pair.first
            // Product pages hold rows of two products, so both slots are checked for the matching
            // id; empty slots are dropped.
            val list = listAdapter.items
                .filterIsInstance<ProductListingPageDoubleItemDelegate.DoubleProductItem>()
                .flatMap { listOf(it.product1, it.product2) }
                .filterNotNull()
                .filter { it.id == changeFavouriteModel.productId.value }
            // Items are changed in place, which is why every adapter is fully notified afterwards.
            list.forEach { it.isFavourite = changeFavouriteModel.favouriteState }
        }
        pagerAdapter.recommendationAdapters.forEach { listAdapter ->
            val list = listAdapter.items
                .filterIsInstance<ProductItem>()
                .filter { it.id == changeFavouriteModel.productId.value }
            list.forEach { it.isFavourite = changeFavouriteModel.favouriteState }
        }
        // All adapters are notified, not only the ones whose items matched.
        notifyAdaptersChanged()
    }

    private fun notifyAdaptersChanged() {
        pagerAdapter.productAdapters.forEach { it.first.notifyDataSetChanged() }
        pagerAdapter.recommendationAdapters.forEach { it.notifyDataSetChanged() }
    }

    private fun shouldRefreshOnResume(): Boolean {
        // The checks run in order and the first match wins: a forced open, then a first visit,
        // then a skip request, then an applied filter, then a missing filter view model, then a
        // pending flag.
        if (clearFiltersOnOpen) {
            return true
        }

        // With no dismissal recorded and no skip requested, as on a first visit, the page
        // refreshes.
        if (filterViewModel?.currentPack()?.filterDismissed?.value == null && model.skipRefresh.value == null) {
            return true
        }

        // A skip request, for example after going to the cart, wins over every later rule.
        if (model.skipRefresh.value == true) {
            return false
        }

        if (filterViewModel?.currentPack()?.filterDismissed?.value == false) {
            return true
        }

        // Besides returning true, this looks up the filter view model so later resumes find it.
        if (filterViewModel == null && specialCategory == null) {
            initFilterViewModel()
            return true
        }

        // The flag forces a single refresh and is cleared as it is used.
        if (filterSkipPending) {
            filterSkipPending = false
            return true
        }

        return false
    }

    private fun initFilterViewModel() {
        // The view model is only fetched while none is held, and stays null when no filter scope
        // exists.
        if (filterViewModel == null) {
            val scope = getFilterScope()
            filterViewModel = scope?.get(FilterViewModel::class, null, null)
        }
    }

    private fun handleFilterResult(
        filterViewModel: FilterViewModel?,
        position: Int?,
    ) {
        filterViewModel?.let {
            // A result is applied unless the filter screen was dismissed; the filter icon is
            // updated in either case.
            if (it.currentPack()?.filterDismissed?.value != true) {
                applyFilterResult(position, it)
            }
            updateFilterIcon()
        }
    }

    private fun applyFilterResult(
        position: Int?,
        filterViewModel: FilterViewModel,
    ) {
        position?.let {
            // The applied model replaces the page's filter, and the rollback then runs only when a
            // dismissal value is recorded.
            val finalFilter = filterViewModel.currentPack()?.appliedModel?.value
            applyFinalFilter(finalFilter, it)
            filterViewModel.currentPack()?.filterDismissed?.value?.not()?.let { applied ->
                restoreFiltersIfNotApplied(applied, filterViewModel, it)
            }
        }
    }

    private fun applyFinalFilter(
        finalFilter: FilterModel?,
        position: Int,
    ) {
        // The shared filter (the sort) is compared before the new filter replaces the old one,
        // otherwise the change would never be seen.
        finalFilter?.let { newFilter ->
            val sharedFilterChanged = isSharedFilterChanged(
                filterModels[position.toString()],
                newFilter,
            )
            // The new model replaces the page's entry even when the sort stayed the same; only a
            // sort change spreads to other pages and flags a full reload.
            filterModels[position.toString()] = newFilter
            if (sharedFilterChanged) {
                propagateSharedFilter(position)
                filtersChanged = true
            }
        }
    }

    private fun isSharedFilterChanged(
        current: FilterModel?,
        newFilter: FilterModel?,
    ): Boolean {
        // With no change on either side, both resolve to the default sort and the result is false.
        val currentVersion = current?.change?.sortId ?: SortType.DEFAULT.sortId
        val newVersion = newFilter?.change?.sortId ?: SortType.DEFAULT.sortId
        // A missing sort counts as the default sort.
        return currentVersion != newVersion
    }

    private fun restoreFiltersIfNotApplied(
        applied: Boolean,
        filterViewModel: FilterViewModel,
        position: Int,
    ) {
        if (!applied) {
            // The filter view model is cleared and dropped so the next resume fetches it from the
            // scope again.
            filterViewModel.clearViewModel()
            this.filterViewModel = null
            // The page goes back to its baseline with a copied selectedFilterIds map, so later
            // edits to the page do not alter the baseline; without a baseline it gets a model
            // built from no selected filters.
            initialFilterModels[position.toString()]?.let { initial ->
                filterModels[position.toString()] = initial.copy(
                    change = initial.change?.copy(
                        selectedFilterIds = initial.change?.selectedFilterIds?.toMutableMap(),
                    ),
                )
            } ?: run {
                filterModels[position.toString()] = FilterModel.fromSelectedFilters(null)
            }
            // The icon is recomputed because the page's filters were just replaced.
            updateFilterIconAt(position)
        }
    }

    /**
     * Copies the shared filter (the sort) of the given page to the filters of all other pages.
     */
    private fun propagateSharedFilter(fromPosition: Int) {
        // Filter models are keyed by page index as a string; every key except the source page gets
        // the source's sort.
        filterModels[fromPosition.toString()]?.let { source ->
            val otherFilterModels = filterModels.filter { (key, _) -> key != fromPosition.toString() }
            // Models are changed in place; a model whose change is null stays without a change.
            for (filterModel in otherFilterModels.values) {
                filterModel.change = filterModel.change?.copy(
                    sortId = source.change?.sortId ?: SortType.DEFAULT.sortId,
                )
            }
        }
    }

    private fun onListScrolled(scrolledDown: Boolean) {
        // When the direction differs from the flag, the app bar collapses on a downward scroll or
        // expands on an upward one, and the flag flips; scrolling down with the flag false
        // collapses it and sets the flag to true.
        if (scrolledDown != appBarCollapsed) {
            bindingOrNull?.appBar?.setExpanded(!scrolledDown)
            appBarCollapsed = !appBarCollapsed
        }
    }

    private fun selectedSortType(): SortType = sortType

    private fun manufacturerKey(): String {
        // Reads the injected key, resolving it on the first call.
        return manufacturerKeyLazy.value
    }

    private fun observeToolbarHeight() {
        // The listener removes itself on the first layout pass, so the app bar height is stored in
        // topItemSpace only once.
        bindingOrNull?.appBar?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bindingOrNull?.appBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    model.topItemSpace.value = bindingOrNull?.appBar?.measuredHeight
                }
            },
        )
    }

    private fun updateTitle(ignoreNewTitle: Boolean) {
        val rootNavigationCategory = currentCategoryModel()
        val rootCategories = rootNavigationCategory.categories

        // A single category in either the current or the root list hides the tabs.
        val hasSingleRootCategory = rootCategories.size == 1 || rootCategoryModel.categories.size == 1

        if (hasSingleRootCategory) {
            hideCategoriesTab()

            if (!ignoreNewTitle) {
                // The title is the category selected in page "0"'s filter, else the first
                // category's name; nothing changes when both are missing.
                val newTitle =
                    filterModels["0"]?.filterParameters?.selectedCategory?.name
                        ?: rootCategories.firstOrNull()?.second

                newTitle?.let {
                    binding.topToolbar.setTitleText(it)
                }
            }
        }
    }

    private fun reloadPage(index: Int) {
        // Like resetFilters, but for one page: its cache is dropped, its loader reset and only
        // that page loaded.
        model.categoryResults.value?.remove(index)
        model.categoryProducts.remove(index)

        resetPageLoader(index)
        markPageLoaded(index)

        if (specialCategory == null) {
            val categoryId = filterModels[index.toString()]?.filterParameters?.selectedCategory?.id
                ?: categoryItems[index].id
            loadPage(index, categoryId)
        } else {
            loadSpecialCategory()
        }
    }

    private fun refreshPage(position: Int?) {
        // The first call after building the adapter does nothing; a sort change reloads every
        // page, any other result only the given page.
        if (!skipSelectionUpdate && position != null) {
            updateCategoryItem(position)

            if (filtersChanged) {
                resetFilters()
                filtersChanged = false
            } else {
                reloadPage(position)
            }
        }
        // The skip lasts only for a single call.
        skipSelectionUpdate = false
    }

    /**
     * MODEL is the default mode; PACKSHOT is the other state the toolbar toggle switches to.
     */
    enum class ViewMode {
        PACKSHOT,
        MODEL,
    }
}
