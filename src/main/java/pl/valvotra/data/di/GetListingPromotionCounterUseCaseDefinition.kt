/*
 * Constructs GetListingPromotionCounterUseCase around the HomeMagentoContentApi taken from the
 * scope. Each invocation creates a new instance, and the lookup throws if HomeMagentoContentApi
 * has no binding.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.home.GetListingPromotionCounterUseCase

internal object GetListingPromotionCounterUseCaseDefinition :
    (Scope, ParametersHolder) -> GetListingPromotionCounterUseCase {
        override fun invoke(scope: Scope, parameters: ParametersHolder) = GetListingPromotionCounterUseCase(
            homeMagentoContentApi = scope.get<HomeMagentoContentApi>()
        )
    }
