/*
 * Koin definition that builds a GetBrandWithFilterUseCase, resolving both constructor arguments
 * from the scope by the type of the parameter each one fills.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.brand.GetBrandWithFilterUseCase

object GetBrandWithFilterUseCaseDefinition : (Scope, ParametersHolder) -> GetBrandWithFilterUseCase {
    /**
     * Each call constructs a new instance; whether Koin reuses it depends on how this definition
     * is registered.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetBrandWithFilterUseCase = GetBrandWithFilterUseCase(
        scope.get(),
        scope.get(),
    )
}
