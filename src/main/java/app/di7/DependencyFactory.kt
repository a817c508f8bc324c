/*
 * Builds the app's objects for dependency injection. A DependencyFactory holds one fixed index,
 * and each time Koin calls invoke with a Scope, that index picks one constructor whose arguments
 * are all fetched from the scope with get. Many cases use what other cases build, so the
 * definitions form chains: preferences storage feeds the repository and the manager,
 * SettingsNetwork feeds the account and promotion use cases, and NavigationRouter is handed to
 * nearly every account screen model. Arguments are resolved only when invoke runs, so a missing
 * registration shows up only when that particular case is first requested.
 */
package app.di7

import account.appearance.AccountAppearanceViewModel
import account.section.AccountMenuSectionViewModel
import app.network.api.GiftCardApiHolder
import api.RestApiProvider
import account.appversion.AppVersionSettingsViewModel
import galvedex.SignOutUseCase
import branddata.BrandsRepository
import brands.BrandsViewModel
import cart.CartViewModel
import categories.CategoriesViewModel
import categorydata.CategoriesRepository
import app.cart2.CartRepository
import account.category.AccountClientCategorySettingsViewModel
import cms.CmsViewModel
import com.valvotra.modivoapp.feature.account.main.AccountArgs
import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import com.valvotra.modivoapp.feature.account.promotion.PromotionArgs
import com.valvotra.modivoapp.feature.account.section.AccountMenuSectionArgs
import com.valvotra.modivoapp.feature.search.common.BrandsScreenArgs
import com.valvotra.modivoapp.feature.search.common.CategoriesScreenArgs
import com.valvotra.modivoapp.feature.search.common.SearchScreenArgs
import common.FilterNode
import common.LoadingOnlyButtonStyle
import consent.ConsentEvent
import content.ContentLoader
import core.Analytics
import core.AppInfoProvider
import core.JobQueue
import country.CountryListViewModel
import app.data.AnimationsRepository
import data.AppDataRepository
import data.CookieConsentRepository
import app.data.InstanceIdPreference
import app.data.RecentSearchRepository
import app.data.TokenRepository
import data.UserRepository
import app.navigation3.ErrorMapper
import app.koin.modules.GooglePayAvailabilityProvider
import home.HomeSearchViewModel
import market.CategoryRepository
import market.SelectedMarketRepository
import app.lanrevia.LanreViaSettingsViewModel
import menu.MenuNavigator
import app.mydata.MyDataViewModel
import app.di8.AppNavigatorHost
import app.navigation.ActivityAppNavigator
import navigator.AppNavigator
import network.SettingsNetwork
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentMethodUseCase
import performance.PerformanceMonitor
import preferences.PreferencesDataSource
import preferences.PreferencesDataSourceImpl
import preferences.PreferencesRepository
import app.promotion.PromotionViewModel
import dispatch2.PromotionsViewModel
import remove.AccountRemoveViewModel
import accountremove.AccountRemoveSubmitViewModel
import resources.ResourceProvider
import app.di9.NavigationRouter
import app.screens.ActivityNavigator
import app.screens.AppStoreNavigator
import app.screens.ScreenNavigator
import app.screens.SendEmailIntentFactory
import search.SearchViewModel
import app.search.menu.SearchMenuNetworkHolder
import service.PreferencesService
import app.market2.SelectedMarketHolder
import app.ui.compose3.SettingsViewModel
import shop.AddToCartUseCase
import shop.AuthInterceptor
import shop.AuthService
import shop.AuthTokenHolder
import shop.FavouritesSyncUseCase
import shop.ProductDetailsUseCase
import storage.PreferencesManager
import storage.PreferencesStorage
import suggestions.SearchRepository
import app.search.SearchSuggestionsUseCase
import theme.AppAppearanceModeProvider
import tracking.CartTracker
import startup.info.AppInfoUseCase
import usecases.GetAccountMenuUseCase
import startup.info.GetPromotionsUseCase
import startup.info.PromotionUseCase
import auth.password.GetCurrentUserUseCase
import auth.password.RequestPasswordResetUseCase

