/*
 * Produces GetProductMinimalPriceUseCase, whose only dependency is ProductScopeApiRepository. That
 * repository is resolved from the scope passed to invoke, so it uses whichever binding that scope
 * or its parents provide.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ProductScopeApiRepository
import pl.valvotra.domain.usecase.product.GetProductMinimalPriceUseCase

internal object GetProductMinimalPriceUseCaseDefinition :
    (Scope, ParametersHolder) -> GetProductMinimalPriceUseCase {
        override fun invoke(scope: Scope, parameters: ParametersHolder) =
            GetProductMinimalPriceUseCase(productScopeApiRepository = scope.get<ProductScopeApiRepository>())
    }
