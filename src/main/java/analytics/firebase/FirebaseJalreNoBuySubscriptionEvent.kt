/*
 * Turns a GenericJalreNoBuySubscriptionEvent into a "valvotra_club" analytics event whose only
 * parameter, click_name, is always "buy_subscription".
 */
package analytics.firebase

import app.analytics.event.GenericJalreNoBuySubscriptionEvent
import app.value.AnalyticsEvent3

public data class FirebaseJalreNoBuySubscriptionEvent private constructor(
    public val clickName: String,
) : AnalyticsEvent3<GenericJalreNoBuySubscriptionEvent> {
    /**
     * The incoming event is not read, so all instances are equal.
     */
    public constructor(event: GenericJalreNoBuySubscriptionEvent) : this(clickName = "buy_subscription")

    override val eventName: String = "valvotra_club"

    override val eventParameters: Map<String, Any> = mapOf(
        "click_name" to clickName,
    )
}
