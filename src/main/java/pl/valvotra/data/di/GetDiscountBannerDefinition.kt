/*
 * Builds GetDiscountBannerUseCase from the home content API and the zone use case resolved in the
 * Koin scope; the class itself is the definition function, and its companion supplies one shared,
 * stateless instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.home.GetDiscountBannerUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

internal class GetDiscountBannerDefinition : (Scope, ParametersHolder) -> GetDiscountBannerUseCase {

    /**
     * Parameters are ignored, and each call constructs a new use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiscountBannerUseCase {
        return GetDiscountBannerUseCase(
            homeContentApi = scope.get<HomeMagentoContentApi>(),
            appropriateZoneUseCase = scope.get<GetAppropriateZoneUseCase>(),
        )
    }

    companion object {

        val getDiscountBannerDefinition = GetDiscountBannerDefinition()
    }
}
