/*
 * Builds a LoginAsGuestUseCase for Koin from the ApiRepository, LocalRepository and
 * ApiCacheRepository found in the calling scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.LoginAsGuestUseCase

/**
 * Injection parameters are ignored; only scope lookups feed the constructor.
 */
internal val LoginAsGuestUseCaseDefinition: Scope.(ParametersHolder) -> LoginAsGuestUseCase = {
    LoginAsGuestUseCase(
        get<ApiRepository>(),
        get<LocalRepository>(),
        get<ApiCacheRepository>()
    )
}
