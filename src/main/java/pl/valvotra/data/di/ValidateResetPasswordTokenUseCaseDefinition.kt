/*
 * Constructs ValidateResetPasswordTokenUseCase from ApiRepository alone, taking it from the scope
 * passed to invoke. It throws if no ApiRepository is registered there or in a parent scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.ValidateResetPasswordTokenUseCase

internal object ValidateResetPasswordTokenUseCaseDefinition :
    (Scope, ParametersHolder) -> ValidateResetPasswordTokenUseCase {
        override fun invoke(scope: Scope, parameters: ParametersHolder) =
            ValidateResetPasswordTokenUseCase(
                apiRepository = scope.get<ApiRepository>()
            )
    }
