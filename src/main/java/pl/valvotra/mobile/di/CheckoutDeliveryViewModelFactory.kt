/*
 * Supplies the checkout delivery view model, which takes no injected dependencies.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryViewModel
import pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryViewModelImpl

/**
 * Nothing is resolved from the scope, so every invocation constructs a new implementation.
 */
internal val checkoutDeliveryViewModelFactory: Scope.(ParametersHolder) -> CheckoutDeliveryViewModel = {
    CheckoutDeliveryViewModelImpl()
}
