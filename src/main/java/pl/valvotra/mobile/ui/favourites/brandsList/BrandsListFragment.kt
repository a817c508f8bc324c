/*
 * Shows a list of brands under sticky letter headers next to an alphabet strip, in one of two
 * modes. In VIEW_ONLY, tapping a brand opens its product listing; in ADD_BRAND, taps toggle
 * selection and the confirm button saves the chosen brands into a filter. observeData reads the
 * navigation arguments into fields before createFilterViewModel and configureToolbar run, because
 * both depend on those fields. initView builds the two adapters and starts loading, and
 * setupListeners routes the view model's live data into the adapters, analytics and navigation.
 * Scrolling the brand list moves the alphabet selection, and tapping a letter scrolls the list to
 * that letter.
 */
package pl.valvotra.mobile.ui.favourites.brandsList

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import com.garlaro.core.ui.utils.KeyboardUtil
import java.text.Collator
import java.util.Collections
import org.koin.android.ext.android.getKoin
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.databinding.FragmentFavouriteBrandsListBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.transaction.CommonAnalyticsManager
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.transaction.OnClickFirebaseAnalyticsManager
import pl.valvotra.mobile.ui.favourites.adapters.BrandAlphabetAdapter
import pl.valvotra.mobile.ui.favourites.adapters.BrandsStickyHeaderAdapter
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel
import pl.valvotra.mobile.ui.shared.decorator.VerticalSpaceItemDecoration
import pl.valvotra.mobile.ui.shared.fragment.BaseStatefulFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.widgets.loading.LoadingErrorManager
import pl.valvotra.mobile.ui.widgets.stickyheaders.StickyHeaderItemDecoration
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarTabType
import pl.valvotra.mobile.utils.StatusBarManager
import pl.valvotra.mobile.utils.ext.getSoftInputMode
import pl.valvotra.mobile.utils.ext.setSoftInputMode

class BrandsListFragment : BaseStatefulFragment<BrandsListViewModel, FragmentFavouriteBrandsListBinding>(BrandsListViewModel::class) {

    /**
     * Both adapters are created in initRecyclers, and the scroll listener and updateBrands use
     * them, so any access before initRecyclers throws.
     */
    lateinit var brandsAdapter: BrandsStickyHeaderAdapter
    lateinit var alphabetAdapter: BrandAlphabetAdapter
    /**
     * Stays null when no filterScopeId was passed; a successful save then skips updating the
     * filter pack but still pops back.
     */
    var filterViewModel: FilterViewModel? = null
    override fun getLayoutId(): Int = R.layout.fragment_favourite_brands_list
    override val screenName: String by lazy { getString(R.string.BRANDS_SCREEN) }
    /**
     * Assigned only in openListing, so reading it before a brand is tapped throws.
     */
    lateinit var selectedBrand: Brand
    var screenType: ScreenType = ScreenType.VIEW_ONLY
    /**
     * These defaults apply when the fragment has no arguments; categoryId "0" is then passed to
     * loadBrands unchanged.
     */
    var categoryId: String = "0"
    var searchText: String = ""
    var filterScopeId: String? = null
    var topCategory: CurrentTopCategory? = null
    var useMainCategoryId: Boolean = false
    var topCategoryId: String? = null

    override fun observeData() {
        binding.viewModel = model
        requireActivity().let {
            StatusBarManager.applyLightStatusBar(it)
        }
        readArguments()
        filterViewModel = createFilterViewModel()
        configureToolbar()
    }

    override fun onViewReady() {}

    private fun readArguments() {
        arguments?.let { args ->
            screenType = BrandsListFragmentArgs.fromBundle(args).screenType
            categoryId = BrandsListFragmentArgs.fromBundle(args).categoryId
            searchText = BrandsListFragmentArgs.fromBundle(args).searchText
            filterScopeId = BrandsListFragmentArgs.fromBundle(args).filterScopeId
            topCategory = BrandsListFragmentArgs.fromBundle(args).topCategory
            useMainCategoryId = BrandsListFragmentArgs.fromBundle(args).useMainCategoryId
            topCategoryId = BrandsListFragmentArgs.fromBundle(args).topCategoryId
            // Coming from search highlights the SEARCH tab in the bottom navigation toolbar.
            if (BrandsListFragmentArgs.fromBundle(args).isFromSearch) {
                binding.navigationToolbar?.setSelectedNavigationTab(NavigationToolbarTabType.SEARCH)
            }
        }
    }

    private fun isAddBrandMode(): Boolean = when (screenType) {
        ScreenType.ADD_BRAND -> true
        ScreenType.VIEW_ONLY -> false
    }

