/*
 * Builds an IsUserInClubUseCase for Koin whose two dependencies, the login check and
 * ApiRepository, are handed over as lambdas rather than as resolved instances.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.club.IsUserInClubUseCase

internal object IsUserInClubUseCaseFactory : (Scope, ParametersHolder) -> IsUserInClubUseCase {
    /**
     * The lookups run only when the use case calls a lambda, and each call runs its lookup again,
     * not while this factory runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsUserInClubUseCase =
        IsUserInClubUseCase(
            { scope.get<IsUserLoggedInUseCase>() },
            { scope.get<ApiRepository>() }
        )
}
