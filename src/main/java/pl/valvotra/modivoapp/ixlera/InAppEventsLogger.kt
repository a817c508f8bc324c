/*
 * Logs three in-app message moments (seen, click and close) as named events through
 * EventLoggingUtil, using the application context. Each log method gets its parameter bundle from
 * buildParams and passes it to logEvent.
 */
package pl.valvotra.modivoapp.ixlera

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.ixlera.sdk.injector.inapp.InAppMessageData

import pl.valvotra.domain.event.EventLoggingUtil

class InAppEventsLogger(private val appContext: Context) {

    fun logSeen(inAppMessageData: InAppMessageData?) {
        logEvent("inapp_seen", buildParams(inAppMessageData))
    }

    fun logClick(inAppMessageData: InAppMessageData?) {
        logEvent("inapp_click", buildParams(inAppMessageData))
    }

    fun logClose(inAppMessageData: InAppMessageData?) {
        logEvent("inapp_close", buildParams(inAppMessageData))
    }

    fun logEvent(name: String, params: Bundle) {
        EventLoggingUtil.logEvent(appContext, name, params)
    }

    /**
     * A null message gives an empty Bundle. A message without a campaignGroupName entry still gets
     * campaign_name, set to an empty string, so the key is present whenever there is message data.
     */
    fun buildParams(inAppMessageData: InAppMessageData?) = if (inAppMessageData != null) {
        val extensions = inAppMessageData.additionalParameters
        val extension = extensions?.get("campaignGroupName")
        bundleOf(
            "campaign_name" to (extension?.toString() ?: "")
        )
    } else {
        Bundle()
    }
}
