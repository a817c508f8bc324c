/*
 * Builds the delivery map view model from the Koin scope by resolving the map delivery point
 * lookup and the point selection use case and passing both to the implementation.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.delivery.GetMapDeliveryPointsUseCase
import pl.valvotra.domain.usecase.basket.delivery.SelectDeliveryPointUseCase
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.CheckoutDeliveryMapViewModel
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.CheckoutDeliveryMapViewModelImpl

/**
 * Typed as a function of scope and parameters, which is the same type as a Koin definition.
 */
object CheckoutDeliveryMapViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutDeliveryMapViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutDeliveryMapViewModel =
        CheckoutDeliveryMapViewModelImpl(
            getMapDeliveryPointsUseCase = scope.get<GetMapDeliveryPointsUseCase>(),
            selectDeliveryPointUseCase = scope.get<SelectDeliveryPointUseCase>()
        )
}
