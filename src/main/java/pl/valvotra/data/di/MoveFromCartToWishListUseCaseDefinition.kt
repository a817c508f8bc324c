/*
 * Builds a MoveFromCartToWishListUseCase from two other use cases, one that adds a product to the
 * wish list and one that removes a cart item, both looked up in the Koin scope. Parameters are
 * ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.MoveFromCartToWishListUseCase
import pl.valvotra.domain.usecase.basket.RemoveCartItemUseCase
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListUseCase

internal val MoveFromCartToWishListUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    MoveFromCartToWishListUseCase(
        scope.get<AddProductToWishListUseCase>(),
        scope.get<RemoveCartItemUseCase>(),
    )
}
