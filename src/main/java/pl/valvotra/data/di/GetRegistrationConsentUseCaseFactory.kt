/*
 * Constructs GetRegistrationConsentUseCase with the ApiRepository from the Koin scope, using the
 * Scope-and-parameters function shape that Koin definitions expect. It returns a new instance on
 * each call.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.GetRegistrationConsentUseCase

object GetRegistrationConsentUseCaseFactory: Function2<Scope, ParametersHolder, GetRegistrationConsentUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetRegistrationConsentUseCase =
        GetRegistrationConsentUseCase(
            scope.get<ApiRepository>()
        )
}
