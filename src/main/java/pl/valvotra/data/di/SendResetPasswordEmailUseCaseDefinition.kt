/*
 * Builds SendResetPasswordEmailUseCase with the ApiRepository resolved from the scope. It needs no
 * other dependency, and a missing ApiRepository binding makes construction throw.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.SendResetPasswordEmailUseCase

internal object SendResetPasswordEmailUseCaseDefinition : (Scope, ParametersHolder) -> SendResetPasswordEmailUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SendResetPasswordEmailUseCase(
            apiRepository = scope.get<ApiRepository>()
        )
}
