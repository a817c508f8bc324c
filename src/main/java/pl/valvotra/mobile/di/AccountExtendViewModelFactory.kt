/*
 * Builds AccountExtendViewModel instances for Koin through one shared factory object whose invoke
 * has the shape of a Koin definition: a scope plus a parameters holder.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.help.account.extend.AccountExtendViewModel
import pl.valvotra.mobile.ui.profile.help.account.extend.AccountExtendViewModelImpl

internal class AccountExtendViewModelFactory : Function2<Scope, ParametersHolder, AccountExtendViewModel> {
    companion object {
        val instance = AccountExtendViewModelFactory()
    }

    /**
     * Needs nothing from the scope or the parameters, so each call returns a fresh
     * AccountExtendViewModelImpl.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountExtendViewModel {
        return AccountExtendViewModelImpl()
    }
}
