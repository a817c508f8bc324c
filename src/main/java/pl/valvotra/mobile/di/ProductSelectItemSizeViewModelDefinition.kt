/*
 * Builds ProductSelectItemSizeViewModelImpl for Koin from two scope-resolved use cases, one
 * supplying a product's sizes and one loading the current web store.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.size.selectitem.ProductSelectItemSizeViewModel
import pl.valvotra.mobile.ui.product.size.selectitem.ProductSelectItemSizeViewModelImpl

internal object ProductSelectItemSizeViewModelDefinition : ((Scope, ParametersHolder) -> ProductSelectItemSizeViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        ProductSelectItemSizeViewModelImpl(
            getSizesForProductUseCase = scope.get(),
            loadCurrentWebStoreUseCase = scope.get()
        )
}
