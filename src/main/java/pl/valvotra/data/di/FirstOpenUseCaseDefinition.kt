/*
 * Assembles FirstOpenUseCase by composing three other use cases taken from the Koin scope, so all
 * three must be resolvable whenever this one is requested.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.FirstOpenUseCase
import pl.valvotra.domain.usecase.OpenAppUseCase
import pl.valvotra.domain.usecase.SaveDefaultWebsiteStoreUseCase
import pl.valvotra.domain.usecase.authorization.LoginAsGuestUseCase

internal class FirstOpenUseCaseDefinition : Function2<Scope, ParametersHolder, FirstOpenUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): FirstOpenUseCase =
		FirstOpenUseCase(
			scope.get<OpenAppUseCase>(),
			scope.get<LoginAsGuestUseCase>(),
			scope.get<SaveDefaultWebsiteStoreUseCase>()
		)
	companion object {
		@JvmField
		val instance: FirstOpenUseCaseDefinition = FirstOpenUseCaseDefinition()
	}
}
