/*
 * Supplies the shared size-selection view model, which needs nothing from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeSharedViewModel

class ProductSelectSizeSharedViewModelProvider : (Scope, ParametersHolder) -> ProductSelectSizeSharedViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductSelectSizeSharedViewModel {
        // Every invoke returns a new object, so any sharing comes from the scope keeping one
        // result.
        return ProductSelectSizeSharedViewModel()
    }

    companion object {
        val instance = ProductSelectSizeSharedViewModelProvider()
    }
}
