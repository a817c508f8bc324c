/*
 * Builds an IsUserGuestUseCase backed only by the LocalRepository looked up in the Koin scope.
 * Resolution parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.IsUserGuestUseCase

internal val IsUserGuestUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    IsUserGuestUseCase(
        scope.get<LocalRepository>(),
    )
}
