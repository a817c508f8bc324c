/*
 * Builds the product.addToCart payload from AddToCartData. The secondary constructor wraps the raw
 * item in a CartItem. On every read, the params getter builds a map from the campaign fields and
 * list name, then passes it to withItem, which merges in the item's own keys.
 */
package app.analytics.events

import app.analytics.event.AddToCartData
import app.analytics.item.CartItem
import app.analytics.params.stringPair
import app.analytics.params.withItem
import app.value.AnalyticsEvent2

/**
 * Ixlera add-to-cart event; the campaign fields are optional, and the item's own keys are merged
 * in by withItem.
 */
data class IxleraAddToCartEvent(
    private val campaignID: String?,
    private val campaignHash: String?,
    private val item: CartItem,
    private val itemListName: String
) : AnalyticsEvent2 {

    constructor(event: AddToCartData) : this(
        event.campaignID,
        event.campaignHash,
        CartItem(event.item),
        event.itemListName
    )

    override val params: Map<String, Any?>
        get() {
            // listOfNotNull drops any pair that stringPair returns as null before the list is
            // turned into a map.
            val data = listOfNotNull(
                stringPair("campaign_id", campaignID),
                stringPair("campaign_hash", campaignHash),
                stringPair("item_list_name", itemListName)
            ).toMap()

            return withItem(data, item)
        }

    override val eventName: String
        get() = "product.addToCart"
}
