/*
 * Builds SocialLoginUseCase from ApiLoginUseCase, AuthenticationScopeApiRepository and
 * LocalRepository, all taken by type from the Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase

object SocialLoginUseCaseDefinition : Function2<Scope, ParametersHolder, SocialLoginUseCase> {
    /**
     * ApiLoginUseCase is itself resolved from this scope when invoke runs, so the bindings it
     * depends on must also be available at that moment, or creating SocialLoginUseCase fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SocialLoginUseCase =
        SocialLoginUseCase(
            apiLoginUseCase = scope.get<ApiLoginUseCase>(),
            authenticationScopeApiRepository = scope.get<AuthenticationScopeApiRepository>(),
            localRepository = scope.get<LocalRepository>()
        )
}
