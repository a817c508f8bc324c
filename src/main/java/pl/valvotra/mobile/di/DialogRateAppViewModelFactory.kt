/*
 * Supplies Koin with the rate-app dialog view model, wiring in a use case for the app version and
 * one for the rating popup.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shared.review.DialogRateAppViewModel
import pl.valvotra.mobile.ui.shared.review.DialogRateAppViewModelImpl

internal class DialogRateAppViewModelFactory : Function2<Scope, ParametersHolder, DialogRateAppViewModel> {
    companion object {
        val instance = DialogRateAppViewModelFactory()
    }

    /**
     * Both use cases are resolved by type from the same scope on each call, so each new dialog
     * view model gets them afresh.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DialogRateAppViewModel {
        return DialogRateAppViewModelImpl(
            getAppVersionUseCase = scope.get(),
            ratePopupUseCase = scope.get()
        )
    }
}
