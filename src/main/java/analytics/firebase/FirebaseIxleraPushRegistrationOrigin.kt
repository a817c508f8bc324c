/*
 * Wraps PushRegistrationInfo's origin as the only parameter of an ixlera_push_registration_orgin
 * event.
 */
package analytics.firebase

import app.analytics.event.PushRegistrationInfo
import app.value.AnalyticsEvent

data class FirebaseIxleraPushRegistrationOrigin(
    val orgin: String
): AnalyticsEvent {

    constructor(event: PushRegistrationInfo) : this(
        orgin = event.origin
    )

    override val eventName: String
        get() = "ixlera_push_registration_orgin"

    override val parameters: Map<String, Any>
        get() = listOf("orgin" to orgin).toMap()

}
