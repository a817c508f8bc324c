/*
 * Emits whether the current web store is WebStore.UA by flat-mapping the store lookup into a
 * one-value Single.
 */
package pl.valvotra.domain.usecase.duty

import io.reactivex.Single
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class ShouldShowDutyForWebStoreUseCase constructor(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {

    fun shouldShowDuty(): Single<Boolean> {
        return getCurrentWebStoreUseCase.getCurrentWebStore().flatMap { mapToUaFlag(it) }
    }

    private companion object {
        /**
         * Equality check on the enum-like value, so every store other than UA maps to false.
         */
        fun mapToUaFlag(webStore: WebStore) = Single.just(webStore == WebStore.UA)
    }
}
