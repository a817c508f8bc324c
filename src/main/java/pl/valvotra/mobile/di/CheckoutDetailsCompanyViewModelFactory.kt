/*
 * Supplies Koin with a company details view model whose implementation takes no constructor
 * arguments, so nothing is resolved from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyViewModel
import pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyViewModelImpl

object CheckoutDetailsCompanyViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutDetailsCompanyViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutDetailsCompanyViewModel =
            CheckoutDetailsCompanyViewModelImpl()
}
