/*
 * Builds a SearchHintUseCase for Koin from the API repository, the categories-tree use case and
 * the pre-search data repository. Resolving it therefore also requires a GetCategoriesTreeUseCase
 * definition in the scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.domain.usecase.search.SearchHintUseCase

internal val SearchHintUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    SearchHintUseCase(
        scope.get<ApiRepository>(),
        scope.get<GetCategoriesTreeUseCase>(),
        scope.get<PreSearchDataRepository>(),
    )
}
