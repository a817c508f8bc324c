/*
 * Koin-style definition for the category overview view model, wiring three dependencies from the
 * scope: selected main categories, the current store and category icons.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryViewModel
import pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryViewModelImpl

internal object FilterCategoryViewModelFactory :
    Function2<Scope, ParametersHolder, FilterCategoryViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): FilterCategoryViewModel {
        // All three arguments come from p1, not from the passed parameters, so the caller cannot
        // override them per request.
        return FilterCategoryViewModelImpl(
            getSelectedMainCategories = p1.get(),
            getCurrentStoreUseCase = p1.get(),
            getCategoryIconUseCase = p1.get()
        )
    }
}
