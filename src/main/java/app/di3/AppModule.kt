/*
 * Registers a Koin module that binds a set of search, market, navigation, club, authentication,
 * deeplink, flag, home and CMS classes to the constructors that build them. Most entries are
 * `single` definitions. Koin builds each of these lazily on its first resolution and then shares
 * it. The screen classes are `viewModel` definitions, so a new instance is built each time one is
 * resolved for a ViewModel owner. Every constructor argument is fetched with `get` using no
 * qualifier and no parameters, so each one resolves to the single unqualified definition for its
 * type. Many definitions here feed others here, such as GetPaymentStatusContinuation into the auth
 * use cases and AppNavigationRouter into the club view models. Textual order therefore does not
 * matter, as long as every type is defined by the time it is first requested.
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A singleton object holds the module, so every loader receives the same Module instance.
 */
object AppModule {
    @JvmField
    val module = module {
        // The first null is the qualifier, which makes this the default binding for BannerState.
        // In each `get` the two nulls are the qualifier and the parameters. SearchRepository and
        // RecentSearchQueries must therefore both have unqualified definitions, or resolution
        // throws when BannerState is first requested.
        single<BannerState>(null) {
            BannerState(
                get<SearchRepository>(
                    null,
                    null,
                ),
                get<RecentSearchQueries>(
                    null,
                    null,
                ),
            )
        }

        // This resolves the same RecentSearchQueries definition as BannerState above. If that
        // definition is a single, both objects work on one shared instance.
        single<StorageDriver>(null) {
            StorageDriver(
                get<RecentSearchQueries>(
                    null,
                    null,
                ),
            )
        }

        // Neither AppConfigRepository nor SearchDataSource is defined in this module, so both must
        // be registered in the same Koin graph before this use case is first resolved.
        single<GetSoftUpdateMarketListUseCase>(null) {
            GetSoftUpdateMarketListUseCase(
                get<AppConfigRepository>(
                    null,
                    null,
                ),
                get<SearchDataSource>(
                    null,
                    null,
                ),
            )
        }

        // One shared router goes to five view models below: ActivateGoldSubscription, JoinJalreNo,
        // JoinClub, GoldMembershipOffer and SmsCode. Any state it keeps therefore outlives each
        // screen. It takes the same two navigators as AppAwareActivityNavigator but is a separate
        // singleton.
        single<AppNavigationRouter>(null) {
            AppNavigationRouter(
                get<ActivityNavigator>(
                    null,
                    null,
                ),
                get<AppNavigator>(
                    null,
                    null,
                ),
            )
        }

        // The view model receives AppNavigator directly and also through AppNavigationRouter,
        // which was built from that same AppNavigator definition. It can reach the navigator
        // either way.
        viewModel<ActivateGoldSubscriptionViewModel>(null) {
            ActivateGoldSubscriptionViewModel(
                get<AppNavigator>(
                    null,
                    null,
                ),
                get<AppNavigationRouter>(
                    null,
                    null,
                ),
                get<ActivateGiftCardUseCase>(
                    null,
                    null,
                ),
            )
        }

        // JoinJalreNoViewModel and JoinClubViewModel below take the same seven dependencies in the
        // same order. Each block must still follow its own constructor, and its matching case in
        // DefinitionFactory must change with it.
        viewModel<JoinJalreNoViewModel>(null) {
            JoinJalreNoViewModel(
                get<AppNavigationRouter>(
                    null,
                    null,
                ),
                get<AppNavigator>(
                    null,
                    null,
                ),
                get<ClubNetworkProvider>(
                    null,
                    null,
                ),
                get<ClubOfferShownTracker>(
                    null,
                    null,
                ),
                get<TokenRepository>(
                    null,
                    null,
                ),
                get<JalreNoStateProvider>(
                    null,
                    null,
                ),
                get<SelectedMarketHolder>(
                    null,
                    null,
                ),
            )
        }

        // Koin resolves each argument by its type parameter, and all seven types here differ.
        // Reordering these lines without reordering the constructor fails to compile rather than
        // passing values to the wrong slots.
        viewModel<JoinClubViewModel>(null) {
            JoinClubViewModel(
                get<AppNavigationRouter>(
                    null,
                    null,
                ),
                get<AppNavigator>(
                    null,
                    null,
                ),
                get<ClubNetworkProvider>(
                    null,
                    null,
                ),
                get<ClubOfferShownTracker>(
                    null,
                    null,
                ),
                get<TokenRepository>(
                    null,
                    null,
                ),
                get<JalreNoStateProvider>(
                    null,
                    null,
                ),
                get<SelectedMarketHolder>(
                    null,
                    null,
                ),
            )
        }

        // GoldMembershipOfferArgs is fetched by type like any service. The screen therefore gets
        // whatever unqualified definition for that type exists when the view model is created.
        viewModel<GoldMembershipOfferViewModel>(null) {
            GoldMembershipOfferViewModel(
                get<GoldMembershipOfferArgs>(
                    null,
                    null,
                ),
                get<AppNavigationRouter>(
                    null,
                    null,
                ),
                get<AddGoldMembershipToCartUseCase>(
                    null,
                    null,
                ),
                get<ClubOfferShownTracker>(
                    null,
                    null,
                ),
                get<JalreNoStateProvider>(
                    null,
                    null,
                ),
            )
        }

        // Like the offer screen above, JalreNoSmsCodeArgs is resolved with no parameters and
        // must be available as a definition.
        viewModel<SmsCodeViewModel>(null) {
            // SelectedMarketHolder is shared with the two join view models. ClubNetworkHolder here
            // is a different type from the ClubNetworkProvider those two receive.
            SmsCodeViewModel(
                get<JalreNoSmsCodeArgs>(
                    null,
                    null,
                ),
                get<AppNavigationRouter>(
                    null,
                    null,
                ),
                get<ClubSessionRefresher>(
                    null,
                    null,
                ),
                get<ClubNetworkHolder>(
                    null,
                    null,
                ),
                get<ClubSessionRestorer>(
                    null,
                    null,
                ),
                get<SelectedMarketHolder>(
                    null,
                    null,
                ),
                get<AvailableFundsResetter>(
                    null,
                    null,
                ),
                get<DispatcherProvider>(
                    null,
                    null,
                ),
            )
        }

        // This is the only definition in the module that takes ConnectivityMonitor.
        // JalreNoStateProvider and AppNavigator are the same bindings the other club view models
        // use.
        viewModel<JalreNoViewModel>(null) {
            JalreNoViewModel(
                get<ConnectivityMonitor>(
                    null,
                    null,
                ),
                get<JalreNoStateProvider>(
                    null,
                    null,
                ),
                get<AppNavigator>(
                    null,
                    null,
                ),
            )
        }

        // Both dependencies are defined further down. The forward reference works because this
        // lambda runs only when RegisterRequest is first resolved, after the whole module has been
        // loaded.
        single<RegisterRequest>(null) {
            RegisterRequest(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
                get<HandleSuccessfulUserSignupUseCase>(
                    null,
                    null,
                ),
            )
        }

        // HandleSuccessfulUserSignupUseCase also depends on this class, forming the chain
        // HandleSuccessfulUserSignupUseCase to GetCurrentUserUseCase to
        // GetPaymentStatusContinuation. If any of those dependencies led back to
        // HandleSuccessfulUserSignupUseCase, neither class could be constructed.
        single<GetCurrentUserUseCase>(null) {
            GetCurrentUserUseCase(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
                get<UserRepository>(
                    null,
                    null,
                ),
                get<TokenRepository>(
                    null,
                    null,
                ),
            )
        }

        // Unlike the other sign-in and sign-up use cases, this one does not take
        // GetPaymentStatusContinuation. It shares UserRepository and ImageLoader with
        // HandleSuccessfulUserSignupUseCase.
        single<SimpleAuthSignInUseCase>(null) {
            SimpleAuthSignInUseCase(
                get<UserRepository>(
                    null,
                    null,
                ),
                get<ImageLoader>(
                    null,
                    null,
                ),
            )
        }

        single<RequestPasswordResetUseCase>(null) {
            RequestPasswordResetUseCase(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
            )
        }

        // Nine definitions in this module take this singleton: RegisterRequest,
        // GetCurrentUserUseCase, RequestPasswordResetUseCase, SignUpUseCase,
        // ValidateResetTokenUseCase, EmailLookupUseCase, NetworkHolder, LoginRequest and
        // SignInUseCase. They all share one instance built from CartApiHolder and ApiProvider.
        // Turning this into a factory would give each of them its own.
        single<GetPaymentStatusContinuation>(null) {
            GetPaymentStatusContinuation(
                get<CartApiHolder>(
                    null,
                    null,
                ),
                get<ApiProvider>(
                    null,
                    null,
                ),
            )
        }

        single<SignUpUseCase>(null) {
            SignUpUseCase(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
                get<HandleSuccessfulUserSignupUseCase>(
                    null,
                    null,
                ),
            )
        }

        single<ValidateResetTokenUseCase>(null) {
            ValidateResetTokenUseCase(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
            )
        }

        single<EmailLookupUseCase>(null) {
            EmailLookupUseCase(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
            )
        }

        single<NetworkHolder>(null) {
            NetworkHolder(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
            )
        }

        // This has the most dependencies of any single here, seven. RegisterRequest,
        // SignUpUseCase, LoginRequest and SignInUseCase all receive this one instance.
        single<HandleSuccessfulUserSignupUseCase>(null) {
            HandleSuccessfulUserSignupUseCase(
                get<TokenRepository>(
                    null,
                    null,
                ),
                get<UserRepository>(
                    null,
                    null,
                ),
                get<ProductSearchUseCase>(
                    null,
                    null,
                ),
                get<FavouritesSyncTrigger>(
                    null,
                    null,
                ),
                get<GetCurrentUserUseCase>(
                    null,
                    null,
                ),
                get<CartRepository>(
                    null,
                    null,
                ),
                get<ImageLoader>(
                    null,
                    null,
                ),
            )
        }

        single<LoginRequest>(null) {
            LoginRequest(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
                get<HandleSuccessfulUserSignupUseCase>(
                    null,
                    null,
                ),
            )
        }

        single<SignInUseCase>(null) {
            SignInUseCase(
                get<GetPaymentStatusContinuation>(
                    null,
                    null,
                ),
                get<HandleSuccessfulUserSignupUseCase>(
                    null,
                    null,
                ),
            )
        }

        // It is built from the same two navigators as AppNavigationRouter but registered as its
        // own singleton. In this module only DeeplinkLoader consumes it.
        single<AppAwareActivityNavigator>(null) {
            AppAwareActivityNavigator(
                get<ActivityNavigator>(
                    null,
                    null,
                ),
                get<AppNavigator>(
                    null,
                    null,
                ),
            )
        }

        // DeeplinkLoaderArgs is resolved by type, like the offer and SMS-code args. The loader
        // pairs GetDeeplinkUseCase and DeeplinkRouter with the app-aware navigator rather than
        // with AppNavigationRouter.
        viewModel<DeeplinkLoader>(null) {
            DeeplinkLoader(
                get<DeeplinkLoaderArgs>(
                    null,
                    null,
                ),
                get<AppAwareActivityNavigator>(
                    null,
                    null,
                ),
                get<GetDeeplinkUseCase>(
                    null,
                    null,
                ),
                get<DeeplinkRouter>(
                    null,
                    null,
                ),
            )
        }

        single<FlagHolder>(null) {
            // The constructor takes no arguments, and `flow` is assigned inside `apply` before the
            // lambda returns. The value from StateFlowFactory.create(false) is therefore in place
            // before Koin caches the singleton, and no consumer resolving it through Koin sees the
            // holder without it.
            FlagHolder().apply {
                flow = StateFlowFactory.create(false)
            }
        }

        // This takes FavouritesApiHolder, and GetHomeUseCase below receives the shared instance.
        single<CmsPageFetcher>(null) {
            CmsPageFetcher(
                get<FavouritesApiHolder>(
                    null,
                    null,
                ),
            )
        }

        // This combines two singletons from this module, CmsPageFetcher and HomeDataSource, with
        // SponsorConfig from elsewhere in the graph.
        single<GetHomeUseCase>(null) {
            GetHomeUseCase(
                get<CmsPageFetcher>(
                    null,
                    null,
                ),
                get<SponsorConfig>(
                    null,
                    null,
                ),
                get<HomeDataSource>(
                    null,
                    null,
                ),
            )
        }

        // The only dependency is BffOkHttpProvider, so that provider's binding decides the client
        // setup this data source receives.
        single<HomeDataSource>(null) {
            HomeDataSource(
                get<BffOkHttpProvider>(
                    null,
                    null,
                ),
            )
        }

        // This takes no dependencies. As a single, every consumer, including
        // ObserveAdoptedCurrencyBannerUseCase below, works with one store instance.
        single<CmsPageStore>(null) {
            CmsPageStore()
        }

        // This resolves the shared CmsPageStore above and SelectedMarketRepository, which is not
        // defined in this module.
        single<ObserveAdoptedCurrencyBannerUseCase>(null) {
            ObserveAdoptedCurrencyBannerUseCase(
                get<CmsPageStore>(
                    null,
                    null,
                ),
                get<SelectedMarketRepository>(
                    null,
                    null,
                ),
            )
        }
    }
}
