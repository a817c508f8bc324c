/*
 * Creates SaveCartConsentsUseCase over the ApiRepository taken from the Koin scope. It resolves
 * the same single dependency as GetCartConsentsUseCaseFactory and returns a new instance per call.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.checkout.SaveCartConsentsUseCase

object SaveCartConsentsUseCaseFactory: Function2<Scope, ParametersHolder, SaveCartConsentsUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveCartConsentsUseCase =
        SaveCartConsentsUseCase(
            scope.get<ApiRepository>()
        )
}
