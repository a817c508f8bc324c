/*
 * Wires a GetMarketingBannerUseCase from the API repository, the local repository and a
 * default-category use case, all pulled from the Koin scope by the type of each constructor
 * parameter.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.banner.GetMarketingBannerUseCase

internal class GetMarketingBannerFactory : (Scope, ParametersHolder) -> GetMarketingBannerUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetMarketingBannerUseCase =
        GetMarketingBannerUseCase(
            apiRepository = scope.get(),
            defaultCategoryUseCase = scope.get(),
            localRepository = scope.get()
        )

    companion object {
        val instance = GetMarketingBannerFactory()
    }
}
