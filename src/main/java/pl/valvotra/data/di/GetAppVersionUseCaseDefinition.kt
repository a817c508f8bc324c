/*
 * Creates GetAppVersionUseCase for Koin, taking its version value from the binding under the
 * APP_VERSION qualifier, the same one SettingsUseCaseDefinition reads.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase

internal object GetAppVersionUseCaseDefinition : Function2<Scope, ParametersHolder, GetAppVersionUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetAppVersionUseCase =
        GetAppVersionUseCase(appVersion = p1.get(named("APP_VERSION")))
}
