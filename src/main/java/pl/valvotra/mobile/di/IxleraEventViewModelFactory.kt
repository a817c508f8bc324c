package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.ixlera.LoadIxleraEventModelUseCase
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel

internal object IxleraEventViewModelFactory : Function2<Scope, ParametersHolder, IxleraEventViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IxleraEventViewModel {
        // Only LoadIxleraEventModelUseCase is needed; a missing definition makes Koin throw when
        // this view model is requested.
        return IxleraEventViewModel(scope.get<LoadIxleraEventModelUseCase>())
    }

}
