/*
 * Turns a GenericCheckoutChangeShippingEvent into a "checkout" analytics event whose only
 * parameter, click_name, is always "change_shipping".
 */
package analytics.firebase

import app.analytics.event.GenericCheckoutChangeShippingEvent
import app.value.AnalyticsEvent3

public data class FirebaseCheckoutChangeShippingEvent private constructor(
    public val clickName: String,
) : AnalyticsEvent3<GenericCheckoutChangeShippingEvent> {
    /**
     * The incoming event is not read, so all instances are equal.
     */
    public constructor(event: GenericCheckoutChangeShippingEvent) : this(clickName = "change_shipping")

    override val eventName: String = "checkout"

    override val eventParameters: Map<String, String> = mapOf(
        "click_name" to clickName,
    )
}
