/*
 * Groups what placing an order returns: the placed order, optional transport and billing
 * addresses, the chosen payment's name, image, type and code, base, transport and total prices in
 * one currency, and per-sub-order data.
 */
package pl.valvotra.domain.model.checkout

import java.math.BigDecimal
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.order.PlacedOrder

data class PlaceOrderResult(
    val placedOrder: PlacedOrder,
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
    val subOrderData: List<SubOrderData>
)
