/*
 * Copies the current web store's Ixlera key into the configuration repository and completes once
 * the key is set.
 */
package pl.valvotra.domain.usecase.ixlera

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.api.IxleraConfigurationRepository
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class UpdateIxleraConfigurationKeyUseCase(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val ixleraConfigurationRepository: IxleraConfigurationRepository
) {

    fun updateIxleraKey(): Completable =
        getCurrentWebStoreUseCase
            .getCurrentWebStore()
            .flatMapCompletable(::saveKeyOnStore)

    /**
     * subscribeOn makes the create block, and with it the repository call, run on the Android main
     * thread.
     */
    private fun saveKeyOnStore(webStore: WebStore) =
        Completable.create { saveIxleraKey(webStore, it) }
            .subscribeOn(AndroidSchedulers.mainThread())

    private fun saveIxleraKey(
        webStore: WebStore,
        emitter: CompletableEmitter
    ) {
        ixleraConfigurationRepository.setIxleraKey(webStore.ixleraKey)
        // Completion is signalled only after setIxleraKey returns; if that call throws,
        // Completable.create reports the error instead.
        emitter.onComplete()
    }
}
