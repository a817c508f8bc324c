/*
 * Maps a size choice in the wishlist to a wishlist event whose only parameter is click_name, which
 * defaults to choose_size.
 */
package analytics.firebase

import app.analytics.event.WishlistChooseSizeData
import app.value.AnalyticsEvent

data class WishlistChooseSizeEvent(
    val clickName: String = "choose_size",
) : AnalyticsEvent {

    /**
     * The data is ignored and the default click name is used.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: WishlistChooseSizeData) : this()

    override val eventName: String = "wishlist"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
