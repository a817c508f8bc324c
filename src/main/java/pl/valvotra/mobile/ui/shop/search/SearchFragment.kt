/*
 * Binds the search screen's views to SearchViewModel: initView wires the adapters and the text
 * field and starts the loads, and initListeners renders what the model's LiveData publishes. Each
 * text change updates the model's query and, through showHistory, which of the two areas is
 * visible. The three selection callbacks share one pattern: they store a HistoryItem whose main
 * category comes from chosenMainCategory, then navigate through BaseNavigator.
 * reopenedMainCategory is the state that carries a history entry's category into that stored item.
 */
package pl.valvotra.mobile.ui.shop.search

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.ChangeFavouriteModel
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.data.filter.SelectedFilter
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.databinding.FragmentSearchBinding
import pl.valvotra.mobile.ext.captureViewBitmap
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.home.ProductItemDelegate
import pl.valvotra.mobile.ui.main.MainViewModelFactory
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.search.adapters.ResultPagerAdapter
import pl.valvotra.mobile.ui.shop.search.delegates.SearchHistoryDelegate
import pl.valvotra.mobile.utils.ErrorUtils
import pl.valvotra.mobile.utils.ProductUtils
import pl.valvotra.mobile.utils.ShowMoreButtonUtil

/**
 * Search screen: the typed text asks for hints, shown as one result page per main category; the
 * history and the recently viewed products are listed while no text is typed. Choosing a hint or a
 * history entry stores it in the history, with its main category, and opens its listing.
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>(SearchViewModel::class),
    SearchResultFragment.OnActionListener {

    /**
     * Feeds the history rows shown in lastSeenRecyclerView; the recently viewed products go
     * through lastSeenAdapter into lastSeenLayout's own recycler.
     */
    private val historyAdapter = BaseDelegationListAdapter()
    private val lastSeenAdapter = BaseDelegationListAdapter()
    /** The main category of the history entry last reopened, stored again with it. */
    private var reopenedMainCategory: MainCategory? = null

    override fun getLayoutId() = R.layout.fragment_search

    override fun initView() {
        binding.viewModel = model
        binding.lifecycleOwner = viewLifecycleOwner
        // Tapping a history row reopens the entry through openHistoryItem; the row's second action
        // passes the item to the model's clearHistoryItem.
        historyAdapter.addDelegate(SearchHistoryDelegate({ item, _ -> openHistoryItem(item) }, { model.clearHistoryItem(it) }))
        binding.lastSeenRecyclerView.adapter = historyAdapter
        // A tapped recently viewed product opens the product pager with only its id and photos,
        // plus a capture of this fragment's view as the preview.
        lastSeenAdapter.addDelegate(ProductItemDelegate(model.webStore, { _, item ->
            val product = ProductDto(item.id, MainPhotoModel(item.cachedImage, item.image))
            BaseNavigator.showProductPagerWithPreview(activity, ProductPagerModel(product), view.captureViewBitmap())
        }, { position, isFavourite, item ->
            val wishlistItem = item.toWishlistItem(position, WishlistItemType.SEARCH_RECENTLY_VIEWED)
            // The wish list item carries the row position and the recently viewed type, so both
            // the add and the remove know where the heart was tapped.
            if (isFavourite) model.addToWishList(wishlistItem) else model.onLastSeenRemoveFromWishListClick(wishlistItem)
        }))
        binding.lastSeenLayout.recyclerView.adapter = lastSeenAdapter
        binding.lastSeenLayout.loadingView.onRetryClickListener = { model.loadLastSeen() }
        binding.toolbar.setOnBackIconListener { navigateBack() }
        // Every edit updates the model's text and asks for new hints; an emptied field brings back
        // the history and hides the result pages.
        binding.searchEditText.doAfterTextChanged { text ->
            model.searchText.value = text.toString()
            model.onSearchTextChanged(text.toString())
            showHistory(text.isNullOrEmpty())
        }
        binding.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            // The keyboard's search action opens the listing of the typed text in all categories.
            val query = view.text.toString().trim()
            // Returning false for other actions or for a blank query leaves the keyboard's default
            // handling in place.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) return@setOnEditorActionListener false
            // The query is used as both the title and the query, and the category model holds one
            // pair of an empty id with the query as its name.
            onQuerySelected("", query, "", ListingCategoryModel(listOf("" to query)), query)
            true
        }
        binding.searchIcon.setOnClickListener { binding.searchEditText.setText("") }
        binding.root.findViewById<android.view.View>(R.id.search_clear_history).setOnClickListener { model.clearHistory() }
        model.loadHistory()
        model.loadCurrentWebStore()
        model.loadLastSeen()
        // The start text from the arguments is set last, so the text watcher installed above fires
        // and runs the search as if it had been typed. An absent or empty text is skipped, so the
        // history stays in view.
        arguments?.let { SearchFragmentArgs.fromBundle(it).textToSearch }?.takeIf { it.isNotEmpty() }?.let {
            binding.searchEditText.setText(it)
        }
    }

    override fun initListeners() {
        // A failed history load shows an empty list, not an error.
        model.historyResult.observe(viewLifecycleOwner) { result ->
            historyAdapter.setReloadedList(result.getOrNull().orEmpty())
        }
        // When the history count changes, the clear-history button's visibility is worked out
        // again for the current text.
        model.historySize.observe(viewLifecycleOwner) { showHistory(binding.searchEditText.text.isNullOrEmpty()) }
        model.refreshing.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.lastSeenLayout.toggleLoadingView.showLoadingView() else binding.lastSeenLayout.toggleLoadingView.showToggleLayout()
        }
        // On success the loading view is hidden, and the content area shows only when the block
        // has items. On failure the loading view shows an error whose retry calls loadLastSeen
        // again.
        model.productBlocks.observe(viewLifecycleOwner) { result ->
            result.onSuccess { block ->
                binding.lastSeenLayout.loadingView.setHiddenMode()
                lastSeenAdapter.setReloadedList(block.items)
                binding.lastSeenLayout.contentLayout.isVisible = block.items.isNotEmpty()
                ShowMoreButtonUtil.setupShowMoreButtonForSearchScreen(binding.lastSeenLayout.lastSeenText, activity, block, getString(R.string.search_last_seen_title))
            }.onFailure { binding.lastSeenLayout.loadingView.showError() }
        }
        model.changeFavourite.observe(viewLifecycleOwner) { changeModel ->
            // As on home and the listing: a guest's heart opens the login, other errors toast; the
            // heart shows the state the model carries, and the handled error is not shown again.
            changeModel.throwable?.let { throwable ->
                ProductUtils.updateProductItems(lastSeenAdapter, changeModel.productId.value to changeModel.favouriteState)
                if (throwable is UserNotSignedIn) {
                    ActivityNavigator.openLogin(this, EventValue.SEARCH_RECENTLY_VIEWED_WISHLIST)
                } else {
                    Toast.makeText(context, ErrorUtils.getCommonErrorMessage(requireContext()), Toast.LENGTH_SHORT).show()
                }
                // A placeholder with a null throwable replaces the value, so this observer runs
                // again but skips the let block.
                model.changeFavourite.value = ChangeFavouriteModel(ProductSku("0"), false, null)
            }
        }
        // When a refresh carries a new count, it updates the shared wish list counter in the main
        // view model and then the product's heart. Setting the value to null afterwards consumes
        // the event, so it is not applied twice.
        model.favouriteStateRefresh.observe(viewLifecycleOwner) { refresh ->
            refresh?.let {
                it.newWishListCount?.let { count ->
                    MainViewModelFactory.getMainViewModel(requireActivity()).favouriteItemsCountLiveData.value = count
                }
                ProductUtils.updateProductItems(lastSeenAdapter, it.productId.value to it.favouriteState)
                model.favouriteStateRefresh.value = null
            }
        }
        // Loading ends on every answer, including failed ones; a failure keeps any pages already
        // shown.
        model.searchResult.observe(viewLifecycleOwner) { result ->
            model.loading.value = false
            val searchResultModel = result.getOrNull() ?: return@observe
            // A late answer for a text that was cleared in the meantime is not shown.
            if (binding.searchEditText.text.isNullOrEmpty()) return@observe
            // Each answer gets a new adapter, which opens on the model's default category page,
            // and the dots are tied to it.
            binding.cardsViewPager.adapter = ResultPagerAdapter(childFragmentManager, searchResultModel.searchResults, this)
            binding.cardsViewPager.currentItem = searchResultModel.defaultCategoryIndex
            binding.dotLayout.setupWithViewPager(binding.cardsViewPager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Back from the login a guest's heart opened: the heart's product is added again.
        if (requestCode == 1000 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)) {
            // The callback given to the model sets that product's heart to the added state.
            model.retryAddToWishList { ProductUtils.updateProductItems(lastSeenAdapter, it.productId to true) }
        } else {
            // Any other request or result goes to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The history list and the recently viewed area share one visibility, and the result pages
     * take the opposite. For example, an empty field with a history count of 0 shows the history
     * area but no clear button.
     */
    private fun showHistory(show: Boolean) {
        binding.lastSeenRecyclerView.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        binding.lastSeenLayout.root.visibility = binding.lastSeenRecyclerView.visibility
        binding.root.findViewById<android.view.View>(R.id.search_clear_history).isVisible = show && (model.historySize.value ?: 0) > 0
        binding.cardsScrollView.visibility = if (show) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** The main category of the entry chosen: the hints page's shown, or the reopened history entry's. */
    private fun chosenMainCategory(): MainCategory? = if (binding.cardsScrollView.isVisible) {
        (binding.cardsViewPager.adapter as? ResultPagerAdapter)?.getSearchResult(binding.cardsViewPager.currentItem)
            ?.let { model.findMainCategory(it.category.categoryId) }
    } else reopenedMainCategory

    private fun openHistoryItem(item: HistoryItem) {
        val filterValue = item.filterValue
        val filterCode = item.filterCode
        val searchQuery = item.searchQuery
        // An entry with an empty category list falls back to a single pair of its own category id
        // and name.
        val categoryModel = ListingCategoryModel(item.categoryModel.ifEmpty { listOf(item.categoryId to item.categoryName) })
        // This is set before the callbacks run because chosenMainCategory reads it while the hint
        // pages are hidden, and they are hidden whenever the history shows.
        reopenedMainCategory = item.gender
        // A stored query takes precedence over a stored filter. A filter needs its key, value and
        // code all set; anything else reopens as a plain category.
        when {
            searchQuery != null -> onQuerySelected(item.categoryId, searchQuery, item.genderName, categoryModel, searchQuery)
            item.filterKey != null && filterValue != null && filterCode != null ->
                onFilterSelected(item.categoryId, item.categoryName, item.genderName, categoryModel, FilterToShow(item.filterKey!!, filterValue, filterCode))
            else -> onCategorySelected(item.categoryId, item.categoryName, item.genderName, categoryModel)
        }
    }

    override fun onCategorySelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel) {
        // Stored with no filter fields and no query, so openHistoryItem reopens it as a category.
        model.addItemToHistory(HistoryItem(id, title, mainCategoryName, chosenMainCategory(), categoryModel.categories, null, null, null, null, null))
        BaseNavigator.showCategoryListing(id, title, categoryModel, activity, CurrentTopCategory.DEFAULT, null, null)
    }

    override fun onQuerySelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel, query: String) {
        // Beyond the category, only the query slot is set, so reopening the entry takes the query
        // branch.
        model.addItemToHistory(HistoryItem(id, title, mainCategoryName, chosenMainCategory(), categoryModel.categories, null, null, null, null, query))
        BaseNavigator.showSearchListing(id, title, query, categoryModel, activity)
    }

    override fun onFilterSelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel, filter: FilterToShow) {
        model.addItemToHistory(HistoryItem(id, title, mainCategoryName, chosenMainCategory(), categoryModel.categories, filter.id, filter.value, filter.code, null, null))
        // The listing opens with this one filter selected, holding only the hint's value under its
        // code.
        val selectedFilters = mutableMapOf(filter.id to SelectedFilter(filter.code, mutableSetOf(filter.value)))
        BaseNavigator.showListingWithFilter(activity, FilterModel.fromSelectedFilters(selectedFilters), title, id)
    }

    override fun onClear() {
        // Clearing the text brings the history back through the text watcher.
        binding.searchEditText.setText("")
    }
}
