/*
 * Represents the home-page-view analytics event, which has no parameters; the home view data is
 * accepted and ignored.
 */
package app.analytics

import app.analytics.event.HomeViewData
import app.value.AnalyticsEvent

/**
 * The Unit property gives the data class the primary constructor property it requires.
 */
internal data class RetailHomeViewEvent(val _doNotUse: Unit) : AnalyticsEvent {
    constructor(@Suppress("UNUSED_PARAMETER") event: HomeViewData) : this(Unit)

    override val eventName: String = "home-page-view"

    override val parameters: Map<String, Any?>
        get() {
            return mapOf()
        }
}
