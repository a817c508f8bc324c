/*
 * Wraps the chosen authentication method as the "authentication" analytics event. The secondary
 * constructor copies the method from AuthenticationChooseMethodData, and params sends it under the
 * single "method" key.
 */
package analytics.firebase

import app.analytics.event.AuthenticationChooseMethodData
import app.value.AnalyticsEvent

internal data class FirebaseAuthenticationChooseMethodEvent(
    val method: String
) : AnalyticsEvent {
    constructor(event: AuthenticationChooseMethodData) : this(event.method)

    override val eventName: String
        get() = "authentication"

    override val params: Map<String, Any?>
        get() = listOf(
            "method" to method,
        ).toMap()
}
