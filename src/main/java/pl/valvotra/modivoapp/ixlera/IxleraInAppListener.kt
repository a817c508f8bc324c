/*
 * Takes in-app message callbacks from the Ixlera SDK and forwards them to an InAppEventsLogger
 * built on the application context. Deep-link, URL and custom-action callbacks all log as clicks,
 * a dismissal logs a close, and showing a message logs a seen event.
 */
package pl.valvotra.modivoapp.ixlera

import android.content.Context

import com.ixlera.sdk.injector.inapp.InAppMessageData
import com.ixlera.sdk.injector.inapp.OnInAppListener

import java.util.HashMap

class IxleraInAppListener(applicationContext: Context) : OnInAppListener() {

    private val eventsLogger: InAppEventsLogger = InAppEventsLogger(applicationContext)

    /**
     * No app context is supplied to the SDK, so an empty map comes back for every message.
     */
    override fun onContextFromAppRequired(inAppMessageData: InAppMessageData?): HashMap<String, Any> = HashMap()

    /**
     * No message is ever held back by the app.
     */
    override fun shouldShow(inAppMessageData: InAppMessageData?): Boolean = true

    override fun onHandledOpenDeepLink(inAppMessageData: InAppMessageData?) {
        eventsLogger.logClick(inAppMessageData)
    }

    override fun onHandledOpenUrl(inAppMessageData: InAppMessageData?) {
        eventsLogger.logClick(inAppMessageData)
    }

    override fun onDismissed(inAppMessageData: InAppMessageData?) {
        eventsLogger.logClose(inAppMessageData)
    }

    override fun onShown(inAppMessageData: InAppMessageData?) {
        eventsLogger.logSeen(inAppMessageData)
    }

    /**
     * The identifier and params are not logged; only the message's campaign data reaches the click
     * event.
     */
    override fun onCustomAction(identifier: String?, params: HashMap<String, Any>?, inAppMessageData: InAppMessageData?) {
        eventsLogger.logClick(inAppMessageData)
    }
}
