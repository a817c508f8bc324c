/*
 * Builds an "account" analytics event with one click_name parameter, which is "rate_app" unless
 * another name is passed.
 */
package analytics.firebase

import app.analytics.event.AccountRateAppData
import app.value.AnalyticsEvent

public data class FirebaseAccountRateAppEvent(
    public val clickName: String = "rate_app",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "account"

    /**
     * The AccountRateAppData argument is not read; only its type selects this event.
     */
    public constructor(event: AccountRateAppData) : this()
}
