/*
 * Runs the first load of the listing: it clears the cache, decides on animations, shows the
 * loading state, and fetches page 0 under a performance trace. It then sets a price formatter from
 * the store currency and hands the page to the view model.
 */
package app.listing

import kotlinx.coroutines.flow.update
import pricing.PriceFormatter

class ProductDetailsLoader constructor(
    private val viewModel: ProductListingViewModel
) {
    suspend fun load() {
        viewModel.listingCache.items.clear()
        val animationsState = viewModel.shownAnimationsRepository.getState()
        // A missing animation state counts as not shown, so animations play whenever the stored
        // state is absent or not shown, and they are then marked shown.
        val shouldShowAnimations = animationsState?.isShown != true
        if (shouldShowAnimations) {
            viewModel.markAnimationsShown()
        }
        viewModel.uiState.update {
            it.copy(
                message = null,
                errorEntity = null,
                isLoading = true,
                showAnimations = shouldShowAnimations
            )
        }
        viewModel.performanceTracer.start(ListingLoadTrace)
        val page = viewModel.loadProducts(0)
        viewModel.performanceTracer.stop(ListingLoadTrace)
        viewModel.priceFormatter = PriceFormatter(viewModel.storeSettingsUseCase.repository.getSettings().currency)
        viewModel.handleLoadedPage(page, false)
    }
}
