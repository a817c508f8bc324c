/*
 * Builds an "account" analytics event with one click_name parameter, which is "my_order" unless
 * another name is passed.
 */
package analytics.firebase

import app.analytics.event.AccountMyOrderData
import app.value.AnalyticsEvent

public data class FirebaseAccountMyOrderEvent(
    public val clickName: String = "my_order",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "account"

    /**
     * The AccountMyOrderData argument is not read; only its type selects this event.
     */
    public constructor(event: AccountMyOrderData) : this()
}
