/*
 * Wraps a GetFilterModelUseCase from the Koin scope in a GetCountFilterModelUseCase. That use case
 * is its only dependency, so no repository is reached directly here.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.filters.GetCountFilterModelUseCase
import pl.valvotra.domain.usecase.filters.GetFilterModelUseCase

internal class GetCountFilterModelUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetCountFilterModelUseCase> {
	/**
	 * The parameters are ignored, and each invoke does its own lookup in the given scope.
	 */
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetCountFilterModelUseCase =
		GetCountFilterModelUseCase(
			scope.get<GetFilterModelUseCase>()
		)
	companion object {
		@JvmField
		val instance: GetCountFilterModelUseCaseDefinition =
			GetCountFilterModelUseCaseDefinition()
	}
}
