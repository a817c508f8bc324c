/*
 * Receives IsUserLoggedInUseCase and ApiRepository as provider lambdas rather than instances.
 */
package pl.valvotra.domain.usecase.club

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase

class IsUserInClubUseCase(
    private val isUserLoggedInUseCase: () -> IsUserLoggedInUseCase,
    private val apiRepository: () -> ApiRepository,
)
