/*
 * Creates a GetPickupStoresUseCase for Koin, resolving its two constructor dependencies from the
 * scope on every invocation.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.checkout.GetPickupStoresUseCase

object GetPickupStoresUseCaseDefinition : (Scope, ParametersHolder) -> GetPickupStoresUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetPickupStoresUseCase = GetPickupStoresUseCase(
        scope.get(),
        scope.get(),
    )
}
