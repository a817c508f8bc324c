package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.favourites.action.selectWishList.SelectWishListActionViewModel
import pl.valvotra.mobile.ui.favourites.action.selectWishList.SelectWishListActionViewModelImpl

/**
 * Select wish list action view model, built from the add to wish list use case and the Ixlera
 * event view model.
 */
internal object SelectWishListActionViewModelDefinition {
    val def: Definition<SelectWishListActionViewModel> = {
        SelectWishListActionViewModelImpl(
            addProductToWishListUseCase = get(),
            ixleraEventViewModel = get()
        )
    }
}
