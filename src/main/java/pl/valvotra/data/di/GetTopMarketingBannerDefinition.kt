/*
 * Builds GetTopMarketingBannerUseCase from the API repository and the default-category use case
 * resolved in the Koin scope, with one companion instance serving as the definition function.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.banner.GetTopMarketingBannerUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

internal class GetTopMarketingBannerDefinition : (Scope, ParametersHolder) -> GetTopMarketingBannerUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTopMarketingBannerUseCase {
        // Injection-time parameters are ignored, and each call returns a new instance.
        return GetTopMarketingBannerUseCase(
            apiRepository = scope.get<ApiRepository>(),
            defaultCategoryUseCase = scope.get<GetDefaultCategoryUseCase>(),
        )
    }

    companion object {

        val getTopMarketingBannerDefinition = GetTopMarketingBannerDefinition()
    }
}
