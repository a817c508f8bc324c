/*
 * Koin definition that produces a GetProductCardBannerUseCase from a single dependency resolved
 * from the scope; the parameters argument is unused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.banner.GetProductCardBannerUseCase

object GetProductCardBannerUseCaseDefinition : (Scope, ParametersHolder) -> GetProductCardBannerUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetProductCardBannerUseCase = GetProductCardBannerUseCase(
        scope.get()
    )
}
