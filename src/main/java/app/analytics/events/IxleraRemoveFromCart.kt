/*
 * Builds a product.removeFromCart event from RemoveFromCartEventData, wrapping its item in a
 * CartItem.
 */
package app.analytics.events

import app.analytics.event.RemoveFromCartEventData
import app.analytics.items.CartItem
import app.analytics.merge
import app.value.AnalyticsEvent2

data class IxleraRemoveFromCart(
    val item: CartItem,
    val label: String,
) : AnalyticsEvent2 {

    constructor(event: RemoveFromCartEventData) : this(
        item = CartItem(event.item),
        label = "product",
    )

    override val eventName: String
        get() = "product.removeFromCart"

    override val parameters: Map<String, Any>
        get() = mapOf("label" to label).merge(item)
}
