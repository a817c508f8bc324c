/*
 * Builds CreateApiHeadersUseCase as a Koin definition. It pulls seven collaborators from the
 * scope: five repository or provider types looked up by type alone, and two String values looked
 * up by qualifier name.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.SystemRepository
import pl.valvotra.domain.repository.local.BffHeadersValuesProvider
import pl.valvotra.domain.repository.local.InstanceIdRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.SessionIdRepository
import pl.valvotra.domain.usecase.CreateApiHeadersUseCase

internal object CreateApiHeadersUseCaseDefinition : (Scope, ParametersHolder) -> CreateApiHeadersUseCase {
    /**
     * The String lookups depend on the APP_VERSION and MOBILE_SERVICES_PROVIDER qualifiers,
     * because without them Koin would search for an unqualified String. If either named value is
     * missing from this scope and its parents, construction fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateApiHeadersUseCase =
        CreateApiHeadersUseCase(
            localRepository = scope.get<LocalRepository>(),
            instanceIdRepository = scope.get<InstanceIdRepository>(),
            appVersion = scope.get<String>(named("APP_VERSION")),
            mobileServicesProvider = scope.get<String>(named("MOBILE_SERVICES_PROVIDER")),
            systemRepository = scope.get<SystemRepository>(),
            sessionIdRepository = scope.get<SessionIdRepository>(),
            bffHeadersValuesProvider = scope.get<BffHeadersValuesProvider>()
        )
}
