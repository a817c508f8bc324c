/*
 * Creates a LoadIxleraItemsUseCase for Koin from an API repository, a multi-product loader, and a
 * wish-list reader, with the Int bound to "DEFAULT_LIMIT_ROW_NUMBER" as its limit.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.LoadIxleraItemsUseCase

internal object LoadIxleraItemsUseCaseFactory : (Scope, ParametersHolder) -> LoadIxleraItemsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadIxleraItemsUseCase {
        // The three untyped get calls take their types from the constructor's parameters, while
        // the limit needs an explicit type and qualifier.
        return LoadIxleraItemsUseCase(
            apiRepository = scope.get(),
            loadMultipleProductItemsUseCase = scope.get(),
            getWishListProductsUseCase = scope.get(),
            displayProductsLimit = scope.get<Int>(qualifier = named("DEFAULT_LIMIT_ROW_NUMBER")),
        )
    }
}
