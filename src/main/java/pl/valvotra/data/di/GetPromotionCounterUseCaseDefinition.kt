/*
 * Wires GetPromotionCounterUseCase to the home content API and to LoadIxleraItemsUseCase, and the
 * dependencies of LoadIxleraItemsUseCase are resolved in turn.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.home.GetPromotionCounterUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsUseCase

/**
 * Builds GetPromotionCounterUseCase; both HomeMagentoContentApi and LoadIxleraItemsUseCase must
 * be resolvable from this scope.
 */
internal object GetPromotionCounterUseCaseDefinition : (Scope, ParametersHolder) -> GetPromotionCounterUseCase {
    /**
     * Arguments are resolved in the order written, so a missing HomeMagentoContentApi fails before
     * LoadIxleraItemsUseCase is looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetPromotionCounterUseCase(
        homeMagentoContentApi = scope.get<HomeMagentoContentApi>(),
        loadIxleraItemsUseCase = scope.get<LoadIxleraItemsUseCase>()
    )
}
