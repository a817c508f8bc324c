package pl.valvotra.modivoapp

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.os.SystemClock
import attribution.AppsFlyerInitializer
import app.cart2.CartRepository
import com.appsflyer.AppsFlyerLib
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProviderHolder
import com.payu.android.front.sdk.payment_library_core_android.configuration.resource.StringResourceIdProvider
import config.Configuration
import config.ConfigurationProvider
import cookie.consent.CookieConsentChecker
import app.setup.DatabaseHelper
import datastore.DataStoreUpdate
import di.startKoin
import externallog.ExternalLogger
import app.favourites.FavouriteProductsStore
import io.sentry.android.core.k_2
import io.sentry.android.core.performance.f_2
import io.sentry.android.core.w0_2
import app.phrase.Phrase
import logging.AppLog
import logtarget.LogTarget
import market.SelectedMarketRepository
import app.bff.config.BffOkHttpProvider
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent
import payment.MarketConfigurationDataProvider
import app.sync.AppPropertiesSync
import settings.SettingsStore
import storage.StorageCheck
import app.productsizes.AnalyticsTracker
import app.productsizes.ProductLabels

class App : Application(), ConfigurationProvider {

    /**
     * Builds a new configuration on every read; the BFF client is resolved from Koin at that
     * moment, so Koin must already be started.
     */
    override val workManagerConfiguration: Configuration
        get() = DataStoreUpdate(this).apply {
            client = lazyOf(get<BffOkHttpProvider>().client.value)
        }.build()

    /**
     * Wraps the base context with Phrase before any resources are read through it.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Phrase.wrapContext(base))
    }

    override fun onCreate() {
        // Mark the start of onCreate only once
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = f_2.b()
        val onCreateSpan = appStartMetrics.e
        // Records the uptime only while the stored value is still zero, so a repeated onCreate
        // keeps the first timestamp.
        if (onCreateSpan.c == 0L) {
            onCreateSpan.c(uptimeMillis)
            appStartMetrics.g(this)
        }

        // Skip initialization in the ':phoenix' restart process
        val myPid = Process.myPid()
        // This list can be null; then the process check is skipped and full initialization runs.
        val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                // Only the ':phoenix' process returns early, after calling f_2.c as the normal
                // path does at the end.
                if (info.pid == myPid && info.processName.endsWith(":phoenix")) {
                    f_2.c(this)
                    return
                }
            }
        }

        w0_2.b(this, k_2()) { }

        // Remote Config defaults and the loggers are set before super.onCreate and before Koin
        // starts.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        AppLog.loggers = mapOf(LogTarget.EXTERNAL to listOf(ExternalLogger))

        super.onCreate()

        // Koin must be running before any get() call below.
        startKoin(applicationContext)

        get<SettingsStore>().initialize()
        get<DatabaseHelper>().initialize(this)

        get<AppsFlyerInitializer>().initialize(AppsFlyerLib.getInstance(), applicationContext)

        // Reset the Ixlera preferences, and all app data if the check still fails
        if (StorageCheck.verify(this).exceptionOrNull() != null) {
            // commit() writes synchronously, so the second verify sees the cleared preferences.
            getSharedPreferences("IxleraSDKPrefs", Context.MODE_PRIVATE).edit().clear().commit()
            // If storage still fails, all app data is wiped as a last resort.
            if (StorageCheck.verify(this).exceptionOrNull() != null) {
                (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
            }
        }

        ProductLabels.analyticsTracker = get<AnalyticsTracker>()

        get<AppPropertiesSync>().start()

        // Gives the PayU SDK market-based configuration, read through the selected market
        // repository.
        ConfigurationDataProviderHolder.setInstance(
            MarketConfigurationDataProvider(
                KoinJavaComponent.getKoin().get<SelectedMarketRepository>(),
                resources,
                StringResourceIdProvider(this)
            )
        )

        get<CookieConsentChecker>().start()
        get<FavouriteProductsStore>().start()
        get<CartRepository>().start()

        // Called on both exits of onCreate, including the early return for ':phoenix'.
        f_2.c(this)
    }
}
