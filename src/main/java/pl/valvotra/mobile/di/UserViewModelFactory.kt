/*
 * Koin-style definition for the user view model, the largest wiring here: it assembles fifteen
 * collaborators covering login state, categories, banners, wish list and analytics.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.user.UserViewModel
import pl.valvotra.mobile.ui.user.UserViewModelImpl

internal object UserViewModelFactory : Function2<Scope, ParametersHolder, UserViewModel> {

    /**
     * Every argument is resolved by type from p1, including ixleraEventViewModel, so one missing
     * definition makes the whole construction fail; p2 is never read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UserViewModel {
        return UserViewModelImpl(
            logoutUseCase = p1.get(),
            isUserLoggedInUseCase = p1.get(),
            getUserDetailsUseCase = p1.get(),
            getDefaultCategoryUseCase = p1.get(),
            setDefaultCategoryUseCase = p1.get(),
            getAppVersionUseCase = p1.get(),
            getCurrentWebStoreUseCase = p1.get(),
            getNewInfoBannerUseCase = p1.get(),
            saveClosingBannerUseCase = p1.get(),
            checkIfTeldaTraChangedUseCase = p1.get(),
            loadIxleraItemsWithCurrentSlugUseCase = p1.get(),
            getWishListProductsUseCase = p1.get(),
            ixleraEventViewModel = p1.get(),
            firebaseAnalyticsManager = p1.get(),
            wishListDisposableManager = p1.get()


        )
    }
}
