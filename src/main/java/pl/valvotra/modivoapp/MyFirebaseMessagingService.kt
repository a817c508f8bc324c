/*
 * Handles Firebase push messages and token refreshes. Messages are forwarded to the Ixlera
 * injector unless they carry the AppsFlyer uninstall-tracking key. A refreshed token is first
 * given to AppsFlyer for uninstall tracking. It is then wrapped and saved through a token holder
 * resolved from Koin.
 */
package pl.valvotra.modivoapp

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixlera.sdk.injector.Injector

import org.koin.android.ext.android.get

import pl.valvotra.domain.model.token.MessageServiceToken
import pl.valvotra.mobile.transaction.messageservice.MessageServiceTokenHolder

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages carrying this key are dropped before Ixlera sees them. The key is only
        // checked for presence and its value is ignored.
        val onlyAppsFlyerCheck = remoteMessage.data
                .containsKey("af-uinstall-tracking")
        if (onlyAppsFlyerCheck) return

        Injector.handlePushPayload(remoteMessage.data)
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, refreshedToken);

        val serviceToken = MessageServiceToken(value = refreshedToken)
        // The holder is looked up from Koin on each refresh, not at construction.
        val tokenHolder: MessageServiceTokenHolder = get()
        tokenHolder.saveTokenAsync(serviceToken)
    }
}
