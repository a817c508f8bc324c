/*
 * Koin-style definition for the profile details view model, taking four use cases from the scope:
 * user details, password reset, profile change and the current web store.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.profiledetails.ProfileDetailsViewModel
import pl.valvotra.mobile.ui.profile.profiledetails.ProfileDetailsViewModelImpl

internal object ProfileDetailsViewModelFactory :
    Function2<Scope, ParametersHolder, ProfileDetailsViewModel> {

    /**
     * The parameters p2 are not read, so any values passed at lookup are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileDetailsViewModel {
        return ProfileDetailsViewModelImpl(
            getUserDetailsUseCase = p1.get(),
            resetPasswordUseCase = p1.get(),
            changeProfileDetailsUseCase = p1.get(),
            getCurrentWebStoreUseCase = p1.get()
        )
    }
}
