/*
 * Builds an IsUserInClubWithPointsUseCase for Koin, passing the login-check use case and
 * ApiRepository as deferred lambdas instead of instances resolved up front.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.club.IsUserInClubWithPointsUseCase

internal object IsUserInClubWithPointsUseCaseFactory : (Scope, ParametersHolder) -> IsUserInClubWithPointsUseCase {
    /**
     * Neither binding is touched during construction; a missing one surfaces only when the use
     * case first calls that lambda.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsUserInClubWithPointsUseCase =
        IsUserInClubWithPointsUseCase(
            { scope.get<IsUserLoggedInUseCase>() },
            { scope.get<ApiRepository>() }
        )
}
