/*
 * Loads the size table for a product through the use case, turns the domain model into the
 * screen's model with ProductSizeUtils, and posts either a success or a failure into sizeTable.
 */
package pl.valvotra.mobile.ui.product.size.overview

import pl.valvotra.domain.usecase.sizetable.GetSizeTableModelUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.ext.subscribeForResult

class ProductSizeOverviewViewModelImpl(
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val getSizeTableModelUseCase: GetSizeTableModelUseCase
) : ProductSizeOverviewViewModel() {

    override fun loadSizeTable(productId: String) {
        start(subscribeForResult(getSizeTableModelUseCase.getSizeTableModel(productId), {
            // postValue is used, so the callback may run on any thread; the observer receives the
            // value on the main thread.
            sizeTable.postValue(
                Result.success(
                    ProductSizeUtils.toSizeTableModel(
                        it
                    )
                )
            )
        }, {
            // Errors are wrapped, not thrown, so the fragment's observer sees every outcome on the
            // same LiveData.
            sizeTable.postValue(Result.failure(it))
        }))
    }

}
