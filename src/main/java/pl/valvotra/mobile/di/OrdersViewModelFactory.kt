/*
 * Koin-style definition for the orders view model, supplying a use case that loads orders and one
 * that gives the current web store.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.profile.orders.OrdersViewModel
import pl.valvotra.mobile.ui.profile.orders.OrdersViewModelImpl

internal object OrdersViewModelFactory : Function2<Scope, ParametersHolder, OrdersViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): OrdersViewModel {
        return OrdersViewModelImpl(
            getOrdersUseCase = p1.get(),
            getCurrentWebStoreUseCase = p1.get()
        )
    }
}
