package pl.valvotra.domain.usecase.authorization

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.shared.UserPropertiesSessionState

internal class LogoutUseCase(
    private val localRepository: LocalRepository,
    private val loginAsGuestUseCase: LoginAsGuestUseCase,
    private val apiCacheRepository: ApiCacheRepository,
    private val updateUserPropertiesUseCase: UpdateUserPropertiesUseCase,
    private val updateUserIdUseCase: UpdateUserIdUseCase,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
) {
    /**
     * With callLogoutOnApi false, or when q() yields null, the chain starts from an already
     * completed Completable and no server session is cleared.
     */
    fun logout(callLogoutOnApi: Boolean = true): Single<IxleraAuthenticateModel> =
        ((if (callLogoutOnApi) authenticationScopeApiRepository.clearSession().q() else null) ?: Completable.complete())
            .c(localRepository.clearUser())
            .c(localRepository.clearClubDialogs())
            .c(localRepository.clearCart())
            .c(localRepository.clearSubscribedUserClubData())
            .c(apiCacheRepository.clearCache())
            .c(updateUserPropertiesUseCase.updateSessionState(state = UserPropertiesSessionState.GUEST, email = null))
            .c(updateUserIdUseCase.execute())
            .andThen(loginAsGuestUseCase.execute())
}
