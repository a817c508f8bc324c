/*
 * Builds an AddBrandFilterIdsUseCase when Koin calls this object, resolving the use case's one
 * constructor dependency from the scope by its inferred type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.filters.AddBrandFilterIdsUseCase

internal object AddBrandFilterIdsUseCaseDefinition : Function2<Scope, ParametersHolder, AddBrandFilterIdsUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): AddBrandFilterIdsUseCase =
		AddBrandFilterIdsUseCase(p1.get())
}
