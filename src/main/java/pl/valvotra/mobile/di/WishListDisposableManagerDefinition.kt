/*
 * Builds a WishListDisposableManager for Koin, injecting the use cases for adding to the wish list
 * with a count and for removing with and without a count.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager

internal object WishListDisposableManagerDefinition : ((Scope, ParametersHolder) -> WishListDisposableManager) {
    override fun invoke(scope: Scope, p: ParametersHolder) = WishListDisposableManager(
        addProductToWishListWithCountUseCase = scope.get(),
        removeProductFromWishListUseCase = scope.get(),
        removeProductFromWishListWithCountUseCase = scope.get()
    )
}
