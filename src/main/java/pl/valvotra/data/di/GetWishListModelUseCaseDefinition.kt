/*
 * Koin definition for GetWishListModelUseCase, combining both repositories with a
 * GetHomeNewItemsUseCase resolved from the same scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.home.GetHomeNewItemsUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListModelUseCase

/**
 * GetHomeNewItemsUseCase needs its own Koin definition, or resolution here fails.
 */
internal val GetWishListModelUseCaseDefinition: Scope.(ParametersHolder) -> GetWishListModelUseCase = {
    GetWishListModelUseCase(
        get<ApiRepository>(),
        get<LocalRepository>(),
        get<GetHomeNewItemsUseCase>()
    )
}