// One Koin definition body per caseIndex; each case resolves its dependencies from the scope.
class DependencyFactory(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The when keys only on caseIndex, which is fixed at construction. invoke keeps no cache, so
     * each call runs a constructor and returns a new object. The result is typed Any, so nothing
     * here checks that an index matches the type it is registered under. Any index outside 0 to
     * 28, such as 29 or -1, falls through to the else branch and yields a ConsentEvent.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (caseIndex) {
        // Asks the scope for a PreferencesDataSource rather than a concrete class; case 1
        // constructs a PreferencesDataSourceImpl over PreferencesStorage.
        0 -> PreferencesService(scope.get<PreferencesDataSource>())
        1 -> PreferencesDataSourceImpl(scope.get<PreferencesStorage>())
        2 -> PreferencesRepository(scope.get<PreferencesStorage>())
        // Cases 2 and 3 form a chain: PreferencesManager asks the scope for the
        // PreferencesRepository that case 2 builds from PreferencesStorage.
        3 -> PreferencesManager(scope.get<PreferencesRepository>())
        // Takes the same two arguments, in the same order, as case 6. The ActivityAppNavigator
        // built here is what CartViewModel in case 5 receives.
        4 -> ActivityAppNavigator(
            scope.get<ActivityNavigator>(),
            scope.get<AppNavigator>(),
        )

        // The largest case, with eighteen dependencies; if any one cannot be resolved in the
        // scope, the whole CartViewModel fails to build. It pulls CmsViewModel and FilterNode from
        // the scope as ordinary dependencies, so those types must be resolvable wherever the cart
        // model is created.
        5 -> CartViewModel(
            scope.get<AuthTokenHolder>(),
            scope.get<ActivityAppNavigator>(),
            scope.get<FavouritesSyncUseCase>(),
            scope.get<PaymentMethodUseCase>(),
            scope.get<ProductDetailsUseCase>(),
            scope.get<AddToCartUseCase>(),
            scope.get<AuthInterceptor>(),
            scope.get<TokenRepository>(),
            scope.get<CartTracker>(),
            scope.get<AuthService>(),
            scope.get<GooglePayAvailabilityProvider>(),
            scope.get<PerformanceMonitor>(),
            scope.get<CartRepository>(),
            scope.get<AnimationsRepository>(),
            scope.get<CmsViewModel>(),
            scope.get<FilterNode>(),
            scope.get<SelectedMarketHolder>(),
            scope.get<LoadingOnlyButtonStyle>(),
        )

        // AppNavigatorHost is the navigation entry shared by the search-side models in cases 7
        // through 10.
        6 -> AppNavigatorHost(
            scope.get<ActivityNavigator>(),
            scope.get<AppNavigator>(),
        )

        7 -> HomeSearchViewModel(
            scope.get<MenuNavigator>(),
            scope.get<AppNavigatorHost>(),
            scope.get<SearchMenuNetworkHolder>(),
            scope.get<CategoryRepository>(),
        )

        // Screen arguments such as SearchScreenArgs are fetched with scope.get like any other
        // dependency, so they must be present in the scope when this case runs. The same holds for
        // the args in cases 9, 10, 21, 22 and 23.
        8 -> SearchViewModel(
            scope.get<SearchScreenArgs>(),
            scope.get<MenuNavigator>(),
            scope.get<AppNavigatorHost>(),
            scope.get<SearchRepository>(),
            scope.get<SearchSuggestionsUseCase>(),
            scope.get<RecentSearchRepository>(),
            scope.get<CategoryRepository>(),
        )

        9 -> CategoriesViewModel(
            scope.get<CategoriesScreenArgs>(),
            scope.get<AppNavigatorHost>(),
            scope.get<CategoriesRepository>(),
        )

        // Unlike case 9, the args object is the last constructor argument here.
        10 -> BrandsViewModel(
            scope.get<AppNavigatorHost>(),
            scope.get<BrandsRepository>(),
            scope.get<BrandsScreenArgs>(),
        )

        // SettingsNetwork is the shared network layer for cases 12, 14 and 15.
        11 -> SettingsNetwork(
            scope.get<GiftCardApiHolder>(),
            scope.get<RestApiProvider>(),
        )

        12 -> GetAccountMenuUseCase(
            scope.get<SettingsNetwork>(),
        )

        // Draws on the selected market, categories, app data and the instance id. Its result feeds
        // SettingsViewModel in case 24.
        13 -> AppInfoUseCase(
            scope.get<SelectedMarketRepository>(),
            scope.get<CategoryRepository>(),
            scope.get<AppDataRepository>(),
            scope.get<AppInfoProvider>(),
            scope.get<InstanceIdPreference>(),
        )

        14 -> GetPromotionsUseCase(
            scope.get<SettingsNetwork>(),
        )

        // Differs from GetPromotionsUseCase in case 14 by also receiving Analytics.
        15 -> PromotionUseCase(
            scope.get<SettingsNetwork>(),
            scope.get<Analytics>(),
        )

        // NavigationRouter is built from seven collaborators. It is passed to every account and
        // settings model from case 17 to 28 except case 26.
        16 -> NavigationRouter(
            scope.get<ScreenNavigator>(),
            scope.get<AppNavigator>(),
            scope.get<AppStoreNavigator>(),
            scope.get<ErrorMapper>(),
            scope.get<SendEmailIntentFactory>(),
            scope.get<AppInfoProvider>(),
            scope.get<Analytics>(),
        )

        17 -> AccountRemoveViewModel(
            scope.get<NavigationRouter>(),
        )

        // Cases 18 and 19 share GetCurrentUserUseCase; case 19 adds RequestPasswordResetUseCase.
        18 -> AccountRemoveSubmitViewModel(
            scope.get<NavigationRouter>(),
            scope.get<GetCurrentUserUseCase>(),
        )

        19 -> MyDataViewModel(
            scope.get<NavigationRouter>(),
            scope.get<GetCurrentUserUseCase>(),
            scope.get<RequestPasswordResetUseCase>(),
        )

        // Uses the GetPromotionsUseCase built in case 14.
        20 -> PromotionsViewModel(
            scope.get<NavigationRouter>(),
            scope.get<GetPromotionsUseCase>(),
        )

        // Uses the PromotionUseCase from case 15, together with PromotionArgs resolved from the
        // scope.
        21 -> PromotionViewModel(
            scope.get<PromotionArgs>(),
            scope.get<NavigationRouter>(),
            scope.get<PromotionUseCase>(),
        )

        // Takes both TokenRepository and SignOutUseCase alongside UserRepository. The menu comes
        // from the GetAccountMenuUseCase of case 12.
        22 -> AccountViewModel(
            scope.get<AccountArgs>(),
            scope.get<NavigationRouter>(),
            scope.get<GetAccountMenuUseCase>(),
            scope.get<GetCurrentUserUseCase>(),
            scope.get<TokenRepository>(),
            scope.get<SignOutUseCase>(),
            scope.get<UserRepository>(),
            scope.get<FilterNode>(),
        )

        23 -> AccountMenuSectionViewModel(
            scope.get<AccountMenuSectionArgs>(),
            scope.get<NavigationRouter>(),
            scope.get<ContentLoader>(),
        )

        // AppAppearanceModeProvider is also given to case 26.
        24 -> SettingsViewModel(
            scope.get<NavigationRouter>(),
            scope.get<AppInfoUseCase>(),
            scope.get<AppAppearanceModeProvider>(),
        )

        25 -> AccountClientCategorySettingsViewModel(
            scope.get<NavigationRouter>(),
            scope.get<SelectedMarketRepository>(),
            scope.get<CategoryRepository>(),
        )

        // The only account model in this factory built without NavigationRouter.
        26 -> AccountAppearanceViewModel(
            scope.get<AppAppearanceModeProvider>(),
            scope.get<ResourceProvider>(),
        )

        // Receives a CountryListViewModel from the scope as a constructor dependency, so that type
        // must be resolvable wherever this case runs.
        27 -> LanreViaSettingsViewModel(
            scope.get<CountryListViewModel>(),
            scope.get<NavigationRouter>(),
            scope.get<SignOutUseCase>(),
        )

        // Case 28 is the last numbered case. A new case needs the next free index placed before
        // the else branch, because any unmatched index silently becomes a ConsentEvent.
        28 -> AppVersionSettingsViewModel(
            scope.get<NavigationRouter>(),
            scope.get<AppInfoProvider>(),
            scope.get<JobQueue>(),
            scope.get<AppDataRepository>(),
        )

        else -> ConsentEvent(
            scope.get<CookieConsentRepository>(),
        )
    }
}
