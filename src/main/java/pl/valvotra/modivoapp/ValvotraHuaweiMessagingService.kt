/*
 * Handles Huawei push events: non-empty message data goes to the injector's payload handler, and
 * each new token updates the AppsFlyer uninstall token and is registered with the current consent
 * state.
 */
package pl.valvotra.modivoapp

import com.appsflyer.AppsFlyerLib
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.ixlera.sdk.injector.Injector
import dp0.ConsentManager
import e60.PushLogger
import hl.PushRegistrar
import org.koin.android.ext.android.getKoin
import vd0.PushTokenCallback

class ValvotraHuaweiMessagingService : HmsMessageService() {
    /**
     * Resolved from Koin when the service is constructed, so Koin must already be started.
     */
    private val pushRegistrar: PushRegistrar = getKoin().get()
    private val consentManager: ConsentManager = getKoin().get()

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        // A null message, null map or empty map all fall through to the log call.
        message?.dataOfMap?.takeIf { it.isNotEmpty() }?.let(Injector::handlePushPayload)
            ?: PushLogger.log("Push notification data was empty.")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        pushRegistrar.register(token, consentManager.hasConsent(), false, PushTokenCallback(this))
    }
}
