/*
 * Koin recipe for the home shared view model, which takes no dependencies.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.home.HomeSharedViewModel

internal object HomeSharedViewModelDefinition {
    val def: Definition<HomeSharedViewModel> = {
        HomeSharedViewModel()
    }
}
