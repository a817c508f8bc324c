/*
 * Implements the app's navigation calls by building each target screen, setting its `args`, and
 * handing it to one of a few navigation helpers. Deeplinks and destinations go through a lazily
 * created `DeeplinkParser` and `DeeplinkRouter`. The router sorts each result into an in-app
 * screen or an external intent, and each entry point picks its own back-stack treatment for the
 * in-app case. Both `navigator` and `navController` must be assigned before any call. Most simple
 * routes pass through `navigateToScreen` or `navigateToScreenWithBack`, while stack-inspecting
 * calls read `navigator.navController` instead of the `navController` field.
 */
package app.navigation3

import android.content.Intent
import android.util.Patterns
import androidx.datastore.preferences.protobuf.p1_2
import app.sellevel.SelleVelScreen
import app.account.screen.AccountScreen
import app.apperror.AppErrorAction
import app.apperror.AppErrorScreen
import app.checkout2.CheckoutScreen
import app.checkout6.CheckoutSummaryScreen
import app.events2.CheckoutAddressesListScreen
import app.favorites.screen.FavouritesScreen
import app.feature.home.SearchMenuScreen
import app.notifications.EnableNotificationsScreen
import app.onboarding.OnboardingSplashScreen
import app.onboarding.appearance.AppearanceWelcomeScreen
import app.onboarding2.OnboardingAppearanceStepScreen
import app.presentation.CartScreen
import app.dalsabex.ProductAvailabilityNotifyScreen
import app.screens.ActivityNavigator
import app.screens.NavigationScreen
import app.screens.ScreenNavigator
import app.screens.navigateClearingScreenTypes
import app.screens.navigateTo
import app.screens.navigateWithBack
import app.screens.navigateWithDefaultOptions
import app.screens2.HomeScreen
import app.telmevel.TelmeVelScreen
import app.storedetails3.StoreDetailsScreen
import app.checkout.payment.AddressesSource
import actions.ProductPageScreen
import eventactions.BravoLorScreen
import checkout.discount.PromoCodeScreen
import checkout.addressform.NewClientAddressScreen
import jalreno.JalreNoLandingPageScreen
import onboarding.OnboardingConsentStepScreen
import joinclub.JoinJalreNoScreen
import promo.PromoScreen
import productlisting.ProductListingScreen
import app.loginorregister.LoginOrRegisterChooserScreen
import app.compose2.GoldMembershipOfferScreen
import u7.d0_2
import navextensions.backStackEntries
import navextensions.currentEntry
import navextensions.isTransient
import logging.AppLog
import appnavigation.AppNavigator
import discounts.AccountDiscount
import ads.AdvertiserId
import deliveryoptions.AddressType
import deliveryoptions.CheckoutAddress
import deliveryoptions.CheckoutResponse
import deliveryoptions.PaymentMethod
import club.JalreNoState
import club.SubscriptionOffer
import popups.PopupSource
import failures.ErrorResult
import failures.NetworkError
import failures.ServerError
import failures.NotFoundError
import failures.TimeoutError
import failures.GenericError
import failures.UnauthorizedError
import failures.ServiceUnavailableError
import deeplink.destinations.BrowserDestination
import deeplink.destinations.Deeplink
import deeplink.destinations.DeeplinkParser
import deeplink.destinations.Destination
import deeplink.destinations.HttpDestination
import deeplink.destinations.InvalidDestination
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.apperror.AppErrorMapper
import com.valvotra.modivoapp.component.appnavigator.SelleVelArgs
import com.valvotra.modivoapp.component.appnavigator.AddDiscountScreenArgs
import com.valvotra.modivoapp.component.appnavigator.CheckoutScreenArgs
import com.valvotra.modivoapp.component.appnavigator.BravoLorScreenArgs
import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs
import com.valvotra.modivoapp.component.appnavigator.HomeArgs
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingAppearanceStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingWelcomeArgs
import com.valvotra.modivoapp.component.appnavigator.ProductAvailabilityNotifyScreenArgs
import com.valvotra.modivoapp.component.appnavigator.ProductListingArgs
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import com.valvotra.modivoapp.component.appnavigator.SplashOnboardingArgs
import com.valvotra.modivoapp.component.appnavigator.StoreDetailsArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.ads.telmeVel.TelmeVelArgs
import com.valvotra.modivoapp.feature.apperror.AppErrorArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutAddressesListScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.CheckoutSummaryScreenArgs
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import com.valvotra.modivoapp.feature.notifications.EnableNotificationsArgs
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuArgs
import io.sentry.hints.j_2

