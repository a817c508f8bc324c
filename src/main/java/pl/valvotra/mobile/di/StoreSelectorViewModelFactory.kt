package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.store.GetStoresWithCurrentUseCase
import pl.valvotra.domain.usecase.store.SetDefaultStoreUseCase
import pl.valvotra.domain.usecase.ixlera.UpdateIxleraConfigurationKeyUseCase
import pl.valvotra.mobile.ui.store.selector.StoreSelectorViewModel
import pl.valvotra.mobile.ui.store.selector.StoreSelectorViewModelImpl

/**
 * Exposes StoreSelectorViewModel while building the Impl; injection parameters are unused.
 */
internal object StoreSelectorViewModelFactory : Function2<Scope, ParametersHolder, StoreSelectorViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreSelectorViewModel {
        // Positional order must match the StoreSelectorViewModelImpl constructor: set-default use
        // case, then store list with current, then the Ixlera key updater. Each is resolved by
        // type.
        return StoreSelectorViewModelImpl(
            scope.get<SetDefaultStoreUseCase>(),
            scope.get<GetStoresWithCurrentUseCase>(),
            scope.get<UpdateIxleraConfigurationKeyUseCase>()
        )
    }
}
