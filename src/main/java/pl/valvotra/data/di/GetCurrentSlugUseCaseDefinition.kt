/*
 * Koin definition that creates a GetCurrentSlugUseCase whose single dependency is resolved from
 * the scope by its expected type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.ixlera.GetCurrentSlugUseCase

object GetCurrentSlugUseCaseDefinition : (Scope, ParametersHolder) -> GetCurrentSlugUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetCurrentSlugUseCase = GetCurrentSlugUseCase(
        scope.get()
    )
}
