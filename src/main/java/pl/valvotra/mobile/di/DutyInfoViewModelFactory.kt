/*
 * Koin factory that builds a DutyInfoViewModel from the GetCurrentLocaleUseCase found in the given
 * scope. The parameters are unused.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.mobile.ui.product.duty.DutyInfoViewModel

internal object DutyInfoViewModelFactory : Function2<Scope, ParametersHolder, DutyInfoViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DutyInfoViewModel {
        // Resolution fails with a Koin exception if no locale use case is defined.
        return DutyInfoViewModel(scope.get<GetCurrentLocaleUseCase>())
    }

}
