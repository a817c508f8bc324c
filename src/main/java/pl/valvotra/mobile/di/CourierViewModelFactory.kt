/*
 * Builds the courier view model from the Koin scope. It supplies the use case that stores shipping
 * method and address on the cart, plus user details, the current web store and phone validation.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.checkout.SetCartShippingMethodAndAddressUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.mobile.ui.buy.courier.CourierViewModel
import pl.valvotra.mobile.ui.buy.courier.CourierViewModelImpl

object CourierViewModelFactory : Function2<Scope, ParametersHolder, CourierViewModel> {

    /**
     * Lookups run in the written order, and a missing definition throws before the implementation
     * is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CourierViewModel =
        CourierViewModelImpl(
            setCartShippingMethodAndAddressUseCase = scope.get<SetCartShippingMethodAndAddressUseCase>(),
            getUserDetailsUseCase = scope.get<GetUserDetailsUseCase>(),
            getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
            validatePhoneUseCase = scope.get<ValidatePhoneUseCase>()
        )
}
