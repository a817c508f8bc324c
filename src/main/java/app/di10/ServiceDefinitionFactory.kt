/*
 * Builds the Koin definition bodies for singles and view models, and implements Function2<Scope,
 * ParametersHolder, Any> so that one class can serve as many of them. The integer id fixed at
 * construction picks which object invoke creates. Each constructor argument is resolved from the
 * scope by class at call time. Dependencies between branches run only through those scope lookups,
 * not through id order. For example, CartNetwork (id 0) needs a CartApiHolder, which id 22 builds
 * when that definition is registered.
 */
package app.di10

import analytics.AnalyticsHandler
import app.network.api.AuthApiHolder
import app.network.api.CartApiHolder
import app.network.api.CheckoutApiHolder
import app.network.api.ExternalApiHolder
import app.network.api.FavouritesApiHolder
import app.network.api.GiftCardApiHolder
import api.ProductApiHolder
import app.network.api.ReviewApiHolder
import api.ServerTimeApi
import api.StoreApiHolder
import api.UserApiHolder
import app.onboarding2.OnboardingAppearanceViewModel
import app.bff.config.BffRetrofitProvider
import app.cart2.CartNetwork
import app.cart2.CartRepository
import cartdomain.AddToCartUseCase
import cartdomain.AuthTokenHolder
import cartdomain.CartLinesUseCase
import cartdomain.FavouritesSyncUseCase
import cartdomain.ProductDetailsUseCase
import cartdomain.ProductSearchUseCase
import cart.tracking.CartTracker
import coroutines.OnboardingCategoryStepViewModel
import app.club.AddGoldMembershipToCartUseCase
import club.ClubStateProvider
import app.club.ClubStateWithOfferUseCase
import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingAppearanceStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingCategoryStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingWelcomeArgs
import com.valvotra.modivoapp.component.appnavigator.StoreDetailsArgs
import com.valvotra.modivoapp.feature.onboarding.loginStep.OnboardingLoginStepArgs
import onboarding.OnboardingConsentViewModel
import onboarding.country.CountrySelectViewModel
import countrylist.CountryListViewModel
import app.favourites3.FavouritesViewModel
import app.favourites2.FavouritesLoader
import app.favourites2.FavouritesRepository
import app.favorites.screen.ActivityAppNavigator
import app.onboarding.loginstep.OnboardingLoginStepViewModel
import navigation.AppNavigator
import notifications.ShouldShowEnableNotificationsScreenUseCase
import app.navigation2.CompositeNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import performance.PerformanceService
import app.data.CookieConsentStore
import productanalytics.ProductAnalyticsHandler
import resources.ResourceProvider
import app.screens.ActivityNavigator
import shop.CategoryRepository
import shop.SelectedMarketRepository
import store.ModuleNavigator
import app.storedetails3.StoreDetailsViewModel
import app.store.StoreNetworkHolder
import time.Clock
import app.onboarding.appearance.AppearanceWelcomeViewModel

/**
 * Koin definition bodies (`single` / `viewModel`), selected by [id].
 */
