/*
 * Reports removal of an item from the wishlist, sending the availability flag and the item ID
 * under the af_content_id key.
 */
package appsflyer.events

import app.analytics.event.RemoveFromWishlistEventData
import app.value.AnalyticsEvent
import tracking.booleanPair
import tracking.stringPair

data class AppsflyerRemoveFromWishlistEvent(
    val availability: Boolean,
    val itemID: String,
) : AnalyticsEvent {

    constructor(event: RemoveFromWishlistEventData) : this(
        availability = event.availability,
        itemID = event.itemID
    )

    /**
     * The name is returned as a literal and has no af_ prefix, unlike the purchase and sign-up
     * event names.
     */
    override fun getEventName(): String {
        return "remove_from_wishlist"
    }

    override fun getParameters(): Map<String, String> {
        return listOfNotNull(
            booleanPair("availability", availability),
            stringPair("af_content_id", itemID)
        ).toMap()
    }


}
