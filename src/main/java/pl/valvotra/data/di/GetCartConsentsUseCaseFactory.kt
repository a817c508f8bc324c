/*
 * Creates a GetCartConsentsUseCase backed by the ApiRepository resolved from the Koin scope, and
 * every call to invoke returns a new instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.checkout.GetCartConsentsUseCase

object GetCartConsentsUseCaseFactory: Function2<Scope, ParametersHolder, GetCartConsentsUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCartConsentsUseCase =
        GetCartConsentsUseCase(
            scope.get<ApiRepository>()
        )
}
