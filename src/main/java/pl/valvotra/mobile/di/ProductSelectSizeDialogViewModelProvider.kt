/*
 * Builds the size-selection dialog view model from three dependencies resolved in the Koin scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDialogViewModel
import pl.valvotra.mobile.ui.product.size.select.ProductSelectSizeDialogViewModelImpl

class ProductSelectSizeDialogViewModelProvider : (Scope, ParametersHolder) -> ProductSelectSizeDialogViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductSelectSizeDialogViewModel {
        return ProductSelectSizeDialogViewModelImpl(
            getSizeTableModelUseCase = scope.get(),
            productSelectSizeSharedViewModel = scope.get(),
            loadCurrentWebStoreUseCase = scope.get(),
        )
    }

    companion object {
        val instance = ProductSelectSizeDialogViewModelProvider()
    }
}
