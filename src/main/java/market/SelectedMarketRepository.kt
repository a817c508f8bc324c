package market

import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

/** The market (web store) the user shops in, as the saved store details give it. */
class SelectedMarketRepository(private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase) {
    fun getSelectedMarket(): WebStore = getCurrentWebStoreUseCase.getCurrentWebStore().onErrorReturnItem(WebStore.DEFAULT).blockingGet()
}
