/*
 * Signs the user out and ends in a new guest session. It optionally clears the server session,
 * then removes the stored user, club dialogs, cart, subscribed club data and API cache, marks user
 * properties as a guest session, runs the user id update and finally logs in as guest, returning
 * the guest's authentication data.
 */
package pl.valvotra.domain.usecase.authorization

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.shared.UserPropertiesSessionState

class LogoutUseCase(
    private val localRepository: LocalRepository,
    private val loginAsGuestUseCase: LoginAsGuestUseCase,
    private val apiCacheRepository: ApiCacheRepository,
    private val updateUserPropertiesUseCase: UpdateUserPropertiesUseCase,
    private val updateUserIdUseCase: UpdateUserIdUseCase,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
) {
    /**
     * With callLogoutOnApi false the chain starts from an already completed Completable and no
     * server session is cleared; a failing server logout is ignored.
     */
    fun logout(callLogoutOnApi: Boolean = true): Single<IxleraAuthenticateModel> =
        ((if (callLogoutOnApi) authenticationScopeApiRepository.clearSession().onErrorComplete() else null) ?: Completable.complete())
            .andThen(localRepository.clearUser())
            .andThen(localRepository.clearClubDialogs())
            .andThen(localRepository.clearCart())
            .andThen(localRepository.clearSubscribedUserClubData())
            .andThen(apiCacheRepository.clearCache())
            .andThen(updateUserPropertiesUseCase.updateSessionState(currentSessionState = UserPropertiesSessionState.GUEST, currentMfcPoints = null))
            .andThen(updateUserIdUseCase.execute())
            .andThen(loginAsGuestUseCase.execute())
}