class MainNavigator : AppNavigator, ActivityNavigator {

    /**
     * Built on the first `.value` read and reused afterwards; the four destination methods
     * (`openDeeplinkAndClear`, `navigateToDestination`, `openDeeplink`, `openDeeplinkDestination`)
     * share this one router.
     */
    val routerLazy = lazy { DeeplinkRouter() }
    /**
     * Shared by `openDeeplinkFallback`, `openUrl` and `openDeeplink`, and created only when one of
     * them first runs.
     */
    val deeplinkParserLazy = lazy { DeeplinkParser() }

    /**
     * Used for going back, posting results, launching intents and resetting to the cart. Reading
     * it before assignment throws `UninitializedPropertyAccessException`.
     */
    lateinit var navigator: ScreenNavigator
    /**
     * Target of `navigateToScreen`, `navigateToScreenWithBack` and the direct
     * `navigateWithDefaultOptions` and `navigateClearingScreenTypes` calls. It is a separate field
     * from `navigator.navController`, and both must be set before use.
     */
    lateinit var navController: d0_2

    override fun openLanding() {
        navigateToScreen(JoinJalreNoScreen())
    }

    override fun openLandingScreen() {
        navigateToScreen(JalreNoLandingPageScreen())
    }

    override fun openPromo() {
        navigateToScreen(PromoScreen())
    }

    /**
     * An in-app result is pushed after clearing the screen types listed by
     * `CartNavigation.screenTypesToClear()`. An external result goes to `openExternal`, so nothing
     * is cleared in that case.
     */
    override fun openDeeplinkAndClear(destination: Destination) {
        val router = routerLazy.value
        when (val result = router.resolve(destination)) {
            is InternalDestination -> router.navigateAndClearTypes(result.screen, CartNavigation.screenTypesToClear())
            is ExternalDestination -> router.openExternal(result.intent)
        }
    }

    override fun openExternalIntent(intent: Intent) {
        navigator.launchIntent(intent)
    }

    /**
     * Parses the raw deeplink into a `Destination` and then follows the plain
     * `navigateToDestination` path, with no clearing or popping.
     */
    override fun openDeeplinkFallback(deeplink: Deeplink) {
        navigateToDestination(deeplinkParserLazy.value.resolve(deeplink))
    }

    /**
     * Navigates only when every step yields a value: a null state, a null resolved continuation or
     * a null screen each end the call with no navigation.
     */
    override fun openNotification(notificationClubState: JalreNoState?) {
        notificationClubState?.let {
            JalreNoNavigation.resolveDestination(notificationClubState)?.let { continuation ->
                JalreNoNavigation.toScreen(continuation)?.let { screen ->
                    navigateToScreen(screen)
                }
            }
        }
    }

    /**
     * With a null destination, only Home opens. With a destination that reports `requiresHome()`,
     * Home is pushed first and the destination is then opened through `openDeeplinkDestination`,
     * so Home ends up beneath it.
     */
    override fun handleDestination(destination: Destination?) {
        if (destination != null) {
            if (destination.requiresHome()) {
                openHome()
            }

            openDeeplinkDestination(destination)
        } else {
            openHome()
        }
    }

    override fun openMainScreen() {
        navigateToScreenWithBack(AccountScreen.newInstance())
    }

    override fun openFavouritesLoad() {
        navigateToScreen(FavouritesScreen.newInstance(FavouritesArgs.Load))
    }

    override fun openFavourites(args: FavouritesArgs) {
        navigateToScreenWithBack(FavouritesScreen.newInstance(args))
    }

    /**
     * The same `SelleVelScreen` is built either way. Only the navigation call differs:
     * `showBottomSheet = true` calls `navigateWithDefaultOptions` on `navController`, and false
     * goes through `navigateToScreen`.
     */
    override fun openSelleVel(selleVel: AccountDiscount, showBottomSheet: Boolean) {
        val screen = SelleVelScreen().also {
            it.args = SelleVelArgs(
                selleVel = selleVel
            )
        }
        if (showBottomSheet) {
            navController.navigateWithDefaultOptions(screen)
        } else {
            navigateToScreen(screen)
        }
    }

