/*
 * Flattens every store's items into cart items, derives a total and a comma-joined SKU string, and
 * tracks the event only when it differs from the last tracked one.
 */
package cart.tracking

import analytics.EventTracker
import app.analytics.event.CartStatusEventData
import cart.CartResponse
import cartmapper.toCartItem

class CartTracker {

    var lastEvent: CartStatusEventData? = null

    fun track(cartResponse: CartResponse) {
        val cartItems = cartResponse.storeCarts
            .flatMap { store -> store.items.map { it.toCartItem(store.store) } }

        // Any null link in the chain yields a 0.0 total.
        val total = cartResponse.priceCart?.config?.amount?.toDouble() ?: 0.0
        val skus = cartItems.joinToString(",") {
            it.sku
        }
        val data = CartStatusEventData(cartItems, total, cartResponse.cartQuantity, skus)

        if (data != lastEvent) {
            EventTracker.track(data)
            lastEvent = data
        }
    }
}
