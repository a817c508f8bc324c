/*
 * Creates a SetPickupStoreUseCase for Koin, filling its two constructor arguments with scope
 * lookups typed by each parameter.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.checkout.SetPickupStoreUseCase

object SetPickupStoreUseCaseDefinition : (Scope, ParametersHolder) -> SetPickupStoreUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SetPickupStoreUseCase = SetPickupStoreUseCase(
        scope.get(),
        scope.get(),
    )
}
