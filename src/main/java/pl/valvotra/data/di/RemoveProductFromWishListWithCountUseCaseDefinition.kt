/*
 * Builds RemoveProductFromWishListWithCountUseCase for Koin from both repositories and
 * GetWishListProductsUseCase, all resolved in the calling scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListWithCountUseCase

/**
 * Unlike the plain remove definition, this one also needs GetWishListProductsUseCase registered,
 * or resolution fails.
 */
internal val RemoveProductFromWishListWithCountUseCaseDefinition: Scope.(ParametersHolder) -> RemoveProductFromWishListWithCountUseCase = {
    RemoveProductFromWishListWithCountUseCase(
        get<ApiRepository>(),
        get<LocalRepository>(),
        get<GetWishListProductsUseCase>()
    )
}
