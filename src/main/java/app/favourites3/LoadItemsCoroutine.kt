/*
 * Loads one favourites page and appends its rows to the list. A loading row is added and
 * isLoadingMore is set first. After the page is loaded, its pagination is stored on the view
 * model.
 */
package app.favourites3

import favouriterows.ItemsBuilder
import rows.CartListOps

suspend fun loadItems(
    viewModel: FavouritesViewModel,
    page: Int,
) {
    val initialState = viewModel.state.value
    viewModel.state.value = initialState.copy(rows = CartListOps.withLoadingItem(initialState.rows), isLoadingMore = true)
    val loadedFavouritesResult = viewModel.getFavouritesPageUseCase.loadFavouritesPage(page)
    val favouritesPage = loadedFavouritesResult.page
    viewModel.pagination = favouritesPage.pagination
    val favouritesRows = ItemsBuilder.buildRows(favouritesPage, viewModel.state.value.jalreNoState?.status)
    // State is read again after the suspending load, so changes made in the meantime are kept
    // before the new rows are appended.
    val currentState = viewModel.state.value
    val mutableRows = CartListOps.toMutableRows(currentState.rows)
    mutableRows.addAll(favouritesRows)
    viewModel.state.value = currentState.copy(rows = mutableRows.toList(), isLoadingMore = false)
}
