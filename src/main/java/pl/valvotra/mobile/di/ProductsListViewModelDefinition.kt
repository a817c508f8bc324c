/*
 * Gives Koin a recipe for the favourites products list view model, resolving its twelve
 * dependencies by type from the current scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.favourites.productsList.ProductsListViewModel
import pl.valvotra.mobile.ui.favourites.productsList.ProductsListViewModelImpl

internal object ProductsListViewModelDefinition {
    /**
     * All twelve arguments are resolved eagerly when the recipe runs, so any absent binding makes
     * Koin throw before the view model exists.
     */
    val def: Definition<ProductsListViewModel> = {
        ProductsListViewModelImpl(
            getWishListModelUseCase = get(),
            clearWishListUseCase = get(),
            getSizesForProductUseCase = get(),
            addProductToCartUseCase = get(),
            removeProductFromWishListUseCase = get(),
            getCurrentWebStoreUseCase = get(),
            getMarketingBannerUseCase = get(),
            saveClosingBannerUseCase = get(),
            ixleraEventViewModel = get(),
            firebaseAnalyticsManager = get(),
            notificationBannerUseCase = get(),
            setNotificationFlagUseCase = get()
        )
    }
}
