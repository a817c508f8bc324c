/*
 * Koin definition lambda that constructs an AddProductToWishListUseCase from the ApiRepository and
 * LocalRepository resolved in the calling scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListUseCase

/**
 * Parameters passed at injection time are ignored.
 */
internal val AddProductToWishListUseCaseDefinition: Scope.(ParametersHolder) -> AddProductToWishListUseCase = {
    AddProductToWishListUseCase(
        get<ApiRepository>(),
        get<LocalRepository>()
    )
}
