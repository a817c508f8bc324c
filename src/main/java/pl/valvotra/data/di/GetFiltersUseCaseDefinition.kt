/*
 * Builds GetFiltersUseCase from two filter-source use cases and LocalRepository, all resolved from
 * the Koin scope. Its result is in turn requested by GetFilterModelUseCaseDefinition.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.filters.GetFiltersByCategoryIdUseCase
import pl.valvotra.domain.usecase.filters.GetFiltersBySearchTextUseCase
import pl.valvotra.domain.usecase.filters.GetFiltersUseCase

internal class GetFiltersUseCaseDefinition : Function2<Scope, ParametersHolder, GetFiltersUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): GetFiltersUseCase =
		GetFiltersUseCase(
			scope.get<GetFiltersBySearchTextUseCase>(),
			scope.get<GetFiltersByCategoryIdUseCase>(),
			scope.get<LocalRepository>()
		)
	companion object {
		@JvmField
		val instance: GetFiltersUseCaseDefinition = GetFiltersUseCaseDefinition()
	}
}
