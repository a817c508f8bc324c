/*
 * Builds the product listing view model for Koin from the calling scope. It resolves use cases,
 * managers, a repository and paging sizes, and productListingScopeRegistration invokes it for each
 * scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.shop.listing.ProductListingViewModel
import pl.valvotra.mobile.ui.shop.listing.ProductListingViewModelImpl

/**
 * defaultListingItemsNumber is looked up by type alone. listingItemsPageLimit and
 * idListingPageSize use the DEFAULT_LIMIT_LISTING_PAGE_ITEMS and ID_LISTING_PAGE_SIZE qualifiers,
 * which pick the definitions registered under those names. Without a qualifier, Koin resolves the
 * unqualified definition of that type instead.
 */
internal val productListingViewModelFactory: Scope.(ParametersHolder) -> ProductListingViewModel = {
    ProductListingViewModelImpl(
        getSearchResultUseCase = get(),
        getCurrentWebStoreUseCase = get(),
        getSearchCategoryResultUseCase = get(),
        loadLastSeenProductsUseCase = get(),
        getProductsByEANUseCase = get(),
        isUserLoggedInUseCase = get(),
        loadIxleraItemsWithCurrentSlugUseCase = get(),
        defaultListingItemsNumber = get(),
        listingItemsPageLimit = get(named("DEFAULT_LIMIT_LISTING_PAGE_ITEMS")),
        getAppVersionUseCase = get(),
        localRepository = get(),
        removeProductFromWishListWithCountUseCase = get(),
        getTopMarketingBannerUseCase = get(),
        ixleraEventViewModel = get(),
        loadProductsListUseCase = get(),
        getSearchFirstPageResultUseCase = get(),
        getWishListProductsUseCase = get(),
        wishListDisposableManager = get(),
        firebaseAnalyticsManager = get(),
        idListingPageSize = get(named("ID_LISTING_PAGE_SIZE")),
        getListingPromotionCounterUseCase = get()
    )
}
