/*
 * Turns SignUpEventData into the "sign_up" analytics event, carrying the method and an optional
 * agreements string.
 */
package analytics.firebase

import app.analytics.event.SignUpEventData
import app.value.AnalyticsEvent

internal data class FirebaseSignUpEvent(
    val method: String,
    val acceptedAgreements: String?,
) : AnalyticsEvent {
    constructor(event: SignUpEventData) : this(event.method, event.acceptedAgreements)

    override val eventName: String
        get() = "sign_up"

    /**
     * acceptedAgreements is sent as accepted_agreement_labels, and it stays in the map as null
     * when missing.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "method" to method,
            "accepted_agreement_labels" to acceptedAgreements
        ).toMap()
}
