/*
 * Reports the ads shown in one listing row as viewed, as a single batch through the view model's
 * viewed-ads repository.
 */
package app.listing

import uimodel.SearchResultRow

class ProductDetailsImpressionSender(
    private val row: SearchResultRow,
    private val viewModel: ProductListingViewModel
) {
    suspend operator fun invoke() {
        dispatchBatch(viewModel, row)
    }

    private suspend fun dispatchBatch(viewModel: ProductListingViewModel, row: SearchResultRow) {
        val adIds = row.items.mapNotNull { it.productItem.ad?.id }
        // Rows whose products carry no ad send nothing.
        if (adIds.isNotEmpty()) {
            viewModel.viewedAdsBatchRepository.reportViewed(adIds)
        }
    }
}
