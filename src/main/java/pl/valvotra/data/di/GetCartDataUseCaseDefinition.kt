/*
 * Provides GetCartDataUseCase for Koin, fetching ApiRepository and LocalRepository from the scope
 * on each invoke. The same two repositories feed AddProductToCartUseCase and ClearWishListUseCase.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase

internal class GetCartDataUseCaseDefinition : Function2<Scope, ParametersHolder, GetCartDataUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): GetCartDataUseCase =
		GetCartDataUseCase(
			scope.get<ApiRepository>(),
			scope.get<LocalRepository>()
		)
	companion object {
		// This class has no fields, so reusing the instance carries no state between calls.
		@JvmField
		val instance: GetCartDataUseCaseDefinition = GetCartDataUseCaseDefinition()
	}
}
