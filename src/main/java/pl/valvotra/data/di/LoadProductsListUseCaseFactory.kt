/*
 * Builds a LoadProductsListUseCase from a per-item loading use case and a default wish-list use
 * case, both resolved by type from the Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.LoadProductsListUseCase

internal object LoadProductsListUseCaseFactory : (Scope, ParametersHolder) -> LoadProductsListUseCase {

    /**
     * Because the object is a function type, calling it as factory(scope, params) dispatches to
     * this method.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): LoadProductsListUseCase {
        return LoadProductsListUseCase(
            loadProductItemUseCase = scope.get(),
            getDefaultWishListProductsUseCase = scope.get()
        )
    }

}
