/*
 * Gives Koin the checkout details dialog view model; the implementation takes no arguments, so
 * each call just constructs it without reading from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogViewModel
import pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogViewModelImpl

object CheckoutDetailsDialogViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutDetailsDialogViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutDetailsDialogViewModel =
        CheckoutDetailsDialogViewModelImpl()
}
