/*
 * Builds GetHomeBannerCounterUseCase from three collaborators resolved in the Koin scope: the home
 * content API, the zone use case and the current web store use case. The companion exposes one
 * stateless instance of this definition function for registration.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.home.GetHomeBannerCounterUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

internal class GetHomeBannerCounterDefinition : (Scope, ParametersHolder) -> GetHomeBannerCounterUseCase {

    /**
     * Parameters are unused, and a dependency missing from the scope makes its lookup throw before
     * the use case is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetHomeBannerCounterUseCase {
        return GetHomeBannerCounterUseCase(
            homeContentApi = scope.get<HomeMagentoContentApi>(),
            appropriateZoneUseCase = scope.get<GetAppropriateZoneUseCase>(),
            currentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
        )
    }

    companion object {

        val getHomeBannerCounterDefinition = GetHomeBannerCounterDefinition()
    }
}
