/*
 * Koin definition that produces GetSizesForProductUseCase with ApiRepository resolved from the
 * given scope. The parameters argument is accepted to match Function2 but never read.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.product.GetSizesForProductUseCase

object GetSizesForProductUseCaseDefinition : Function2<Scope, ParametersHolder, GetSizesForProductUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetSizesForProductUseCase(
        apiRepository = scope.get<ApiRepository>()
    )
}
