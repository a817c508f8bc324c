/*
 * Koin definition that creates ApiLoginUseCase, where each of the five get() calls resolves the
 * constructor parameter at its position by that parameter's type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.ApiLoginUseCase

internal object ApiLoginUseCaseDefinition : Function2<Scope, ParametersHolder, ApiLoginUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): ApiLoginUseCase =
		ApiLoginUseCase(p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
}
