/*
 * Records a rejected Klarna authorization under the same event name as the completed case,
 * carrying the error text and a default label.
 */
package analytics.firebase

import app.analytics.event.KlarnaAuthRejectedInfo
import app.value.AnalyticsEvent

data class FirebaseKlarnaProcessAuthorizationRejected(
    val error_text: String,
    val eventLabel: String = "authorization_rejected_status"
): AnalyticsEvent {

    override val eventName: String
        get() = "klarna_getaway_process_authorization"

    constructor(event: KlarnaAuthRejectedInfo) : this(
        error_text = event.errorText,
    )

    override val parameters: Map<String, Any>
        get() = listOfNotNull(
            "error_text" to error_text,
            "event_label" to eventLabel
        ).toMap()

}
