/*
 * Builds GetBasketDataUseCase only from five other use cases resolved through Koin. Creating it
 * therefore triggers resolution of each of them and, in turn, of whatever they need. Nothing here
 * reads the passed parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.GetBasketDataUseCase
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.home.GetHomeNewItemsUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal class GetBasketDataUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetBasketDataUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetBasketDataUseCase =
		GetBasketDataUseCase(
			scope.get<GetCartDataUseCase>(),
			scope.get<GetWishListProductsUseCase>(),
			scope.get<GetHomeNewItemsUseCase>(),
			scope.get<IsUserLoggedInUseCase>(),
			scope.get<GetClubProfileUseCase>()
		)
	companion object {
		@JvmField
		val instance: GetBasketDataUseCaseDefinition = GetBasketDataUseCaseDefinition()
	}
}
