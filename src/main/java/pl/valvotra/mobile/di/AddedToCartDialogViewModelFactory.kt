/*
 * Assembles the added-to-cart dialog view model for Koin by resolving eight collaborators from the
 * scope: use cases for items, wish list, store, login and cart, plus analytics, a wish-list
 * disposable manager and an Ixlera event view model.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.added.AddedToCartDialogViewModel
import pl.valvotra.mobile.ui.product.added.AddedToCartDialogViewModelImpl

internal class AddedToCartDialogViewModelFactory : Function2<Scope, ParametersHolder, AddedToCartDialogViewModel> {
    companion object {
        val instance = AddedToCartDialogViewModelFactory()
    }

    /**
     * Every argument is a by-type get; the Ixlera event view model is itself scope-resolved, so
     * the dialog shares whatever instance that definition provides rather than owning a private
     * one.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddedToCartDialogViewModel {
        return AddedToCartDialogViewModelImpl(
            loadIxleraItemsWithCurrentSlugUseCase = scope.get(),
            ixleraEventViewModel = scope.get(),
            getWishListProductsUseCase = scope.get(),
            getCurrentWebStoreUseCase = scope.get(),
            isUserLoggedInUseCase = scope.get(),
            addProductToCartUseCase = scope.get(),
            firebaseAnalyticsManager = scope.get(),
            wishListDisposableManager = scope.get()
        )
    }
}
