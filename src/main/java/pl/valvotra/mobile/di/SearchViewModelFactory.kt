/*
 * Builds the search view model for Koin. It takes history, hint, category, wish-list and store use
 * cases by type, plus two configuration values by name, from the calling scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shop.search.SearchViewModel
import pl.valvotra.mobile.ui.shop.search.SearchViewModelImpl

/**
 * filterManufacturerKey and minSearchLength come from the FILTER_MANUFACTURER_KEY and
 * MIN_SEARCH_LENGTH named definitions. Any dependency Koin cannot resolve makes construction
 * throw, and the passed parameters are never read.
 */
internal val searchViewModelFactory: Scope.(ParametersHolder) -> SearchViewModel = {
    SearchViewModelImpl(
        getSearchHistoryUseCase = get(),
        clearSearchHistoryUseCase = get(),
        addSearchHistoryItemUseCase = get(),
        searchHintUseCase = get(),
        getPreSearchDataUseCase = get(),
        getDefaultCategoryUseCase = get(),
        removeSearchHistoryItemUseCase = get(),
        getMainCategoryByCodeUseCase = get(),
        isUserLoggedInUseCase = get(),
        getWishListProductsUseCase = get(),
        ixleraEventViewModel = get(),
        addProductToWishListWithCountUseCase = get(),
        removeProductFromWishListWithCountUseCase = get(),
        getCurrentWebStoreUseCase = get(),
        loadLastSeenProductsUseCase = get(),
        filterManufacturerKey = get(named("FILTER_MANUFACTURER_KEY")),
        minSearchLength = get(named("MIN_SEARCH_LENGTH")),
        firebaseAnalyticsManager = get(),
    )
}
