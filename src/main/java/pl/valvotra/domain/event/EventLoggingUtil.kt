/*
 * Sends analytics events to three sinks, adding the current open-source attribution to each: a
 * MessageServicesAnalytics resolved from Koin, AppsFlyer and the Ixlera tracker. Attribution is
 * read from SharedEventParamsManager at send time, so an expired session is cleared before its
 * values are copied. The Ixlera path first waits for DefaultEventParamsHolder to supply the user
 * ids, so that event is sent from a callback rather than before the call returns.
 */
package pl.valvotra.domain.event

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.ixlera.sdk.event.Event
import com.ixlera.sdk.event.Tracker
import org.koin.core.context.GlobalContext

object EventLoggingUtil {

    fun logEvent(
        context: Context,
        name: String,
        params: Bundle,
        includeSharedParams: Boolean = true
    ) {
        // The open_source value is always written, even when it is empty. The details key is added
        // only when its value is non-null, so a cleared source leaves that key out.
        if (includeSharedParams) {
            SharedEventParamsManager.instance.sharedEventParams.also {
                params.putString(it.openSourceEventKey, it.openSourceEventValue)
                if (it.openSourceDetailsEventValue != null) {
                    params.putString(it.openSourceDetailsEventKey, it.openSourceDetailsEventValue)
                }
            }
        }
        GlobalContext.get().get<MessageServicesAnalytics>().logEvent(name, params)
    }

    fun logAppsFlyerEvent(context: Context, paramKey: String, params: MutableMap<String, Any>) {
        SharedEventParamsManager.instance.sharedEventParams.also {
            params[it.openSourceEventKey] = it.openSourceEventValue
            if (it.openSourceDetailsEventValue != null) {
                params[it.openSourceDetailsEventKey] = it.openSourceDetailsEventValue
            }
        }
        AppsFlyerLib.getInstance().logEvent(context.applicationContext, paramKey, params)
    }

    fun logIxleraEvent(event: Event) {
        // The event is sent inside the callback, which runs once the ids are loaded or their load
        // has failed. In both cases the user id keys are present, possibly with null values.
        GlobalContext.get().get<DefaultEventParamsHolder>().requestParams {
            event.params.putAll(it)

            SharedEventParamsManager.instance.sharedEventParams.also { sharedEventParams ->
                event.params.put(
                    sharedEventParams.openSourceEventKey,
                    sharedEventParams.openSourceEventValue
                )
                if (sharedEventParams.openSourceDetailsEventValue != null) {
                    event.params.put(
                        sharedEventParams.openSourceDetailsEventKey,
                        sharedEventParams.openSourceDetailsEventValue
                    )
                }
            }

            Tracker.send(event)
        }
    }
}
