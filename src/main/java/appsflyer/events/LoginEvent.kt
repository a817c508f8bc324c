/*
 * Records a login. It holds the login method and sends it as the only parameter, and that field
 * alone decides equality and the hash.
 */
package appsflyer.events

import app.analytics.event.LoginData
import app.value.AnalyticsEvent
import tracking.ApiCategoryMapper

class LoginEvent(
    event: LoginData,
) : AnalyticsEvent {

    val method: String = event.method

    override val parameters: Map<String, Any>
        get() = mapOf(
            ApiCategoryMapper.stringParam("method", method)
        )

    override val eventName: String
        get() = "af_login"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginEvent) return false

        if (method != other.method) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing only the method keeps the hash in step with equals, which compares just that
        // field.
        return method.hashCode()
    }

    override fun toString(): String {
        return "AppsflyerLoginEvent(" +
                "method=$method" +
                ")"
    }
}
