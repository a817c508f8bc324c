/*
 * Koin definition that creates OpenAppUseCase, resolving its two constructor arguments from the
 * scope by the parameter types at each position.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.OpenAppUseCase

internal object OpenAppUseCaseDefinition : Function2<Scope, ParametersHolder, OpenAppUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): OpenAppUseCase =
		OpenAppUseCase(p1.get(), p1.get())
}
