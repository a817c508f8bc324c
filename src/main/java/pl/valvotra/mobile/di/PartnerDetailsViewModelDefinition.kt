/*
 * Creates PartnerDetailsViewModelImpl for Koin, handing it the API repository resolved from the
 * scope; each invocation builds a new view model.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.partnerDetails.PartnerDetailsViewModel
import pl.valvotra.mobile.ui.partnerDetails.PartnerDetailsViewModelImpl

internal object PartnerDetailsViewModelDefinition : ((Scope, ParametersHolder) -> PartnerDetailsViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        PartnerDetailsViewModelImpl(apiRepository = scope.get())
}