    private fun configureToolbar() {
        binding.toolbar.setOnBackIconListener {
            navigateBack()
        }
        // ADD_BRAND hides the navigation bar and leaves the cart icon untouched, while VIEW_ONLY
        // shows both icons.
        when (screenType) {
            ScreenType.ADD_BRAND -> {
                binding.navigationToolbar.gone()
                binding.toolbar.setTitleText(getString(R.string.filter_brand_title))
            }
            ScreenType.VIEW_ONLY -> {
                binding.navigationToolbar.visible()
                binding.toolbar.setTitleText(getString(R.string.wish_list_tab_brands))
                binding.toolbar.setBackIconVisibility(true)
                binding.toolbar.setCartIconVisibility(true)
            }
        }
        // When arguments exist, showNavigationIcon overrides the back icon set above. A VIEW_ONLY
        // screen with showNavigationIcon false therefore ends up without a back icon.
        if (arguments != null) {
            if (BrandsListFragmentArgs.fromBundle(requireArguments()).showNavigationIcon) {
                binding.toolbar.setBackIconVisibility(true)
            } else {
                binding.toolbar.setBackIconVisibility(false)
            }
        }
    }

    override fun initView() {
        binding.loadingView.setScreenName(screenName)
        // Maps the first and last visible adapter positions to labels through the adapter. The
        // first two labels set the highlighted range in the alphabet strip.
        binding.brandsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val labels = brandsAdapter.getLabelsForRange(
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                )
                alphabetAdapter.updateSelection(labels[0], labels[1])
            }
        })
        initRecyclers()
        // The save result arrives asynchronously through saveFilterResult, which handles
        // navigation.
        binding.confirmButton.setOnClickListener {
            model.saveFilterBrands(model.getSelectedBrandIds())
        }
        model.loadCurrentWebStore()

        binding.loadingView.showBackIcon = false
        // Retry shows the loading view again and repeats the same loadBrands call with the stored
        // arguments.
        binding.loadingView.onRetryClickListener = {
            binding.toggleLoadingView.showLoadingView()
            model.loadBrands(categoryId, searchText, useMainCategoryId)
        }
        // Loading is posted to the view's message queue, so it starts after the current pass; if
        // view is null, nothing loads.
        view?.post {
            model.loadBrands(categoryId, searchText, useMainCategoryId)
        }
    }

    // Remembers the activity's soft input mode so it can be restored in onPause.
    override fun onResume() {
        super.onResume()
        // Captured before the mode is overridden so that onPause can restore it; it is null when
        // there is no activity.
        previousSoftInputMode = activity?.let { it.getSoftInputMode() }
        // With ADJUST_PAN, the window pans rather than resizes when the keyboard opens over the
        // list.
        activity?.let { it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) }
        FirebaseAnalyticsManager.logScreen(context, screenName, activity)
    }

    override fun onPause() {
        // Restores the saved mode before super.onPause; if onResume captured null, the mode is
        // left as is.
        previousSoftInputMode?.let {
            activity?.let { activity ->
                activity.setSoftInputMode(it)
            }
        }
        super.onPause()
    }

    override fun setupListeners() {
        model.webStoreUrl.observe(viewLifecycleOwner, { url ->
            binding.loadingView.webStoreUrl = url
        })

        // Every filtered result rebuilds both the brand list and the alphabet strip.
        model.filteredBrands.observe(viewLifecycleOwner, { result ->
            updateBrands(result)
        })

        // Each emitted query is logged to analytics and then used to filter the loaded brands.
        model.searchText.observe(viewLifecycleOwner, { query ->
            CommonAnalyticsManager.logSearch(requireContext(), screenName, query)
            model.filterBrands(query)
        })

        // Only success is acted on: the saved options are written into the filter's current pack,
        // then the screen pops to its container.
        model.saveFilterResult.observe(viewLifecycleOwner, { result ->
            if (result.isSuccess) {
                filterViewModel?.currentPack()?.options = result.getOrNull()
                BaseNavigator.popToContainer(activity)
            }
        })
        // Both outcomes swap back to the content layout; on failure the error is additionally
        // passed to the loading view.
        model.loadResult.observe(viewLifecycleOwner, { result ->
            result.fold(
                    onSuccess = {
                        binding.toggleLoadingView.showToggleLayout()
                    },
                    onFailure = {
                        binding.toggleLoadingView.showToggleLayout()
                        LoadingErrorManager.handleError(it, binding.loadingView)
                    }
            )
        })
    }

    /**
     * The alphabet strip highlights by FIRST_LETTER when picking brands and by GROUP when viewing
     * favourites.
     */
    private fun selectType(): BrandAlphabetAdapter.SelectType = when (screenType) {
        ScreenType.ADD_BRAND -> BrandAlphabetAdapter.SelectType.FIRST_LETTER
        ScreenType.VIEW_ONLY -> BrandAlphabetAdapter.SelectType.GROUP
    }

    private fun openListing(brand: Brand) {
        selectedBrand = brand
        // showNavigationBar becomes true when there are no arguments or isFromSearch is false; a
        // screen opened from search passes false.
        val fromSearch = (arguments == null || !BrandsListFragmentArgs.fromBundle(requireArguments()).isFromSearch)
        // The model's mainCategoryId takes precedence over the argument; the local name shadows
        // the field of the same name.
        val categoryId = model.mainCategoryId.value ?: this.categoryId
        BaseNavigator.showProductListingFull(
            activity, selectedBrand.name,
            categoryId = categoryId,
            rootCategory = ListingCategoryModel(listOf(Pair(categoryId, selectedBrand.name))),
            currentTopCategory = topCategory ?: CurrentTopCategory.DEFAULT,
            filter = FilterToShow(
                    model.filterIdAndCode.value?.first ?: "0",
                    selectedBrand.id,
                    model.filterIdAndCode.value?.second ?: ""
            ),
            showNavigationBar = fromSearch,
            isFromBrand = true,
            topCategory = topCategoryId
        )
    }

    private fun initRecyclers() {
        // The callback receives the adapter position and brand; the position is only needed in
        // ADD_BRAND mode, to refresh that single row.
        brandsAdapter = BrandsStickyHeaderAdapter(
            getString(R.string.brands_favourite_group),
            isAddBrandMode()
        ) { position, brand ->
            when (screenType) {
                ScreenType.VIEW_ONLY -> {
                    val bundle = Bundle()
                    bundle.putString("content", brand.name)
                    OnClickFirebaseAnalyticsManager.sendClickEvent(
                        screenName,
                        "search_favourite_brands",
                        context,
                        bundle,
                        "search_favourite_brands"
                    )
                    openListing(brand)
                }
                ScreenType.ADD_BRAND -> toggleBrand(position, brand)
            }
        }
        // A negative position means no brand starts with that letter, so the list does not scroll.
        alphabetAdapter = BrandAlphabetAdapter(selectType = selectType()) { letter ->
            val position = brandsAdapter.findPositionForLetter(letter)
            if (position >= 0) {
                binding.brandsRecyclerView.smoothScrollToPosition(position)
            }
        }
        binding.brandsRecyclerView.adapter = brandsAdapter
        // The sticky header decoration reads header data from brandsAdapter, so it must share the
        // same adapter instance.
        binding.brandsRecyclerView.addItemDecoration(StickyHeaderItemDecoration(brandsAdapter))
        binding.brandsRecyclerView.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimension(R.dimen.wishlist_grid_spacing).toInt()))
        brandsAdapter.notifyDataSetChanged()
        binding.selectedBrandsRecyclerView.adapter = alphabetAdapter
        alphabetAdapter.notifyDataSetChanged()
        // A touch on the list hides the keyboard while the search bar has focus. Returning false
        // lets the touch still scroll and click the list.
        binding.brandsRecyclerView.setOnTouchListener { _, _ ->
            if (binding.searchBar.hasTextFocus()) {
                KeyboardUtil.hideKeyboard(activity)
            }
            false
        }
    }

    /**
     * Without a filterScopeId, or when the scope has no instance, this returns null. Otherwise
     * allowStart is set to false on the resolved view model.
     */
    private fun createFilterViewModel(): FilterViewModel? {
        val scope = filterScopeId?.let { getKoin().getScope(it) }
        return scope?.get<FilterViewModel>()?.apply {
            allowStart = false
        }
    }

    /**
     * The model owns the selection state, so only the touched row is redrawn afterwards.
     */
    private fun toggleBrand(position: Int, brand: Brand) {
        model.toggleSelection(brand)
        brandsAdapter.notifyItemChanged(position)
    }

    /**
     * The alphabet holds the distinct capitalised first characters, sorted with the default-locale
     * Collator. For example, "adidas", "Asics" and "Nike" give "A", "A" and "N", which become
     * ["A", "N"].
     */
    private fun updateBrands(result: List<Brand>) {
        brandsAdapter.setItems(result)
        val alphabet = result.map { it.name.first().toString().capitalize() }.distinct().toMutableList()
        Collections.sort(alphabet, Collator.getInstance())
        // The alphabet strip shows its reset option only if at least one listed brand is a
        // favourite.
        val showReset = result.any { it.isFavourite }
        alphabetAdapter.setItems(alphabet, showReset)
    }

    enum class ScreenType {
        ADD_BRAND,
        VIEW_ONLY
    }

    /**
     * Written in onResume and read in onPause.
     */
    var previousSoftInputMode: Int? = null

    companion object
}
