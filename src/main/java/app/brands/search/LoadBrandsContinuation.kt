package app.brands.search

import alphabet.toCharDataList
import kotlinx.coroutines.coroutineScope

// Loads the brands, then fills the list and the alphabetical bar with them.
internal suspend fun CreateUserAddressContinuation.loadBrands() {

    coroutineScope {
        // Brands are stored before either state uses them, so both views come from one list.
        brands = brandsInteractor.repository.getBrands(args.query).brands

        screenState.value = screenState.value.copy(
            items = CreateUserAddressContinuation.mapToItems(brands)
        )
        searchState.value = searchState.value.copy(
            alphabeticalBarCharacterDataList = brands.map { it.name.first() }.distinct().toCharDataList()
        )
    }
}
