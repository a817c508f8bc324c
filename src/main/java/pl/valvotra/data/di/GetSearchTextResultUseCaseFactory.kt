/*
 * Constructs GetSearchTextResultUseCase from the ApiRepository and GetWishListProductsUseCase
 * resolved in the Koin scope. The second argument is itself a use case, so it and its own
 * dependencies must be resolvable there.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.search.GetSearchTextResultUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

object GetSearchTextResultUseCaseFactory: Function2<Scope, ParametersHolder, GetSearchTextResultUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetSearchTextResultUseCase =
        GetSearchTextResultUseCase(
            scope.get<ApiRepository>(),
            scope.get<GetWishListProductsUseCase>()
        )
}
