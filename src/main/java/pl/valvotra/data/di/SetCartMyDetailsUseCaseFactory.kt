/*
 * Constructs SetCartMyDetailsUseCase from the ApiRepository and LocalRepository in the Koin scope,
 * passed in that order. This mirrors the factory for the guest variant of the same checkout step.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsUseCase

object SetCartMyDetailsUseCaseFactory: Function2<Scope, ParametersHolder, SetCartMyDetailsUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetCartMyDetailsUseCase =
        SetCartMyDetailsUseCase(
            scope.get<ApiRepository>(),
            scope.get<LocalRepository>()
        )
}
