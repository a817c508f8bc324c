/*
 * Home-view event with no parameters and a constant name. The incoming data object is accepted but
 * never read.
 */
package appsflyer.events

import app.analytics.event.HomeViewData
import app.value.AnalyticsEvent

class HomeViewEvent(
    @Suppress("UNUSED_PARAMETER")
    event: HomeViewData,
) : AnalyticsEvent {

    // Placeholder property; the event carries no data of its own.
    @Suppress("unused", "PropertyName")
    val _doNotUse: Unit = Unit

    override val parameters: Map<String, Any>
        get() = emptyMap()

    override val eventName: String = "home_view"

    /**
     * _doNotUse is always Unit, so any two HomeViewEvent instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeViewEvent) return false

        if (_doNotUse != other._doNotUse) return false

        return true
    }

    override fun hashCode(): Int {
        // Every instance returns this same hash, which is consistent with all of them being equal.
        return _doNotUse.hashCode()
    }

    override fun toString(): String {
        return "AppsflyerHomeViewEvent(" +
                "_doNotUse=$_doNotUse" +
                ")"
    }
}
