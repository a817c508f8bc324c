/*
 * Builds the delivery point list view model by pulling two delivery use cases and a mobile
 * services location provider from the Koin scope it is given, then handing them to the
 * implementation constructor.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.delivery.GetListDeliveryPointsUseCase
import pl.valvotra.domain.usecase.basket.delivery.SelectDeliveryPointUseCase
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListViewModel
import pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListViewModelImpl
import pl.valvotra.mobile.utils.MobileServicesLocationProvider

object CheckoutDeliveryListViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutDeliveryListViewModel> {

    /**
     * Named arguments are evaluated top to bottom, so a missing definition fails at the first
     * unresolved lookup and no view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutDeliveryListViewModel =
        CheckoutDeliveryListViewModelImpl(
            getListDeliveryPointsUseCase = scope.get<GetListDeliveryPointsUseCase>(),
            selectDeliveryPointUseCase = scope.get<SelectDeliveryPointUseCase>(),
            locationProvider = scope.get<MobileServicesLocationProvider>()
        )
}
