/*
 * Dispatches a single Function1 entry point to one of many unrelated behaviours, picked by the
 * integer tag given at construction and checked on each invoke call. Most branches cast the
 * untyped argument to the type they expect, so a caller must pair each tag with the matching
 * argument type or the cast throws ClassCastException. The branches fall into groups: fade
 * transitions, Koin module registrations, view-model intents, a Compose overscroll factory,
 * cursor-row mappers and callbacks that receive an SQL table name. The tag is the only field and
 * calls share no state; each call returns a built value, null or Unit.
 */
package app.setup

import android.content.Context
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import actions.BackAction
import actions.CloseAction
import app.animation.Transitions
import app.animationspec.AnimationSpecs
import app.banner.BannerRemoteSource
import app.banner.BannerRepository
import app.bff.config.BffClientConfig
import app.bff.config.BffHeaders
import app.bff.config.BffHeadersValueProvider
import app.bff.config.BffInterceptorProvider
import app.bff.config.BffOkHttpProvider
import app.bff.config.BffRetrofitProvider
import app.bff.interceptors.BffHeaderValues
import app.category.CategoryRemoteSource
import app.category.CategoryRepository
import app.data.AnimationsRepository
import app.data.AppearancePreference
import app.data.CartQuantityPreference
import app.data.CookieConsentStore
import app.data.DefaultClientCategoryPreference
import app.data.DefaultMarketCodePreference
import app.data.FavouriteProductRepository
import app.data.InstanceIdPreference
import app.data.LastAppLaunchPreference
import app.data.PreferenceEmptyCheck
import app.data.PreferencesRepository
import app.data.RecentSearchQueries
import app.data.RecentSearchRepository
import app.data.SearchDataSource
import app.data.SearchRepository
import app.data.SearchSettingsRepository
import app.data.SystemNotificationsAvailablePreference
import app.data.TokenRepository
import app.data.UserRepository
import app.database.CursorReader
import app.external.ExternalServiceProvider
import app.favorites.screen.ActivityAppNavigator
import app.favourites3.FavouritesViewModel
import app.foundation.OverscrollConfig
import app.foundation.OverscrollEffectFactory
import app.foundation.OverscrollLocals
import app.foundation.ScrollState
import app.loader.AppConfigLoader
import app.loader.OnboardingLoader
import app.network.api.AuthApiHolder
import app.network.api.CartApiHolder
import app.network.api.CheckoutApiHolder
import app.network.api.DeliveryApiHolder
import app.network.api.ExternalApiHolder
import app.network.api.FavouritesApiHolder
import app.network.api.GiftCardApiHolder
import app.network.api.JApiProvider
import app.network.api.KApiProvider
import app.network.api.LApiProvider
import app.network.api.MApiProvider
import app.network.api.ProfileApiHolder
import app.network.api.QApiProvider
import app.network.api.RApiProvider
import app.network.api.ReviewApiHolder
import app.network.api.SApiProvider
import app.network.api.ServiceApiProvider
import app.network.api.TApiProvider
import coroutines.GenderSelectStep
import app.onboarding2.OnboardingAction
import app.onboarding2.OnboardingAppearanceViewModel
import coroutines.OnboardingCallIntent
import coroutines.OnboardingCategoryStepViewModel
import app.performance.PerformanceService
import app.product.ProductInfo
import app.resources.ResourceProvider
import app.search.SearchScreenDefinition
import app.storage.AppStatsMapper
import app.storage.AppUpdateConfigFactory
import app.storage.AppUpdateConfigMapper
import app.storage.AppUpdateMarketItem
import app.di11.MarketItem
import app.di11.TripleLongFactory
import app.time.Clock
import app.ui.UiLocals
import app.unit.Density
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import productpage.ProductPageViewModel

/**
 * Runs one of several small functions chosen by [tag]: navigation transitions, Koin module
 * definitions, composition-local factories, SQL row mappers and SQL table listeners.
 */
