/*
 * Koin recipe for the main action view model, which is built with no injected dependencies.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionViewModel
import pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionViewModelImpl

internal object MainActionViewModelDefinition {
    val def: Definition<MainActionViewModel> = {
        MainActionViewModelImpl()
    }
}
