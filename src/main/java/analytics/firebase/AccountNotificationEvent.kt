/*
 * Builds an "account" analytics event with one click_name parameter, which is "notification"
 * unless another name is passed.
 */
package analytics.firebase

import app.analytics.event.AccountNotificationData
import app.value.AnalyticsEvent

public data class FirebaseAccountNotificationEvent(
    public val clickName: String = "notification",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "account"

    /**
     * The AccountNotificationData argument is not read; only its type selects this event.
     */
    public constructor(event: AccountNotificationData) : this()
}
