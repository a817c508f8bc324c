/*
 * Turns the domain's predefined analytics events and params into their string names and sends
 * events through messageServices. logScreenView and logEvent both pass through sendEvent. By
 * default, sendEvent first writes the shared open-source params into the Bundle. It reads those
 * params from the SharedEventParamsManager singleton at the moment of each send, so they reflect
 * whatever state the singleton holds then.
 */
package pl.valvotra.analytics

import android.os.Bundle

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.data.FirebasePredefinedEvent
import pl.valvotra.domain.analytics.data.FirebasePredefinedParam
import pl.valvotra.domain.event.MessageServicesAnalytics
import pl.valvotra.domain.event.SharedEventParamsManager

class AppFirebaseAnalyticsManager(val messageServices: MessageServicesAnalytics) :
        FirebaseAnalyticsManager {

    /**
     * The when has no else branch, so adding a FirebasePredefinedParam entry stops compilation
     * until it gets a name here.
     */
    override fun getParamName(param: FirebasePredefinedParam): String = when (param) {
        FirebasePredefinedParam.ITEM_ID -> "item_id"
        FirebasePredefinedParam.ITEM_LIST_NAME -> "item_list_name"
        FirebasePredefinedParam.ITEMS -> "items"
        FirebasePredefinedParam.PROMOTION_NAME -> "promotion_name"
        FirebasePredefinedParam.PROMOTION_ID -> "promotion_id"
        FirebasePredefinedParam.LOCATION_ID -> "location_id"
        FirebasePredefinedParam.VALUE -> "value"
        FirebasePredefinedParam.ITEM_VARIANT -> "item_variant"
    }

    override fun logScreenView(currentScreenName: String, prevScreenName: String, source: EventValue?) {
        val params = Bundle().apply {
            putString("current_screen_name", currentScreenName)
            putString("prev_screen_name", prevScreenName)
            // When source is null, the "source" key is left out of the Bundle rather than written
            // as null.
            source?.let {
                putString("source", it.value)
            }
        }
        // This uses sendEvent's default, so every screen view also carries the shared params.
        sendEvent("screen_view", params)
    }

    override fun getEventName(event: FirebasePredefinedEvent): String = when (event) {
        FirebasePredefinedEvent.VIEW_ITEM_LIST -> "view_item_list"
    }

    override fun logEvent(name: String, params: Bundle, includeSharedParams: Boolean) {
        sendEvent(name, params, includeSharedParams)
    }

    /**
     * The caller's Bundle is changed in place. A shared key that the caller already set is
     * overwritten by the shared value.
     */
    fun sendEvent(name: String, params: Bundle, includeSharedParams: Boolean = true) {
        if (includeSharedParams) {
            val sharedParams = SharedEventParamsManager.instance.sharedEventParams
            params.putString(sharedParams.openSourceEventKey, sharedParams.openSourceEventValue)
            // The details pair is added only when its value is non-null. The open-source pair
            // above is written in every case.
            if (sharedParams.openSourceDetailsEventValue != null) {
                params.putString(
                        sharedParams.openSourceDetailsEventKey,
                        sharedParams.openSourceDetailsEventValue
                )
            }
        }
        messageServices.logEvent(name, params)
    }
}
