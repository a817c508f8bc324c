/*
 * Koin-style definition that builds PrivacyPolicyViewModel directly, as a concrete class with no
 * Impl, using the current locale use case taken from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.privacy.PrivacyPolicyViewModel

internal object PrivacyPolicyViewModelFactory :
    Function2<Scope, ParametersHolder, PrivacyPolicyViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PrivacyPolicyViewModel {
        return PrivacyPolicyViewModel(
            getCurrentLocaleUseCase = p1.get()
        )
    }
}
