/*
 * Builds the cart view model for Koin. Each call resolves every use case, the Ixlera event view
 * model and an optional context from the calling scope, then passes them to the implementation by
 * name.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ext.getContextOrNull
import pl.valvotra.mobile.ui.buy.cart.CartViewModel
import pl.valvotra.mobile.ui.buy.cart.CartViewModelImpl

/**
 * The parameter holder is ignored. Each bare get() is matched by the constructor parameter's type,
 * so if any definition is missing, Koin throws when the cart view model is requested.
 */
internal val cartViewModelFactory: Scope.(ParametersHolder) -> CartViewModel = {
    CartViewModelImpl(
        context = getContextOrNull(),
        basketDataUseCase = get(),
        promoCodeUseCase = get(),
        removeCartItemUseCase = get(),
        isUserLoggedInUseCase = get(),
        currentWebStoreUseCase = get(),
        changeQuantityUseCase = get(),
        moveToWishListUseCase = get(),
        changeSizeUseCase = get(),
        addProductToCartUseCase = get(),
        deletePromoCodeUseCase = get(),
        setCartAnimationFlagUseCase = get(),
        getCartAnimationFlagUseCase = get(),
        outOfStockUseCase = get(),
        ixleraEventViewModel = get()
    )
}
