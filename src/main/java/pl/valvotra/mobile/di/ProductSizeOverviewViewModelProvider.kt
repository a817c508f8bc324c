/*
 * Creates the product size overview view model, resolving the current store and size-table use
 * cases from the Koin scope when invoked.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.size.overview.ProductSizeOverviewViewModel
import pl.valvotra.mobile.ui.product.size.overview.ProductSizeOverviewViewModelImpl

class ProductSizeOverviewViewModelProvider : (Scope, ParametersHolder) -> ProductSizeOverviewViewModel {

    /**
     * Dependencies are looked up on each call, not when the provider is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductSizeOverviewViewModel {
        return ProductSizeOverviewViewModelImpl(
            getCurrentStoreUseCase = scope.get(),
            getSizeTableModelUseCase = scope.get()
        )
    }

    companion object {
        val instance = ProductSizeOverviewViewModelProvider()
    }
}
