/*
 * Builds a FinalizeOrderUseCase from three dependencies resolved out of the given Koin scope. The
 * object has the Scope.(ParametersHolder) -> T function shape that Koin definitions take.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.FingerprintProvider
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.checkout.FinalizeOrderUseCase

object FinalizeOrderUseCaseFactory: Function2<Scope, ParametersHolder, FinalizeOrderUseCase>{
    /**
     * Arguments are positional, so they must stay in constructor order: local repository, then API
     * repository, then fingerprint provider.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FinalizeOrderUseCase =
        FinalizeOrderUseCase(
            scope.get<LocalRepository>(),
            scope.get<ApiRepository>(),
            scope.get<FingerprintProvider>(),
        )
}
