/*
 * Builds dependency instances for a Koin container from a numeric kind fixed at construction.
 * invoke picks one branch by that kind, resolves each constructor argument from the given scope
 * with scope.get in the order listed, and returns the new object typed as Any. Many branches ask
 * for types that other branches construct, so the kinds form a graph. For example, kind 19 needs
 * kind 18's ConfigRepository and kind 22's MarketSoftUpdateUseCase, and kind 18 in turn needs
 * types built by kinds 24, 20, 21 and 27.
 */
package app.koin

// Koin definition lambdas, one per kind; the argument order follows the constructors.
class DefinitionFactory(val kind: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
  /**
   * Each call runs a constructor, so every invocation returns a new instance.
   */
  override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder): Any {
    // Kinds 0 to 28 each map to one type. Any other value, whether negative or above 28, reaches
    // the else branch and builds the same ConnectivityMonitor as kind 24.
    return when(kind) {
      0 -> {
        // Kinds 0, 1 and 2 all take the same AccountMenuData. Kind 1 also needs CartRepository,
        // which kind 7 resolves as well.
        val arg0 = scope.get<app.account.AccountMenuData>()
        app.session.SessionUseCase(arg0)
      }
      1 -> {
        val arg0 = scope.get<app.account.AccountMenuData>()
        val arg1 = scope.get<app.cart2.CartRepository>()
        app.session.LoginUseCase(arg0, arg1)
      }
      2 -> {
        val arg0 = scope.get<app.account.AccountMenuData>()
        app.session.LogoutUseCase(arg0)
      }
      3 -> {
        // Kinds 3, 8 and 13 take the same pair of navigators in the same order, building
        // CmsNavigator, AppNavigationRouter and AuthStore respectively.
        val arg0 = scope.get<app.screens.ActivityNavigator>()
        val arg1 = scope.get<app.navigation.AppNavigator>()
        app.cmspage.CmsNavigator(arg0, arg1)
      }
      4 -> {
        // Screen arguments are resolved from the scope like any other dependency. A scope without
        // CmsPageScreenArgs therefore fails here, before CmsNavigator, the type kind 3 builds, is
        // requested.
        val arg0 = scope.get<com.valvotra.modivoapp.feature.cmsPage.CmsPageScreenArgs>()
        val arg1 = scope.get<app.cmspage.CmsNavigator>()
        val arg2 = scope.get<app.cmspage.CmsPageState>()
        val arg3 = scope.get<app.cms.CmsViewModel>()
        app.cmspage.CmsPageViewModel(arg0, arg1, arg2, arg3)
      }
      5 -> {
        val arg0 = scope.get<app.network.api.CartApiHolder>()
        app.cmspage.CmsPageDataSource(arg0)
      }
      6 -> {
        val arg0 = scope.get<app.cmspage.CmsPageDataSource>()
        // Resolving this use case pulls in CmsPageDataSource and SignOutOfflineUseCase, the types
        // built by kinds 5 and 7. Its full graph therefore covers this branch's three arguments
        // plus kind 7's eight.
        val arg1 = scope.get<galvedex.SignOutOfflineUseCase>()
        val arg2 = scope.get<app.data.TokenRepository>()
        galvedex.SignOutUseCase(
          arg0, arg1, arg2)
      }
      7 -> {
        val arg0 = scope.get<app.cart2.CartRepository>()
        val arg1 = scope.get<app.favourites.FavouriteProductsStore>()
        val arg2 = scope.get<app.data.TokenRepository>()
        val arg3 = scope.get<app.bff.config.BffOkHttpProvider>()
        val arg4 = scope.get<app.data.UserRepository>()
        val arg5 = scope.get<app.image.ImageLoader>()
        val arg6 = scope.get<app.signout.SignOutListener>()
        val arg7 = scope.get<app.club.ClearJalreNoAvailableFundsStatusUseCase>()
        // TokenRepository is requested here and also by kind 6, which wraps this use case.
        galvedex.SignOutOfflineUseCase(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6,
          arg7)
      }
      8 -> {
        val arg0 = scope.get<app.screens.ActivityNavigator>()
        val arg1 = scope.get<app.navigation.AppNavigator>()
        app.navigation4.AppNavigationRouter(arg0, arg1)
      }
      9 -> {
        val arg0 = scope.get<app.data.CookieConsentStore>()
        cookie.consent.GetCookieConsentValidityStatusUseCase(arg0)
      }
      10 -> {
        // CookieConsentChecker depends only on the validity use case that kind 9 constructs from
        // CookieConsentStore.
        val arg0 = scope.get<cookie.consent.GetCookieConsentValidityStatusUseCase>()
        cookie.consent.CookieConsentChecker(arg0)
      }
      11 -> {
        // Needs BravoLorScreenArgs in the resolving scope, as kind 4 needs its screen
        // arguments.
        val arg0 = scope.get<com.valvotra.modivoapp.component.appnavigator.BravoLorScreenArgs>()
        // AppNavigationRouter is the type kind 8 builds. CookieConsentStore is shared with kinds
        // 9, 14 and 15.
        val arg1 = scope.get<app.navigation4.AppNavigationRouter>()
        val arg2 = scope.get<app.data.CookieConsentStore>()
        cookies.BravoLorViewModel(arg0, arg1, arg2)
      }
      12 -> {
        // SignUpViewModel needs the AuthStore built by kind 13. Kinds 14, 15 and 16 each take this
        // view model as their last argument.
        val arg0 = scope.get<app.auth.AuthStore>()
        val arg1 = scope.get<app.club.ClubOfferEligibility>()
        val arg2 = scope.get<app.club.JalreNoStateProvider>()
        login.email.SignUpViewModel(arg0, arg1, arg2)
      }
      13 -> {
        val arg0 = scope.get<app.screens.ActivityNavigator>()
        val arg1 = scope.get<app.navigation.AppNavigator>()
        app.auth.AuthStore(arg0, arg1)
      }
      14 -> {
        // Worked example: resolving kind 14 fetches ten values in order. SignOutUseCase comes from
        // kind 6, which needs kinds 5 and 7. AuthStore comes from kind 13. SignUpViewModel comes
        // from kind 12, which itself requests AuthStore again. If any lookup fails, the later ones
        // are never requested.
        val arg0 = scope.get<app.config2.AppLanguageInvalidator>()
        val arg1 = scope.get<app.context.AppContextWrapper>()
        val arg2 = scope.get<auth.password.EmailLookupUseCase>()
        val arg3 = scope.get<app.request.LoginRequest>()
        val arg4 = scope.get<galvedex.SignOutUseCase>()
        val arg5 = scope.get<app.data.CookieConsentStore>()
        val arg6 = scope.get<app.auth.AuthStore>()
        val arg7 = scope.get<app.info.AppInfoProvider>()
        // Like kinds 4, 11, 15, 16 and 17, this branch needs screen arguments present in the
        // resolving scope.
        val arg8 = scope.get<com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs>()
        val arg9 = scope.get<login.email.SignUpViewModel>()
        app.loginorregister.SignInViewModel(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6,
          arg7,
          arg8,
          arg9)
      }
      15 -> {
        val arg0 = scope.get<app.context.AppContextWrapper>()
        val arg1 = scope.get<auth.password.SignUpUseCase>()
        val arg2 = scope.get<auth.password.RequestPasswordResetUseCase>()
        val arg3 = scope.get<app.data.CookieConsentStore>()
        val arg4 = scope.get<app.auth.AuthStore>()
        val arg5 = scope.get<com.valvotra.modivoapp.feature.signup.login.LoginArgs>()
        val arg6 = scope.get<login.email.SignUpViewModel>()
        app.intent.handlers.LoginViewModel(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6)
      }
      16 -> {
        val arg0 = scope.get<app.context.AppContextWrapper>()
        // This branch mirrors kind 15 but drops CookieConsentStore, and it takes RegisterRequest
        // where kind 14 takes LoginRequest.
        val arg1 = scope.get<auth.password.RegisterUseCase>()
        val arg2 = scope.get<app.request.RegisterRequest>()
        val arg3 = scope.get<app.auth.AuthStore>()
        val arg4 = scope.get<com.valvotra.modivoapp.feature.signup.register.RegisterArgs>()
        val arg5 = scope.get<login.email.SignUpViewModel>()
        app.register.RegisterViewModel(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5)
      }
      17 -> {
        val arg0 = scope.get<app.auth.AuthStore>()
        val arg1 = scope.get<auth.password.NetworkHolder>()
        val arg2 = scope.get<auth.password.ValidateResetTokenUseCase>()
        // SetNewPasswordArgs must be available in the scope, as with the other screen-argument
        // branches.
        val arg3 = scope.get<com.valvotra.modivoapp.component.appnavigator.SetNewPasswordArgs>()
        app.password.SetNewPasswordViewModel(arg0, arg1, arg2, arg3)
      }
      18 -> {
        // ConfigRepository gathers the types built by kinds 24, 20, 21 and 27. StorageDriver is
        // not built by any branch here.
        val arg0 = scope.get<app.network.ConnectivityMonitor>()
        val arg1 = scope.get<app.settings.FeatureFlags>()
        val arg2 = scope.get<app.storage.StorageDriver>()
        val arg3 = scope.get<app.market.SoftUpdateMarketListHolder>()
        val arg4 = scope.get<app.storage.StorageAdapter>()
        val arg5 = scope.get<app.info.AppInfoProvider>()
        app.settings.ConfigRepository(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5)
      }
      19 -> {
        val arg0 = scope.get<app.info.AppInfoProvider>()
        // ConfigUseCase sits on top of kind 18's repository and kind 22's soft-update use case, so
        // resolving it walks both graphs.
        val arg1 = scope.get<app.settings.AppConfig>()
        val arg2 = scope.get<app.market.MarketSoftUpdateUseCase>()
        val arg3 = scope.get<app.settings.ConfigRepository>()
        app.config.ConfigUseCase(arg0, arg1, arg2, arg3)
      }
      20 -> {
        val arg0 = scope.get<app.data.SearchRepository>()
        app.settings.FeatureFlags(arg0)
      }
      21 -> {
        val arg0 = scope.get<app.data.SearchDataSource>()
        app.market.SoftUpdateMarketListHolder(arg0)
      }
      22 -> {
        // ClearMarketRepositoriesCacheUseCase and ConsumeSoftUpdateMarketListUseCase are built by
        // kinds 25 and 28. Kind 25 takes AppConfigRepository and SelectedMarketRepository, the
        // same two types this branch resolves as arg6 and arg4.
        val arg0 = scope.get<app.market.GetSoftUpdateMarketListUseCase>()
        val arg1 = scope.get<app.market.ClearMarketRepositoriesCacheUseCase>()
        val arg2 = scope.get<app.market.ConsumeSoftUpdateMarketListUseCase>()
        val arg3 = scope.get<app.crypto.Crypto>()
        val arg4 = scope.get<app.repository.SelectedMarketRepository>()
        val arg5 = scope.get<app.repository.CategoryRepository>()
        val arg6 = scope.get<app.repository.AppConfigRepository>()
        val arg7 = scope.get<app.market2.SelectedMarketSwitcher>()
        app.market.MarketSoftUpdateUseCase(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6,
          arg7)
      }
      23 -> {
        val arg0 = scope.get<app.info.AppInfoProvider>()
        app.config.ConfigService(arg0)
      }
      24 -> {
        val arg0 = scope.get<app.loader.AppConfigLoader>()
        app.network.ConnectivityMonitor(arg0)
      }
      25 -> {
        val arg0 = scope.get<app.repository.AppConfigRepository>()
        val arg1 = scope.get<app.repository.SelectedMarketRepository>()
        app.market.ClearMarketRepositoriesCacheUseCase(arg0, arg1)
      }
      26 -> {
        val arg0 = scope.get<app.data.SearchRepository>()
        // Takes the same SearchRepository as FeatureFlags in kind 20.
        app.settings.ConfigLocalSource(arg0)
      }
      27 -> {
        val arg0 = scope.get<app.data.RecentSearchQueries>()
        app.storage.StorageAdapter(arg0)
      }
      28 -> {
        val arg0 = scope.get<app.data.SearchDataSource>()
        // Shares SearchDataSource with SoftUpdateMarketListHolder in kind 21.
        app.market.ConsumeSoftUpdateMarketListUseCase(arg0)
      }
      else -> {
        // This branch is identical to kind 24, so an unknown kind still yields a
        // ConnectivityMonitor rather than an error.
        val arg0 = scope.get<app.loader.AppConfigLoader>()
        app.network.ConnectivityMonitor(arg0)
      }
    }
  }
}
