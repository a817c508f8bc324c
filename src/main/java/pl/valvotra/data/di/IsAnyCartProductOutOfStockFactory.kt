/*
 * Builds an IsAnyCartProductOutOfStockUseCase from an API cache, the cart data use case and the
 * API repository, each resolved from the Koin scope. A missing definition for any of them makes
 * this invocation fail.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.IsAnyCartProductOutOfStockUseCase

internal class IsAnyCartProductOutOfStockFactory : (Scope, ParametersHolder) -> IsAnyCartProductOutOfStockUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsAnyCartProductOutOfStockUseCase =
        IsAnyCartProductOutOfStockUseCase(
            apiCache = scope.get(),
            getCartDataUseCase = scope.get(),
            apiRepository = scope.get()
        )

    companion object {
        val instance = IsAnyCartProductOutOfStockFactory()
    }
}
