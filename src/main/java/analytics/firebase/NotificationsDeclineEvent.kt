/*
 * Builds a "notifications_decline" analytics event that sends no parameters.
 */
package analytics.firebase

import app.analytics.event.NotificationsDeclineData
import app.value.AnalyticsEvent

public data class FirebaseNotificationsDecline(
    // Placeholder property; carries no data.
    public val _doNotUse: Unit = Unit,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = emptyMap()

    override val eventName: String = "notifications_decline"

    /**
     * The data object is not read.
     */
    public constructor(event: NotificationsDeclineData) : this()
}
