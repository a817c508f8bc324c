/*
 * Builds SetDefaultCategoryUseCase for Koin, and each of the four get() calls resolves the
 * dependency matching the type of its constructor position.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.SetDefaultCategoryUseCase

internal object SetDefaultCategoryUseCaseDefinition : Function2<Scope, ParametersHolder, SetDefaultCategoryUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): SetDefaultCategoryUseCase =
		SetDefaultCategoryUseCase(p1.get(),p1.get(),p1.get(), p1.get())
}
