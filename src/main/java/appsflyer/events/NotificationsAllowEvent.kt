/*
 * Records that notifications were allowed. The event carries no data: parameters is empty, the
 * name is fixed, and the incoming data object is not read.
 */
package appsflyer.events

import app.analytics.event.NotificationsAllowData
import app.value.AnalyticsEvent

class NotificationsAllowEvent(
    event: NotificationsAllowData,
) : AnalyticsEvent {

    // Placeholder property; the event carries no data of its own.
    @Suppress("unused", "PropertyName")
    val _doNotUse: Unit = Unit

    override val parameters: Map<String, Any>
        get() = emptyMap()

    override val eventName: String = "notifications_allow"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsAllowEvent) return false

        // _doNotUse is always Unit, so every pair of NotificationsAllowEvent instances is equal.
        if (_doNotUse != other._doNotUse) return false

        return true
    }

    override fun hashCode(): Int {
        // Every instance returns this same hash, which is consistent with all of them being equal.
        return _doNotUse.hashCode()
    }

    override fun toString(): String {
        return "AppsflyerNotificationsAllow(" +
                "_doNotUse=$_doNotUse" +
                ")"
    }
}
