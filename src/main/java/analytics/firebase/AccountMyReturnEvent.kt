/*
 * Builds an "account" analytics event with one click_name parameter, which is "my_return" unless
 * another name is passed.
 */
package analytics.firebase

import app.analytics.event.AccountMyReturnData
import app.value.AnalyticsEvent

public data class FirebaseAccountMyReturnEvent(
    public val clickName: String = "my_return",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "account"

    /**
     * The AccountMyReturnData argument is not read; only its type selects this event.
     */
    public constructor(event: AccountMyReturnData) : this()
}
