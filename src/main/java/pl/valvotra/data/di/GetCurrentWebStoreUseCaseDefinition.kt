/*
 * Creates a GetCurrentWebStoreUseCase for Koin from one dependency resolved from the scope; the
 * ParametersHolder argument is never read.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

object GetCurrentWebStoreUseCaseDefinition : (Scope, ParametersHolder) -> GetCurrentWebStoreUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetCurrentWebStoreUseCase = GetCurrentWebStoreUseCase(
        scope.get()
    )
}
