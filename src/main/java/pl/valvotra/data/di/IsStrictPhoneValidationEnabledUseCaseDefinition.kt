/*
 * Constructs IsStrictPhoneValidationEnabledUseCase from the scope's ApiRepository. The
 * ParametersHolder argument is accepted only to match Koin's definition signature and is never
 * read.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.address.IsStrictPhoneValidationEnabledUseCase

fun IsStrictPhoneValidationEnabledUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    IsStrictPhoneValidationEnabledUseCase(scope.get<ApiRepository>())
}
