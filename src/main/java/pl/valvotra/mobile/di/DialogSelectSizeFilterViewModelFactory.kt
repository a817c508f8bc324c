/*
 * Koin-style definition that builds the size filter dialog view model; the Scope and
 * ParametersHolder are ignored, as the implementation is created with no arguments.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.filter.size.DialogSelectSizeFilterViewModel
import pl.valvotra.mobile.ui.filter.size.DialogSelectSizeFilterViewModelImpl

internal object DialogSelectSizeFilterViewModelFactory :
    Function2<Scope, ParametersHolder, DialogSelectSizeFilterViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): DialogSelectSizeFilterViewModel {
        return DialogSelectSizeFilterViewModelImpl(
        )
    }
}
