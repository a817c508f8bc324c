/*
 * Builds CheckPaymentStatusRepetitivelyUseCase as a Koin definition function, taking its only
 * dependency, ApiRepository, from the scope passed to invoke and creating a new instance on every
 * call.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.CheckPaymentStatusRepetitivelyUseCase

internal object CheckPaymentStatusRepetitivelyUseCaseDefinition :
    (Scope, ParametersHolder) -> CheckPaymentStatusRepetitivelyUseCase {
        override fun invoke(scope: Scope, parameters: ParametersHolder) =
            CheckPaymentStatusRepetitivelyUseCase(apiRepository = scope.get<ApiRepository>())
    }
