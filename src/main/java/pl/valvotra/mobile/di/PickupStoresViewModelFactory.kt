/*
 * Koin factory that builds PickupStoresViewModelImpl with two use cases from the scope: one that
 * loads pickup stores and one that sets the chosen store.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.checkout.GetPickupStoresUseCase
import pl.valvotra.domain.usecase.checkout.SetPickupStoreUseCase
import pl.valvotra.mobile.ui.buy.pickup.PickupStoresViewModel
import pl.valvotra.mobile.ui.buy.pickup.PickupStoresViewModelImpl

internal object PickupStoresViewModelFactory : Function2<Scope, ParametersHolder, PickupStoresViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PickupStoresViewModel {
        // The loader precedes the setter, as the constructor expects, and the parameters are
        // unused.
        return PickupStoresViewModelImpl(scope.get<GetPickupStoresUseCase>(), scope.get<SetPickupStoreUseCase>())
    }

}
