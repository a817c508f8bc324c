/*
 * Holds the search screen's state and turns intents into state changes, repository calls and
 * navigation. The query text and per-tab results live in one MutableStateFlow, and every change
 * copies its current value and writes it back. Autocomplete runs per tab: startLoadingItem cancels
 * that tab's previous job, launches a new one and records it by index, and replaceItemAt swaps
 * only that tab's entry when results arrive. Recent searches are saved under the selected tab's
 * category, so nothing is saved while no tab is selected.
 */
package app.devicesync

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.analytics.event.SearchAutocompleteData
import app.category.CategoryId
import app.clientcategory.CategoryRepository
import app.cms.CmsViewModelsProvider
import app.data.RecentSearchRepository
import deeplink.destinations.Deeplink
import app.di8.AppNavigatorHost
import app.product.nav.NavCancelReason
import app.productsizes.ProductLabels
import app.recentlysearched.DeeplinkSearchItem
import app.recentlysearched.SearchTermItem
import app.search.SearchRepository
import app.search.SearchSuggestionsUseCase
import app.searchui.SearchTabItem
import app.searchui.SearchUiState
import app.ui.BaseViewModel
import app.viewmodel.launchCatching
import app.viewmodel.launchWithLoading
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.ProductListingArgs
import com.valvotra.modivoapp.feature.search.common.SearchScreenArgs
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuScreenNavResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchViewModel(
    args: SearchScreenArgs,
    private val cmsViewModelsProvider: CmsViewModelsProvider,
    private val moduleNavigator: AppNavigatorHost,
    private val getSearchUseCase: SearchRepository,
    private val getSearchAutocompleteUseCase: SearchSuggestionsUseCase,
    private val recentlySearchedRepository: RecentSearchRepository,
    private val defaultClientCategoryRepository: CategoryRepository,
) : BaseViewModel() {
    /**
     * Running autocomplete job per tab index, so a newer query for the same tab can cancel the
     * older one.
     */
    private val jobsByIndex = mutableMapOf<Int, Job>()
    /**
     * Last query recorded per tab index, compared in OnTabChanged with the current text to decide
     * whether to search again; only the blank-query path of searchForTerm writes to it.
     */
    private val pendingQueries = mutableMapOf<Int, String>()
    private val args by lazy { args }

    /**
     * The starting query comes from the screen args with the cursor at its end, e.g. "shoes" gives
     * selection 5.
     */
    private val uiState = MutableStateFlow(
        SearchUiState(
            tabs = emptyList(),
            query = TextFieldValue(
                args.query,
                selection = TextRange(args.query.length),
            ),
        ),
    )
    private val loadingState = MutableStateFlow(false)

    /**
     * Shared eagerly in viewModelScope, starting from uiState's current value so collectors get a
     * state at once.
     */
    val state: StateFlow<SearchUiState> = combine(
        uiState,
        recentlySearchedRepository.state,
    ) { state, recentlySearched ->
        state
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = uiState.value,
    )

    val searchActions = SearchActions()

    fun handleIntent(intent: DeviceSyncState) {
        when (intent) {
            is ClearSearch -> {
                // Both clear intents drop the selected index and refetch the tab list, reporting
                // progress through loadingState.
                clearSearchState()
            }

            ClearSearchResults -> {
                clearSearchState()
            }

            OpenSearchMenu -> {
                // Goes back to the search menu with the selected category id, which is null when
                // no tab is selected.
                moduleNavigator.navigateBack(NavigationResult(SearchMenuScreenNavResult(getSelectedCategoryId())))
            }

            is ClearSearchInput -> {
                // Empties the field and puts the cursor at 0; running searches and tab results
                // stay as they are.
                uiState.value = uiState.value.copy(query = TextFieldValue("", selection = TextRange(0)))
            }

            is OnRecentlySearchedClick -> {
                when (intent.recentlySearched) {
                    is SearchTermItem -> {
                        ProductLabels.noOpTracker.track(SearchAutocompleteData(intent.recentlySearched.searchTerm))
                        moduleNavigator.appNavigator.openProductListing(
                            ProductListingArgs.QueryArgs(
                                intent.recentlySearched.searchTerm,
                                intent.recentlySearched.category,
                            ),
                        )
                    }

                    is DeeplinkSearchItem -> {
                        ProductLabels.noOpTracker.track(SearchAutocompleteData(intent.recentlySearched.searchTerm))
                        moduleNavigator.appNavigator.openDeeplink(
                            intent.recentlySearched.deeplink,
                        )
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            SubmitSearch -> {
                // A blank query such as "  " does nothing; otherwise the save runs in the
                // background and the listing opens without waiting for it.
                if (!getCurrentQuery().isBlank()) {
                    viewModelScope.launch { saveRecentlySearched(getCurrentQuery()) }
                    moduleNavigator.appNavigator.openProductListing(
                        ProductListingArgs.QueryArgs(
                            getCurrentQuery(),
                            getSelectedCategoryId(),
                        ),
                    )
                }
            }

            is OnSearchResultItemClicked -> {
                ProductLabels.noOpTracker.track(SearchAutocompleteData(intent.item.searchTerm))
                // Saving is launched in a coroutine, so the deeplink opens right away and does not
                // wait for the save.
                viewModelScope.launch {
                    saveRecentlySearchedDeeplink(
                        searchTerm = intent.item.searchTerm,
                        deeplink = intent.item.deeplink,
                    )
                }
                moduleNavigator.appNavigator.openDeeplink(intent.item.deeplink)
            }

            is OnSearchValueChanged -> {
                uiState.value = uiState.value.copy(query = intent.searchValue)
            }

            ShowAllResults -> {
                // Unlike SubmitSearch, this branch saves and opens the listing without checking
                // whether the query is blank.
                viewModelScope.launch { saveRecentlySearched(getCurrentQuery()) }
                moduleNavigator.appNavigator.openProductListing(
                    ProductListingArgs.QueryArgs(
                        getCurrentQuery(),
                        getSelectedCategoryId(),
                    ),
                )
            }

            is RemoveRecentlySearchedByCategory -> {
                // Errors are caught and ignored, so a failed clear leaves no visible trace.
                launchCatching(
                    block = { recentlySearchedRepository.clearAll(intent.categoryId) },
                    onError = {},
                )
            }

            is RemoveRecentlySearched -> {
                launchCatching(
                    block = { recentlySearchedRepository.delete(intent.recentlySearched) },
                    onError = {},
                )
            }

            is ReloadSearch -> {
                val tabs = uiState.value.tabs
                // The tab is matched by category id, not by equality, so an entry holding older
                // results still matches; with no match nothing reloads.
                val index = tabs.indexOfFirst { it.categoryId == intent.item.categoryId }
                if (index >= 0) {
                    startLoadingItem(index, tabs[index], getCurrentQuery())
                }
            }

            is OnTabChanged -> {
                val currentState = uiState.value
                uiState.value = currentState.copy(selectedTab = intent.item)
                // search again when the tab's last query differs from the current one
                uiState.value.selectedIndex?.let {
                    // With no recorded query the default is "", so a tab never cleared with a
                    // blank query re-searches for "shoes" but not for an empty field.
                    if (pendingQueries.getOrDefault(it, "") != uiState.value.query.text) {
                        searchForTerm(uiState.value.query.text)
                    }
                }
            }
        }
    }

    suspend fun saveRecentlySearched(
        searchTerm: String,
    ) {
        // Returns without saving when no tab is selected; runCatching swallows save failures.
        val selectedTabInfoId = getSelectedCategoryId() ?: return
        val payload = SearchTermItem(
            searchTerm,
            searchTerm,
            selectedTabInfoId,
        )
        runCatching {
            recentlySearchedRepository.save(payload)
        }
    }

    suspend fun saveRecentlySearchedDeeplink(
        searchTerm: String,
        deeplink: Deeplink,
    ) {
        val selectedTabInfoId = getSelectedCategoryId() ?: return
        val payload = DeeplinkSearchItem(
            selectedTabInfoId,
            searchTerm,
            deeplink,
        )
        runCatching {
            recentlySearchedRepository.save(payload)
        }
    }

    fun getSelectedCategoryId(): CategoryId? {
        return uiState.value.selectedTab?.categoryId
    }

    /**
     * Only the plain text counts; cursor and selection are ignored.
     */
    fun getCurrentQuery() = uiState.value.query.text

    private fun clearSearchState() {
        // With selectedIndex null, searchForTerm skips tab loading until a tab is selected again.
        uiState.value = uiState.value.copy(selectedIndex = null)
        launchWithLoading(
            block = { getSearchUseCase() },
            onSuccess = { tabs -> uiState.value = uiState.value.copy(tabs = tabs) },
            loadingState = loadingState,
        )
    }

    /**
     * For a blank query, every active job on all tabs is cancelled, and the selected tab's results
     * are cleared with the blank query recorded for it. For any other query, only the selected tab
     * reloads. If there is no selected index, or the index is past the end of the tab list, only
     * the cancellation can happen.
     */
    fun searchForTerm(query: String) {
        if (query.isBlank()) {
            jobsByIndex.values.toList().filter { it.isActive }.forEach { job ->
                job.cancel(NavCancelReason(2))
            }
            uiState.value.selectedIndex?.let {
                val item = uiState.value.tabs.getOrNull(it)
                if (item != null) {
                    replaceItemAt(it, item.cleared())
                    pendingQueries[it] = query
                }
            }
        } else {
            uiState.value.selectedIndex?.let {
                val item = uiState.value.tabs.getOrNull(it)
                if (item != null) {
                    startLoadingItem(it, item, query)
                }
            }
        }
    }

    private fun startLoadingItem(
        index: Int,
        item: SearchTabItem,
        query: String,
    ) {
        // Only a still-active earlier job for this index is cancelled; a finished one is just
        // overwritten in the map below.
        jobsByIndex[index]?.let { if (it.isActive) it else null }?.cancel(NavCancelReason(2))
        replaceItemAt(index, item.copy())
        // On success the slot takes the autocomplete result for this item and query; on failure
        // the item passed in is put back.
        val job = launchCatching(
            block = {
                replaceItemAt(index, getSearchAutocompleteUseCase(item, query))
            },
            onError = {
                replaceItemAt(index, item)
            },
        )
        jobsByIndex[index] = job
    }

    /**
     * Rebuilds the tab list with only the entry at index swapped; an index outside the list leaves
     * every tab unchanged.
     */
    private fun replaceItemAt(
        index: Int,
        item: SearchTabItem,
    ) {
        uiState.value = uiState.value.copy(
            tabs = uiState.value.tabs.mapIndexed { i, it ->
                if (i == index) {
                    item
                } else {
                    it
                }
            },
        )
    }

    /**
     * Clears the CMS view-model provider when this view model is discarded.
     */
    override fun onCleared() {
        cmsViewModelsProvider.clear()
    }
}
