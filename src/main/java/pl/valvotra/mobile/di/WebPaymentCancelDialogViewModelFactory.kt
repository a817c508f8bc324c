/*
 * Koin definition function that builds a new WebPaymentCancelDialogViewModelImpl on every call; it
 * ignores the scope and parameters, so no instance is shared between requests.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shared.dialogs.webPaymentCancel.WebPaymentCancelDialogViewModel
import pl.valvotra.mobile.ui.shared.dialogs.webPaymentCancel.WebPaymentCancelDialogViewModelImpl

object WebPaymentCancelDialogViewModelFactory : (Scope, ParametersHolder) -> WebPaymentCancelDialogViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebPaymentCancelDialogViewModel {
        return WebPaymentCancelDialogViewModelImpl()
    }
}
