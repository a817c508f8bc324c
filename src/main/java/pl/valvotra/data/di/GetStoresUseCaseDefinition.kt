/*
 * Koin definition for GetStoresUseCase, which takes no constructor arguments, so neither the scope
 * nor the parameters are consulted.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.store.GetStoresUseCase

object GetStoresUseCaseDefinition : (Scope, ParametersHolder) -> GetStoresUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetStoresUseCase = GetStoresUseCase()
}
