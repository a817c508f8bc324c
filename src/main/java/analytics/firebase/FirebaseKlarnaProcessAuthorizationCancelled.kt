/*
 * Represents a cancelled Klarna authorization as the "klarna_getaway_process_authorization" event,
 * with a single fixed event_label parameter.
 */
package analytics.firebase

import app.analytics.event.KlarnaAuthorizationCancelledData
import app.value.AnalyticsEvent

internal data class FirebaseKlarnaProcessAuthorizationCancelled(
    val eventLabel: String = "authorization_cancelled_status",
) : AnalyticsEvent {
    /**
     * The passed data is not read, so every event built this way carries the default label
     * "authorization_cancelled_status".
     */
    constructor(event: KlarnaAuthorizationCancelledData) : this()

    override val eventName: String
        get() = "klarna_getaway_process_authorization"

    override val params: Map<String, Any?>
        get() = listOf(
            "event_label" to eventLabel,
        ).toMap()
}
