/*
 * Wraps a GenericProductDisplayEvent as a product.view event, converting its item into a
 * ProductItem and pulling productId out separately.
 */
package app.analytics.events

import app.analytics.event.GenericProductDisplayEvent
import app.analytics.items.ProductItem
import app.analytics.merge
import app.value.AnalyticsEvent2

data class IxleraProductDisplayEvent(
    val item: ProductItem,
    val productId: String,
) : AnalyticsEvent2 {

    constructor(event: GenericProductDisplayEvent) : this(
        item = ProductItem(event.item),
        productId = event.item.productId,
    )

    override val eventName: String
        get() = "product.view"

    /**
     * Starts from a one-entry map holding productId and hands it to merge together with the
     * ProductItem.
     */
    override val parameters: Map<String, Any>
        get() = mapOf("productId" to productId).merge(item)
}
