/*
 * Maps a product share from the wishlist to a wishlist event whose only parameter is click_name,
 * which defaults to share_product.
 */
package analytics.firebase

import app.analytics.event.GenericWishlistShareProductEvent
import app.value.AnalyticsEvent

data class WishlistShareProductEvent(
    val clickName: String = "share_product",
) : AnalyticsEvent {

    /**
     * The event argument is ignored and the default click name is used.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: GenericWishlistShareProductEvent) : this()

    override val eventName: String = "wishlist"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
