/*
 * Wires GetBrandsUseCase to ApiRepository and GetCurrentMainCategoryIdUseCase. The second
 * dependency is itself a use case, so it must also be resolvable in the same scope chain when this
 * definition runs.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetBrandsUseCase
import pl.valvotra.domain.usecase.categories.GetCurrentMainCategoryIdUseCase

internal object GetBrandsUseCaseDefinition : (Scope, ParametersHolder) -> GetBrandsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetBrandsUseCase(
        apiRepository = scope.get<ApiRepository>(),
        mainCategoryIdUseCase = scope.get<GetCurrentMainCategoryIdUseCase>(),
    )
}