    override fun openHome() {
        val screen = HomeScreen().also {
            it.args = HomeArgs
        }
        navigateToScreenWithBack(screen)
    }

    override fun openOrders() {
        navigateToScreen(AccountScreen.newInstance())
    }

    override fun goBack() {
        navigator.goBack()
    }

    /**
     * The check reads `navigator.navController`, not the `navController` field. When a current
     * entry exists, it goes back carrying an empty `NavigationResult`; when there is none, it
     * opens Home instead of going back.
     */
    override fun popBackOrRun() {
        val result = NavigationResult()
        if (navigator.navController.currentEntry() != null) {
            navigator.navigateBack(result)
        } else {
            openHome()
        }
    }

    override fun onNavigationResult(navigationResult: NavigationResult) {
        navigator.navigateBack(navigationResult)
    }

    /**
     * Finds the newest cart entry still on the stack, delivers the optional result to it and pops
     * back to it. When no cart entry exists, a new cart screen is opened through
     * `openDefaultScreen`.
     */
    override fun popToResultScreen(result: NavigationResult?) {
        // Used when no cart screen is found on the back stack
        val fallback = { openDefaultScreen() }
        // Entries are matched by this prefix ending in "/", built from the `CartScreen` class.
        val cartScreenPrefix = p1_2.I(CartScreen::class.java) + "/"
        // `reversed()` puts the newest entry first, so `firstOrNull` picks the cart entry nearest
        // the top. Transient entries are skipped, and an entry whose value is null counts as no
        // match.
        val targetBackStackEntry = navigator.navController
            .backStackEntries()
            .reversed()
            .firstOrNull { it.isTransient.not() && it.b.g?.startsWith(cartScreenPrefix) ?: false }

        // The result is posted before the stack changes. It is posted even when
        // `targetBackStackEntry` is null, in which case null is passed as the target.
        if (result != null) {
            ScreenNavigator.postNavigationResult(result, targetBackStackEntry)
        }

        // The pop runs only for an entry that was found. Otherwise `fallback` opens a fresh cart
        // screen, and any result posted above had no cart entry as its target.
        if (targetBackStackEntry != null) {
            navigator.navController.q(targetBackStackEntry.b.f, false)
        } else {
            fallback()
        }
    }

    /**
     * The list screen is always opened with `AddressesSource.CART` and no edited address.
     */
    override fun openCheckoutAddresses(addressType: AddressType, addresses: List<CheckoutAddress>) {
        val args = CheckoutAddressesListScreenArgs(
            source = AddressesSource.CART,
            addressType = b_2.O(addressType),
            addresses = addresses,
            editedAddressId = null,
        )
        val screen = CheckoutAddressesListScreen().also { it.args = args }
        navigateToScreen(screen)
    }

    /**
     * `CheckoutScreen` is always pushed first. When the order is already placed and the selected
     * payment is neither `CARD` nor `KLARNA`, the summary is pushed on top of it. For example, a
     * placed order paid by `CARD` stays on the checkout screen.
     */
    override fun openCheckout(checkoutResponse: CheckoutResponse) {
        val screen = CheckoutScreen().also { it.args = CheckoutScreenArgs(checkoutResponse) }
        navigateToScreen(screen)

        if (checkoutResponse.isOrderPlaced()) {
            if (!checkoutResponse.isPaymentMethodSelected(PaymentMethod.CARD) && !checkoutResponse.isPaymentMethodSelected(PaymentMethod.KLARNA)) {
                val args = CheckoutSummaryScreenArgs(
                    checkoutResponse = checkoutResponse,
                    paymentInstruction = null,
                )
                // `paymentInstruction` is always null on this path.
                val summary = CheckoutSummaryScreen().also { it.args = args }
                navigateToScreen(summary)
            }
        }
    }

    /**
     * The args always carry a null `editedAddressId`, so the screen produced from them starts
     * without an address being edited.
     */
    override fun openCheckoutNewAddress(updateAddresses: List<CheckoutAddress>) {
        val args = CheckoutNewAddressScreenArgs(
            editedAddressId = null,
            updateAddresses = updateAddresses,
        )
        navigateToScreen(j_2.i(args))
    }

    override fun openPlaceholder() {
        navigateToScreen(NewClientAddressScreen())
    }

