/*
 * Koin factory returning a new DialogSelectSortViewModelImpl typed as DialogSelectSortViewModel.
 * It takes nothing from the scope and ignores the parameters holder.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortViewModel
import pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortViewModelImpl

internal object DialogSelectSortViewModelFactory : Function2<Scope, ParametersHolder, DialogSelectSortViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DialogSelectSortViewModel {
        return DialogSelectSortViewModelImpl()
    }

}
