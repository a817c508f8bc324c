/*
 * Maps a cart change-number action to a cart event whose only parameter is click_name, which
 * defaults to change_number.
 */
package analytics.firebase

import app.analytics.event.CartChangeNumberData
import app.value.AnalyticsEvent

data class CartChangeNumberEvent(
    val clickName: String = "change_number",
) : AnalyticsEvent {

    /**
     * Nothing is read from the data, so the event is built entirely from defaults.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: CartChangeNumberData) : this()

    override val eventName: String = "cart"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
