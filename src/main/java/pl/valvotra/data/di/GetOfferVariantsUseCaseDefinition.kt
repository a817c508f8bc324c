/*
 * Builds GetOfferVariantsUseCase by resolving two other use cases from the Koin scope,
 * LoadProductOfferUseCase and GetOfferVariantsFromProduct. Both therefore need definitions of
 * their own in that scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.GetOfferVariantsFromProduct
import pl.valvotra.domain.usecase.product.GetOfferVariantsUseCase
import pl.valvotra.domain.usecase.product.LoadProductOfferUseCase

object GetOfferVariantsUseCaseDefinition : Function2<Scope, ParametersHolder, GetOfferVariantsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetOfferVariantsUseCase(
        loadProductOfferUseCase = scope.get<LoadProductOfferUseCase>(),
        getOfferVariantsFromProduct = scope.get<GetOfferVariantsFromProduct>()
    )
}
