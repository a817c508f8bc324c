/*
 * Creates RemoveAccountViewModelImpl for Koin with the user-details use case from the scope; Koin
 * throws if no definition for that use case type is registered.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.help.account.remove.RemoveAccountViewModel
import pl.valvotra.mobile.ui.profile.help.account.remove.RemoveAccountViewModelImpl

internal object RemoveAccountViewModelDefinition : ((Scope, ParametersHolder) -> RemoveAccountViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = RemoveAccountViewModelImpl(
        getUserDetailsUseCase = scope.get()
    )
}
