/*
 * Maps an integer kind to one factory body, so a single two-argument function class can serve many
 * Koin definitions and composable callbacks. For Koin kinds, p1 is cast to a Koin Scope whose get
 * calls resolve each constructor argument by the type of the parameter it fills, and p2 is unused.
 * Kind 23 casts p1 and p2 to v_2 and Int. The later kinds cast p1 to o_2, pass a c0_2.F value into
 * a composable call and return Unit. Any kind not matched, including negatives and values above
 * 28, falls through to the DatabaseStatusBar branch.
 */
package app.di.modules2

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import app.config2.AppConfigUpdater
import app.config2.AppLanguageInvalidator
import app.context.AppContextWrapper
import app.core.Analytics
import app.core.AppStartupTracker
import app.core.JobQueue
import app.coroutines.DefaultScope
import app.db.DatabaseStatusBar
import app.delivery.DeliveryPointsRepository
import app.errors.ErrorReporter
import app.giftcard.GiftCardEditViewModel
import app.listeners.AppMarketHolder
import app.locale.LocaleManager
import app.navigation3.ApiRequest
import app.navigation3.AppSettingsIntentFactory
import app.navigation3.AppStoreIntentFactory
import app.navigation3.ErrorMapper
import app.navigation3.RateAppAction
import app.navigation3.SupportEmailIntents
import app.productpage.sizes.AddToCartLoadingButton
import app.productpage.sizes.AvailableSizesHeader
import app.productpage.sizes.AvailableSizesTitle
import app.productpage.sizes.ProductDetailsContent
import app.productpage.sizes.ProductPageScaffold
import app.sync.AppPropertiesSync
import app.ui.loading.LoadingIndicator
import location.CurrentLocationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Koin definitions (kinds 0..22) and composable restart lambdas (kinds 23 and up), selected by [kind].
 */
class DefinitionFactory(val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Most kinds construct a new object on each call, so whether a definition is shared depends on
     * how the Koin module registers this factory. An argument of the wrong type fails with
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kinds 0, 14, 17, 19 and 20 ignore both arguments, so p1 may even be null for them.
            0 -> AppStartupTracker()
            1 -> {
                // Each scope.get() takes its type from the parameter it fills. Koin throws if no
                // definition for that type can be found in the scope, so the whole construction
                // aborts on the first missing dependency.
                val scope = p1 as Scope
                AppStoreIntentFactory(
                    backgroundWorker = scope.get(),
                )
            }
            2 -> {
                val scope = p1 as Scope
                RateAppAction(
                    jobQueue = scope.get(),
                    appStoreIntentFactory = scope.get(),
                    screenNavigator = scope.get(),
                    preferenceEmptyCheck = scope.get(),
                )
            }
            3 -> {
                val scope = p1 as Scope
                ApiRequest(
                    appNavigator = scope.get(),
                )
            }
            4 -> {
                val scope = p1 as Scope
                Analytics(
                    appContextWrapper = scope.get(),
                )
            }
            5 -> {
                val scope = p1 as Scope
                ErrorMapper(
                    appContextWrapper = scope.get(),
                )
            }
            6 -> {
                val scope = p1 as Scope
                AppSettingsIntentFactory(
                    appContextWrapper = scope.get(),
                )
            }
            7 -> {
                val scope = p1 as Scope
                SupportEmailIntents(
                    appContextWrapper = scope.get(),
                    deviceInfoProvider = scope.get(),
                    appInfoProvider = scope.get(),
                    brandInfoProvider = scope.get(),
                )
            }
            8 -> {
                val scope = p1 as Scope
                AppLanguageInvalidator(
                    appLocaleCodeProvider = scope.get(),
                )
            }
            9 -> {
                val scope = p1 as Scope
                AppConfigUpdater(
                    variantConfigHolder = scope.get(),
                    playbackState = scope.get(),
                    appLanguageInvalidator = scope.get(),
                )
            }
            10 -> {
                val scope = p1 as Scope
                // androidContext() throws if Koin was started without an Android context, and the
                // cache directory is read anew on every call.
                LocaleManager(
                    cacheDir = scope.androidContext().cacheDir,
                    // 20 MiB
                    localeCacheSize = 20971520L,
                )
            }
            11 -> {
                val scope = p1 as Scope
                // Kinds 11 and 21 take the raw Android context from the scope rather than
                // resolving any dependency through get.
                AppContextWrapper(
                    androidContext = scope.androidContext(),
                )
            }
            12 -> {
                val scope = p1 as Scope
                // Makes eight separate lookups, and any one that fails stops the sync object from
                // being built.
                AppPropertiesSync(
                    appContextWrapper = scope.get(),
                    selectedMarketRepository = scope.get(),
                    userRepository = scope.get(),
                    cartRepository = scope.get(),
                    favouritesProductsStore = scope.get(),
                    instanceIdPreference = scope.get(),
                    appAppearanceModeProvider = scope.get(),
                    stateHolder = scope.get(),
                )
            }
            // Kinds 13 and 18 hand back existing values instead of constructing new ones, so every
            // resolution through them yields the same object.
            13 -> DefaultScope
            14 -> EmptyHolder()
            15 -> {
                val scope = p1 as Scope
                AppMarketHolder(
                    appMarketProvider = scope.get(),
                )
            }
            16 -> {
                val scope = p1 as Scope
                DeliveryPointsRepository(
                    holder = scope.get(),
                )
            }
            17 -> KoinMarker()
            18 -> SingletonHolder
            19 -> ErrorReporter()
            20 -> GiftCardEditViewModel()
            21 -> {
                val scope = p1 as Scope
                CurrentLocationProvider(
                    context = scope.androidContext(),
                )
            }
            22 -> {
                val scope = p1 as Scope
                JobQueue(
                    appContextWrapper = scope.get(),
                )
            }
            23 -> {
                val composer = p1 as v_2
                val changed = p2 as Int
                // changed carries bit flags. With changed = 2, (changed and 3) == 2, so O receives
                // 0 and false. With changed = 3, it receives 1 and true. When O returns false, R
                // runs in place of LoadingIndicator.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    LoadingIndicator(null, composer, 0, 1)
                } else {
                    composer.R()
                }
                Unit
            }
            24 -> {
                // From kind 24 on, p2 is ignored and only p1 is used, cast to o_2.
                ProductPageScaffold(p1 as o_2, c0_2.F(1))
                Unit
            }
            25 -> {
                ProductDetailsContent.showPriceRow(p1 as o_2, c0_2.F(1))
                Unit
            }
            26 -> {
                // Kind 26 passes 7 to c0_2.F, where the other o_2 kinds pass 1. Keep that value
                // with this branch if kinds are renumbered.
                AvailableSizesHeader(p1 as o_2, c0_2.F(7))
                Unit
            }
            27 -> {
                AvailableSizesTitle(p1 as o_2, c0_2.F(1))
                Unit
            }
            28 -> {
                AddToCartLoadingButton(p1 as o_2, c0_2.F(1))
                Unit
            }
            else -> {
                // Every kind outside 0..28 lands here. A mistyped kind therefore calls
                // DatabaseStatusBar, and it throws ClassCastException when p1 is a Koin Scope.
                DatabaseStatusBar(p1 as o_2, c0_2.F(1))
                Unit
            }
        }
    }
}
