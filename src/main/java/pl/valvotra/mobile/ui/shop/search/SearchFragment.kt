package pl.valvotra.mobile.ui.shop.search

import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.FilterToShow
import pl.valvotra.mobile.data.filter.SelectedFilter
import pl.valvotra.mobile.databinding.FragmentSearchBinding
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.filter.category.overview.CurrentTopCategory
import pl.valvotra.mobile.ui.shared.fragment.BaseFragment
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel
import pl.valvotra.mobile.ui.shop.search.adapters.ResultPagerAdapter
import pl.valvotra.mobile.ui.shop.search.delegates.SearchHistoryDelegate

/**
 * Search screen: the typed text asks for hints, shown as one result page per main category; the
 * history is listed while no text is typed. Choosing a hint or a history entry stores it in the
 * history and opens its listing.
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>(SearchViewModel::class),
    SearchResultFragment.OnActionListener {

    private val historyAdapter = BaseDelegationListAdapter()

    override fun getLayoutId() = R.layout.fragment_search

    override fun initView() {
        binding.viewModel = model
        binding.lifecycleOwner = viewLifecycleOwner
        historyAdapter.addDelegate(SearchHistoryDelegate({ item, _ -> openHistoryItem(item) }, { model.clearHistoryItem(it) }))
        binding.lastSeenRecyclerView.adapter = historyAdapter
        binding.toolbar.setOnBackIconListener { navigateBack() }
        binding.searchEditText.doAfterTextChanged { text ->
            model.searchText.value = text.toString()
            model.onSearchTextChanged(text.toString())
            showHistory(text.isNullOrEmpty())
        }
        binding.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            // The keyboard's search action opens the listing of the typed text in all categories.
            val query = view.text.toString().trim()
            if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) return@setOnEditorActionListener false
            onQuerySelected("", query, "", ListingCategoryModel(listOf("" to query)), query)
            true
        }
        binding.searchIcon.setOnClickListener { binding.searchEditText.setText("") }
        binding.root.findViewById<android.view.View>(R.id.search_clear_history).setOnClickListener { model.clearHistory() }
        model.loadHistory()
        arguments?.let { SearchFragmentArgs.fromBundle(it).textToSearch }?.takeIf { it.isNotEmpty() }?.let {
            binding.searchEditText.setText(it)
        }
    }

    override fun initListeners() {
        model.historyResult.observe(viewLifecycleOwner) { result ->
            historyAdapter.setReloadedList(result.getOrNull().orEmpty())
        }
        model.searchResult.observe(viewLifecycleOwner) { result ->
            model.loading.value = false
            val searchResultModel = result.getOrNull() ?: return@observe
            // A late answer for a text that was cleared in the meantime is not shown.
            if (binding.searchEditText.text.isNullOrEmpty()) return@observe
            binding.cardsViewPager.adapter = ResultPagerAdapter(childFragmentManager, searchResultModel.searchResults, this)
            binding.cardsViewPager.currentItem = searchResultModel.defaultCategoryIndex
            binding.dotLayout.setupWithViewPager(binding.cardsViewPager)
        }
    }

    private fun showHistory(show: Boolean) {
        binding.lastSeenRecyclerView.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        binding.root.findViewById<android.view.View>(R.id.search_clear_history).visibility = binding.lastSeenRecyclerView.visibility
        binding.cardsScrollView.visibility = if (show) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun openHistoryItem(item: HistoryItem) {
        val filterValue = item.filterValue
        val filterCode = item.filterCode
        val searchQuery = item.searchQuery
        val categoryModel = ListingCategoryModel(item.categoryModel.ifEmpty { listOf(item.categoryId to item.categoryName) })
        when {
            searchQuery != null -> onQuerySelected(item.categoryId, searchQuery, item.genderName, categoryModel, searchQuery)
            item.filterKey != null && filterValue != null && filterCode != null ->
                onFilterSelected(item.categoryId, item.categoryName, item.genderName, categoryModel, FilterToShow(item.filterKey!!, filterValue, filterCode))
            else -> onCategorySelected(item.categoryId, item.categoryName, item.genderName, categoryModel)
        }
    }

    override fun onCategorySelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel) {
        model.addItemToHistory(HistoryItem(id, title, mainCategoryName, null, categoryModel.categories, null, null, null, null, null))
        BaseNavigator.showCategoryListing(id, title, categoryModel, activity, CurrentTopCategory.DEFAULT, null, null)
    }

    override fun onQuerySelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel, query: String) {
        model.addItemToHistory(HistoryItem(id, title, mainCategoryName, null, categoryModel.categories, null, null, null, null, query))
        BaseNavigator.showSearchListing(id, title, query, categoryModel, activity)
    }

    override fun onFilterSelected(id: String, title: String, mainCategoryName: String, categoryModel: ListingCategoryModel, filter: FilterToShow) {
        model.addItemToHistory(HistoryItem(id, title, mainCategoryName, null, categoryModel.categories, filter.id, filter.value, filter.code, null, null))
        val selectedFilters = mutableMapOf(filter.id to SelectedFilter(filter.code, mutableSetOf(filter.value)))
        BaseNavigator.showListingWithFilter(activity, FilterModel.fromSelectedFilters(selectedFilters), title, id)
    }

    override fun onClear() {
        binding.searchEditText.setText("")
    }
}
