/*
 * Runs the first-launch chain: it checks login state, saves the given store as default if none is
 * stored, then logs in as a guest. It emits the guest authentication result.
 */
package pl.valvotra.domain.usecase

import io.reactivex.Single
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.usecase.authorization.LoginAsGuestUseCase

class FirstOpenUseCase(
        private val openAppUseCase: OpenAppUseCase,
        private val loginAsGuestUseCase: LoginAsGuestUseCase,
        private val saveDefaultWebsiteStoreUseCase: SaveDefaultWebsiteStoreUseCase
) {

    fun execute(webStore: WebStore): Single<IxleraAuthenticateModel> = executeFirstOpen(webStore)

    fun executeFirstOpen(webStore: WebStore) = openAppUseCase.execute()
            .onErrorReturn { true }
            .flatMap { saveDefaultWebsiteStoreUseCase.saveDefaultWebsiteStore(webStore) }
            .flatMap { loginAsGuestUseCase.execute() }
}
