/*
 * Builds SetCartAddressPhoneViewModel by resolving three things from the Koin scope: the cart
 * details setter, the shipping method and address setter, and the current web store lookup.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsUseCase
import pl.valvotra.domain.usecase.checkout.SetCartShippingMethodAndAddressUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ui.buy.phone.SetCartAddressPhoneViewModel
import pl.valvotra.mobile.ui.buy.phone.SetCartAddressPhoneViewModelImpl

object SetCartAddressPhoneViewModelFactory : Function2<Scope, ParametersHolder, SetCartAddressPhoneViewModel> {

    /**
     * Unlike the courier factory, no phone validation use case is injected here; the three lookups
     * run top to bottom before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetCartAddressPhoneViewModel =
        SetCartAddressPhoneViewModelImpl(
            setCartMyDetailsUseCase = scope.get<SetCartMyDetailsUseCase>(),
            setCartShippingMethodAndAddressUseCase = scope.get<SetCartShippingMethodAndAddressUseCase>(),
            getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
        )
}
