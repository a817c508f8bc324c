/*
 * Reads the stored open-app count and writes it back plus one as a single Completable, so the
 * write runs only after the read emits a count.
 */
package pl.valvotra.domain.usecase.splash

import io.reactivex.Completable
import pl.valvotra.domain.repository.local.LocalRepository

class IncreaseOpenAppCountUseCase(
        private val localRepository: LocalRepository
) {

    fun execute(): Completable {
        return localRepository.getOpenAppCount()
                .flatMapCompletable { openAppCount ->
                    localRepository.setOpenAppCount(openAppCount + 1)
                }
    }
}
