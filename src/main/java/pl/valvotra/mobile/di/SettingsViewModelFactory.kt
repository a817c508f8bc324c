/*
 * Koin factory that builds SettingsViewModelImpl from three scope lookups: the settings use case,
 * the notification-flag setter and the new-version check.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.user.IsNewVersionAvailableUseCase
import pl.valvotra.domain.usecase.user.SettingsUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.mobile.ui.settings.SettingsViewModel
import pl.valvotra.mobile.ui.settings.SettingsViewModelImpl

internal object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
        // The three use cases go in positionally in that order. Any missing Koin definition causes
        // an exception when the settings view model is requested.
        return SettingsViewModelImpl(scope.get<SettingsUseCase>(), scope.get<SetNotificationFlagUseCase>(), scope.get<IsNewVersionAvailableUseCase>())
    }

}
