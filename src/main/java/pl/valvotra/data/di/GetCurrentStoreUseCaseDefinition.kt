/*
 * Koin definition that builds GetCurrentStoreUseCase, pulling its single dependency from the scope
 * through type inference on get().
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase

internal object GetCurrentStoreUseCaseDefinition : Function2<Scope, ParametersHolder, GetCurrentStoreUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetCurrentStoreUseCase =
		GetCurrentStoreUseCase(p1.get())
}
