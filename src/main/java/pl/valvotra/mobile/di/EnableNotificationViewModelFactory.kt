/*
 * Koin definition function that builds a new EnableNotificationViewModelImpl on every call; the
 * scope and any passed parameters are ignored, so each request gets its own instance.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shared.dialogs.notifications.EnableNotificationViewModel
import pl.valvotra.mobile.ui.shared.dialogs.notifications.EnableNotificationViewModelImpl

object EnableNotificationViewModelFactory : (Scope, ParametersHolder) -> EnableNotificationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnableNotificationViewModel {
        return EnableNotificationViewModelImpl()
    }
}
