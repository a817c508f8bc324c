/*
 * Supplies the category child view model to Koin with its single dependency.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shop.categories.child.CategoryChildViewModel
import pl.valvotra.mobile.ui.shop.categories.child.CategoryChildViewModelImpl

/**
 * The icon use case is resolved by type from the calling scope, and the passed parameters go
 * unused.
 */
internal val categoryChildViewModelFactory: Scope.(ParametersHolder) -> CategoryChildViewModel = {
    CategoryChildViewModelImpl(
        getCategoryIconUseCase = get()
    )
}
