/*
 * Builds a GetCrossBannerUseCase whose zone use case and home content API are both resolved by
 * type from the given Koin scope, so each one needs a matching binding.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetCrossBannerUseCase

internal object CrossBannerUseCaseFactory : (Scope, ParametersHolder) -> GetCrossBannerUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetCrossBannerUseCase {
        return GetCrossBannerUseCase(
            appropriateZoneUseCase = scope.get(),
            homeContentApi = scope.get()
        )
    }

}
