/*
 * Builds the view model behind the add-product-opinion dialog for Koin, wiring in the
 * rating-submission and logged-in use cases taken from the resolving scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.rating.dialog.add.AddProductOpinionViewModel
import pl.valvotra.mobile.ui.product.rating.dialog.add.AddProductOpinionViewModelImpl

internal class AddProductOpinionViewModelFactory : Function2<Scope, ParametersHolder, AddProductOpinionViewModel> {
    companion object {
        val instance = AddProductOpinionViewModelFactory()
    }

    /**
     * Each invoke resolves both use cases again from the scope, so the view model receives
     * whatever instance each definition's own scoping yields.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddProductOpinionViewModel {
        return AddProductOpinionViewModelImpl(
            addProductRatingUseCase = scope.get(),
            isUserLoggedInUseCase = scope.get()
        )
    }
}
