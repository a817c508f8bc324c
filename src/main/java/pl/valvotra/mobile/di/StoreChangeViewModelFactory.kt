/*
 * Koin factory producing a new StoreChangeViewModelImpl, typed as StoreChangeViewModel, without
 * reading the scope or the parameters holder.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.mobile.ui.store.StoreChangeViewModel
import pl.valvotra.mobile.ui.store.StoreChangeViewModelImpl

internal object StoreChangeViewModelFactory : Function2<Scope, ParametersHolder, StoreChangeViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreChangeViewModel {
        return StoreChangeViewModelImpl()
    }

}
