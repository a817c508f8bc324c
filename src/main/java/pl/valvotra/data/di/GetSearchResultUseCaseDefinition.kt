/*
 * Wires GetSearchResultUseCase for Koin from two narrower search use cases, one for categories and
 * one for text, each resolved from the scope by type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.GetSearchResultUseCase

internal object GetSearchResultUseCaseDefinition : Function2<Scope, ParametersHolder, GetSearchResultUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSearchResultUseCase =
        GetSearchResultUseCase(
            getSearchCategoriesResultUseCase = p1.get(),
            getSearchTextResultUseCase = p1.get()
        )
}
