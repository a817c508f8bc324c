/*
 * Builds the product-ratings dialog view model for Koin, combining a logged-in check with the use
 * case that loads a page of product ratings.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsViewModel
import pl.valvotra.mobile.ui.product.rating.dialog.ProductRatingsViewModelImpl

internal class ProductRatingsViewModelFactory : Function2<Scope, ParametersHolder, ProductRatingsViewModel> {
    companion object {
        val instance = ProductRatingsViewModelFactory()
    }

    /**
     * Both dependencies are resolved by type from the scope on every invoke; a missing definition
     * for either makes Koin throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductRatingsViewModel {
        return ProductRatingsViewModelImpl(
            isUserLoggedInUseCase = scope.get(),
            getProductRatingsPageUseCase = scope.get()
        )
    }
}
