/*
 * Koin definition for SocialRegisterUseCase, wiring the AuthenticationScopeApiRepository,
 * LocalRepository and ApiLoginUseCase from the calling scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase
import pl.valvotra.domain.usecase.authorization.SocialRegisterUseCase

/**
 * It takes AuthenticationScopeApiRepository rather than ApiRepository, so that type needs its own
 * definition visible from this scope.
 */
internal val SocialRegisterUseCaseDefinition: Scope.(ParametersHolder) -> SocialRegisterUseCase = {
    SocialRegisterUseCase(
        get<AuthenticationScopeApiRepository>(),
        get<LocalRepository>(),
        get<ApiLoginUseCase>()
    )
}
