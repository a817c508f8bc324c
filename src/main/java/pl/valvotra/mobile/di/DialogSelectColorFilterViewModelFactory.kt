/*
 * Koin-style definition that builds the color filter dialog view model; it takes a Scope and
 * parameters but reads neither, because the implementation has no constructor arguments.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterViewModel
import pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterViewModelImpl

internal object DialogSelectColorFilterViewModelFactory :
    Function2<Scope, ParametersHolder, DialogSelectColorFilterViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): DialogSelectColorFilterViewModel {
        return DialogSelectColorFilterViewModelImpl(
        )
    }
}
