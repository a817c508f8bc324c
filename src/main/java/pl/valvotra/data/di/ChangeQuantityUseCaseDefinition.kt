/*
 * Builds a ChangeQuantityUseCase for Koin from the API repository, local repository and
 * basket-data use case, each looked up in the scope when the lambda runs. The parameters holder is
 * ignored, so callers cannot pass arguments.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.ChangeQuantityUseCase
import pl.valvotra.domain.usecase.basket.GetBasketDataUseCase

internal val ChangeQuantityUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    ChangeQuantityUseCase(
        scope.get<ApiRepository>(),
        scope.get<LocalRepository>(),
        scope.get<GetBasketDataUseCase>(),
    )
}
