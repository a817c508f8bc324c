/*
 * Builds a GetNewInfoBannerUseCase from four scope lookups; each get() infers the type it requests
 * from the matching constructor parameter.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.banner.GetNewInfoBannerUseCase

object GetNewInfoBannerUseCaseDefinition : (Scope, ParametersHolder) -> GetNewInfoBannerUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetNewInfoBannerUseCase = GetNewInfoBannerUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
