/*
 * Koin factory for SettingsUseCase that combines local and API repositories, resolved by type,
 * with the APP_VERSION-qualified value that GetAppVersionUseCaseDefinition also uses.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.SettingsUseCase

internal object SettingsUseCaseDefinition : Function2<Scope, ParametersHolder, SettingsUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsUseCase
        = SettingsUseCase(
                localRepository = p1.get(),
                appVersion = p1.get(named("APP_VERSION")),
                apiRepository = p1.get()
        )
}
