/*
 * Builds GetUserTokenUseCase around the LocalRepository found in the given scope. It needs nothing
 * else, and it throws if LocalRepository is not declared.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.user.GetUserTokenUseCase

internal object GetUserTokenUseCaseDefinition : (Scope, ParametersHolder) -> GetUserTokenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetUserTokenUseCase(
        localRepository = scope.get<LocalRepository>()
    )
}
