/*
 * Creates the objects behind Koin definitions, choosing what to build from caseIndex on each
 * invoke. Most cases look their dependencies up in the given Scope by class, with no qualifier and
 * no parameters. Each such dependency must therefore be declared in the Koin graph, or scope.get
 * throws at construction time. A caseIndex outside 0 to 28 falls through to an AppInfoProvider
 * built from the scope's Android context.
 */
package app.di11

import app.data.AppearancePreference
import app.data.AnimationsRepository
import app.data.CartQuantityPreference
import app.data.CookieConsentStore
import app.data.FavouriteProductRepository
import app.data.InstanceIdPreference
import app.data.PreferenceEmptyCheck
import app.data.PreferencesRepository
import app.data.RecentSearchQueries
import app.data.RecentSearchRepository
import app.data.SearchDataSource
import app.data.SearchSettingsRepository
import app.data.TokenRepository
import app.data.UserRepository
import app.deeplink.ProfileClient
import app.deeplink.OneLinkPattern
import app.listeners.PushRegistrationListener
import app.screens.ActivityNavigator
import app.sync.StateHolder
import app.navigation3.MainNavigator
import app.navigation3.UrlResolver
import attribution.AttributionListener
import attribution.OneLinkDeepLinkListener
import callback.NetworkMonitor
import deeplink.destinations.DeeplinkRouter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import database.DatabaseDispatcher
import errors.ErrorHandler
import errors.ErrorReporter
import core.AppInfoProvider
import core.Analytics
import core.BackgroundWorker
import datastore.DataStoreRepository
import datastore.ScopeHolder
import navigation.AppNavigator

class SingleDefinitionFactory(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * A new object is constructed on every call; nothing is cached in this class.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (caseIndex) {
        // Needs both a DatabaseDispatcher and a Moshi from the scope. Cases 2, 3 and 9 have the
        // same pair of dependencies.
        0 -> SearchDataSource(
            databaseProvider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
            moshi = scope.get(
                qualifier = null,
                parameters = null,
                clazz = Moshi::class,
            ),
        )

        1 -> SearchSettingsRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
        )

        2 -> RecentSearchQueries(
            databaseProvider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
            moshi = scope.get(
                qualifier = null,
                parameters = null,
                clazz = Moshi::class,
            ),
        )

        3 -> DataStoreRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
            moshi = scope.get(
                qualifier = null,
                parameters = null,
                clazz = Moshi::class,
            ),
        )

        // items is assigned right after construction, so the ScopeHolder is returned with it
        // already set.
        4 -> ScopeHolder().also {
            it.items = wf0.e0_2.a
        }

        // Depends on a PreferencesRepository, the type that case 8 constructs. Cases 11, 14 and 16
        // take the same dependency.
        5 -> InstanceIdPreference(
            preferencesRepository = scope.get(
                qualifier = null,
                parameters = null,
                clazz = PreferencesRepository::class,
            ),
        )

        6 -> TokenRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
        )

        // Built with no arguments. Cases 0, 2, 3 and 9 get their Moshi from the scope by class
        // rather than by calling this branch directly.
        7 -> Moshi()

        8 -> PreferencesRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
        )

        9 -> UserRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
            moshi = scope.get(
                qualifier = null,
                parameters = null,
                clazz = Moshi::class,
            ),
        )

        // Needs a DeeplinkRouter from the scope, the type that case 23 constructs.
        10 -> RecentSearchRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
            destinations = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DeeplinkRouter::class,
            ),
        )

        11 -> PreferenceEmptyCheck(
            preferencesRepository = scope.get(
                qualifier = null,
                parameters = null,
                clazz = PreferencesRepository::class,
            ),
        )

        12 -> CookieConsentStore(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
        )

        13 -> FavouriteProductRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
        )

        14 -> CartQuantityPreference(
            preferencesRepository = scope.get(
                qualifier = null,
                parameters = null,
                clazz = PreferencesRepository::class,
            ),
        )

        15 -> AnimationsRepository(
            provider = scope.get(
                qualifier = null,
                parameters = null,
                clazz = DatabaseDispatcher::class,
            ),
        )

        16 -> AppearancePreference(
            preferencesRepository = scope.get(
                qualifier = null,
                parameters = null,
                clazz = PreferencesRepository::class,
            ),
        )

        17 -> ErrorHandler()

        18 -> StateHolder()

        19 -> OneLinkDeepLinkListener(
            profileClient = scope.get(
                qualifier = null,
                parameters = null,
                clazz = ProfileClient::class,
            ),
        )

        // Needs a TokenRepository from the scope, the type that case 6 constructs.
        20 -> ErrorReporter(
            tokenRepository = scope.get(
                qualifier = null,
                parameters = null,
                clazz = TokenRepository::class,
            ),
        )

        21 -> UrlResolver()

        22 -> PushRegistrationListener(
            networkMonitor = scope.get(
                qualifier = null,
                parameters = null,
                clazz = NetworkMonitor::class,
            ),
            analytics = scope.get(
                qualifier = null,
                parameters = null,
                clazz = Analytics::class,
            ),
        )

        // The lookup still requires an AppInfoProvider definition to exist. Koin throws if it
        // cannot be resolved, so deleting this call changes when construction fails.
        23 -> {
            // The provider is resolved but not passed on.
            scope.get<AppInfoProvider>(
                qualifier = null,
                parameters = null,
                clazz = AppInfoProvider::class,
            )
            // The router itself takes no arguments.
            DeeplinkRouter()
        }

        24 -> BackgroundWorker()

        25 -> {
            // The provider is resolved but not passed on.
            scope.get<AppInfoProvider>(
                qualifier = null,
                parameters = null,
                clazz = AppInfoProvider::class,
            )
            // Built after the same discarded lookup as case 23, so it fails in the same way if no
            // AppInfoProvider is defined.
            OneLinkPattern()
        }

        26 -> AttributionListener()

        // The lookup key is MainNavigator::class, and the type argument only sets the returned
        // static type. No navigator is constructed here; whatever the MainNavigator definition
        // yields is returned.
        27 -> scope.get<AppNavigator>(
            qualifier = null,
            parameters = null,
            clazz = MainNavigator::class,
        )

        // This case resolves the same MainNavigator definition as case 27, typed as
        // ActivityNavigator.
        28 -> scope.get<ActivityNavigator>(
            qualifier = null,
            parameters = null,
            clazz = MainNavigator::class,
        )

        else -> AppInfoProvider(androidContext = scope.androidContext())
    }
}