class SwitchFunction(@JvmField val tag: Int) :
    Function1<Any?, Any?> {
    /**
     * The tag never changes, so one instance always takes the same branch; branches that build
     * nothing return Unit so the Function1 contract still yields a value.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        // NavHost transitions
        0 -> Transitions.fadeIn(AnimationSpecs.tween(250, 0))
        // Uses the same spec arguments as tag 0, so entering and leaving screens fade with
        // matching timing.
        1 -> Transitions.fadeOut(AnimationSpecs.tween(250, 0))
        // Registers the navigator as one shared instance, while the favourites view model is built
        // fresh for each request; Koin creates neither here, only when the definition is first
        // resolved.
        2 -> {
            val module = p1 as Module
            module.singleOf(::ActivityAppNavigator)
            module.factoryOf(::FavouritesViewModel)
            Unit
        }
        3 -> {
            // Feeds the onboarding appearance view model a GenderSelectStep action through
            // handleIntent; tag 9 sends the same step to a different view model through onIntent.
            val it = p1 as OnboardingAppearanceViewModel
            it.handleIntent(OnboardingAction(GenderSelectStep))
            Unit
        }
        // Tags 4, 7 and 11 ignore their argument, whatever it is, and return Unit.
        4 -> Unit
        // Registers network providers, API holders, BFF configuration and loaders as singletons;
        // both singleOf and single with new fill constructor parameters from the Koin graph, so
        // each dependency these constructors take must be declared somewhere Koin can see when
        // they are first resolved.
        5 -> {
            val module = p1 as Module
            module.singleOf(::KApiProvider)
            module.singleOf(::CartApiHolder)
            module.singleOf(::TApiProvider)
            module.singleOf(::BffRetrofitProvider)
            module.singleOf(::MApiProvider)
            module.singleOf(::LApiProvider)
            module.singleOf(::DeliveryApiHolder)
            module.singleOf(::RApiProvider)
            module.singleOf(::ProfileApiHolder)
            module.singleOf(::SApiProvider)
            module.singleOf(::ReviewApiHolder)
            module.singleOf(::FavouritesApiHolder)
            module.singleOf(::CheckoutApiHolder)
            module.singleOf(::GiftCardApiHolder)
            module.singleOf(::ExternalApiHolder)
            module.singleOf(::AuthApiHolder)
            module.singleOf(::JApiProvider)
            module.singleOf(::QApiProvider)
            module.singleOf(::Clock)
            module.singleOf(::BannerRepository)
            module.singleOf(::BannerRemoteSource)
            module.singleOf(::BffHeaderValues)
            module.singleOf(::BffOkHttpProvider)
            module.singleOf(::BffHeaders)
            module.singleOf(::AppConfigLoader)
            module.singleOf(::OnboardingLoader)
            module.single { new(::ExternalServiceProvider) }
            module.single { new(::BffHeadersValueProvider) }
            module.single { new(::BffClientConfig) }
            module.single { new(::BffInterceptorProvider) }
            module.single { new(::SearchScreenDefinition) }
            module.single { new(::ServiceApiProvider) }
            Unit
        }
        // Adds only the performance service, as a singleton.
        6 -> {
            val module = p1 as Module
            module.single { new(::PerformanceService) }
            Unit
        }
        7 -> Unit
        8 -> {
            // Returns the id property of the ProductInfo argument rather than Unit.
            val receiver = p1 as ProductInfo
            receiver.id
        }
        9 -> {
            val it = p1 as OnboardingCategoryStepViewModel
            it.onIntent(OnboardingCallIntent(GenderSelectStep))
            Unit
        }
        10 -> {
            // Sends BackAction before CloseAction, so the view model receives them in that order.
            val it = p1 as ProductPageViewModel
            it.onIntent(BackAction)
            it.onIntent(CloseAction)
            Unit
        }
        11 -> Unit
        12 -> {
            // Reads three composition locals from the given scope through c0_2.z and casts each
            // result: the value behind AndroidCompositionLocals_androidKt.b to Context, the
            // density local to Density and the overscroll local to a nullable OverscrollConfig.
            val scope = p1 as s1_2
            val localContext = AndroidCompositionLocals_androidKt.b
            val context = c0_2.z(scope, localContext) as Context
            val density = c0_2.z(scope, UiLocals.localDensity) as Density
            // When no OverscrollConfig is provided the branch returns null instead of an effect;
            // otherwise the factory is built from the context, the density and the config's glow
            // colour and draw padding.
            val config = c0_2.z(scope, OverscrollLocals.localOverscrollConfig) as OverscrollConfig?
            if (config == null) null else OverscrollEffectFactory(context, density, config.glowColor, config.drawPadding)
        }
        13 -> {
            // Wraps the integer in a new ScrollState; a non-Int argument, including null, fails
            // the cast.
            val i = p1 as Int
            ScrollState(i)
        }
        // Registers repositories, preferences and data sources as singletons, mixing single with
        // new and singleOf; each type appears once in this list.
        14 -> {
            val module = p1 as Module
            module.single { new(::AppUpdateConfigFactory) }
            module.single { new(::SearchRepository) }
            module.single { new(::SearchDataSource) }
            module.single { new(::SearchSettingsRepository) }
            module.single { new(::RecentSearchQueries) }
            module.single { new(::CategoryRepository) }
            module.single { new(::CategoryRemoteSource) }
            module.single { new(::InstanceIdPreference) }
            module.single { new(::TokenRepository) }
            module.single { new(::PreferencesRepository) }
            module.single { new(::UserRepository) }
            module.single { new(::RecentSearchRepository) }
            module.single { new(::PreferenceEmptyCheck) }
            module.single { new(::CookieConsentStore) }
            module.single { new(::FavouriteProductRepository) }
            module.single { new(::CartQuantityPreference) }
            module.single { new(::AnimationsRepository) }
            module.single { new(::AppearancePreference) }
            module.single { new(::LastAppLaunchPreference) }
            module.single { new(::SystemNotificationsAvailablePreference) }
            module.singleOf(::ResourceProvider)
            module.singleOf(::DefaultMarketCodePreference)
            module.singleOf(::DefaultClientCategoryPreference)
            Unit
        }
        15 -> {
            // Maps one row to an app update config: columns 0 and 1 are read as longs and must be
            // non-null, since !! throws NullPointerException on SQL NULL, while columns 2 to 4 are
            // strings passed on possibly null.
            val cursor = p1 as CursorReader
            AppUpdateConfigMapper.map(
                cursor.getLong(0)!!,
                cursor.getLong(1)!!,
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4)
            )
        }
        16 -> {
            // Passes the table name SQLAppUpdateConfigItem to the supplied callback and discards
            // whatever it returns.
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLAppUpdateConfigItem")
            Unit
        }
        17 -> {
            val function = p1 as Function1<String, Any?>
            // Tags 17 and 19 both report SQLAppUpdateMarketItem to the callback.
            function.invoke("SQLAppUpdateMarketItem")
            Unit
        }
        18 -> {
            // Builds a MarketItem from 34 columns, indexes 0 to 33 in argument order; columns 14
            // and 31 are longs and the rest strings. Indexes 9, 13, 15, 18, 19, 23, 26 to 30, 32
            // and 33 may be null; every other column carries !!, so a NULL there throws
            // NullPointerException.
            val cursor = p1 as CursorReader
            MarketItem(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!,
                cursor.getString(4)!!,
                cursor.getString(5)!!,
                cursor.getString(6)!!,
                cursor.getString(7)!!,
                cursor.getString(8)!!,
                cursor.getString(9),
                cursor.getString(10)!!,
                cursor.getString(11)!!,
                cursor.getString(12)!!,
                cursor.getString(13),
                cursor.getLong(14)!!,
                cursor.getString(15),
                cursor.getString(16)!!,
                cursor.getString(17)!!,
                cursor.getString(18),
                cursor.getString(19),
                cursor.getString(20)!!,
                cursor.getString(21)!!,
                cursor.getString(22)!!,
                cursor.getString(23),
                cursor.getString(24)!!,
                cursor.getString(25)!!,
                cursor.getString(26),
                cursor.getString(27),
                cursor.getString(28),
                cursor.getString(29),
                cursor.getString(30),
                cursor.getLong(31)!!,
                cursor.getString(32),
                cursor.getString(33)
            )
        }
        19 -> {
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLAppUpdateMarketItem")
            Unit
        }
        20 -> {
            // Reads five long columns, all required non-null, and hands them to AppStatsMapper.map
            // in column order.
            val cursor = p1 as CursorReader
            AppStatsMapper.map(
                cursor.getLong(0)!!,
                cursor.getLong(1)!!,
                cursor.getLong(2)!!,
                cursor.getLong(3)!!,
                cursor.getLong(4)!!
            )
        }
        21 -> {
            // Tags 21 and 22 both pass SQLApplicationStatsItem to the callback.
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLApplicationStatsItem")
            Unit
        }
        22 -> {
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLApplicationStatsItem")
            Unit
        }
        23 -> {
            // Reads columns 0 to 2 as required longs and combines them through TripleLongFactory;
            // a NULL in any of them throws NullPointerException.
            val cursor = p1 as CursorReader
            TripleLongFactory.invoke(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!)
        }
        24 -> {
            // Reports SQLCookieConsentItem to the callback.
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLCookieConsentItem")
            Unit
        }
        25 -> {
            // Returns the first column as a non-null string; a NULL value throws
            // NullPointerException.
            val cursor = p1 as CursorReader
            val column = cursor.getString(0)!!
            column
        }
        26 -> {
            // Reads the same 34-column layout as tag 18, with identical types and nullability per
            // index, but builds an AppUpdateMarketItem instead of a MarketItem.
            val cursor = p1 as CursorReader
            AppUpdateMarketItem(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!,
                cursor.getString(4)!!,
                cursor.getString(5)!!,
                cursor.getString(6)!!,
                cursor.getString(7)!!,
                cursor.getString(8)!!,
                cursor.getString(9),
                cursor.getString(10)!!,
                cursor.getString(11)!!,
                cursor.getString(12)!!,
                cursor.getString(13),
                cursor.getLong(14)!!,
                cursor.getString(15),
                cursor.getString(16)!!,
                cursor.getString(17)!!,
                cursor.getString(18),
                cursor.getString(19),
                cursor.getString(20)!!,
                cursor.getString(21)!!,
                cursor.getString(22)!!,
                cursor.getString(23),
                cursor.getString(24)!!,
                cursor.getString(25)!!,
                cursor.getString(26),
                cursor.getString(27),
                cursor.getString(28),
                cursor.getString(29),
                cursor.getString(30),
                cursor.getLong(31)!!,
                cursor.getString(32),
                cursor.getString(33)
            )
        }
        27 -> {
            // Tags 27 and 28 both report SQLMarketItem to the callback.
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLMarketItem")
            Unit
        }
        28 -> {
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLMarketItem")
            Unit
        }
        else -> {
            // Every tag not matched above, including 29, any larger value and any negative value,
            // ends here and reports SQLPreferencesItem, so such a tag still expects a String
            // callback rather than failing.
            val function = p1 as Function1<String, Any?>
            function.invoke("SQLPreferencesItem")
            Unit
        }
    }
}
