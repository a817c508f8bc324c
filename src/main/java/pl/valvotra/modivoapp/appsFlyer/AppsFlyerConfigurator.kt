/*
 * Initialises the AppsFlyer SDK and connects its callbacks to the app. configure builds a listener
 * that only logs conversion and attribution data through Timber. It then calls setOutOfStore, init
 * with that listener and the application context, and the variant hook, in that order.
 * registerDeeplinkListener is separate: it subscribes to deep link results and passes each one to
 * a DeeplinkResolutionCacheHolder, which AppModule registers as a singleton.
 */
package pl.valvotra.modivoapp.appsFlyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import pl.valvotra.mobile.ui.splash.DeeplinkResolutionCacheHolder
import pl.valvotra.modivoapp.App
import timber.log.Timber

object AppsFlyerConfigurator {
    /**
     * Tags come from App's class name, so these logs share the App tag rather than one for this
     * object.
     */
    private val logTag = App::class.java.simpleName

    fun configure(
        appsFlyer: AppsFlyerLib,
        applicationContext: Context
    ) {
        // The safe calls skip null maps without logging anything, and a null failure message is
        // logged as empty text.
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.entries?.forEach {
                    Timber.tag(logTag).d("attribute: %s = %s", it.key, it.value)
                }
            }
            override fun onConversionDataFail(errorMessage: String?) {
                Timber.tag(logTag).d("error getting conversion data: %s", errorMessage.orEmpty())
            }
            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                conversionData?.entries?.forEach {
                    Timber.tag(logTag).d("attribute: %s = %s", it.key, it.value)
                }
            }
            override fun onAttributionFailure(errorMessage: String?) {
                Timber.tag(logTag).d("error onAttributionFailure : %s", errorMessage.orEmpty())
            }
        }

        appsFlyer.setOutOfStore("")
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, applicationContext)
        AppsFlyerVariantConfigurator.configureVariant(appsFlyer)
    }

    fun registerDeeplinkListener(
        appsFlyer: AppsFlyerLib,
        holder: DeeplinkResolutionCacheHolder
    ) {
        // Each result is handed to the holder unchanged, so whoever resolves that singleton reads
        // what the SDK delivered.
        appsFlyer.subscribeForDeepLink { deepLinkResult ->
            holder.setDeepLinkResult(deepLinkResult)
        }
    }
}
