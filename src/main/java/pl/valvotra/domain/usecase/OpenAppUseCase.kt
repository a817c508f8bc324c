/*
 * Emits whether a user counts as logged in. When the local repository reports a login, the stored
 * user's loggedIn flag decides; otherwise false is emitted.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.User
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.store.SetDefaultStoreUseCase

class OpenAppUseCase(private val localRepository: LocalRepository,
                     private val setDefaultStoreUseCase: SetDefaultStoreUseCase) {

    fun execute(): Single<Boolean> = localRepository.isUserLoggedIn()
            .flatMap(this::loadUserIfLoggedIn)

    /**
     * The result comes from the stored User. It can therefore be false even when isUserLoggedIn
     * returned true.
     */
    private fun loadUserIfLoggedIn(loggedIn: Boolean) = if (loggedIn) {
        localRepository
                .getUserSingle()
                .map(this::getUserFlag)
    } else {
        setDefaultStoreUseCase::setDefaultStore
        Single.just(false)
    }

    private fun getUserFlag(user: User) = user.loggedIn
}
