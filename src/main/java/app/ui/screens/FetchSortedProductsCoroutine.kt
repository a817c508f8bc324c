/*
 * Runs one listing request with the view model's groups, current filters and listing path but its
 * own sort option, then passes the result to the view model.
 */
package app.ui.screens

import app.sort.SortOrderType

class FetchSortedProductsCoroutine(private val viewModel: FiltersViewModel, private val sortOption: SortOrderType) {
    suspend operator fun invoke() {
        val productListingUseCase = viewModel.getProductListingUseCase
        val initialGroups = viewModel.initialGroups
        val currentFilters = viewModel.currentFilters

        val listingPath = viewModel.args.listingPath

        val productListData = productListingUseCase.execute(
            initialGroups, currentFilters, sortOption, listingPath = listingPath
        )

        viewModel.onResultLoaded(productListData)
        // Runs after onResultLoaded, so analytics read the filters and sort taken from the result.
        viewModel.sendAnalytics()
    }
}
