/*
 * Builds a LoadUnlimitedLastSeenProductsUseCase for Koin from the local repository, the
 * multiple-last-seen search result use case and the wish-list products use case, all looked up in
 * the scope. Any parameters passed are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.product.LoadMultipleLastSeenSearchResultUseCase
import pl.valvotra.domain.usecase.search.LoadUnlimitedLastSeenProductsUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal val LoadUnlimitedLastSeenProductsUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    LoadUnlimitedLastSeenProductsUseCase(
        scope.get<LocalRepository>(),
        scope.get<LoadMultipleLastSeenSearchResultUseCase>(),
        scope.get<GetWishListProductsUseCase>(),
    )
}
