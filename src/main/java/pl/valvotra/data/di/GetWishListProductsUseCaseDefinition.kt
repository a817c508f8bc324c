/*
 * Builds a GetWishListProductsUseCase for Koin from the ApiRepository and LocalRepository in the
 * calling scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

/**
 * IsProductFavouriteUseCase and several other definitions here depend on this one.
 */
internal val GetWishListProductsUseCaseDefinition: Scope.(ParametersHolder) -> GetWishListProductsUseCase = {
    GetWishListProductsUseCase(
        get<ApiRepository>(),
        get<LocalRepository>()
    )
}
