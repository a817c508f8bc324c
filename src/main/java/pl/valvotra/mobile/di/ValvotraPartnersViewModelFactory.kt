/*
 * Supplies the partner-details view model to Koin typed as the ValvotraPartnersViewModel
 * interface, constructing ValvotraPartnersViewModelImpl with no arguments, so the scope is not
 * consulted.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.partnerDetails.ValvotraPartnersViewModel
import pl.valvotra.mobile.ui.partnerDetails.ValvotraPartnersViewModelImpl

object ValvotraPartnersViewModelFactory : Function2<Scope, ParametersHolder, ValvotraPartnersViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ValvotraPartnersViewModel = ValvotraPartnersViewModelImpl()
}
