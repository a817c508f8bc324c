/*
 * Koin definition function that constructs AddProductsToWishListUseCase, pulling the API and local
 * repositories from the scope by their declared types and ignoring any passed parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.wishlist.AddProductsToWishListUseCase

internal object AddProductsToWishListUseCaseDefinition : Function2<Scope, ParametersHolder, AddProductsToWishListUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AddProductsToWishListUseCase =
        AddProductsToWishListUseCase(
            apiRepository = p1.get(),
            localRepository = p1.get()
        )
}
