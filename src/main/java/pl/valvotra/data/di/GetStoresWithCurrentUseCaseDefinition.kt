/*
 * Constructs GetStoresWithCurrentUseCase for Koin using only LocalRepository from the scope. It
 * involves no API repository and reads no caller parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.store.GetStoresWithCurrentUseCase

object GetStoresWithCurrentUseCaseDefinition : Function2<Scope, ParametersHolder, GetStoresWithCurrentUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetStoresWithCurrentUseCase = GetStoresWithCurrentUseCase(
        localRepository = scope.get<LocalRepository>()
    )
}
