/*
 * Builds the product.addToFavorite payload from AddToWishlistData, mirroring the cart event with
 * an extra availability flag. The constructor wraps the item in a CartItem. On each read, params
 * assembles the campaign, availability and list-name pairs afresh and lets withItem add the item's
 * keys.
 */
package app.analytics.events

import app.analytics.event.AddToWishlistData
import app.analytics.item.CartItem
import app.analytics.params.booleanPair
import app.analytics.params.stringPair
import app.analytics.params.withItem
import app.value.AnalyticsEvent2

/**
 * Ixlera add-to-favourite event; same shape as the cart event plus an availability flag.
 */
data class IxleraAddToWishlistEvent(
    private val campaignID: String?,
    private val campaignHash: String?,
    private val item: CartItem,
    private val availability: Boolean,
    private val item_list_name: String
) : AnalyticsEvent2 {

    constructor(event: AddToWishlistData) : this(
        event.campaignID,
        event.campaignHash,
        CartItem(event.item),
        event.availability,
        event.itemListName
    )

    override val params: Map<String, Any?>
        get() {
            // Pairs that come back null are left out of the map entirely, not sent with a null
            // value.
            val data = listOfNotNull(
                stringPair("campaign_id", campaignID),
                stringPair("campaign_hash", campaignHash),
                booleanPair("availability", availability),
                stringPair("item_list_name", item_list_name)
            ).toMap()

            return withItem(data, item)
        }

    override val eventName: String
        get() = "product.addToFavorite"
}
