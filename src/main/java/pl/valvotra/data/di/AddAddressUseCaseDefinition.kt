/*
 * Builds an AddAddressUseCase for Koin, which calls invoke with a scope and parameters. Only the
 * ApiRepository from the scope is used, and the parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.address.AddAddressUseCase

internal class AddAddressUseCaseDefinition : Function2<Scope, ParametersHolder, AddAddressUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): AddAddressUseCase =
		AddAddressUseCase(scope.get<ApiRepository>())

	companion object {
		// The class holds no state, so a single shared instance is enough. @JvmField makes it a
		// static field.
		@JvmField
		val instance: AddAddressUseCaseDefinition = AddAddressUseCaseDefinition()
	}
}
