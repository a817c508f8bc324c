/*
 * Builds a "remove_from_wishlist" analytics event from RemoveFromWishlistEventData, recording the
 * removed item's ID and whether it was available.
 */
package analytics.firebase

import app.analytics.event.RemoveFromWishlistEventData
import app.value.AnalyticsEvent

public data class FirebaseRemoveFromWishlistEvent(
    public val availability: Boolean,
    public val itemID: String,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "availability" to availability,
            "item_id" to itemID
        )

    override val eventName: String = "remove_from_wishlist"

    public constructor(event: RemoveFromWishlistEventData) : this(
        availability = event.availability,
        itemID = event.itemID
    )
}
