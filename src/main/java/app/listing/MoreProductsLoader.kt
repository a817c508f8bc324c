/*
 * Loads one further page of listing products and appends it to the grid in the view model's UI
 * state, with a load-more flag set around the fetch.
 */
package app.listing

import grid.toMutableGridItems
import grid.withoutErrors
import kotlinx.coroutines.flow.update

class MoreProductsLoader constructor(
    private val viewModel: ProductListingViewModel,
    private val page: Int,
) {
    suspend fun load() {
        dispatchLoadPage(viewModel, page)
    }

    private suspend fun dispatchLoadPage(viewModel: ProductListingViewModel, page: Int) {
        // Drops error items left by an earlier failed page load and flags loading before the fetch
        // starts.
        viewModel.uiState.update {
            it.copy(
                gridItems = it.gridItems.withoutErrors(),
                loadMoreInProgress = true
            )
        }
        val result = viewModel.loadProducts(page)
        viewModel.uiState.update { state ->
            val uiItems = viewModel.mapItems(result)
            val items = state.gridItems.toMutableGridItems()
            items.addAll(uiItems)
            // hasNextPage becomes false when the returned cursor has no next value, which marks
            // the last page.
            val pageCursor = result.pageCursor
            state.copy(
                gridItems = items.toList(),
                paginationPageCursor = pageCursor,
                loadMoreInProgress = false,
                hasNextPage = pageCursor.next != null
            )
        }
    }
}