class ServiceDefinitionFactory(val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Every lookup passes a null qualifier and null parameters, so the incoming parameters are
     * never read. Each requested type must already be resolvable from the scope, or the Koin get
     * call fails. The result is typed Any, and Koin casts it to the type the definition was
     * declared with. For example, id 2 asks the scope for CartRepository and wraps it in an
     * AddToCartUseCase.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        0 -> CartNetwork(scope.get(CartApiHolder::class, null, null))
        // This branch takes no constructor arguments, so building it never touches the scope.
        1 -> CartTracker()
        // Ids 2 to 7 each take a CartRepository from the scope. Whether they share one instance
        // depends on how CartRepository is registered (single or factory), not on this code.
        2 -> AddToCartUseCase(scope.get(CartRepository::class, null, null))
        3 -> AuthTokenHolder(scope.get(CartRepository::class, null, null))
        4 -> ProductSearchUseCase(scope.get(CartRepository::class, null, null))
        5 -> FavouritesSyncUseCase(scope.get(CartRepository::class, null, null))
        6 -> ProductDetailsUseCase(scope.get(CartRepository::class, null, null))
        7 -> CartLinesUseCase(scope.get(CartRepository::class, null, null))
        // This branch combines an ActivityNavigator and an AppNavigator. Ids 10 to 14 then request
        // the resulting CompositeNavigator from the scope.
        8 -> CompositeNavigator(
            scope.get(ActivityNavigator::class, null, null),
            scope.get(AppNavigator::class, null, null)
        )
        9 -> CountrySelectViewModel(
            scope.get(CountryListViewModel::class, null, null),
            scope.get(AppNavigator::class, null, null)
        )
        // The step argument objects, such as OnboardingConsentStepArgs, are fetched from the scope
        // rather than from this call's parameters. They must therefore be registered in, or
        // otherwise resolvable from, the scope before this view model is created.
        10 -> OnboardingConsentViewModel(
            scope.get(SelectedMarketRepository::class, null, null),
            scope.get(OnboardingConsentStepArgs::class, null, null),
            scope.get(CookieConsentStore::class, null, null),
            scope.get(CompositeNavigator::class, null, null)
        )
        11 -> OnboardingAppearanceViewModel(
            scope.get(OnboardingAppearanceStepArgs::class, null, null),
            scope.get(CompositeNavigator::class, null, null),
            scope.get(ResourceProvider::class, null, null),
            scope.get(SelectedMarketRepository::class, null, null)
        )
        12 -> OnboardingCategoryStepViewModel(
            scope.get(OnboardingCategoryStepArgs::class, null, null),
            scope.get(CategoryRepository::class, null, null),
            scope.get(CookieConsentStore::class, null, null),
            scope.get(CompositeNavigator::class, null, null),
            scope.get(SelectedMarketRepository::class, null, null)
        )
        13 -> OnboardingLoginStepViewModel(
            scope.get(SelectedMarketRepository::class, null, null),
            scope.get(OnboardingLoginStepArgs::class, null, null),
            scope.get(CompositeNavigator::class, null, null)
        )
        14 -> AppearanceWelcomeViewModel(
            scope.get(OnboardingWelcomeArgs::class, null, null),
            scope.get(CompositeNavigator::class, null, null),
            scope.get(ResourceProvider::class, null, null)
        )
        // This branch takes the same two navigator inputs as ids 8 and 17 but builds a
        // ModuleNavigator, which id 16 consumes.
        15 -> ModuleNavigator(
            scope.get(ActivityNavigator::class, null, null),
            scope.get(AppNavigator::class, null, null)
        )
        16 -> StoreDetailsViewModel(
            scope.get(StoreDetailsArgs::class, null, null),
            scope.get(ModuleNavigator::class, null, null),
            scope.get(StoreNetworkHolder::class, null, null)
        )
        // This branch also takes the ActivityNavigator and AppNavigator pair. FavouritesViewModel
        // (id 18) resolves this type from the scope.
        17 -> ActivityAppNavigator(
            scope.get(ActivityNavigator::class, null, null),
            scope.get(AppNavigator::class, null, null)
        )
        // The thirteen lookups must follow the constructor's parameter order.
        // ProductAnalyticsHandler is looked up for two consecutive positions, so both receive
        // whatever the scope returns for that class.
        18 -> FavouritesViewModel(
            scope.get(FavouritesArgs::class, null, null),
            scope.get(ActivityAppNavigator::class, null, null),
            scope.get(FavouritesLoader::class, null, null),
            scope.get(AddToCartUseCase::class, null, null),
            scope.get(FavouritesRepository::class, null, null),
            scope.get(AnalyticsHandler::class, null, null),
            scope.get(ShouldShowEnableNotificationsScreenUseCase::class, null, null),
            scope.get(PerformanceService::class, null, null),
            scope.get(ProductAnalyticsHandler::class, null, null),
            scope.get(ProductAnalyticsHandler::class, null, null),
            scope.get(ClubStateWithOfferUseCase::class, null, null),
            scope.get(AddGoldMembershipToCartUseCase::class, null, null),
            scope.get(ClubStateProvider::class, null, null)
        )
        // Ids 19 to 27, and the else branch, each wrap a BffRetrofitProvider taken from the scope
        // in a different API holder.
        19 -> ReviewApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        20 -> FavouritesApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        21 -> CheckoutApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        22 -> CartApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        23 -> GiftCardApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        24 -> ExternalApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        25 -> AuthApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        26 -> ProductApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        27 -> StoreApiHolder(scope.get(BffRetrofitProvider::class, null, null))
        // Clock is the only API-backed branch built on ServerTimeApi instead of
        // BffRetrofitProvider.
        28 -> Clock(scope.get(ServerTimeApi::class, null, null))
        else -> UserApiHolder(scope.get(BffRetrofitProvider::class, null, null))
    }
}
