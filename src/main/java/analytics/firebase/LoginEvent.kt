/*
 * Records a login event whose one parameter is the sign-in method, taken directly from LoginData.
 */
package analytics.firebase

import app.analytics.event.LoginData
import app.value.AnalyticsEvent

data class LoginEvent(
    val method: String,
) : AnalyticsEvent {

    constructor(event: LoginData) : this(event.method)

    override val eventName: String = "login"
    override val params: Map<String, Any?> = mapOf(
        "method" to method
    )
}
