/*
 * Maps a cart change-size action to a cart event whose single parameter is click_name, which
 * defaults to change_size.
 */
package analytics.firebase

import app.analytics.event.CartChangeSizeData
import app.value.AnalyticsEvent

data class CartChangeSizeEvent(
    val clickName: String = "change_size",
) : AnalyticsEvent {

    /**
     * Ignores the data and keeps the default click name.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: CartChangeSizeData) : this()

    override val eventName: String = "cart"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
