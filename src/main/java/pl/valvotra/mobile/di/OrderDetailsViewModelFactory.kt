/*
 * Koin factory building OrderDetailsViewModelImpl from five scope lookups. These are the order
 * details loader, the current web store, the repay link and repay payment method use cases, and
 * the store PayU configuration provider.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.GetOrderDetailsUseCase
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.repay.GetRepayPaymentMethodsUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ui.profile.orderdetails.OrderDetailsViewModel
import pl.valvotra.mobile.ui.profile.orderdetails.OrderDetailsViewModelImpl

internal object OrderDetailsViewModelFactory : Function2<Scope, ParametersHolder, OrderDetailsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderDetailsViewModel {
        // Each dependency is resolved by type on every invoke and passed positionally, so
        // reordering the constructor parameters requires reordering these calls. A missing
        // definition makes Koin throw here.
        return OrderDetailsViewModelImpl(
            scope.get<GetOrderDetailsUseCase>(),
            scope.get<GetCurrentWebStoreUseCase>(),
            scope.get<GetRepayLinkUseCase>(),
            scope.get<GetRepayPaymentMethodsUseCase>(),
            scope.get<StorePayuConfigurationProvider>()
        )
    }
}
