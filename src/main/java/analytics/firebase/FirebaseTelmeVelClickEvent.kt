/*
 * Emits an "onclick" analytics event whose only parameter is a fixed click name.
 */
package analytics.firebase

import app.analytics.event.TelmeVelClickData
import app.value.AnalyticsEvent

internal data class FirebaseTelmeVelClickEvent(
    val clickName: String = "sponsored_offer_click",
) : AnalyticsEvent {
    /**
     * The event data is not read, so every instance built here sends "sponsored_offer_click".
     */
    constructor(event: TelmeVelClickData) : this()

    override val eventName: String
        get() = "onclick"

    override val params: Map<String, Any?>
        get() = listOf(
            "click_name" to clickName,
        ).toMap()
}
