/*
 * Koin definition that creates GetOfferVariantsFromProduct with one dependency pulled from the
 * scope, ignoring any runtime parameters passed in.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.GetOfferVariantsFromProduct

object GetOfferVariantsFromProductDefinition : (Scope, ParametersHolder) -> GetOfferVariantsFromProduct {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetOfferVariantsFromProduct = GetOfferVariantsFromProduct(
        scope.get()
    )
}
