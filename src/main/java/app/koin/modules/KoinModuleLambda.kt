/*
 * Routes one Function1 class through an integer caseId fixed at construction, so a single class
 * can stand in for many distinct one-argument lambdas. Most branches take a Koin Module and
 * register definitions in it: single for shared instances and factory for a fresh instance per
 * lookup. The definition bodies come from ItemLookup, DefinitionFactory, DefinitionProvider and
 * DefinitionLambda objects keyed by their own integers. The other branches map a value, rebuild an
 * object from a saved list, fan an event out to observers, or only type-check their argument. No
 * state is kept between calls.
 */
package app.koin.modules

import analytics.AnalyticsTracker
import androidx.compose.runtime.c0_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.callbacks.ItemLookup
import app.di5.CountedPagerState
import app.di5.DefinitionLambda
import app.koin.DefinitionFactory
import appconfig.AppConfig
import appconfig.ConfigLoader
import appconfig.ConfigProvider
import appconfig.ConfigValidator
import checkout.CartRepository
import checkout.CheckoutRepository
import checkout.CheckoutStateHolder
import checkout.CheckoutValidator
import checkout.OrderPlacementService
import checkout.PaymentMethodsProvider
import checkout.PaymentRepository
import checkout.PromotionRepository
import checkout.ShippingRepository
import checkoutdata.CartDataSource
import checkoutdata.PaymentDataSource
import checkoutdata.ShippingDataSource
import config.ConfigRepository
import configfeatures.FeatureFlagService
import configremote.RemoteConfigClient
import configremote.RemoteConfigMapper
import configstore.ConfigCache
import configstore.ConfigDataSource
import configstore.ConfigMigrator
import configstore.ConfigPreferences
import configstore.ConfigSerializer
import configsync.ConfigSyncScheduler
import configsync.ConfigSyncService
import content.ContentRepository
import contentdetails.ContentDetailsViewModel
import contentlist.ContentListViewModel
import contentsearch.ContentSearchViewModel
import contentui.ContentViewModel
import contentusecase.ContentUseCase
import definitions.DefinitionProvider
import e2.j1_2
import f1.m_2
import f1.o_2
import filters.FilterId
import fj0.e1_2
import fj0.y_2
import i0.f2_2
import images.ImageLoaderProvider
import monitoring.MonitoringService
import notifications.NotificationService
import options.OptionType
import orderdetails.OrderDetailsViewModel
import orderhistory.OrderHistoryViewModel
import orderreturns.ReturnsViewModel
import orders.OrderRepository
import ordersui.OrdersViewModel
import ordersummary.OrderSummaryViewModel
import ordertracking.TrackingViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import profile.ProfileViewModel
import profiledata.ProfileRepository
import profilestore.ProfileCache
import profilestore.ProfileDataSource
import r2.r0_2
import setup.SetupManager
import setupdata.SetupDataSource
import setupdata.SetupRepository
import stores.StoreLocatorService
import w.l1_2
import wishlist.WishlistRepository
import wishlistui.WishlistViewModel
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Single-argument callback whose behaviour is selected by [caseId]: Koin module
 * declarations, state restorers and no-op listeners.
 */
