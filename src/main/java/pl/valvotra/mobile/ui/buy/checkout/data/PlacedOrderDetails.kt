/*
 * Pairs a placed order's hash string with its order details.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.order.OrderDetails

data class PlacedOrderDetails(
    val orderHash: String,
    val orderDetails: OrderDetails,
)
