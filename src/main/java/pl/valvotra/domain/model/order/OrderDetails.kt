/*
 * Carries the full view of one order: its addresses, payment data, price parts and sub-orders.
 * Cart items and a shipping-method string are derived from subOrderData each time they are read,
 * not stored.
 */
package pl.valvotra.domain.model.order

import java.math.BigDecimal
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.checkout.PaymentMethodType

data class OrderDetails(
    val number: String,
    val date: Long,
    val price: BigDecimal,
    val status: String,
    val transportAddress: CartAddress?,
    val billingAddress: CartAddress?,
    val paymentName: String,
    val paymentImage: String?,
    val paymentType: PaymentMethodType,
    val paymentCode: String,
    val basePrice: BigDecimal,
    val transportPrice: BigDecimal,
    val totalPrice: BigDecimal,
    val currency: String,
    val trackingUrl: String?,
    val subOrderData: List<SubOrderData>,
    val orderHash: String?,
    val canBeRepaid: Boolean?,
    val paymentMethodImages: List<PaymentImageDetails>
) {

    /**
     * Builds a new list on every read by appending each sub-order's items in order. Edits to the
     * returned list do not change subOrderData, and no sub-orders give an empty list.
     */
    val cartItems
        get() = mutableListOf<CartItem>().apply {
            subOrderData.forEach { this.addAll(it.cartItems) }
        }

    /**
     * Joins each sub-order's shipping method code with a pipe. For example, codes A and B give
     * "A|B", and no sub-orders give an empty string.
     */
    val shippingMethodCodeForAnalytics: String
        get() = subOrderData.joinToString("|") { it.shippingMethod.code }
}
