/*
 * Starts up the application process. It wraps the base context with Phrase, then marks the Sentry
 * app-start span. A process whose name ends with ":phoenix" stops there. Every other process sets
 * up Sentry, Remote Config defaults, log routing, Koin, settings, the database, Ixlera, AppsFlyer
 * and Phrase, then hands PayU a market-based configuration provider. Koin has to be started before
 * any of the get() calls, and both exit paths close the start timing with onApplicationPostCreate.
 */
package pl.valvotra.modivoapp

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.os.SystemClock
import com.appsflyer.AppsFlyerLib
import com.ixmevel.android.sdk.Phrase
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.types.enums.HostApplicationType
import com.ixlera.sdk.injector.Injector
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProviderHolder
import com.payu.android.front.sdk.payment_library_core_android.configuration.resource.StringResourceIdProvider
import app.setup.DatabaseHelper
import di.startKoin
import externallog.ExternalLogger
import logging.AppLog
import logtarget.LogTarget
import market.SelectedMarketRepository
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import pl.valvotra.modivoapp.appsFlyer.AppsFlyerConfigurator
import pl.valvotra.modivoapp.ixlera.IxleraInAppListener
import pl.valvotra.modivoapp.ixlera.IxleraOnNotificationListener
import pl.valvotra.modivoapp.ixlera.IxleraVariantConfigurator
import payment.MarketConfigurationDataProvider
import settings.SettingsStore
import storage.StorageCheck

class App : Application() {

    /**
     * Every later use of the base context in this process goes through the wrapper that
     * Phrase.wrapContext returns.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Phrase.wrapContext(base))
    }

    override fun onCreate() {
        // Mark the start of onCreate only once
        val uptimeMillis = SystemClock.uptimeMillis()
        // The timestamp is read before any other work, so the span covers all of onCreate. A start
        // that was already set elsewhere is kept, and the lifecycle callbacks are registered only
        // together with that first start.
        val appStartMetrics = AppStartMetrics.getInstance()
        val onCreateSpan = appStartMetrics.applicationOnCreateTimeSpan
        if (onCreateSpan.hasNotStarted()) {
            onCreateSpan.setStartedAt(uptimeMillis)
            appStartMetrics.registerLifecycleCallbacks(this)
        }

        // Skip initialization in the ':phoenix' restart process
        val myPid = Process.myPid()
        // runningAppProcesses can be null. In that case the loop is skipped and the full
        // initialisation runs.
        val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                // Only the ':phoenix' process returns early, after calling onApplicationPostCreate as the normal
                // path does at the end.
                if (info.pid == myPid && info.processName.endsWith(":phoenix")) {
                    AppStartMetrics.onApplicationPostCreate(this)
                    return
                }
            }
        }

        // Sentry is set up before every step below. The empty options lambda leaves all options at
        // their defaults.
        SentryAndroid.init(this, AndroidLogger()) { }

        // The returned task is not awaited, so the XML defaults are applied asynchronously.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // This replaces the whole logger map, so the EXTERNAL target routes only to
        // ExternalLogger.
        AppLog.loggers = mapOf(LogTarget.EXTERNAL to listOf(ExternalLogger))

        super.onCreate()

        // This must come before every get() below, because Koin resolves nothing until it has been
        // started.
        startKoin(applicationContext)

        // Settings are initialised before the database helper, and both must be ready before the
        // SDKs that follow.
        get<SettingsStore>().initialize()
        get<DatabaseHelper>().initialize(this)

        // The in-app messaging SDK: started with the app's key, its push and in-app listeners registered.
        Ixlera.init(this, get<IxleraVariantConfigurator>().getApiKey(), HostApplicationType.NATIVE)
        // The listener's constructor argument is resolved from Koin by its inferred type.
        Injector.setOnNotificationListener(IxleraOnNotificationListener(get()))
        Injector.setOnInAppListener(IxleraInAppListener(this))

        AppsFlyerConfigurator.configure(AppsFlyerLib.getInstance(), applicationContext)

        // The translations library: the distribution's texts for the app's language, synced from the splash.
        Phrase.setup(this, getString(R.string.phrase_distribution_id), getString(R.string.phrase_environment_secret))

        // Reset the Ixlera preferences, and all app data if the check still fails
        if (StorageCheck.verify(this).exceptionOrNull() != null) {
            // commit() writes synchronously, so the second verify below already sees the cleared
            // preferences.
            getSharedPreferences("IxleraSDKPrefs", Context.MODE_PRIVATE).edit().clear().commit()
            // Only a second failure clears all user data, which Android follows by ending the
            // process.
            if (StorageCheck.verify(this).exceptionOrNull() != null) {
                (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
            }
        }

        // The PayU library reads its configuration through this holder. It is set after Koin has
        // started, so the SelectedMarketRepository can be resolved from the global Koin instance.
        ConfigurationDataProviderHolder.setInstance(
            MarketConfigurationDataProvider(
                KoinJavaComponent.getKoin().get<SelectedMarketRepository>(),
                resources,
                StringResourceIdProvider(this)
            )
        )

        // This closes the start timing on the normal path, just as the ":phoenix" branch does
        // before it returns.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
