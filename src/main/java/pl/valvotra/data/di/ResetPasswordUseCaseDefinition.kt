/*
 * Creates ResetPasswordUseCase for Koin with ApiRepository from the scope. It does not use the
 * AuthenticationScopeApiRepository that the register and social login definitions take.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase

object ResetPasswordUseCaseDefinition : Function2<Scope, ParametersHolder, ResetPasswordUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ResetPasswordUseCase = ResetPasswordUseCase(
        apiRepository = scope.get<ApiRepository>()
    )
}
