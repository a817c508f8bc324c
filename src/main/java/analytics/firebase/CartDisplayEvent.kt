/*
 * Builds the view_cart event from cart display data. The items are wrapped one by one in
 * ItemWrapper and sent together with the cart id.
 */
package analytics.firebase

import app.analytics.event.CartDisplayData
import app.value.AnalyticsEvent
import item.ItemWrapper

data class CartDisplayEvent(
    val items: ArrayList<ItemWrapper>,
    val cartId: String
) : AnalyticsEvent {

    constructor(event: CartDisplayData) : this(
        items = arrayListOf<ItemWrapper>().apply {
            addAll(event.items.map { ItemWrapper(it) })
        },
        cartId = event.cartId,
    )

    override val eventName = "view_cart"
    /**
     * The map holds the same items list instance, so later changes to items show up in params.
     */
    override val params: Map<String, Any?> = mapOf(
        "items" to items,
        "cartId" to cartId
    )
}
