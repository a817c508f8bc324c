/*
 * Loads pickup stores and saves the chosen one through domain use cases, publishing results to the
 * LiveData the fragment observes. loadStores fetches all stores and keeps only those of the
 * matching marketplace store. setPickupStore first locks every row and marks the chosen one as in
 * progress, then runs the save. A failed save unlocks the rows again.
 */
package pl.valvotra.mobile.ui.buy.pickup

import pl.valvotra.domain.usecase.checkout.GetPickupStoresUseCase
import pl.valvotra.domain.usecase.checkout.SetPickupStoreUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle

class PickupStoresViewModelImpl(
    private val getPickupStoresUseCase: GetPickupStoresUseCase,
    private val setPickupStoreUseCase: SetPickupStoreUseCase
) : PickupStoresViewModel() {

    override fun loadStores(storeId: String) {
        // Example: if the fetched list holds marketplace stores "A" and "B", storeId "B" yields
        // B's pickup stores as clickable rows without progress. If no store matches, or its
        // pickupStoreList is null, the result is an empty success, not a failure.
        start(
            getPickupStoresUseCase.getPickupStores().subscribeSingle(
                { list ->
                    storesResult.value = Result.success(
                        list.firstOrNull { it.marketplaceStoreId == storeId }?.pickupStoreList?.map { PickupStoreListItem(it, false, true) }
                            ?: emptyList()
                    )
                },
                { storesResult.value = Result.failure(it) }
            )
        )
    }

    override fun setPickupStore(id: String, storeId: String, methodId: String) {

        // Show progress on the chosen store and lock all items while saving
        storesResult.value?.exceptionOrNull() ?: storesResult.value?.getOrThrow()?.map {
            // Example: rows with ids "1" and "2" and a chosen id "2" give two locked rows, with
            // progress only on "2". If storesResult is null or a failure, the elvis stops at the
            // exception and nothing is emitted.
            it.copy(showProgress = it.pickupStore.id == id, isClickable = false)
        }?.let { stores ->
            storesResult.value = Result.success(stores)
        }

        start(
            setPickupStoreUseCase.setPickupStore(id, storeId, methodId).subscribeCompletable(
                { setStoreResult.value = Result.success(Unit) },
                {
                    // This is set before the rows are unlocked. On success the rows stay locked,
                    // since the fragment leaves the screen.
                    setStoreResult.value = Result.failure(it)

                    // Unlock the items again after a failed save
                    storesResult.value?.exceptionOrNull() ?: storesResult.value?.getOrThrow()?.map {
                        it.copy(showProgress = false, isClickable = true)
                    }?.let { stores ->
                        storesResult.value = Result.success(stores)
                    }
                }
            )
        )

    }
}
