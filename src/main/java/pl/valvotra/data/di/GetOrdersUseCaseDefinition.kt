/*
 * Supplies GetOrdersUseCase to Koin, resolving its only dependency from the scope by the
 * constructor's parameter type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.GetOrdersUseCase

internal object GetOrdersUseCaseDefinition : Function2<Scope, ParametersHolder, GetOrdersUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetOrdersUseCase =
		GetOrdersUseCase(p1.get())
}
