/*
 * Loads recent searches, fetches search groups from the network and publishes one tab per group to
 * uiState, each with its group's items as layout and empty filters, then starts autocomplete
 * collection.
 */
package app.devicesync

import androidx.lifecycle.viewModelScope
import app.cms.layout.CmsPageLayoutData
import app.devicesync.ui.SearchTab
import app.devicesync.ui.SearchTabContent
import app.devicesync.ui.SearchTabFilters
import app.resources.labelFor
import kotlinx.coroutines.launch

internal suspend fun loadSearchResults(viewModel: SearchViewModel) {
    viewModel.recentlySearchedRepository.loadItems()
    val result = viewModel.getSearchUseCase.searchNetwork.fetch()
    val uiState = viewModel.uiState
    val state = uiState.value
    val tabs = result.groups.map { group ->
        SearchTab(
            labelFor(group.title),
            group.id,
            SearchTabContent(emptyList(), CmsPageLayoutData(group.items)),
            SearchTabFilters(emptyList()),
            null,
        )
    }
    // selectedTab is null when no tab id matches the selected category value.
    val withTabs = state.copy(
        tabs = tabs,
        selectedTab = tabs.firstOrNull { it.id == viewModel.selectedCategory.value },
    )

    // Refresh every tab's layout with the items of the matching group
    val itemsById = result.groups.associateBy({ it.id }, { it.items })
    val updated = withTabs.copy(
        tabs = withTabs.tabs.map { tab ->
            tab.copy(content = tab.content.copy(layout = CmsPageLayoutData(itemsById[tab.id] ?: emptyList())))
        },
    )
    uiState.value = updated

    // Launched in viewModelScope and not awaited, so this function returns while collection
    // continues.
    viewModel.viewModelScope.launch {
        collectAutocomplete(viewModel)
    }
}
