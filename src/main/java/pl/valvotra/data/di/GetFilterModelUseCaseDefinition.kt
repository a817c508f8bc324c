/*
 * Composes GetFilterModelUseCase from three use cases in the Koin scope: GetFiltersUseCase,
 * GetBrandsUseCase and GetBrandFilterIdsUseCase. GetFiltersUseCaseDefinition builds the first of
 * these from the search-text and category-id filter use cases plus LocalRepository.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetBrandsUseCase
import pl.valvotra.domain.usecase.filters.GetBrandFilterIdsUseCase
import pl.valvotra.domain.usecase.filters.GetFilterModelUseCase
import pl.valvotra.domain.usecase.filters.GetFiltersUseCase

internal class GetFilterModelUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetFilterModelUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetFilterModelUseCase =
		GetFilterModelUseCase(
			scope.get<GetFiltersUseCase>(),
			scope.get<GetBrandsUseCase>(),
			scope.get<GetBrandFilterIdsUseCase>()
		)
	companion object {
		@JvmField
		val instance: GetFilterModelUseCaseDefinition = GetFilterModelUseCaseDefinition()
	}
}
