/*
 * Koin definition constructing a RemoveProductFromWishListUseCase from the ApiRepository and
 * LocalRepository, the same pair the add-to-wish-list definition uses.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.RemoveProductFromWishListUseCase

/**
 * Parameters supplied at injection are not used.
 */
internal val RemoveProductFromWishListUseCaseDefinition: Scope.(ParametersHolder) -> RemoveProductFromWishListUseCase = {
    RemoveProductFromWishListUseCase(
        get<ApiRepository>(),
        get<LocalRepository>()
    )
}
