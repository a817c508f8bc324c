/*
 * Reports a failed login as a login_sign_up event, tagged with click_name login_error next to the
 * content and method from the data.
 */
package analytics.firebase

import app.analytics.event.LoginErrorData
import app.value.AnalyticsEvent

data class LoginErrorEvent(
    val content: String,
    val method: String,
    val clickName: String = "login_error",
) : AnalyticsEvent {

    /**
     * clickName keeps its default.
     */
    constructor(event: LoginErrorData) : this(event.content, event.method)

    override val eventName: String = "login_sign_up"
    override val params: Map<String, Any?> = mapOf(
        "content" to content,
        "method" to method,
        "click_name" to clickName,
    )
}
