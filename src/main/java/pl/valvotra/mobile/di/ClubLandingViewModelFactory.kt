/*
 * Builds the club landing view model for Koin, resolving the landing-data and recommendations use
 * cases, login check, analytics, wish-list manager, Ixlera event view model and a row-count limit
 * from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.club.landing.ClubLandingViewModel
import pl.valvotra.mobile.ui.club.landing.ClubLandingViewModelImpl

internal class ClubLandingViewModelFactory : Function2<Scope, ParametersHolder, ClubLandingViewModel> {
    companion object {
        val instance = ClubLandingViewModelFactory()
    }

    /**
     * displayProductsLimit is the one qualified lookup: named("DEFAULT_LIMIT_ROW_NUMBER") makes
     * Koin use the definition registered under that name instead of an unqualified definition of
     * the same type.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClubLandingViewModel {
        return ClubLandingViewModelImpl(
            getClubLandingDataUseCase = scope.get(),
            isUserLoggedInUseCase = scope.get(),
            firebaseAnalyticsManager = scope.get(),
            wishListDisposableManager = scope.get(),
            getClubLandingRecommendationsUseCase = scope.get(),
            displayProductsLimit = scope.get(named("DEFAULT_LIMIT_ROW_NUMBER")),
            ixleraEventViewModel = scope.get()
        )
    }
}