class KoinModuleLambda(
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * The casts to Definition<T> and Function1<Any?, Any?> cannot be checked at runtime because
     * generics are erased, so a definition object whose real result type differs from T fails only
     * when the resolved instance is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            // Every Module branch casts p1 first, so passing anything other than a Module throws
            // ClassCastException before any registration happens.
            0 ->
                (p1 as Module).run {
                    // single is reified, so the type argument written in the cast becomes the key
                    // that other code resolves by; the lookup object itself carries no type.
                    single(definition = ItemLookup(18) as Definition<CoreService>)
                    single(definition = ItemLookup(19) as Definition<CoreRepository>)
                    Unit
                }
            1 ->
                (p1 as Module).run {
                    // onOptions(null) applies no extra definition options, so each of these
                    // registrations behaves like a bare single or factory.
                    single(definition = DefinitionFactory(5) as Definition<SetupManager>).onOptions(null)
                    single(definition = DefinitionFactory(6) as Definition<SetupRepository>).onOptions(null)
                    single(definition = DefinitionFactory(7) as Definition<SetupDataSource>).onOptions(null)
                    Unit
                }
            2 ->
                (p1 as Module).run {
                    // ProfileViewModel is a factory, so every get builds a new view model, while
                    // the repository, data source and cache below are shared singletons.
                    factory(definition = DefinitionFactory(11) as Definition<ProfileViewModel>).onOptions(null)
                    single(definition = DefinitionFactory(8) as Definition<ProfileRepository>).onOptions(null)
                    single(definition = DefinitionFactory(9) as Definition<ProfileDataSource>).onOptions(null)
                    single(definition = DefinitionFactory(10) as Definition<ProfileCache>).onOptions(null)
                    Unit
                }
            3 ->
                (p1 as Module).run {
                    // Order inside the block does not matter for resolution, because singletons
                    // and factories are only built when something first asks for them.
                    single(definition = DefinitionFactory(13) as Definition<ContentRepository>).onOptions(null)
                    factory(definition = DefinitionFactory(12) as Definition<ContentViewModel>).onOptions(null)
                    factory(definition = DefinitionFactory(14) as Definition<ContentUseCase>).onOptions(null)
                    factory(definition = DefinitionFactory(15) as Definition<ContentListViewModel>).onOptions(null)
                    factory(definition = DefinitionFactory(16) as Definition<ContentDetailsViewModel>).onOptions(null)
                    factory(definition = DefinitionFactory(17) as Definition<ContentSearchViewModel>).onOptions(null)
                    Unit
                }
            4 ->
                (p1 as OptionType).name.lowercase(
                    locale = Locale.ROOT,
                )
            // Returns whatever e1.e_2 yields for the map; a non-Map argument throws.
            5 -> e1.e_2(p1 as Map<*, *>)
            // Identity mapping: the argument is returned unchanged.
            6 -> p1
            // The only effect is the cast, so this listener ignores its argument but still throws
            // if it receives the wrong type.
            7 -> Unit.also { (p1 as SemanticsConfiguration) }
            8 ->
                (p1 as Module).run {
                    single(definition = ItemLookup(22) as Definition<MonitoringService>)
                    Unit
                }
            9 ->
                (p1 as Module).run {
                    single(definition = DefinitionFactory(24) as Definition<ConfigRepository>).onOptions(null)
                    single(definition = DefinitionFactory(25) as Definition<ConfigDataSource>).onOptions(null)
                    single(definition = DefinitionFactory(26) as Definition<ConfigProvider>).onOptions(null)
                    single(definition = DefinitionFactory(27) as Definition<ConfigSyncService>).onOptions(null)
                    single(definition = DefinitionFactory(28) as Definition<ConfigCache>).onOptions(null)
                    single(definition = DefinitionFactory(29) as Definition<ConfigRepository>).onOptions(null)
                    // This module mixes three sources of definition bodies: DefinitionFactory,
                    // DefinitionProvider and, below, ItemLookup.
                    single(definition = DefinitionProvider(0) as Definition<AppConfig>).onOptions(null)
                    single(definition = DefinitionProvider(1) as Definition<ConfigSyncScheduler>).onOptions(null)
                    single(definition = DefinitionProvider(2) as Definition<ConfigPreferences>).onOptions(null)
                    single(definition = DefinitionFactory(18) as Definition<ConfigValidator>).onOptions(null)
                    single(definition = DefinitionFactory(19) as Definition<RemoteConfigClient>).onOptions(null)
                    single(definition = DefinitionFactory(20) as Definition<ConfigLoader>).onOptions(null)
                    single(definition = DefinitionFactory(21) as Definition<ConfigSerializer>).onOptions(null)
                    single(definition = DefinitionFactory(22) as Definition<ConfigMigrator>).onOptions(null)
                    single(definition = DefinitionFactory(23) as Definition<RemoteConfigMapper>).onOptions(null)
                    // ItemLookup-based registrations here and in the other single-service modules
                    // skip the onOptions call.
                    single(definition = ItemLookup(23) as Definition<FeatureFlagService>)
                    Unit
                }
            10 -> {
                // Notifies every registered observer while holding the shared lock.
                synchronized(o_2.c) {
                    // The list is cast, not copied, so observers run against the live list while
                    // the monitor is held.
                    val observers = o_2.i as List<*>
                    // The range end is read once, so an observer appended during this loop is not
                    // called in the current pass.
                    for (index in 0 until observers.size) {
                        (observers[index] as Function1<Any?, Any?>).invoke(p1)
                    }
                }
                // Returns Unit only after the lock is released and every observer has run.
                Unit
            }
            // Same type-checked no-op as case 7, for m_2.
            11 -> Unit.also { (p1 as m_2) }
            12 ->
                (p1 as Module).run {
                    single(definition = ItemLookup(24) as Definition<AnalyticsTracker>)
                    Unit
                }
            // The safe cast yields the element if it is a y_2 and null otherwise; a non-Element
            // argument throws instead.
            13 -> (p1 as CoroutineContext.Element) as? y_2
            // Same filter as case 13, for e1_2.
            14 -> (p1 as CoroutineContext.Element) as? e1_2
            15 ->
                (p1 as Module).run {
                    // Only the repository is shared; each order screen's view model is a factory,
                    // so two screens never share one instance.
                    single(definition = DefinitionProvider(3) as Definition<OrderRepository>).onOptions(null)
                    factory(definition = DefinitionProvider(4) as Definition<OrdersViewModel>).onOptions(null)
                    factory(definition = DefinitionProvider(5) as Definition<OrderDetailsViewModel>).onOptions(null)
                    factory(definition = DefinitionProvider(6) as Definition<ReturnsViewModel>).onOptions(null)
                    factory(definition = DefinitionProvider(7) as Definition<TrackingViewModel>).onOptions(null)
                    factory(definition = DefinitionProvider(8) as Definition<OrderHistoryViewModel>).onOptions(null)
                    factory(definition = DefinitionProvider(9) as Definition<OrderSummaryViewModel>).onOptions(null)
                    Unit
                }
            16 ->
                (p1 as Module).run {
                    single(definition = ItemLookup(29) as Definition<NotificationService>)
                    Unit
                }
            // Cases 17 and 18 both unwrap the FilterId to its value.
            17 -> (p1 as FilterId).value
            18 -> (p1 as FilterId).value
            19 ->
                (p1 as Module).run {
                    // Every checkout dependency is a singleton, so cart, payment and shipping
                    // state resolved anywhere in the graph refer to the same instances.
                    single(definition = DefinitionProvider(13) as Definition<CheckoutRepository>).onOptions(null)
                    single(definition = DefinitionProvider(14) as Definition<CartDataSource>).onOptions(null)
                    single(definition = DefinitionProvider(15) as Definition<CartRepository>).onOptions(null)
                    single(definition = DefinitionProvider(16) as Definition<PaymentRepository>).onOptions(null)
                    single(definition = DefinitionProvider(17) as Definition<PaymentMethodsProvider>).onOptions(null)
                    single(definition = DefinitionProvider(18) as Definition<ShippingRepository>).onOptions(null)
                    single(definition = DefinitionProvider(19) as Definition<CheckoutValidator>).onOptions(null)
                    single(definition = DefinitionProvider(20) as Definition<PaymentDataSource>).onOptions(null)
                    single(definition = DefinitionProvider(21) as Definition<PromotionRepository>).onOptions(null)
                    single(definition = DefinitionProvider(10) as Definition<ShippingDataSource>).onOptions(null)
                    single(definition = DefinitionProvider(11) as Definition<CheckoutStateHolder>).onOptions(null)
                    single(definition = DefinitionProvider(12) as Definition<OrderPlacementService>).onOptions(null)
                    Unit
                }
            20 -> {
                // The list layout is positional: index 0 is an Int, index 1 a Float, index 2 an
                // Int seed for c0_2.v. Whatever wrote the list must keep this order.
                val list = p1 as List<*>
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                val intState = c0_2.v(list[2] as Int)
                // The constructor takes the float before the int, so the list [2, 0.5f, 3] becomes
                // CountedPagerState(0.5f, 2, c0_2.v(3)).
                CountedPagerState(floatValue, intValue, intState)
            }
            21 ->
                (p1 as Module).run {
                    // The definition body is DefinitionLambda(1), the only use of that source in
                    // this class.
                    single(definition = DefinitionLambda(1) as Definition<ImageLoaderProvider>)
                    Unit
                }
            22 ->
                (p1 as Module).run {
                    // The repository is shared, while each WishlistViewModel lookup creates a new
                    // instance.
                    single(definition = DefinitionProvider(22) as Definition<WishlistRepository>).onOptions(null)
                    factory(definition = DefinitionProvider(23) as Definition<WishlistViewModel>).onOptions(null)
                    Unit
                }
            // Cases 23 to 27 are no-op listeners that only check their argument's type and return
            // Unit.
            23 -> Unit.also { (p1 as r0_2) }
            24 -> Unit.also { (p1 as r0_2) }
            25 -> Unit.also { (p1 as j1_2) }
            26 -> Unit.also { (p1 as j1_2) }
            27 -> Unit.also { (p1 as w2.y_2) }
            28 -> {
                val list = p1 as List<*>
                // Index 1 holds the orientation flag: true selects Vertical and false selects
                // Horizontal.
                val orientation = if (list[1] as Boolean) l1_2.Vertical else l1_2.Horizontal
                val floatValue = list[0] as Float
                // A saved list [12f, true] is rebuilt as f2_2(Vertical, 12f), so index 0 supplies
                // the float.
                f2_2(orientation, floatValue)
            }
            else ->
                (p1 as Module).run {
                    // Any caseId outside 0 to 28, including negatives, lands here and registers
                    // StoreLocatorService; with a non-Module argument it throws
                    // ClassCastException.
                    single(definition = DefinitionProvider(24) as Definition<StoreLocatorService>).onOptions(null)
                    Unit
                }
        }
}