    override fun openProductAvailabilityNotify(args: ProductAvailabilityNotifyScreenArgs) {
        val screen = ProductAvailabilityNotifyScreen().also { it.args = args }
        navigateToScreen(screen)
    }

    /**
     * Same screen and args as `openProductAvailabilityNotify`, but the screen types from
     * `CartNavigation.screenTypesToClear()` are cleared as it is pushed.
     */
    override fun openProductAvailabilityNotifyAndClear(args: ProductAvailabilityNotifyScreenArgs) {
        val screen = ProductAvailabilityNotifyScreen().also { it.args = args }
        navController.navigateClearingScreenTypes(screen, CartNavigation.screenTypesToClear())
    }

    override fun openProductListing(productListingArgs: ProductListingArgs.QueryArgs) {
        navigateToScreen(ProductListingScreen.newInstance(productListingArgs))
    }

    /**
     * Resolves the url once to choose a branch. An `HttpDestination` opens a browser only when the
     * whole url matches `Patterns.WEB_URL`, and otherwise does nothing. An `InvalidDestination` is
     * only logged. Any other destination type goes to `openDeeplinkFallback`, which resolves the
     * same deeplink again.
     */
    override fun openUrl(url: String) {
        val deeplink = Deeplink(url)
        val discoveredDestination = deeplinkParserLazy.value.resolve(deeplink)

        when (discoveredDestination) {
            is HttpDestination -> {
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    navigateToDestination(BrowserDestination(url))
                }
            }

            is InvalidDestination -> {
                AppLog.warn("Clicked link url is invalid, neither https nor valvotra schema: $url")
            }

            else -> openDeeplinkFallback(deeplink)
        }
    }

    /**
     * Plain push for in-app results, with no clearing or popping. This is the path used for
     * `openDeeplinkFallback` and for browser urls.
     */
    fun navigateToDestination(destination: Destination) {
        val router = routerLazy.value

        when (val result = router.resolve(destination)) {
            is InternalDestination -> router.navigateTo(result.screen)
            is ExternalDestination -> router.openExternal(result.intent)
        }
    }

    /**
     * The error is logged and mapped to display state by `AppErrorMapper`. The screen is then
     * opened through `navigateWithDefaultOptions`, not `navigateToScreen`.
     */
    override fun openAppError(appError: ErrorResult) {
        AppLog.log(4, "Open global App error screen for exception: ", appError.cause)

        // Every error type gets `POP_SCREEN` as its left toolbar action except
        // `UnauthorizedError`, which gets `OPEN_LOGIN`.
        val toolbarActionLeftType = when (appError) {
            is NetworkError -> AppErrorAction.POP_SCREEN
            is ServerError -> AppErrorAction.POP_SCREEN
            is NotFoundError -> AppErrorAction.POP_SCREEN
            is TimeoutError -> AppErrorAction.POP_SCREEN
            is GenericError -> AppErrorAction.POP_SCREEN
            is UnauthorizedError -> AppErrorAction.OPEN_LOGIN
            is ServiceUnavailableError -> AppErrorAction.POP_SCREEN
        }
        val args = AppErrorArgs(
            appErrorState = AppErrorMapper.map(appError),
            toolbarActionLeftType = toolbarActionLeftType,
        )
        navController.navigateWithDefaultOptions(
            AppErrorScreen().also {
                it.args = args
            },
        )
    }

    /**
     * Uses `navigateAndPopUpTo` with a new `CartScreen`, unlike `openDefaultScreen`, which pushes
     * one with `navigateToScreen`.
     */
    override fun resetToRoot() {
        navigator.navigateAndPopUpTo(CartScreen())
    }

    override fun openEnableNotifications(popupSource: PopupSource) {
        val args = EnableNotificationsArgs(popupSource = popupSource)
        navigateToScreen(EnableNotificationsScreen().also { it.args = args })
    }

    /**
     * Parses the deeplink first and then resolves it. In-app screens are opened with
     * `navigateWithoutHistory`; external intents are handed off the same way as in the other
     * destination methods.
     */
    override fun openDeeplink(deeplink: Deeplink) {
        val router = routerLazy.value
        val discoveredDestination = deeplinkParserLazy.value.resolve(deeplink)

        when (val result = router.resolve(discoveredDestination)) {
            is InternalDestination -> router.navigateWithoutHistory(result.screen)
            is ExternalDestination -> router.openExternal(result.intent)
        }
    }

    /**
     * In-app screens are opened with `navigateAndPopUpTo`. `handleDestination` relies on this
     * after it has optionally pushed Home.
     */
    override fun openDeeplinkDestination(destination: Destination) {
        val router = routerLazy.value

        when (val result = router.resolve(destination)) {
            is InternalDestination -> router.navigateAndPopUpTo(result.screen)
            is ExternalDestination -> router.openExternal(result.intent)
        }
    }

    override fun openAddDiscount(fallbackDestination: PostLoginDestination) {
        val args = AddDiscountScreenArgs(fallbackDestination = fallbackDestination)
        val screen = PromoCodeScreen().also { it.args = args }
        navigateToScreen(screen)
    }

    /**
     * Also serves as the fallback in `popToResultScreen` when no cart entry is on the stack.
     */
    override fun openDefaultScreen() {
        navigateToScreen(CartScreen())
    }

    /**
     * All four onboarding steps open through `navigateToScreenWithBack`, not `navigateToScreen`.
     */
    override fun openOnboardingWelcome(args: OnboardingWelcomeArgs) {
        val screen = AppearanceWelcomeScreen().also { it.args = args }
        navigateToScreenWithBack(screen)
    }

    override fun openOnboardingSplash(args: SplashOnboardingArgs) {
        val screen = OnboardingSplashScreen().also { it.args = args }
        navigateToScreenWithBack(screen)
    }

    override fun openOnboardingAppearance(args: OnboardingAppearanceStepArgs) {
        val screen = OnboardingAppearanceStepScreen().also { it.args = args }
        navigateToScreenWithBack(screen)
    }

    override fun openOnboardingConsent(args: OnboardingConsentStepArgs) {
        val screen = OnboardingConsentStepScreen().also { it.args = args }
        navigateToScreenWithBack(screen)
    }

    override fun openStoreDetails(storeDetailsArgs: StoreDetailsArgs) {
        val screen = StoreDetailsScreen().also { it.args = storeDetailsArgs }
        navigateToScreen(screen)
    }

    override fun openProductPage(productPageArgs: ProductPageArgs) {
        val screen = ProductPageScreen().also { it.args = productPageArgs }
        navigateToScreen(screen)
    }

    /**
     * Same screen as `openLoginOrRegisterChooserScreen`. This one uses `navigateToScreen`, while
     * that one calls `navigateWithDefaultOptions` directly.
     */
    override fun openLoginOrRegisterChooser(loginOrRegisterChooserArgs: LoginOrRegisterChooserArgs) {
        navigateToScreen(LoginOrRegisterChooserScreen.newInstance(loginOrRegisterChooserArgs))
    }

    override fun openLoginOrRegisterChooserScreen(loginOrRegisterChooserArgs: LoginOrRegisterChooserArgs) {
        navController.navigateWithDefaultOptions(LoginOrRegisterChooserScreen.newInstance(loginOrRegisterChooserArgs))
    }

    override fun openSearchMenu() {
        val screen = SearchMenuScreen().also { it.args = SearchMenuArgs }
        navigateToScreen(screen)
    }

    override fun openBravoLorOnboarding(args: BravoLorScreenArgs.Onboarding) {
        val screen = BravoLorScreen().also { it.args = args }
        navigateToScreen(screen)
    }

    override fun openTelmeVel(advertiserId: AdvertiserId) {
        val screen = TelmeVelScreen().also {
            it.args = TelmeVelArgs(advertiserId)
        }
        navigateToScreen(screen)
    }

    override fun openGoldMembershipOffer(subscriptionOffer: SubscriptionOffer) {
        val args = GoldMembershipOfferArgs(
            subscriptionOffer = subscriptionOffer,
        )
        navigateToScreen(GoldMembershipOfferScreen.newInstance(args))
    }

    /**
     * Default route for most screens here; it delegates to the `navigateTo` extension on
     * `navController`.
     */
    fun navigateToScreen(screen: NavigationScreen) {
        navController.navigateTo(screen)
    }

    /**
     * Route used for Home, the account main screen, `openFavourites` and the onboarding steps; it
     * delegates to the `navigateWithBack` extension on `navController`.
     */
    fun navigateToScreenWithBack(screen: NavigationScreen) {
        navController.navigateWithBack(screen)
    }
}
