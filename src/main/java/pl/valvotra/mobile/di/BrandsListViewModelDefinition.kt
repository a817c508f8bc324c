/*
 * Supplies Koin with a recipe that builds the brands list view model, pulling its three use cases
 * from the resolving scope by type.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListViewModel
import pl.valvotra.mobile.ui.favourites.brandsList.BrandsListViewModelImpl

internal object BrandsListViewModelDefinition {
    val def: Definition<BrandsListViewModel> = {
        BrandsListViewModelImpl(
            getBrands = get(),
            addBrandFilterIdsUseCase = get(),
            getCurrentStoreUseCase = get()
        )
    }
}
