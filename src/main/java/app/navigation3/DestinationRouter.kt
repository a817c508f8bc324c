/*
 * Turns a deeplink Destination into something the app can act on. getDestination maps each
 * Destination subtype either to a NavigationScreen built with its args or to an Android Intent,
 * and resolve wraps that result as NavigateToScreen or OpenIntent. Some branches read injected
 * state first: the token repository picks between a protected screen and the login chooser, the
 * market url rules gate web view urls, and the club navigator supplies a screen. Those lookups go
 * through runBlocking, so resolve blocks the calling thread until they finish.
 */
package app.navigation3

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.account.screen.AccountScreen
import app.brands.search.BrandsScreen
import app.cmspage.CmsPageScreen
import app.data.SystemNotificationsAvailablePreference
import app.data.TokenRepository
import app.devicesync.SearchScreen
import app.favorites.screen.FavouritesScreen
import app.feature.home.SearchMenuScreen
import app.handler.DeeplinkLoaderScreen
import app.loginorregister.LoginOrRegisterChooserScreen
import app.market2.SelectedMarketNameProvider
import app.password.SetNewPasswordScreen
import app.presentation.CartScreen
import app.promotion.PromotionScreen
import app.screens.ActivityNavigator
import app.screens.NavigationScreen
import app.screens.ScreenNavigator
import app.screens2.HomeScreen
import categories.CategoriesScreen
import coupons.PromotionId
import deeplink.destinations.AccountDestination
import deeplink.destinations.BrowserDestination
import deeplink.destinations.BrandsDestination
import deeplink.destinations.CartDestination
import deeplink.destinations.CategoriesDestination
import deeplink.destinations.CmsPageDestination
import deeplink.destinations.CouponDestination
import deeplink.destinations.CouponListDestination
import deeplink.destinations.DeeplinkDestination
import deeplink.destinations.Destination
import deeplink.destinations.FavouritesDestination
import deeplink.destinations.HomeDestination
import deeplink.destinations.JoinJalreNoDestination
import deeplink.destinations.JalreNoDestination
import deeplink.destinations.JalreNoIntroDestination
import deeplink.destinations.JalreNoLandingPageDestination
import deeplink.destinations.JalreNoStateDestination
import deeplink.destinations.NoDeeplink
import deeplink.destinations.NotificationSettingsDestination
import deeplink.destinations.OrderHistoryDestination
import deeplink.destinations.ProductListingBasicDestination
import deeplink.destinations.ProductListingDestination
import deeplink.destinations.ProductPageDestination
import deeplink.destinations.ResetPasswordDestination
import deeplink.destinations.SearchDestination
import deeplink.destinations.WebViewDestination
import logging.Logger
import logtargets.LogTarget
import jalreno.JalreNoLandingPageScreen
import modivoclubintro.JalreNoIntroScreen
import joinclub.JoinJalreNoScreen
import productlisting.ProductListingScreen
import productpage.ProductPageScreen
import webview.WebViewScreen
import java.util.regex.Pattern
import kotlinx.coroutines.runBlocking
import com.valvotra.modivoapp.component.appnavigator.DeeplinkLoaderArgs
import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs
import com.valvotra.modivoapp.component.appnavigator.HomeArgs
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.appnavigator.ProductListingArgs
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import com.valvotra.modivoapp.component.appnavigator.SetNewPasswordArgs
import com.valvotra.modivoapp.component.appnavigator.WebViewArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.account.main.AccountArgs
import com.valvotra.modivoapp.feature.account.main.AccountTargetScreen
import com.valvotra.modivoapp.feature.account.promotion.PromotionArgs
import com.valvotra.modivoapp.feature.cmsPage.CmsPageScreenArgs
import com.valvotra.modivoapp.feature.search.common.BrandsScreenArgs
import com.valvotra.modivoapp.feature.search.common.CategoriesScreenArgs
import com.valvotra.modivoapp.feature.search.common.SearchScreenArgs
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuArgs

/**
 * activityNavigator is only handed to the ScreenNavigator superclass and is not kept as a field
 * here; the other dependencies are read during getDestination.
 */
