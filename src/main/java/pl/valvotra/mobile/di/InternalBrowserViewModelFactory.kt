/*
 * Koin factory building an InternalBrowserViewModelImpl, exposed as InternalBrowserViewModel. Its
 * only dependency is the current web store use case, taken from the scope.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ui.web.InternalBrowserViewModel
import pl.valvotra.mobile.ui.web.InternalBrowserViewModelImpl

internal object InternalBrowserViewModelFactory : Function2<Scope, ParametersHolder, InternalBrowserViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InternalBrowserViewModel {
        // Only the scope is read; values passed through the parameters holder are ignored.
        return InternalBrowserViewModelImpl(
            scope.get<GetCurrentWebStoreUseCase>()
        )
    }
}
