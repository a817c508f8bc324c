/*
 * Builds the shop view model from five Koin scope dependencies.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.mobile.ui.shop.ShopViewModel
import pl.valvotra.mobile.ui.shop.ShopViewModelImpl

class ShopViewModelProvider : (Scope, ParametersHolder) -> ShopViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShopViewModel =
        ShopViewModelImpl(
            { scope.get<GetCategoriesTreeUseCase>() },
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )

    companion object {
        val instance = ShopViewModelProvider()
    }
}
