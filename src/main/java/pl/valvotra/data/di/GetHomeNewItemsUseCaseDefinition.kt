/*
 * Builds GetHomeNewItemsUseCase for Koin, and each of the two get() calls takes its type from the
 * constructor parameter in that position.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetHomeNewItemsUseCase

internal object GetHomeNewItemsUseCaseDefinition : Function2<Scope, ParametersHolder, GetHomeNewItemsUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetHomeNewItemsUseCase =
		GetHomeNewItemsUseCase(
			p1.get(),
			p1.get()
		)
}
