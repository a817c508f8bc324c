/*
 * Creates GetProductGalleryUseCase, wiring in LoadProductOfferAppropriateWay resolved from the
 * Koin scope. That dependency comes from the search package, and its definition must be registered
 * as well.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.GetProductGalleryUseCase
import pl.valvotra.domain.usecase.search.LoadProductOfferAppropriateWay

object GetProductGalleryUseCaseDefinition : Function2<Scope, ParametersHolder, GetProductGalleryUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetProductGalleryUseCase(
        loadProductOfferAppropriateWay = scope.get<LoadProductOfferAppropriateWay>()
    )
}
