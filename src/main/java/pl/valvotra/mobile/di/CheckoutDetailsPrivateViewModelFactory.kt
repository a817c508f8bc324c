/*
 * Supplies CheckoutDetailsPrivateViewModel to Koin by building the implementation with no
 * constructor arguments and reading nothing from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateViewModel
import pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateViewModelImpl

object CheckoutDetailsPrivateViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutDetailsPrivateViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutDetailsPrivateViewModel =
        CheckoutDetailsPrivateViewModelImpl()
}
