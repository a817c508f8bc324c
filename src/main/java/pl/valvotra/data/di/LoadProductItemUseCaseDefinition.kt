/*
 * Supplies LoadProductItemUseCase with both ApiRepository and LocalRepository from the Koin scope.
 * As a Function2 object, it fits where Koin expects a Scope-receiver definition lambda.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.product.LoadProductItemUseCase

object LoadProductItemUseCaseDefinition : Function2<Scope, ParametersHolder, LoadProductItemUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoadProductItemUseCase(
        apiRepository = scope.get<ApiRepository>(),
        localRepository = scope.get<LocalRepository>()
    )
}
