/*
 * Koin module that registers app-wide singletons: named constants looked up by qualifier, two
 * size-table headers read from Android string resources, and three interface bindings whose
 * implementations get their dependencies from the container. Each definition is created on first
 * lookup and then reused, and callers must ask with the same type and qualifier string.
 */
package pl.valvotra.modivoapp.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.valvotra.analytics.AppFirebaseAnalyticsManager
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.event.MessageServicesAnalytics
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.splash.UpdateLanguagesUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.modivoapp.AppStorePayuConfigurationProvider
import pl.valvotra.modivoapp.R
import pl.valvotra.modivoapp.UpdateLanguagesUseCaseImpl

public val ConfigModule: Module = module {
  single<String>(qualifier = named("TOKEN_TYPE")) {
    ("Bearer")
  }

  single<Int>(qualifier = named("MAX_HISTORY_SIZE")) {
    (5)
  }

  single<Int>(qualifier = named("MIN_SEARCH_LENGTH")) {
    (3)
  }

  single<String>(qualifier = named("APP_VERSION")) {
    ("3.6.3-gms")
  }

  single<String>(qualifier = named("APPLICATION_ID")) {
    ("com.example.shopapp")
  }

  // 604800000 ms is 7 days (7 × 24 × 3600 × 1000).
  single<Long>(qualifier = named("DELIVERY_PLACES_CACHE_MILLIS")) {
    (604800000L)
  }

  single<String>(qualifier = named("FILTER_MANUFACTURER_KEY")) {
    ("manufacturer_with_collection")
  }

  single<Boolean>(qualifier = named("IS_TEST")) {
    (false)
  }

  // Needs an Android context given to Koin at startup; the text is read in the locale active at
  // first lookup and then cached.
  single<String>(qualifier = named("COMMON_SIZE_HEADER")) {
    (androidContext().getString(R.string.product_size_table_header_2_5_0))
  }

  single<String>(qualifier = named("EU_SIZE_HEADER")) {
    (androidContext().getString(R.string.product_size_table_header_eu))
  }

  // Resolution fails unless ServerBaseConfigProvider is registered in the container.
  single<StorePayuConfigurationProvider>() {
    AppStorePayuConfigurationProvider(get<ServerBaseConfigProvider>())
  }

  single<FirebaseAnalyticsManager>() {
    AppFirebaseAnalyticsManager(get<MessageServicesAnalytics>())
  }

  single<UpdateLanguagesUseCase>() {
    UpdateLanguagesUseCaseImpl(get<GetCurrentWebStoreUseCase>())
  }

  single<String>(qualifier = named("APP_BUILD_VERSION")) {
    ("2180123")
  }

  // Relative path whose two %s slots take the tracking value first, then the order value.
  single<String>(qualifier = named("PARCEL_TRACKING_URL")) {
    ("/package-tracking?web_view=mobile_app_single_page&tracking=%s&order=%s")
  }

  single<String>(qualifier = named("MOBILE_SERVICES_PROVIDER")) {
    ("GMS")
  }
}
