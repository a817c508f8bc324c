/*
 * Wires GetCategoryIconUseCase to the categories-tree use case and the search-category-result use
 * case, both taken from the Koin scope. Each call to invoke builds a fresh instance, with the
 * arguments in constructor order.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.domain.usecase.categories.GetCategoryIconUseCase
import pl.valvotra.domain.usecase.search.GetSearchCategoryResultUseCase

object GetCategoryIconUseCaseFactory: Function2<Scope, ParametersHolder, GetCategoryIconUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCategoryIconUseCase =
        GetCategoryIconUseCase(
            scope.get<GetCategoriesTreeUseCase>(),
            scope.get<GetSearchCategoryResultUseCase>()
        )
}
