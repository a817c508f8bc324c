/*
 * Gives Koin an AddProductToCartUseCase built from the remote and local repositories found in the
 * calling scope. The definition keeps no state, so one instance can be reused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase

internal class AddProductToCartUseCaseDefinition :
	Function2<Scope, ParametersHolder, AddProductToCartUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): AddProductToCartUseCase =
		AddProductToCartUseCase(
			scope.get<ApiRepository>(),
			scope.get<LocalRepository>()
		)

	companion object {
		@JvmField
		val instance: AddProductToCartUseCaseDefinition =
			AddProductToCartUseCaseDefinition()
	}
}
