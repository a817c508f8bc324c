/*
 * Koin-style definition for the filter overview view model; FilterViewModelRegistration passes it
 * as the definition, and it takes its three use cases from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel
import pl.valvotra.mobile.ui.filter.overview.FilterViewModelImpl

internal object FilterViewModelFactory :
    Function2<Scope, ParametersHolder, FilterViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): FilterViewModel {
        return FilterViewModelImpl(
            getCountFilterModelUseCase = p1.get(),
            getCurrentStoreUseCase = p1.get(),
            getCountForFilterUseCase = p1.get()
        )
    }
}
