/*
 * Creates IsEmailAvailableUseCase from AuthenticationScopeApiRepository, so this use case can only
 * be built where that repository is bound, either in the scope itself or in a parent scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase

internal object IsEmailAvailableUseCaseDefinition : (Scope, ParametersHolder) -> IsEmailAvailableUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        IsEmailAvailableUseCase(
            authenticationScopeApiRepository = scope.get<AuthenticationScopeApiRepository>(),
        )
}
