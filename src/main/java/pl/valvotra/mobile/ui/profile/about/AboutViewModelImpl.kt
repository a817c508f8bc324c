/*
 * On creation, loads the current web store once and posts both about-screen flags from it.
 */
package pl.valvotra.mobile.ui.profile.about

import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSuccess

class AboutViewModelImpl(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) : AboutViewModel() {

    /**
     * Career is shown only for stores in this list, so WebStore.PL gives true and any other store
     * gives false.
     */
    private val webStores: List<WebStore> = listOf(WebStore.PL)

    init {
        start(
            subscribeSuccess(
                getCurrentWebStoreUseCase.getCurrentWebStore(),
                {
                    administrationVisible.postValue(it.showAboutDataProtection)
                    careerVisible.postValue(webStores.contains(it))
                },
                {}
            )
        )
    }
}
