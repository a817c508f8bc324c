/*
 * Creates a ConsumerInformationViewModelImpl with no dependencies; the object has Koin's
 * definition shape, taking a scope and parameters, so it can be registered directly.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.consumerInformation.ConsumerInformationViewModel
import pl.valvotra.mobile.ui.profile.consumerInformation.ConsumerInformationViewModelImpl

internal object ConsumerInformationViewModelDefinition : ((Scope, ParametersHolder) -> ConsumerInformationViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = ConsumerInformationViewModelImpl()
}
