/*
 * Creates GetAppBuildVersionUseCase from the String registered under the APP_BUILD_VERSION
 * qualifier, and throws if no String with that qualifier is declared.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.GetAppBuildVersionUseCase

internal object GetAppBuildVersionUseCaseDefinition : (Scope, ParametersHolder) -> GetAppBuildVersionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetAppBuildVersionUseCase(buildVersion = scope.get<String>(named("APP_BUILD_VERSION")))
}
