/*
 * Resolves the current WebStore: it is WebStore.DEFAULT when no store details are saved, and
 * otherwise the store found by the saved language code.
 */
package pl.valvotra.domain.usecase.store

import io.reactivex.Single
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByLangCode

class GetCurrentWebStoreUseCase(
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase
) {
    fun getCurrentWebStore(): Single<WebStore> {
        return getCurrentStoreUseCase.getCurrentStoreDetails()
            .isEmpty()
            .flatMap { isDefaultStore ->
                if (isDefaultStore) {
                    Single.just(WebStore.DEFAULT)
                } else {
                    // The saved details are read a second time here, and toSingle turns that Maybe
                    // into a Single so flatMap can map its language code to a store.
                    getCurrentStoreUseCase.getCurrentStoreDetails()
                        .toSingle()
                        .flatMap { storeDetails ->
                            Single.just(findStoreByLangCode(storeDetails.langCode))
                        }
                }
            }
    }
}
