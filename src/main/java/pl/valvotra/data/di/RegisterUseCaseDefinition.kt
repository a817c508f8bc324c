/*
 * Builds RegisterUseCase from the Koin scope, combining ApiLoginUseCase with
 * AuthenticationScopeApiRepository and LocalRepository.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase
import pl.valvotra.domain.usecase.authorization.RegisterUseCase

/**
 * Its dependency set matches SocialLoginUseCaseDefinition's, so changing any of these three
 * bindings affects how both registration and social login are created.
 */
object RegisterUseCaseDefinition : Function2<Scope, ParametersHolder, RegisterUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RegisterUseCase(
        apiLoginUseCase = scope.get<ApiLoginUseCase>(),
        authenticationScopeApiRepository = scope.get<AuthenticationScopeApiRepository>(),
        localRepository = scope.get<LocalRepository>()
    )
}
