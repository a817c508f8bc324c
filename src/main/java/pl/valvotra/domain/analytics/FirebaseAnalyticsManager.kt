/*
 * Declares the analytics entry point that the tracking classes call. Events take a Bundle that
 * defaults to empty, includeSharedParams defaults to true, and event and param names are resolved
 * from the predefined enums.
 */
package pl.valvotra.domain.analytics

import android.os.Bundle
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.data.FirebasePredefinedEvent
import pl.valvotra.domain.analytics.data.FirebasePredefinedParam

interface FirebaseAnalyticsManager {
    fun logEvent(name: String, params: Bundle = Bundle(), includeSharedParams: Boolean = true)
    fun logScreenView(currentScreenName: String, prevScreenName: String, source: EventValue?)
    fun getEventName(event: FirebasePredefinedEvent): String
    fun getParamName(param: FirebasePredefinedParam): String
}
