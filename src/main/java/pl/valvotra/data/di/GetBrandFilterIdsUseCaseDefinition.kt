/*
 * Creates GetBrandFilterIdsUseCase for Koin, resolving its one constructor argument from the scope
 * by the type the constructor expects.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.filters.GetBrandFilterIdsUseCase

internal object GetBrandFilterIdsUseCaseDefinition : Function2<Scope, ParametersHolder, GetBrandFilterIdsUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetBrandFilterIdsUseCase =
		GetBrandFilterIdsUseCase(p1.get())
}
