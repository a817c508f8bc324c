/*
 * Koin-style definition for the filter category container view model; it creates a fresh
 * implementation on each call, with no dependencies taken from the scope or the parameters.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.filter.category.container.FilterCategoryContainerViewModel
import pl.valvotra.mobile.ui.filter.category.container.FilterCategoryContainerViewModelImpl

internal object FilterCategoryContainerViewModelFactory :
    Function2<Scope, ParametersHolder, FilterCategoryContainerViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): FilterCategoryContainerViewModel {
        return FilterCategoryContainerViewModelImpl(
        )
    }
}
