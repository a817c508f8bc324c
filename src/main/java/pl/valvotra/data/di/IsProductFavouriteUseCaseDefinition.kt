/*
 * Builds an IsProductFavouriteUseCase for Koin on top of GetWishListProductsUseCase, so that
 * definition must be resolvable in the same scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.IsProductFavouriteUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal val IsProductFavouriteUseCaseDefinition: Scope.(ParametersHolder) -> IsProductFavouriteUseCase = {
    IsProductFavouriteUseCase(
        get<GetWishListProductsUseCase>()
    )
}
