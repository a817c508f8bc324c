/*
 * Runs one of many unrelated actions from a single callback object, chosen by the integer `kind`
 * and fed by two captured values plus the call argument. Each branch first casts those values to
 * the types it needs, so a wrong pairing of kind and values fails with a ClassCastException. Some
 * branches persist update configuration, application stats and market lists as SQL rows. Others
 * forward clicks to handlers, analytics or link openers, or route the splash startup result to
 * navigation. Nothing is shared between branches beyond the captured values, and every kind
 * outside 0–28 falls through to posting a Runnable on a Handler.
 */
package app.callbacks

import app.callbacks.l1_2
import app.callbacks.m1_2
import app.callbacks.w0_2
import actions.ComponentStateHolder
import actions.openLink
import actions.openProduct
import analytics.Analytics
import analyticsevents.ListItemClickEvent
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.compose.runtime.f2_2
import androidx.compose.runtime.z1_2
import appconfig.ConfigFallback
import appstats.ApplicationStats
import bottombar.BottomBarItem
import bottombar.ScrollToTopTask
import cache.AppUpdateConfigCache
import cache.AppUpdateMarketCache
import cache.ApplicationStatsCache
import cache.SoftUpdateConfigCache
import cms.LoadFailed
import cms.ProductTile
import cms.toDbMediaMarketLink
import cmsitems.CarouselItem
import cmsitems.GridItem
import com.valvotra.modivoapp.component.appnavigator.SplashOnboardingArgs
import com.valvotra.modivoapp.feature.elveRix.ForcedConfigUpdateArgs
import com.valvotra.modivoapp.lib.storage.model.category.DbClientCategory
import com.valvotra.modivoapp.lib.storage.model.config.DbAppVersion
import com.valvotra.modivoapp.lib.storage.model.market.DbAdoptedCurrency
import com.valvotra.modivoapp.lib.storage.model.market.DbDialogsConfig
import com.valvotra.modivoapp.lib.storage.model.market.DbMapConfig
import com.valvotra.modivoapp.lib.storage.model.market.DbMarketLink
import com.valvotra.modivoapp.lib.storage.model.market.DbMarketService
import com.valvotra.modivoapp.lib.storage.model.market.DbUrlRegex
import com.valvotra.modivoapp.lib.storage.model.market.DbUrlRules
import com.valvotra.modivoapp.lib.storage.model.media.DbMediaImageLink
import com.valvotra.modivoapp.lib.storage.model.money.DbMoney
import components.BannerListComponent
import components.CmsComponent
import components.ImageCarouselComponent
import components.ProductListComponent
import currencymapping.toDbAdoptedCurrency
import database.SQLAppUpdateConfigItem
import database.SQLAppUpdateMarketItem
import database.SQLApplicationStatsItem
import database.SQLMarketItem
import database.SQLSoftUpdateConfigItem
import database.TableNotifier
import deeplink.destinations.Deeplink
import deeplink.StartDestination
import e2.j1_2
import e2.k1_2
import fieldstates.EditableFieldState
import filters.FilterToggle
import forcedupdate.ForcedConfigUpdateFragment
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.ranges.IntRange
import launching.ViewModelLaunch
import launchlog.LaunchLogger
import linkhandling.DeeplinkHandler
import linkmapping.toDbMarketLink
import logging.Logger
import logtargets.LogTarget
import marketcache.MarketCache
import markets.MarketEntry
import notifiers.QueryNotifier
import selection.SelectionDisabled
import servicemapping.toDbMarketService
import session.AppSession
import shared.scrollToTopOnReselect
import shared.toDbAppVersion
import shared.toSqlLong
import splash.SplashViewModel
import splash.StartupTask
import splashui.SplashUiState
import sql.StatementBinder
import sql.toDbMediaImageLink
import startup.ForcedUpdateRequired
import startup.OnboardingRequired
import startup.RetryRequired
import startup.SoftUpdateAvailable
import startup.UpToDate
import startup.UpdateCheckFailed
import startup.UpdateSkipped
import u.b2_2

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * The suppression is needed because casts to generic types such as Map<String, List<Any?>>,
     * ArrayList<MarketEntry> and function types cannot be checked at runtime. A wrong element or
     * parameter type only shows up later, when the value is actually used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 passes the same four arguments to both calls. Only the boolean `first.s` decides
        // whether `j1_2.h` or `j1_2.f` receives them, and the branch returns Unit either way.
        0 -> {
            first as w0_2; second as k1_2; p1 as j1_2
            if (first.s) {
                j1_2.h(p1, second, p1.I(first.o), p1.I(first.p))
            } else {
                j1_2.f(p1, second, p1.I(first.o), p1.I(first.p))
            }
            Unit
        }
        1 -> {
            first as m1_2; second as View
            val listener = first.t
            // Only the first accessor registers the insets listener on the view
            if (first.s == 0) {
                j4.g0_2.l(second, listener)
                // After the listener is set, an attached view needs an explicit request so insets
                // are dispatched now. A detached view is covered by the attach-state listener
                // added on the next line.
                if (second.isAttachedToWindow) {
                    second.requestApplyInsets()
                }
                second.addOnAttachStateChangeListener(listener)
                j4.p0_2.m(second, listener)
            }
            // The counter is incremented on every call, including the registering one. The second
            // call therefore sees 1 and skips registration. The branch returns a new `l1_2` tagged
            // 0 holding the same two values.
            first.s++
            l1_2(0, first, second)
        }
        // Kind 2 hands `second` to `first.c.i`. It then returns an `l1_2` tagged 1 with the same
        // values, the same return shape as kind 1.
        2 -> {
            first as h1_2
            first.c.i(second)
            l1_2(1, first, second)
        }
        // Kind 3 builds an `h1_2` from the two captured values and the call argument. The argument
        // must be a map from String keys to lists, and that cast is unchecked.
        3 -> h1_2(first as e1.g_2, p1 as Map<String, List<Any?>>, second as e1.c_2)
        // Kind 4 always passes `p1` to `first.A`. The nullable `second` is only called when it is
        // present.
        4 -> {
            first as androidx.compose.runtime.b0_2; second as p.o0_2?
            first.A(p1)
            second?.a(p1)
            Unit
        }
        // Kind 5 does all its work under the monitor of `first.b`. Code synchronizing on that same
        // object sees the stored cause and the ShutDown state change together.
        5 -> {
            first as f2_2; second as Throwable?
            synchronized(first.b) {
                if (second != null) {
                    // `p1` is an optional second Throwable that is attached to `second` as
                    // suppressed. It is only used when `second` is non-null. For example, second =
                    // IOException with p1 = IllegalStateException gives an IOException carrying
                    // one suppressed exception.
                    var suppressed = p1 as Throwable?
                    if (suppressed != null) {
                        // A CancellationException argument is discarded rather than attached.
                        // Example: second = IOException with p1 = CancellationException leaves the
                        // IOException with no suppressed entries.
                        if (suppressed is CancellationException) {
                            suppressed = null
                        }
                        if (suppressed != null) {
                            second.addSuppressed(suppressed)
                        }
                    }
                }
                // `first.d` is assigned even when `second` is null, so a shutdown without a cause
                // stores null.
                first.d = second
                first.t.j(null, z1_2.ShutDown)
            }
            Unit
        }
        // Kind 6 returns a Boolean rather than Unit. It returns true only for SEARCH, after
        // launching a ScrollToTopTask through `fj0.g0_2.v`. Every other bottom-bar item returns
        // false and launches nothing.
        6 -> {
            first as b2_2; second as fj0.d0_2; p1 as BottomBarItem
            if (p1 == BottomBarItem.SEARCH) {
                fj0.g0_2.v(second, null, ScrollToTopTask(first, null), 3)
                true
            } else {
                false
            }
        }
        // Kind 7 delegates the reselect handling to scrollToTopOnReselect with HOME as the item it
        // reacts to.
        7 -> scrollToTopOnReselect(p1 as BottomBarItem, BottomBarItem.HOME, first as c0.c0_2, second as fj0.d0_2)
        // Kind 8 writes the app update config as a single row that always carries id 1L, using
        // INSERT OR REPLACE.
        8 -> {
            first as AppUpdateConfigCache; second as AppUpdateConfig
            val queries = first.queries
            val moshi = first.moshi
            val expirationTime = second.hardExpirationDate.time
            // Both versions are optional. A missing version stays null and goes into its column as
            // null, and only present versions are converted and passed through `moshi`.
            val latestVersion = second.androidLatestVersion?.let {
                moshi.a(DbAppVersion::class.java, ae0.e_2.a, null).d(toDbAppVersion(it))
            }
            val forceUpdateVersion = second.androidForceUpdateToMinVersion?.let {
                moshi.a(DbAppVersion::class.java, ae0.e_2.a, null).d(toDbAppVersion(it))
            }
            // The constructor argument order (id, latest, force, expiration, configVersion)
            // differs from the SQL column list (id, hardExpirationDate, …). Matching values to
            // placeholders therefore rests on StatementBinder variant 7, not on this order.
            val item = SQLAppUpdateConfigItem(1L, latestVersion, forceUpdateVersion, expirationTime, second.configVersion)
            (queries.b as u8.h).a(
                1016288099,
                "INSERT OR REPLACE INTO SQLAppUpdateConfigItem(\n    id,\n    hardExpirationDate,\n    androidLatestVersion,\n    androidForceUpdateToMinVersion,\n    configVersion\n)\nVALUES (?, ?, ?, ?, ?)",
                StatementBinder(item, 7)
            )
            // The statement's integer identifier is repeated in the `C0` call, paired here with
            // QueryNotifier(16).
            queries.C0(1016288099, QueryNotifier(16))
            Unit
        }
        // Kind 9 deletes every stats row and then inserts one row with id 1L. After both
        // statements the table holds exactly the new counters.
        9 -> {
            first as ApplicationStatsCache; second as ApplicationStats
            val queries = first.queries
            (queries.b as u8.h).a(1737903557, "DELETE FROM SQLApplicationStatsItem", null)
            queries.C0(1737903557, QueryNotifier(22))
            // Unlike kind 8, the constructor arguments here follow the same order as the SQL
            // column list.
            val item = SQLApplicationStatsItem(
                1L, second.appLaunchCount, second.pushDenialCount, second.lastPushDenialAppLaunchCount, second.homePushOpenCount
            )
            (queries.b as u8.h).a(
                600401424,
                "INSERT OR REPLACE INTO SQLApplicationStatsItem(\n    id,\n    appLaunchCount,\n    pushDenialCount,\n    lastPushDenialAppLaunchCount,\n    homePushOpenCount\n)\nVALUES (?, ?, ?, ?, ?)",
                StatementBinder(item, 9)
            )
            queries.C0(600401424, QueryNotifier(21))
            Unit
        }
        // Kind 10 repeats kind 8 for SQLSoftUpdateConfigItem. It uses StatementBinder variant 14,
        // and TableNotifier(6) instead of a QueryNotifier.
        10 -> {
            first as SoftUpdateConfigCache; second as AppUpdateConfig
            val queries = first.queries
            val moshi = first.moshi
            val expirationTime = second.hardExpirationDate.time
            val latestVersion = second.androidLatestVersion?.let {
                moshi.a(DbAppVersion::class.java, ae0.e_2.a, null).d(toDbAppVersion(it))
            }
            val forceUpdateVersion = second.androidForceUpdateToMinVersion?.let {
                moshi.a(DbAppVersion::class.java, ae0.e_2.a, null).d(toDbAppVersion(it))
            }
            val item = SQLSoftUpdateConfigItem(1L, latestVersion, forceUpdateVersion, expirationTime, second.configVersion)
            (queries.b as u8.h).a(
                -1434867254,
                "INSERT OR REPLACE INTO SQLSoftUpdateConfigItem(\n    id,\n    hardExpirationDate,\n    androidLatestVersion,\n    androidForceUpdateToMinVersion,\n    configVersion\n)\nVALUES (?, ?, ?, ?, ?)",
                StatementBinder(item, 14)
            )
            queries.C0(-1434867254, TableNotifier(6))
            Unit
        }
        // Kind 11 replaces the whole SQLAppUpdateMarketItem table: one DELETE, then one insert per
        // entry. An empty list leaves the table empty. This branch requires an ArrayList, while
        // kind 13 accepts any List.
        11 -> {
            first as AppUpdateMarketCache; second as ArrayList<MarketEntry>
            (first.queries.b as u8.h).a(1534725150, "DELETE FROM SQLAppUpdateMarketItem", null)
            first.queries.C0(1534725150, QueryNotifier(17))
            for (entry in second) {
                // For each entry, the nested market values (images, lists, URL rules, map and
                // dialog settings, money, currency) are turned into storage models and passed
                // through `moshi`. The results become single column values of the row.
                val moshi = first.moshi
                val logo = moshi.a(DbMediaImageLink::class.java, ae0.e_2.a, null).d(toDbMediaImageLink(entry.market.logo))
                val flag = moshi.a(DbMediaImageLink::class.java, ae0.e_2.a, null).d(toDbMediaImageLink(entry.market.flag))
                val services = moshi.a(yd0.i0_2.d(List::class.java, DbMarketService::class.java), ae0.e_2.a, null)
                    .d(entry.services.map { toDbMarketService(it) })
                val links = moshi.a(yd0.i0_2.d(List::class.java, DbMarketLink::class.java), ae0.e_2.a, null)
                    .d(entry.market.links.map { toDbMarketLink(it) })
                val mediaLinks = moshi.a(yd0.i0_2.d(List::class.java, DbMarketLink::class.java), ae0.e_2.a, null)
                    .d(entry.market.mediaLinks.map { toDbMediaMarketLink(it) })
                val clientCategories = moshi.a(yd0.i0_2.d(List::class.java, DbClientCategory::class.java), ae0.e_2.a, null)
                    .d(entry.market.clientCategories.map { DbClientCategory(it.id.value, it.type.name) })
                // URL rules, map config and dialogs config are non-optional, so they are always
                // converted. Only the two regex patterns, the center coordinates with zoom and
                // radius, and the two dialog flags are kept.
                val urlRules = entry.market.urlRules.let {
                    moshi.a(DbUrlRules::class.java, ae0.e_2.a, null)
                        .d(DbUrlRules(DbUrlRegex(it.primary.pattern), DbUrlRegex(it.secondary.pattern)))
                }
                val mapConfig = entry.market.mapConfig.let {
                    moshi.a(DbMapConfig::class.java, ae0.e_2.a, null).d(
                        DbMapConfig(DbMapConfig.DbCoordinates(it.center.latitude, it.center.longitude), it.zoom, it.radius)
                    )
                }
                val dialogsConfig = entry.market.dialogsConfig.let {
                    moshi.a(DbDialogsConfig::class.java, ae0.e_2.a, null).d(DbDialogsConfig(it.firstEnabled, it.secondEnabled))
                }
                // The gold price and adopted currency are optional. When absent, the column is
                // null. When present, the amount is kept as its toString text together with the
                // currency code.
                val goldPrice = entry.market.jalreNoGoldPrice?.let {
                    moshi.a(DbMoney::class.java, ae0.e_2.a, null).d(DbMoney(it.amount.toString(), it.currency.code))
                }
                val adoptedCurrency = entry.market.adoptedCurrency?.let {
                    moshi.a(DbAdoptedCurrency::class.java, ae0.e_2.a, null).d(toDbAdoptedCurrency(it))
                }
                // All 34 values follow the SQL column order. Booleans go through toSqlLong and
                // wrapped ids are unwrapped via `.value`. `marketCode.value` fills the `market`
                // column. A missing googleRetail makes both its URL and API key columns null.
                val item = SQLAppUpdateMarketItem(
                    entry.market.name, entry.market.baseUrl, logo, entry.market.country, entry.market.countryCode,
                    entry.market.marketLabel, flag, entry.market.currency, entry.market.currencyDecimalSeparator,
                    entry.market.currencyGroupingSeparator, entry.market.marketCode.value, entry.market.locale, services,
                    links, toSqlLong(entry.market.hasOnlyOneMerchant), clientCategories, entry.market.phonePrefix,
                    entry.market.ixleraApiKey.value, entry.market.klarnaClientId?.value, entry.market.postalCodeMask,
                    entry.market.vatKeyboardLayout, entry.market.countryCodeKeyboardLayout, entry.market.vatIdPrefix,
                    entry.market.payuLanguageCode, urlRules, mapConfig, entry.market.googleRetail?.url,
                    entry.market.googleRetail?.apiKey, dialogsConfig, entry.market.jalreNoGoldProduct?.id, goldPrice,
                    toSqlLong(entry.market.fractionalPricesDisallowed), adoptedCurrency, mediaLinks
                )
                (first.queries.b as u8.h).a(
                    1478084905,
                    "INSERT OR REPLACE INTO SQLAppUpdateMarketItem(\n  name,\n  baseUrl,\n  logo,\n  country,\n  countryCode,\n  marketLabel,\n  flag,\n  currency,\n  currencyDecimalSeparator,\n  currencyGroupingSeparator,\n  market,\n  locale,\n  services,\n  links,\n  hasOnlyOneMerchant,\n  clientCategories,\n  phonePrefix,\n  ixleraApiKey,\n  klarnaClientId,\n  postalCodeMask,\n  vatKeyboardLayout,\n  countryCodeKeyboardLayout,\n  vatIdPrefix,\n  payuLanguageCode,\n  urlRules,\n  mapConfig,\n  googleRetailUrl,\n  googleRetailApiKey,\n  dialogsConfig,\n  jalreNoGoldProductId,\n  jalreNoGoldPrice,\n  fractionalPricesDisallowed,\n  adoptedCurrency,\n  mediaLinks\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    StatementBinder(item, 8)
                )
                // The `C0` call sits inside the loop, so it runs once per entry. With three
                // entries, the branch makes four `C0` calls, counting the one after the DELETE.
                first.queries.C0(1478084905, QueryNotifier(19))
            }
            Unit
        }
        // Kind 12 calls `m1.i_2.a(first)` first, then invokes the optional `second.a` with `p1`
        // only if it is set.
        12 -> {
            first as m1.i_2; second as i0.y0_2; p1 as i0.x0_2
            m1.i_2.a(first)
            second.a?.invoke(p1)
            Unit
        }
        // Kind 13 mirrors kind 11 for SQLMarketItem. It uses StatementBinder variant 11 and
        // QueryNotifier 27 after the DELETE and 28 after each insert.
        13 -> {
            first as MarketCache; second as List<MarketEntry>
            (first.queries.b as u8.h).a(-1790025256, "DELETE FROM SQLMarketItem", null)
            first.queries.C0(-1790025256, QueryNotifier(27))
            for (entry in second) {
                val moshi = first.moshi
                val logo = moshi.a(DbMediaImageLink::class.java, ae0.e_2.a, null).d(toDbMediaImageLink(entry.market.logo))
                val flag = moshi.a(DbMediaImageLink::class.java, ae0.e_2.a, null).d(toDbMediaImageLink(entry.market.flag))
                val services = moshi.a(yd0.i0_2.d(List::class.java, DbMarketService::class.java), ae0.e_2.a, null)
                    .d(entry.services.map { toDbMarketService(it) })
                val links = moshi.a(yd0.i0_2.d(List::class.java, DbMarketLink::class.java), ae0.e_2.a, null)
                    .d(entry.market.links.map { toDbMarketLink(it) })
                val mediaLinks = moshi.a(yd0.i0_2.d(List::class.java, DbMarketLink::class.java), ae0.e_2.a, null)
                    .d(entry.market.mediaLinks.map { toDbMediaMarketLink(it) })
                val clientCategories = moshi.a(yd0.i0_2.d(List::class.java, DbClientCategory::class.java), ae0.e_2.a, null)
                    .d(entry.market.clientCategories.map { DbClientCategory(it.id.value, it.type.name) })
                val urlRules = entry.market.urlRules.let {
                    moshi.a(DbUrlRules::class.java, ae0.e_2.a, null)
                        .d(DbUrlRules(DbUrlRegex(it.primary.pattern), DbUrlRegex(it.secondary.pattern)))
                }
                val mapConfig = entry.market.mapConfig.let {
                    moshi.a(DbMapConfig::class.java, ae0.e_2.a, null).d(
                        DbMapConfig(DbMapConfig.DbCoordinates(it.center.latitude, it.center.longitude), it.zoom, it.radius)
                    )
                }
                val dialogsConfig = entry.market.dialogsConfig.let {
                    moshi.a(DbDialogsConfig::class.java, ae0.e_2.a, null).d(DbDialogsConfig(it.firstEnabled, it.secondEnabled))
                }
                val goldPrice = entry.market.jalreNoGoldPrice?.let {
                    moshi.a(DbMoney::class.java, ae0.e_2.a, null).d(DbMoney(it.amount.toString(), it.currency.code))
                }
                val adoptedCurrency = entry.market.adoptedCurrency?.let {
                    moshi.a(DbAdoptedCurrency::class.java, ae0.e_2.a, null).d(toDbAdoptedCurrency(it))
                }
                val item = SQLMarketItem(
                    entry.market.name, entry.market.baseUrl, logo, entry.market.country, entry.market.countryCode,
                    entry.market.marketLabel, flag, entry.market.currency, entry.market.currencyDecimalSeparator,
                    entry.market.currencyGroupingSeparator, entry.market.marketCode.value, entry.market.locale, services,
                    links, toSqlLong(entry.market.hasOnlyOneMerchant), clientCategories, entry.market.phonePrefix,
                    entry.market.ixleraApiKey.value, entry.market.klarnaClientId?.value, entry.market.postalCodeMask,
                    entry.market.vatKeyboardLayout, entry.market.countryCodeKeyboardLayout, entry.market.vatIdPrefix,
                    entry.market.payuLanguageCode, urlRules, mapConfig, entry.market.googleRetail?.url,
                    entry.market.googleRetail?.apiKey, dialogsConfig, entry.market.jalreNoGoldProduct?.id, goldPrice,
                    toSqlLong(entry.market.fractionalPricesDisallowed), adoptedCurrency, mediaLinks
                )
                (first.queries.b as u8.h).a(
                    1987165795,
                    "INSERT OR REPLACE INTO SQLMarketItem(\n  name,\n  baseUrl,\n  logo,\n  country,\n  countryCode,\n  marketLabel,\n  flag,\n  currency,\n  currencyDecimalSeparator,\n  currencyGroupingSeparator,\n  market,\n  locale,\n  services,\n  links,\n  hasOnlyOneMerchant,\n  clientCategories,\n  phonePrefix,\n  ixleraApiKey,\n  klarnaClientId,\n  postalCodeMask,\n  vatKeyboardLayout,\n  countryCodeKeyboardLayout,\n  vatIdPrefix,\n  payuLanguageCode,\n  urlRules,\n  mapConfig,\n  googleRetailUrl,\n  googleRetailApiKey,\n  dialogsConfig,\n  jalreNoGoldProductId,\n  jalreNoGoldPrice,\n  fractionalPricesDisallowed,\n  adoptedCurrency,\n  mediaLinks\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    StatementBinder(item, 11)
                )
                first.queries.C0(1987165795, QueryNotifier(28))
            }
            Unit
        }
        // When `first` is null, the safe call skips the whole invocation, including the cast of
        // `second`. A null callback therefore never fails on `second`'s type.
        14 -> {
            first as ((Any?, Any?) -> Any?)?
            first?.invoke((second as ProductListComponent).componentId, p1)
            Unit
        }
        // Kind 15 requires a non-null two-argument callback and passes it the toggle's id with the
        // new value `p1`.
        15 -> {
            first as (Any?, Any?) -> Any?; second as FilterToggle
            first.invoke(second.id, p1)
            Unit
        }
        // Kind 16 calls `first.c.removeCallbacks` with `second`, removing rather than posting,
        // unlike the fall-through branch.
        16 -> {
            first as gj0.d_2
            first.c.removeCallbacks(second as androidx.room.d0_2)
            Unit
        }
        // The click is tracked with the banner count before the link opens. The tracking call has
        // already run if `open` throws.
        17 -> {
            first as DeeplinkHandler; second as BannerListComponent; p1 as Deeplink
            first.trackClick(second.banners.size, p1)
            first.open(p1)
            Unit
        }
        // Kind 18 forwards `p1` only when it differs from `first` by equals. Example: first "a"
        // with p1 "a" does nothing, while p1 "b" calls `second("b")`. Two nulls count as equal and
        // are skipped.
        18 -> {
            second as (Any?) -> Any?
            if (first != p1) {
                second.invoke(p1)
            }
            Unit
        }
        // Kind 19 drops the call when `second` is SelectionDisabled. It does nothing when the
        // callback itself is null.
        19 -> {
            first as ((Any?) -> Any?)?
            if (first != null) {
                val callback = if (second !is SelectionDisabled) first else null
                callback?.invoke(p1)
            }
            Unit
        }
        // Kind 20 marks the given component as LoadFailed in the state holder.
        20 -> {
            first as ComponentStateHolder
            first.setState(second as CmsComponent, LoadFailed)
            Unit
        }
        // `AppSession.started` is set before anything else. `pendingDestination` is reset to null
        // when no intent is given, so an earlier value does not carry over. Only then is
        // StartupTask launched.
        21 -> {
            first as SplashViewModel; second as Intent?
            AppSession.started = true
            first.pendingDestination = if (second != null) first.intentParser.parse(second) else null
            ViewModelLaunch.launch(
                first, null, StartupTask(first, null), androidx.compose.foundation.lazy.layout.y_2(first, 25), null, 19
            )
            Unit
        }
        // On a config load error, the branch logs to every target and then still calls the
        // fallback with the start destination, so startup continues past the failure.
        22 -> {
            first as ConfigFallback; second as StartDestination; p1 as Throwable
            Logger.error("Failed to get app config.", p1, LogTarget.ALL)
            first.invoke(second)
            Unit
        }
        // Kind 23 maps each startup-check result to exactly one navigation or UI action.
        23 -> {
            first as SplashViewModel; second as StartDestination
            val navigator = first.navigator
            when (p1) {
                is UpToDate, is UpdateSkipped, is UpdateCheckFailed -> {
                    // Up-to-date, skipped and failed checks are all treated alike: open the
                    // destination, then log the start with it.
                    navigator.appNavigator.openDestination(second)
                    LaunchLogger.logStart(second)
                }
                is ForcedUpdateRequired -> {
                    // The args are attached to the fragment before it is shown.
                    val args = ForcedConfigUpdateArgs(p1.config)
                    val fragment = ForcedConfigUpdateFragment()
                    fragment.args = args
                    navigator.show(fragment)
                }
                is SoftUpdateAvailable -> navigator.showSoftUpdate(p1.config, second)
                is OnboardingRequired -> navigator.appNavigator.openSplashOnboarding(SplashOnboardingArgs(second))
                is RetryRequired -> first.uiState.j(null, SplashUiState(true))
                else -> throw NoWhenBranchMatchedException()
            }
            // A RetryRequired result does not navigate; it only publishes SplashUiState(true). Any
            // other value, including null, throws NoWhenBranchMatchedException.
            Unit
        }
        // Kind 24 follows the same order as kind 12 (`m1.i_2.a(first)` before the callback). Here
        // the callback takes no argument and must not be null.
        24 -> {
            first as m1.i_2; second as () -> Any?
            m1.i_2.a(first)
            second.invoke()
            Unit
        }
        // Kind 25 passes `p1` on only while `first` is an EditableFieldState. Any other state
        // silently ignores the input.
        25 -> {
            second as (Any?) -> Any?
            if (first is EditableFieldState) {
                second.invoke(p1)
            }
            Unit
        }
        // Kind 26 hands the link opener, the product tile and the string argument to openProduct.
        26 -> {
            openProduct(first as Function1<Any?, Unit>, second as ProductTile, p1 as String)
            Unit
        }
        27 -> {
            first as ImageCarouselComponent; second as Function1<Any?, Unit>; p1 as CarouselItem
            val label = p1.link.label
            val componentId = first.componentId
            // Item names are limited to the first 100 characters
            val itemName = if (label != null) {
                // Worked example: a 150-character label gives IntRange(0, 99), which keeps 100
                // characters. A 40-character label gives 0..39, the whole label. An empty label
                // gives the empty range 0..-1, which yields "".
                label.substring(IntRange(0, Math.min(label.length - 1, 99)))
            } else {
                null
            }
            // The event uses the fixed name CmsAppImageCarouselV2 and the carousel's componentId.
            // It is tracked before the link is opened.
            val event = ListItemClickEvent("CmsAppImageCarouselV2", itemName, componentId)
            Analytics.instance.track(event)
            openLink(second, p1.link)
            Unit
        }
        28 -> {
            // Kind 28 uses the same 100-character cut as kind 27. `first` is unused here, so the
            // event carries a null component id under the name CmsAppSmallImageGridV2.
            second as Function1<Any?, Unit>; p1 as GridItem
            val label = p1.link.label
            val itemName = if (label != null) {
                label.substring(IntRange(0, Math.min(label.length - 1, 99)))
            } else {
                null
            }
            val event = ListItemClickEvent("CmsAppSmallImageGridV2", itemName, null)
            Analytics.instance.track(event)
            openLink(second, p1.link)
            Unit
        }
        else -> {
            // Every kind not listed above, including negative values and anything above 28, lands
            // here and must carry a Handler and a Runnable. The Runnable is queued by post rather
            // than run inline, and post's Boolean result is discarded.
            first as Handler; second as Runnable
            first.post(second)
            Unit
        }
    }
}