internal class DestinationRouter(
    private val sessionTokensRepository: TokenRepository,
    private val getUrlRulesUseCase: SelectedMarketNameProvider,
    private val jalreNoDestinationNavigator: JalreNoDestinationNavigator,
    private val notificationsSystemSettingsIntentFactory: ErrorMapper,
    private val systemNotificationsSettingsAvailabilityRepository: SystemNotificationsAvailablePreference,
    activityNavigator: ActivityNavigator,
) : ScreenNavigator(activityNavigator) {

    /**
     * The only public entry point for routing. It accepts a NavigationScreen or an Intent and
     * throws IllegalArgumentException naming the runtime class for anything else, so a new branch
     * in getDestination must return one of those two kinds.
     */
    fun resolve(requestedDestination: Destination): ClearJalreNoAvailableFundsStatusUseCase {
        return when (val model = getDestination(requestedDestination)) {
            is NavigationScreen -> NavigateToScreen(model)
            is Intent -> OpenIntent(model)
            else -> throw IllegalArgumentException("Not valid destination: ${model::class.java}")
        }
    }

    /**
     * Returns Any because the branches mix screens and intents. The when has no else, so the
     * compiler forces a branch for every Destination subtype, and adding a new destination will
     * not compile until it is mapped here.
     */
    private fun getDestination(requestedDestination: Destination): Any {
        return when (requestedDestination) {
            // A missing deeplink and an explicit home link lead to the same screen, built with
            // HomeArgs.
            NoDeeplink, HomeDestination -> HomeScreen.newInstance(HomeArgs)
            is ProductPageDestination -> ProductPageScreen.newInstance(ProductPageArgs(requestedDestination.id))
            is ProductListingDestination -> ProductListingScreen.newInstance(
                ProductListingArgs.DeepLinkArgs(requestedDestination),
            )

            is BrowserDestination -> Intent(Intent.ACTION_VIEW, Uri.parse(requestedDestination.url))
            is DeeplinkDestination -> DeeplinkLoaderScreen.newInstance(DeeplinkLoaderArgs(requestedDestination.deeplink))
            is ResetPasswordDestination -> SetNewPasswordScreen.newInstance(
                SetNewPasswordArgs(
                    requestedDestination.token,
                    requestedDestination.clientId,
                ),
            )

            is CategoriesDestination -> CategoriesScreen.newInstance(
                CategoriesScreenArgs(
                    requestedDestination.inputTitle,
                    requestedDestination.categoryId,
                ),
            )

            is BrandsDestination -> BrandsScreen.newInstance(
                BrandsScreenArgs(
                    requestedDestination.categoryId,
                ),
            )

            is WebViewDestination -> {
                // The check reads the raw url, while the screen built below is given
                // normalizedUrl.
                val safeUrl = isSafeUrl(requestedDestination.url)

                // The screen opens only when the whole url matches the market's allowed regex.
                if (safeUrl) {
                    WebViewScreen.newInstance(
                        WebViewArgs(
                            requestedDestination.normalizedUrl,
                            requestedDestination.title,
                        ),
                    )
                } else {
                    // The rejected url and the current regex are logged. Building this message
                    // calls currentUrlRules again, so the rules are loaded a second time; the
                    // message reads null when they can't be loaded.
                    Logger.log(
                        Log.ERROR,
                        "WebViewDestination for url: ${requestedDestination.url} no match allow url rules! Rules ${currentUrlRules()?.allowedUrlRegex?.value}",
                        null,
                    )
                    // A rejected url sends the user home instead of failing the resolve call.
                    HomeScreen.newInstance(HomeArgs)
                }
            }

            is CartDestination -> CartScreen()
            is FavouritesDestination -> if (sessionTokensRepository.hasTokensNow()) {
                // The token check is read once, when the destination is resolved, so a session
                // that ends later does not change the screen chosen here.
                FavouritesScreen.newInstance(FavouritesArgs.Load)
            } else {
                // Without tokens the login chooser is shown with a fixed FavouritesLoad target to
                // continue to after login.
                LoginOrRegisterChooserScreen.newInstance(LoginOrRegisterChooserArgs(PostLoginDestination.FavouritesLoad))
            }

            is AccountDestination -> AccountScreen.newInstance()
            is CouponDestination -> PromotionScreen.newInstance(
                PromotionArgs(
                    PromotionId(
                        requestedDestination.couponId,
                    ),
                ),
            )

            is CouponListDestination -> AccountScreen.newInstance(AccountArgs(AccountTargetScreen.NestedScreen.CouponListScreen))
            is OrderHistoryDestination -> if (sessionTokensRepository.hasTokensNow()) {
                // Order history opens as a nested screen inside the account screen.
                AccountScreen.newInstance(AccountArgs(AccountTargetScreen.NestedScreen.OrderHistoryScreen))
            } else {
                // Unlike favourites, the original destination object itself is handed on as a
                // Custom post-login target.
                LoginOrRegisterChooserScreen.newInstance(LoginOrRegisterChooserArgs(PostLoginDestination.Custom(requestedDestination)))
            }

            is NotificationSettingsDestination -> {
                AccountScreen.newInstance(AccountArgs(AccountTargetScreen.NestedScreen.NotificationSettingsScreen))
            }

            is JalreNoStateDestination -> runBlocking {
                // The availability flag is read under runBlocking and passed to create. Whatever
                // create returns then goes through the screen-or-intent check in resolve.
                notificationsSystemSettingsIntentFactory.create(
                    systemNotificationsSettingsAvailabilityRepository.isAvailable(),
                )
            }

            is SearchDestination -> if (requestedDestination.query.isNotEmpty()) {
                // Only an empty query opens the menu. A query of a single space is not empty, so
                // it still opens the filled search screen.
                SearchScreen.newInstance(SearchScreenArgs.Filled(requestedDestination.query))
            } else {
                // Any empty query, such as a search link with nothing after it, lands on the
                // search menu.
                SearchMenuScreen.newInstance(SearchMenuArgs)
            }

            is ProductListingBasicDestination -> {
                ProductListingScreen.newInstance(
                    ProductListingArgs.QueryArgs(
                        query = requestedDestination.query,
                        listTitle = requestedDestination.inputTitle,
                        categoryId = requestedDestination.categoryId,
                    ),
                )
            }

            is CmsPageDestination -> CmsPageScreen.newInstance(
                CmsPageScreenArgs(
                    requestedDestination.pageId,
                    requestedDestination.inputTitle,
                ),
            )

            // Falls back to a plain home screen when the club state gives no screen or can't be converted
            is JalreNoDestination -> try {
                // A null from currentDestination or from toScreen falls through to a HomeScreen
                // built with no args.
                jalreNoDestinationNavigator
                    .currentDestination()
                    ?.toScreen()
                    ?: HomeScreen()
            } catch (exception: IllegalStateException) {
                // Only IllegalStateException is caught and logged to every target; any other
                // exception from the club navigator reaches the caller of resolve.
                Logger.error("Can't convert JalreNoDestination to Screen", exception, LogTarget.ALL)
                HomeScreen()
            }

            // These destinations are matched by identity without is, so they are single objects
            // carrying no data, and their screens take no args.
            JoinJalreNoDestination -> JoinJalreNoScreen()
            JalreNoIntroDestination -> JalreNoIntroScreen()
            is JalreNoLandingPageDestination -> JalreNoLandingPageScreen()
        }
    }

    // Without loaded url rules no url counts as safe
    private fun isSafeUrl(url: String): Boolean {
        // A null from currentUrlRules, including a failed load, means no url is allowed.
        val urlRules = currentUrlRules() ?: return false
        // matches() needs the pattern to cover the whole url, not just part of it. A rule that
        // lists only a host prefix rejects longer urls unless it ends with something like .*. The
        // pattern is compiled again on every call.
        return Pattern.compile(urlRules.allowedUrlRegex.value).matcher(url).matches()
    }

    /**
     * runCatching turns any failure from markets() into null, and runBlocking waits for the result
     * on the calling thread. Callers therefore get either the current rules or null, never an
     * exception.
     */
    fun currentUrlRules() =
        runCatching { runBlocking { getUrlRulesUseCase.markets() } }.getOrNull()
}
