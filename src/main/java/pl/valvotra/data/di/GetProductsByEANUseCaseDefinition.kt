/*
 * Builds a GetProductsByEANUseCase for Koin from the API repository, local repository and
 * wish-list products use case, each looked up in the scope. Passed parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.search.GetProductsByEANUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal val GetProductsByEANUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    GetProductsByEANUseCase(
        scope.get<ApiRepository>(),
        scope.get<LocalRepository>(),
        scope.get<GetWishListProductsUseCase>(),
    )
}
