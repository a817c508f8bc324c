/*
 * Applies one of three listing callbacks to the view model's UI state, chosen once by the kind
 * given at construction; the incoming value is cast to a Throwable or to a set of ids to match.
 */
package app.listing

import errors.toAppError
import errorview.toViewEntity
import grid.withErrorItem
import kotlinx.coroutines.flow.update
import uimodel.SearchResultRow

/**
 * Handles listing callbacks selected by [kind]:
 * 0 - initial load failure, 1 - favourite product ids changed, other - next page load failure.
 */
class ProductDetailsStateUpdater(
    private val viewModel: ProductListingViewModel,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // A value of the wrong type for the kind fails at the cast with a ClassCastException.
        when (kind) {
            0 -> dispatchLoadFailed(value as Throwable)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                dispatchFavourites(value as Set<Any?>)
            }
            else -> dispatchLoadMoreFailed(value as Throwable)
        }
    }

    private fun dispatchLoadFailed(throwable: Throwable) {
        // Ends the listing load trace on failure, then clears loading and shows the error view
        // entity.
        viewModel.performanceTracer.stop(ListingLoadTrace)
        val entity = throwable.toAppError().toViewEntity()
        viewModel.uiState.update {
            it.copy(errorEntity = entity, isLoading = false)
        }
    }

    private fun dispatchFavourites(favouriteProductIds: Set<Any?>) {
        // Recomputes isFavourite for every product in every search result row from the set, so
        // products missing from the set are unmarked; other grid items are kept unchanged.
        viewModel.uiState.update { state ->
            state.copy(
                gridItems = state.gridItems.map { item ->
                    if (item is SearchResultRow) {
                        item.copy(
                            items = item.items.map { result ->
                                result.copy(
                                    productItemView = result.productItemView.copy(
                                        isFavourite = favouriteProductIds.contains(result.productItem.id)
                                    )
                                )
                            }
                        )
                    } else {
                        item
                    }
                }
            )
        }
    }

    private fun dispatchLoadMoreFailed(throwable: Throwable) {
        val entity = throwable.toAppError().toViewEntity()
        viewModel.uiState.update {
            // Puts the error into the grid items through withErrorItem rather than into
            // errorEntity, and ends the load-more progress.
            it.copy(gridItems = it.gridItems.withErrorItem(entity), loadMoreInProgress = false)
        }
    }
}
