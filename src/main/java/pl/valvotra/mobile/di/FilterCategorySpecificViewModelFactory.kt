/*
 * Koin-style definition that builds the specific filter category view model, taking its one
 * dependency, the category icon use case, from the scope it is given.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.filter.category.specific.FilterCategorySpecificViewModel
import pl.valvotra.mobile.ui.filter.category.specific.FilterCategorySpecificViewModelImpl

internal object FilterCategorySpecificViewModelFactory :
    Function2<Scope, ParametersHolder, FilterCategorySpecificViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): FilterCategorySpecificViewModel {
        // p1.get() resolves by the type of the named parameter in the scope; if no matching
        // definition is visible, Koin throws instead of returning null.
        return FilterCategorySpecificViewModelImpl(
            getCategoryIconUseCase = p1.get()
        )
    }
}
