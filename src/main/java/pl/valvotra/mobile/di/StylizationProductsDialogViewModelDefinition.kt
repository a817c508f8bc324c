/*
 * Assembles StylizationProductsDialogViewModelImpl for Koin from four scope-resolved dependencies
 * covering analytics, the wish list, the web store and another view model.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogViewModel
import pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogViewModelImpl

internal object StylizationProductsDialogViewModelDefinition :
    ((Scope, ParametersHolder) -> StylizationProductsDialogViewModel) {
    /**
     * Arguments are passed by name and each is resolved by its own parameter type, so their order
     * here does not matter.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = StylizationProductsDialogViewModelImpl(
        analyticsManager = scope.get(),
        wishListManager = scope.get(),
        ixleraViewModel = scope.get(),
        webStoreUseCase = scope.get()
    )
}
