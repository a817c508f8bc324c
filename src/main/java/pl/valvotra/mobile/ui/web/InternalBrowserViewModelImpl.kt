/*
 * Fetches the current web store, replacing any error with WebStore.DEFAULT, and posts it to
 * storeLiveData followed at once by null, so an observer that becomes active later sees only null.
 */
package pl.valvotra.mobile.ui.web

import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class InternalBrowserViewModelImpl(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) : InternalBrowserViewModel() {

    override fun loadCurrentWebStore() {
        start(
            getCurrentWebStoreUseCase.getCurrentWebStore().onErrorReturnItem(WebStore.DEFAULT).subscribeSingle({
                storeLiveData.value = it
                storeLiveData.value = null
            }, { })
        )
    }

}
