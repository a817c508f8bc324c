/*
 * Builds an AboutViewModelImpl for Koin, resolving its one dependency from the given scope by the
 * constructor parameter's type.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.about.AboutViewModel
import pl.valvotra.mobile.ui.profile.about.AboutViewModelImpl

internal object AboutViewModelDefinition : ((Scope, ParametersHolder) -> AboutViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = AboutViewModelImpl(
        getCurrentWebStoreUseCase = scope.get()
    )
}
