/*
 * Reports removal of a product from the cart as af_remove_from_cart. It wraps the event's item in
 * a ProductItem2 and lets the addItem helper build the parameters, starting from an empty map.
 */
package appsflyer.events

import app.analytics.event.RemoveFromCartEventData
import app.value.AnalyticsEvent
import model.ProductItem2
import tracking.addItem

data class AppsflyerRemoveFromCart(val item: ProductItem2) : AnalyticsEvent {

    @JvmField
    val eventName = "af_remove_from_cart"

    constructor(event: RemoveFromCartEventData) : this(ProductItem2(event.item))

    override fun getEventName(): String {
        return eventName
    }

    override fun getParameters(): Map<String, String> {
        return emptyMap<String, String>().addItem(item)
    }
}
