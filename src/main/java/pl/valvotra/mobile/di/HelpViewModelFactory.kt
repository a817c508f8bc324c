/*
 * Builds HelpViewModel instances for Koin, passing in the current web store use case resolved from
 * the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.help.HelpViewModel
import pl.valvotra.mobile.ui.profile.help.HelpViewModelImpl

internal class HelpViewModelFactory : Function2<Scope, ParametersHolder, HelpViewModel> {
    companion object {
        val instance = HelpViewModelFactory()
    }

    /**
     * Only one dependency is needed; Koin matches it by the constructor parameter's declared type.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HelpViewModel {
        return HelpViewModelImpl(getCurrentWebStoreUseCase = scope.get())
    }
}
