/*
 * Builds a GetCenterMapLatLonUseCase whose only dependency, the current-store use case, is looked
 * up in the Koin scope. Resolution parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.delivery.GetCenterMapLatLonUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase

internal val GetCenterMapLatLonUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    GetCenterMapLatLonUseCase(
        scope.get<GetCurrentStoreUseCase>(),
    )
}
