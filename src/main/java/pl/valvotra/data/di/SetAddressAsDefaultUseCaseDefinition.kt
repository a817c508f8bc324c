/*
 * Creates SetAddressAsDefaultUseCase for Koin from the scope's ApiRepository alone, in the same
 * way as AddAddressUseCaseDefinition. The parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.address.SetAddressAsDefaultUseCase

internal class SetAddressAsDefaultUseCaseDefinition :
	Function2<Scope, ParametersHolder, SetAddressAsDefaultUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): SetAddressAsDefaultUseCase =
		SetAddressAsDefaultUseCase(scope.get<ApiRepository>())

	companion object {
		// A single shared instance, which @JvmField exposes as a static field for Java code.
		@JvmField
		val instance: SetAddressAsDefaultUseCaseDefinition =
			SetAddressAsDefaultUseCaseDefinition()
	}
}
