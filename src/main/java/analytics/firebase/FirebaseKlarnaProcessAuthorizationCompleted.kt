/*
 * Produces a fixed klarna_getaway_process_authorization event whose secondary constructor reads
 * nothing from KlarnaAuthCompletedInfo.
 */
package analytics.firebase

import app.analytics.event.KlarnaAuthCompletedInfo
import app.value.AnalyticsEvent

data class FirebaseKlarnaProcessAuthorizationCompleted(
    val eventLabel: String = "authorization_completed_status"
): AnalyticsEvent {

    override val eventName: String
        get() = "klarna_getaway_process_authorization"

    constructor(event: KlarnaAuthCompletedInfo) : this()

    /**
     * The label is the only parameter, so this event differs from the rejected one only by
     * event_label.
     */
    override val parameters: Map<String, Any>
        get() = listOf(
            "event_label" to eventLabel
        ).toMap()

}
