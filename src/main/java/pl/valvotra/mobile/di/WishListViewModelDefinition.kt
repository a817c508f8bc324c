/*
 * Koin recipe for the wish list view model, which is created with no injected dependencies.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.favourites.WishListViewModel
import pl.valvotra.mobile.ui.favourites.WishListViewModelImpl

internal object WishListViewModelDefinition {
    val def: Definition<WishListViewModel> = {
        WishListViewModelImpl()
    }
}
