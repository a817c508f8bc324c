/*
 * Gives Koin a recipe for the home view model. Each get() resolves by the type of its constructor
 * parameter when the recipe runs, so every such type must be bound or creation fails.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.home.HomeViewModel
import pl.valvotra.mobile.ui.home.HomeViewModelImpl

internal object HomeViewModelDefinition {
    /**
     * Only the local repository is passed as a lambda rather than a resolved value, so a missing
     * binding for it shows up when the view model calls the lambda, not at construction.
     */
    val def: Definition<HomeViewModel> = {
        HomeViewModelImpl(
            sharedViewModel = get(),
            getHomeUseCase = get(),
            getCurrentWebStoreUseCase = get(),
            addProductToWishListWithCountUseCase = get(),
            removeProductFromWishListWithCountUseCase = get(),
            lastSeenProductsUseCase = get(),
            getTopMarketingBannerUseCase = get(),
            getBestsellersUseCase = get(),
            getAppVersionUseCase = get(),
            shouldShowAuthenticationBannerUseCase = get(),
            notificationBannerUseCase = get(),
            setNotificationFlagUseCase = get(),
            isUserLoggedInUseCase = get(),
            checkIfTeldaTraChangedUseCase = get(),
            getNewInfoBannerUseCase = get(),
            saveClosingBannerUseCase = get(),
            getHotDealsUseCase = get(),
            getHotPricesUseCase = get(),
            ratePopupUseCase = get(),
            ixleraEventViewModel = get(),
            firebaseAnalyticsManager = get(),
            getPromotionCounterUseCase = get(),
            // Resolved lazily from this scope when invoked
            provideLocalRepository = { get() }
        )
    }
}
