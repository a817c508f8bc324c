/*
 * Handles Firebase Cloud Messaging callbacks. Push data that is not empty is passed to Ixlera's
 * Injector. Each new token is sent to AppsFlyer for uninstall tracking and to the NetworkMonitor
 * registration, together with the current analytics state. Both collaborators are resolved from
 * Koin when the service is created.
 */
package pl.valvotra.modivoapp.sdk.firebase

import analytics.Analytics
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixlera.sdk.injector.Injector
import logging.AppLog
import org.koin.android.ext.android.get
import callback.NetworkMonitor

class ValvotraFirebaseMessagingService : FirebaseMessagingService() {

    val pushRegistry: NetworkMonitor = get()
    val analytics: Analytics = get()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // An empty data map is logged and dropped, so Ixlera never receives an empty payload.
        val data = message.data.takeIf { it.isNotEmpty() } ?: run {
            AppLog.logMessage("Push notification data was empty.")
            return
        }

        Injector.handlePushPayload(data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

        val isEnabled = analytics.isEnabled()
        // The result callback is empty, so the outcome of the registration is ignored.
        pushRegistry.register(token, isEnabled, false) { }
    }
}
