/*
 * Creates AccountViewModel instances for Koin from a function object shaped like a definition
 * lambda, pulling its single dependency from the resolving scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.help.account.AccountViewModel
import pl.valvotra.mobile.ui.profile.help.account.AccountViewModelImpl

internal class AccountViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
    companion object {
        val instance = AccountViewModelFactory()
    }

    /**
     * Koin's get picks the logged-in use case by the constructor parameter's type, and throws if
     * no definition matches.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountViewModel {
        return AccountViewModelImpl(isUserLoggedInUseCase = scope.get())
    }
}
