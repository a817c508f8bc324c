/*
 * Builds a "notifications_allow" analytics event that sends no parameters.
 */
package analytics.firebase

import app.analytics.event.NotificationsAllowData
import app.value.AnalyticsEvent

public data class FirebaseNotificationsAllow(
    // Placeholder property; carries no data.
    public val _doNotUse: Unit = Unit,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = emptyMap()

    override val eventName: String = "notifications_allow"

    /**
     * The data object is not read.
     */
    public constructor(event: NotificationsAllowData) : this()
}
