/*
 * Builds ValidatePhoneUseCase for Koin from the ApiRepository resolved in the scope, ignoring
 * injection parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase

fun ValidatePhoneUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    ValidatePhoneUseCase(scope.get<ApiRepository>())
}
