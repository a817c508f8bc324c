/*
 * Turns a GenericProductChooseSizeEvent into a "product" analytics event whose only parameter,
 * click_name, is always "choose_size".
 */
package analytics.firebase

import app.analytics.event.GenericProductChooseSizeEvent
import app.value.AnalyticsEvent3

public data class FirebaseProductChooseSizeEvent private constructor(
    public val clickName: String,
) : AnalyticsEvent3<GenericProductChooseSizeEvent> {
    /**
     * The incoming event is not read, so all instances are equal.
     */
    public constructor(event: GenericProductChooseSizeEvent) : this(clickName = "choose_size")

    override val eventName: String = "product"

    override val eventParameters: Map<String, String> = mapOf(
        "click_name" to clickName,
    )
}
