/*
 * Stores the given web store as default only when no web store is saved yet. Both branches emit
 * false; the first emits only after setDefaultStore completes.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.store.SetDefaultStoreUseCase

class SaveDefaultWebsiteStoreUseCase(private val localRepository: LocalRepository,
                                     private val setDefaultStoreUseCase: SetDefaultStoreUseCase) {

    fun saveDefaultWebsiteStore(webStore: WebStore): Single<Boolean> = localRepository.hasWebStore()
            .flatMap { saveDefaultStoreIfNone(webStore, it) }

    private fun saveDefaultStoreIfNone(webStore: WebStore, anyStore: Boolean) =
            if (!anyStore) setDefaultStoreUseCase.setDefaultStore(webStore).toSingle { returnFalse() }
            else Single.just(false)

    private fun returnFalse() = false
}
