/*
 * Builds the shopping-cart-page-view analytics event from cart display data, wrapping each cart
 * item in product info details and reporting them with the cart id.
 */
package app.analytics

import app.analytics.event.CartDisplayData
import app.value.AnalyticsEvent
import details.ProductInfoDetails
import params.listEntry
import params.stringEntry

internal data class RetailCartDisplayEvent(
    private val items: ArrayList<ProductInfoDetails>,
    private val cartId: String
) : AnalyticsEvent {
    constructor(event: CartDisplayData) : this(event.items.map { ProductInfoDetails(it) } as ArrayList<ProductInfoDetails>, event.cartId)

    override val eventName: String = "shopping-cart-page-view"

    override val parameters: Map<String, Any?>
        get() {
            // Product details come before cartId, and listOfNotNull drops any null entry.
            return listOfNotNull(
                listEntry("productDetails", items),
                stringEntry("cartId", cartId)
            ).toMap()
        }
}
