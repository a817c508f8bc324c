/*
 * Koin definition for LoadLastSeenProductsUseCase, wiring local storage, multi-product loading,
 * the wish-list lookup and a named row limit from the calling scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.product.LoadLastSeenProductsUseCase
import pl.valvotra.domain.usecase.product.LoadMultipleProductItemsUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal val LoadLastSeenProductsUseCaseDefinition: Scope.(ParametersHolder) -> LoadLastSeenProductsUseCase = {
    LoadLastSeenProductsUseCase(
        get<LocalRepository>(),
        get<LoadMultipleProductItemsUseCase>(),
        get<Int>(named("DEFAULT_LIMIT_ROW_NUMBER")),
        get<GetWishListProductsUseCase>()
    )
}
