/*
 * Builds GetSearchCategoriesResultUseCase from the ApiRepository and GetWishListProductsUseCase
 * found in the Koin scope. GetSearchTextResultUseCaseFactory resolves the same two types in the
 * same positional order.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.search.GetSearchCategoriesResultUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

object GetSearchCategoriesResultUseCaseFactory: Function2<Scope, ParametersHolder, GetSearchCategoriesResultUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetSearchCategoriesResultUseCase =
        GetSearchCategoriesResultUseCase(
            scope.get<ApiRepository>(),
            scope.get<GetWishListProductsUseCase>()
        )
}
