/*
 * Creates GetFiltersBySearchTextUseCase for Koin with only the ApiRepository from the scope. It is
 * one of the inputs that GetFiltersUseCaseDefinition requests.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.filters.GetFiltersBySearchTextUseCase

internal class GetFiltersBySearchTextUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetFiltersBySearchTextUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): GetFiltersBySearchTextUseCase =
		GetFiltersBySearchTextUseCase(
			scope.get<ApiRepository>()
		)
	companion object {
		// @JvmField turns the companion property into a static field, which gives Java callers
		// direct access.
		@JvmField
		val instance: GetFiltersBySearchTextUseCaseDefinition =
			GetFiltersBySearchTextUseCaseDefinition()
	}
}
