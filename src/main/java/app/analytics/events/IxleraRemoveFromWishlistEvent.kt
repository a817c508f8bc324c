/*
 * Maps RemoveFromWishlistEventData to a product.removeFromFavorite event with two parameters, a
 * Boolean availability and an item id.
 */
package app.analytics.events

import app.analytics.event.RemoveFromWishlistEventData
import app.value.AnalyticsEvent2

data class IxleraRemoveFromWishlistEvent(
    val availability: Boolean,
    val itemID: String,
) : AnalyticsEvent2 {

    constructor(event: RemoveFromWishlistEventData) : this(
        availability = event.availability,
        itemID = event.sku,
    )

    override val eventName: String
        get() = "product.removeFromFavorite"

    override val parameters: Map<String, Any>
        get() = mapOf(
            "availability" to availability,
            "sku" to itemID,
        )
}
