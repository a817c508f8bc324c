/*
 * Builds the "login_sign_up" analytics event for a failed sign-up, sending content, method and a
 * click name.
 */
package analytics.firebase

import app.analytics.event.SignUpErrorData
import app.value.AnalyticsEvent

internal data class FirebaseSignUpErrorEvent(
    val content: String,
    val method: String,
    val clickName: String = "sign_up_error",
) : AnalyticsEvent {
    /**
     * clickName is not copied from the source, so it stays "sign_up_error".
     */
    constructor(event: SignUpErrorData) : this(event.content, event.method)

    override val eventName: String
        get() = "login_sign_up"

    override val params: Map<String, Any?>
        get() = listOf(
            "content" to content,
            "method" to method,
            "click_name" to clickName,
        ).toMap()
}
