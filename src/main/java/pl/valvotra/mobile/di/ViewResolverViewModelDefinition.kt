/*
 * Koin recipe for the favourites view resolver view model, which needs only the logged-in use
 * case, resolved by type.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.favourites.viewResolver.ViewResolverViewModel
import pl.valvotra.mobile.ui.favourites.viewResolver.ViewResolverViewModelImpl

internal object ViewResolverViewModelDefinition {
    val def: Definition<ViewResolverViewModel> = {
        ViewResolverViewModelImpl(
            userLoggedInUseCase = get()
        )
    }
}
