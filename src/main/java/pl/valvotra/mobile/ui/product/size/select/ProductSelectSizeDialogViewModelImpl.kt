/*
 * Loads data for the size selection sheet. At construction it takes both callbacks from the shared
 * view model and starts loading the current web store into webStore. loadSizes sets isLoading,
 * then on success or failure updates hasSizes and clears isLoading.
 */
package pl.valvotra.mobile.ui.product.size.select

import pl.valvotra.domain.usecase.sizetable.GetSizeTableModelUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSuccess

class ProductSelectSizeDialogViewModelImpl(
    private val getSizeTableModelUseCase: GetSizeTableModelUseCase,
    private val productSelectSizeSharedViewModel: ProductSelectSizeSharedViewModel,
    private val loadCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) : ProductSelectSizeDialogViewModel() {

    init {

        // The shared view model's current lambdas are copied at construction; if it assigns new
        // ones later, this instance keeps the old.
        onOfferSelectionListener = productSelectSizeSharedViewModel.onOfferSelectionListener
        onShowSizeOverviewClick = productSelectSizeSharedViewModel.onShowSizeOverviewClick

        // The web store is fetched once here; the empty error handler leaves webStore unset on
        // failure.
        subscribeSuccess(
            loadCurrentWebStoreUseCase.getCurrentWebStore(),
            webStore::setValue
        ) {}.also {
            start(it)
        }
    }

    override fun loadSizes(productId: String) {
        // Set before the request starts so the footer is disabled for its whole duration.
        isLoading.value = true
        start(
            subscribeSuccess(
                getSizeTableModelUseCase.getSizeTableModel(productId),
                {
                    // hasSizes reflects only whether the loaded table has any size selection
                    // models, not the list the fragment shows from its arguments.
                    hasSizes.value = it.sizeSelectionModels.isNotEmpty()
                    isLoading.value = false
                },
                {
                    // On failure the footer is hidden and loading is cleared, so the progress bar
                    // never stays on.
                    hasSizes.value = false
                    isLoading.value = false
                },
            ),
        )
    }
}
