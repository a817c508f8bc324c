/*
 * Builds a RemoveCartItemUseCase for Koin from the API repository, local repository and
 * basket-data use case, each looked up in the scope when the lambda runs. Passed parameters are
 * ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.GetBasketDataUseCase
import pl.valvotra.domain.usecase.basket.RemoveCartItemUseCase

internal val RemoveCartItemUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    RemoveCartItemUseCase(
        scope.get<ApiRepository>(),
        scope.get<LocalRepository>(),
        scope.get<GetBasketDataUseCase>(),
    )
}
