/*
 * Turns UserBlockedInfo into a mod_user_blocked event carrying the source code and an api tag that
 * defaults to BFF.
 */
package analytics.firebase

import app.analytics.event.UserBlockedInfo
import app.value.AnalyticsEvent

data class FirebaseUserBlockedEvent(
        val code: String,
        val api: String = "BFF"
): AnalyticsEvent {
    override val eventName: String
        get() = "mod_user_blocked"

    /**
     * Only code is copied; api keeps its default.
     */
    constructor(event: UserBlockedInfo) : this(
            code = event.code
    )

    override val parameters: Map<String, Any>
        get() = listOfNotNull(
                "code" to code,
                "api" to api,
        ).toMap()

}
