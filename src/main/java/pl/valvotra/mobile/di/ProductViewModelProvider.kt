/*
 * Assembles the product page view model from twenty-three dependencies taken from the Koin scope.
 * All are found by type, except the display limit, which is chosen by a named qualifier.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.overview.ProductViewModel
import pl.valvotra.mobile.ui.product.overview.ProductViewModelImpl

class ProductViewModelProvider : (Scope, ParametersHolder) -> ProductViewModel {

    /**
     * Named arguments let each scope.get() take its type from its parameter, so the list can be
     * reordered without changing what is resolved.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductViewModel {
        return ProductViewModelImpl(
            loadProductOfferUseCase = scope.get(),
            loadLastSeenProductsUseCase = scope.get(),
            getCurrentWebStoreUseCase = scope.get(),
            getSizesForProductUseCase = scope.get(),
            addProductToCartUseCase = scope.get(),
            removeProductFromWishListWithCountUseCase = scope.get(),
            isUserLoggedInUseCase = scope.get(),
            getAppVersionUseCase = scope.get(),
            localRepository = scope.get(),
            loadProductStylizationModelUseCase = scope.get(),
            getShowDutyLabelUseCase = scope.get(),
            ixleraEventViewModel = scope.get(),
            addLastSeenProductUseCase = scope.get(),
            loadIxleraItemsWithCurrentSlugUseCase = scope.get(),
            getWishListProductsUseCase = scope.get(),
            firebaseAnalyticsManager = scope.get(),
            wishListDisposableManager = scope.get(),
            displayProductsLimit = scope.get<Int>(named("DEFAULT_LIMIT_ROW_NUMBER")),
            remoteConfigRepository = scope.get(),
            getProductCardBannerUseCase = scope.get(),
            getPromotionCounterUseCase = scope.get(),
            apiRepository = scope.get(),
            getProductMinimalPriceUseCase = scope.get()
        )
    }

    companion object {
        /**
         * A single shared provider instance.
         */
        val instance = ProductViewModelProvider()
    }
}
