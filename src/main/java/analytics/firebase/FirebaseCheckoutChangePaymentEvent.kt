/*
 * Turns a GenericCheckoutChangePaymentEvent into a "checkout" analytics event whose only
 * parameter, click_name, is always "change_payment".
 */
package analytics.firebase

import app.analytics.event.GenericCheckoutChangePaymentEvent
import app.value.AnalyticsEvent3

public data class FirebaseCheckoutChangePaymentEvent private constructor(
    public val clickName: String,
) : AnalyticsEvent3<GenericCheckoutChangePaymentEvent> {
    /**
     * The incoming event is not read, so all instances are equal.
     */
    public constructor(event: GenericCheckoutChangePaymentEvent) : this(clickName = "change_payment")

    override val eventName: String = "checkout"

    override val eventParameters: Map<String, String> = mapOf(
        "click_name" to clickName,
    )
}
