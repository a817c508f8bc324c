/*
 * Builds, for an integer kind, an object of the same class that the matching AppModule definition
 * builds, with the same constructor arguments in the same order. An instance is a function of a
 * Koin Scope and ParametersHolder, the same shape as a Koin definition lambda, and `kind` picks
 * one branch of a single `when`. Every dependency is fetched with `scope.get` using the default
 * qualifier and no parameters, which matches the explicit `null, null` calls in AppModule. Kinds 0
 * to 28 follow the order of the definitions in AppModule, and any other value builds
 * ObserveAdoptedCurrencyBannerUseCase.
 */
package app.di3

import account.GetPaymentStatusContinuation
import account.LoginRequest
import account.RegisterRequest
import activation.ActivateGoldSubscriptionViewModel
import api.ApiProvider
import app.network.api.CartApiHolder
import app.network.api.FavouritesApiHolder
import auth.password.EmailLookupUseCase
import auth.password.GetCurrentUserUseCase
import auth.password.HandleSuccessfulUserSignupUseCase
import auth.password.NetworkHolder
import auth.password.RequestPasswordResetUseCase
import auth.SignInUseCase
import auth.password.SignUpUseCase
import auth.password.SimpleAuthSignInUseCase
import auth.password.ValidateResetTokenUseCase
import banner.BannerState
import app.bff.config.BffOkHttpProvider
import app.cart2.CartRepository
import app.club.ActivateGiftCardUseCase
import app.club.AddGoldMembershipToCartUseCase
import app.club.AvailableFundsResetter
import app.club.ClubNetworkHolder
import app.club.ClubNetworkProvider
import app.club.ClubOfferShownTracker
import app.club.ClubSessionRefresher
import app.club.ClubSessionRestorer
import app.club.JalreNoStateProvider
import clubjoin.JoinClubViewModel
import app.cms.fetch.CmsPageFetcher
import cms.CmsPageStore
import com.valvotra.modivoapp.component.appnavigator.DeeplinkLoaderArgs
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data.JalreNoSmsCodeArgs
import concurrency.DispatcherProvider
import config.AppConfigRepository
import config.SelectedMarketRepository
import config.SponsorConfig
import coroutine.ConnectivityMonitor
import app.data.RecentSearchQueries
import app.data.SearchDataSource
import app.data.SearchRepository
import app.data.TokenRepository
import data.UserRepository
import deeplink2.DeeplinkLoader
import deeplink.destinations.DeeplinkRouter
import deeplinks.GetDeeplinkUseCase
import app.favourites2.FavouritesSyncTrigger
import flags.FlagHolder
import flow.StateFlowFactory
import app.compose2.GoldMembershipOfferViewModel
import home.GetHomeUseCase
import home.HomeDataSource
import home.ObserveAdoptedCurrencyBannerUseCase
import imaging.ImageLoader
import app.market.GetSoftUpdateMarketListUseCase
import app.market2.SelectedMarketHolder
import jalreno.JalreNoViewModel
import joinclub.JoinJalreNoViewModel
import app.navigation.valvotra.AppAwareActivityNavigator
import navigator.AppNavigator
import app.di4.AppNavigationRouter
import app.screens.ActivityNavigator
import search.ProductSearchUseCase
import app.flow.SmsCodeViewModel
import storage.StorageDriver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the Koin definition selected by [kind].
class DefinitionFactory(
    @JvmField val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call constructs a fresh object, and any singleton caching is up to whoever registers
     * this factory. The result is typed Any, so the registrant must pair each kind with the class
     * its branch builds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (kind) {
            // Kind 0 matches the first AppModule entry. Both arguments come from unqualified
            // definitions in the scope, and scope.get throws if either is missing.
            0 -> BannerState(
                scope.get<SearchRepository>(),
                scope.get<RecentSearchQueries>(),
            )

            // Kind 1 resolves the same RecentSearchQueries binding as kind 0.
            1 -> StorageDriver(
                scope.get<RecentSearchQueries>(),
            )

            2 -> GetSoftUpdateMarketListUseCase(
                scope.get<AppConfigRepository>(),
                scope.get<SearchDataSource>(),
            )

            // Kind 3 builds a new AppNavigationRouter on every call. Kinds 4 to 8 resolve
            // AppNavigationRouter from the scope, so they share one only if the registered
            // definition for that type caches it.
            3 -> AppNavigationRouter(
                scope.get<ActivityNavigator>(),
                scope.get<AppNavigator>(),
            )

            // Kinds 4 to 9 are plain constructor calls to the view model classes. How long the
            // instance lives depends on whatever requests it.
            4 -> ActivateGoldSubscriptionViewModel(
                scope.get<AppNavigator>(),
                scope.get<AppNavigationRouter>(),
                scope.get<ActivateGiftCardUseCase>(),
            )

            // Kinds 5 and 6 pass identical argument lists, and each must be kept in step with its
            // own constructor and its AppModule block.
            5 -> JoinJalreNoViewModel(
                scope.get<AppNavigationRouter>(),
                scope.get<AppNavigator>(),
                scope.get<ClubNetworkProvider>(),
                scope.get<ClubOfferShownTracker>(),
                scope.get<TokenRepository>(),
                scope.get<JalreNoStateProvider>(),
                scope.get<SelectedMarketHolder>(),
            )

            6 -> JoinClubViewModel(
                scope.get<AppNavigationRouter>(),
                scope.get<AppNavigator>(),
                scope.get<ClubNetworkProvider>(),
                scope.get<ClubOfferShownTracker>(),
                scope.get<TokenRepository>(),
                scope.get<JalreNoStateProvider>(),
                scope.get<SelectedMarketHolder>(),
            )

            7 -> GoldMembershipOfferViewModel(
                scope.get<GoldMembershipOfferArgs>(),
                scope.get<AppNavigationRouter>(),
                scope.get<AddGoldMembershipToCartUseCase>(),
                scope.get<ClubOfferShownTracker>(),
                scope.get<JalreNoStateProvider>(),
            )

            // Kind 8 has the longest argument list, eight entries, in the same order as the
            // SmsCodeViewModel block in AppModule.
            8 -> SmsCodeViewModel(
                scope.get<JalreNoSmsCodeArgs>(),
                scope.get<AppNavigationRouter>(),
                scope.get<ClubSessionRefresher>(),
                scope.get<ClubNetworkHolder>(),
                scope.get<ClubSessionRestorer>(),
                scope.get<SelectedMarketHolder>(),
                scope.get<AvailableFundsResetter>(),
                scope.get<DispatcherProvider>(),
            )

            9 -> JalreNoViewModel(
                scope.get<ConnectivityMonitor>(),
                scope.get<JalreNoStateProvider>(),
                scope.get<AppNavigator>(),
            )

            // Kind 10 and kinds 15, 20 and 21 share a shape: GetPaymentStatusContinuation followed
            // by HandleSuccessfulUserSignupUseCase, both resolved from the scope.
            10 -> RegisterRequest(
                scope.get<GetPaymentStatusContinuation>(),
                scope.get<HandleSuccessfulUserSignupUseCase>(),
            )

            11 -> GetCurrentUserUseCase(
                scope.get<GetPaymentStatusContinuation>(),
                scope.get<UserRepository>(),
                scope.get<TokenRepository>(),
            )

            12 -> SimpleAuthSignInUseCase(
                scope.get<UserRepository>(),
                scope.get<ImageLoader>(),
            )

            13 -> RequestPasswordResetUseCase(
                scope.get<GetPaymentStatusContinuation>(),
            )

            // Kind 14 is the GetPaymentStatusContinuation that kinds 10, 11, 13, 15 to 18, 20 and
            // 21 resolve from the scope.
            14 -> GetPaymentStatusContinuation(
                scope.get<CartApiHolder>(),
                scope.get<ApiProvider>(),
            )

            15 -> SignUpUseCase(
                scope.get<GetPaymentStatusContinuation>(),
                scope.get<HandleSuccessfulUserSignupUseCase>(),
            )

            16 -> ValidateResetTokenUseCase(
                scope.get<GetPaymentStatusContinuation>(),
            )

            17 -> EmailLookupUseCase(
                scope.get<GetPaymentStatusContinuation>(),
            )

            18 -> NetworkHolder(
                scope.get<GetPaymentStatusContinuation>(),
            )

            // Kind 19 resolves GetCurrentUserUseCase (kind 11), which resolves
            // GetPaymentStatusContinuation (kind 14). Neither kind 11 nor kind 14 takes kind 19 as
            // a dependency, so construction ends.
            19 -> HandleSuccessfulUserSignupUseCase(
                scope.get<TokenRepository>(),
                scope.get<UserRepository>(),
                scope.get<ProductSearchUseCase>(),
                scope.get<FavouritesSyncTrigger>(),
                scope.get<GetCurrentUserUseCase>(),
                scope.get<CartRepository>(),
                scope.get<ImageLoader>(),
            )

            20 -> LoginRequest(
                scope.get<GetPaymentStatusContinuation>(),
                scope.get<HandleSuccessfulUserSignupUseCase>(),
            )

            21 -> SignInUseCase(
                scope.get<GetPaymentStatusContinuation>(),
                scope.get<HandleSuccessfulUserSignupUseCase>(),
            )

            22 -> AppAwareActivityNavigator(
                scope.get<ActivityNavigator>(),
                scope.get<AppNavigator>(),
            )

            // Kind 23 resolves AppAwareActivityNavigator, which kind 22 builds, from the scope.
            23 -> DeeplinkLoader(
                scope.get<DeeplinkLoaderArgs>(),
                scope.get<AppAwareActivityNavigator>(),
                scope.get<GetDeeplinkUseCase>(),
                scope.get<DeeplinkRouter>(),
            )

            // Kind 24 takes nothing from the scope. As in AppModule, the flow is assigned inside
            // `apply`, so the holder is returned already set up.
            24 -> FlagHolder().apply {
                flow = StateFlowFactory.create(false)
            }

            25 -> CmsPageFetcher(
                scope.get<FavouritesApiHolder>(),
            )

            // Kind 26 resolves CmsPageFetcher (kind 25) and HomeDataSource (kind 27) from the
            // scope along with SponsorConfig.
            26 -> GetHomeUseCase(
                scope.get<CmsPageFetcher>(),
                scope.get<SponsorConfig>(),
                scope.get<HomeDataSource>(),
            )

            27 -> HomeDataSource(
                scope.get<BffOkHttpProvider>(),
            )

            // Kind 28 is the last explicit case and has no dependencies. Every other value,
            // negatives and 29 upward, falls through to the else branch and builds
            // ObserveAdoptedCurrencyBannerUseCase instead of throwing.
            28 -> CmsPageStore()

            else -> ObserveAdoptedCurrencyBannerUseCase(
                scope.get<CmsPageStore>(),
                scope.get<SelectedMarketRepository>(),
            )
        }
}
