/*
 * Builds a GetFiltersByCategoryIdUseCase for Koin. invoke ignores the parameters holder and
 * resolves the single ApiRepository dependency from the calling scope on each call.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.filters.GetFiltersByCategoryIdUseCase

object GetFiltersByCategoryIdUseCaseDefinition : Function2<Scope, ParametersHolder, GetFiltersByCategoryIdUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetFiltersByCategoryIdUseCase(
        apiRepository = scope.get<ApiRepository>()
    )
}
