/*
 * Builds a GetSubCategoryItemsForSearchModelUseCase from the single-search-result use case and the
 * wish-list products use case, both resolved by type from the Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.GetSubCategoryItemsForSearchModelUseCase

internal object SubCategoryItemsForSearchModelUseCaseFactory :
    (Scope, ParametersHolder) -> GetSubCategoryItemsForSearchModelUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetSubCategoryItemsForSearchModelUseCase {
        // Both lookups run only when this factory is invoked, so a missing binding surfaces at
        // that point.
        return GetSubCategoryItemsForSearchModelUseCase(
            getGetSingleSearchResultUseCase = scope.get(),
            getWishListProductsUseCase = scope.get()
        )

    }

}
