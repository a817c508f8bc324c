/*
 * Koin factory function that builds an AddProductToWishListWithCountUseCase, resolving both of its
 * use-case dependencies from the calling scope by type and ignoring the ParametersHolder argument.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.wishlist.AddProductToWishListWithCountUseCase

internal object AddProductToWishListWithCountUseCaseDefinition : Function2<Scope, ParametersHolder, AddProductToWishListWithCountUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AddProductToWishListWithCountUseCase =
        AddProductToWishListWithCountUseCase(
            getDefaultWishListProductsUseCase = p1.get(),
            addProductToWishListUseCase = p1.get()
        )

}
