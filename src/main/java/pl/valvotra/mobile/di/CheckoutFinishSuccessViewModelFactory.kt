/*
 * Builds the successful-checkout view model from the Koin scope by supplying the app version use
 * case and the user properties updater to the implementation constructor.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessViewModel
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessViewModelImpl

object CheckoutFinishSuccessViewModelFactory :
    Function2<Scope, ParametersHolder, CheckoutFinishSuccessViewModel> {

    /**
     * A new implementation is constructed on every invocation; whether the two use cases are
     * shared instances depends on how the scope defines them.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutFinishSuccessViewModel =
        CheckoutFinishSuccessViewModelImpl(
            appVersionUseCase = scope.get<GetAppVersionUseCase>(),
            updateUserPropertiesUseCase = scope.get<UpdateUserPropertiesUseCase>()
        )
}
