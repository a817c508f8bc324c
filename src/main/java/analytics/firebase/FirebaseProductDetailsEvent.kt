/*
 * Turns a GenericProductDetailsEvent into a "product" analytics event whose only parameter,
 * click_name, is always "details".
 */
package analytics.firebase

import app.analytics.event.GenericProductDetailsEvent
import app.value.AnalyticsEvent3

public data class FirebaseProductDetailsEvent private constructor(
    public val clickName: String,
) : AnalyticsEvent3<GenericProductDetailsEvent> {
    /**
     * The incoming event is not read.
     */
    public constructor(event: GenericProductDetailsEvent) : this(clickName = "details")

    override val eventName: String = "product"

    override val eventParameters: Map<String, String> = mapOf(
        "click_name" to clickName,
    )
}
