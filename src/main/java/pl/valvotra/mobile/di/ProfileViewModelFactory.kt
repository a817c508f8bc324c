/*
 * Koin-style definition that returns a new ProfileViewModelImpl with no arguments and never reads
 * the scope or the parameters.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.ProfileViewModel
import pl.valvotra.mobile.ui.profile.ProfileViewModelImpl

internal object ProfileViewModelFactory :
    Function2<Scope, ParametersHolder, ProfileViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
        return ProfileViewModelImpl()
    }
}
