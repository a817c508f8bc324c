/*
 * Supplies SaveDefaultWebsiteStoreUseCase to Koin, and each get() infers its type from the
 * constructor parameter it fills, so one missing registration fails creation.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.SaveDefaultWebsiteStoreUseCase

internal object SaveDefaultWebsiteStoreUseCaseDefinition : Function2<Scope, ParametersHolder, SaveDefaultWebsiteStoreUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): SaveDefaultWebsiteStoreUseCase =
		SaveDefaultWebsiteStoreUseCase(p1.get(), p1.get())
}
