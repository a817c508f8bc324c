/*
 * Builds the view model for a failed checkout by resolving four things from the Koin scope and
 * passing them to the implementation: the repay link use case, the app version and current web
 * store lookups, and StorePayuConfigurationProvider.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.mobile.ui.buy.checkout.finish.failure.CheckoutFinishFailureViewModel
import pl.valvotra.mobile.ui.buy.checkout.finish.failure.CheckoutFinishFailureViewModelImpl

object CheckoutFinishFailureViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutFinishFailureViewModel> {

    /**
     * All four dependencies come from the same scope, and the constructor receives them only after
     * every lookup has succeeded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutFinishFailureViewModel =
            CheckoutFinishFailureViewModelImpl(
                getRepayLinkUseCase = scope.get<GetRepayLinkUseCase>(),
                getAppVersionUseCase = scope.get<GetAppVersionUseCase>(),
                getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
                payuConfigurationProvider = scope.get<StorePayuConfigurationProvider>(),
            )
}
