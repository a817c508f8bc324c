/*
 * Flattens a domain order and its web store into one screen model, and can turn that model back
 * into an order. The secondary constructor copies the order's fields, renames transportAddress to
 * shippingAddress, builds the payment option from both the order and the store, and turns a null
 * canBeRepaid into false. toOrderDetails reverses the mapping by splitting the payment option into
 * its name, image, type and code. Two helpers inspect the sub-orders by their stores.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import java.math.BigDecimal
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.order.PaymentImageDetails
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.data.cart.PaymentOptionItem

data class OrderDetailsData(
    val webStore: WebStore,
    val number: String,
    val date: Long,
    val price: BigDecimal,
    val status: String,
    val basePrice: BigDecimal,
    val transportPrice: BigDecimal,
    val totalPrice: BigDecimal,
    val currency: String,
    val billingAddress: CartAddress?,
    val shippingAddress: CartAddress?,
    val paymentOptionItem: PaymentOptionItem,
    val trackingUrl: String?,
    val subOrderData: List<SubOrderData>,
    val orderHash: String?,
    val canBeRepaid: Boolean,
    val paymentMethodImages: List<PaymentImageDetails>
) {
    /**
     * Builds the screen model from a fetched order; the store is needed to resolve the payment
     * option.
     */
    constructor(orderDetails: OrderDetails, webStore: WebStore) :
            this(
                webStore = webStore,
                number = orderDetails.number,
                date = orderDetails.date,
                price = orderDetails.price,
                status = orderDetails.status,
                basePrice = orderDetails.basePrice,
                transportPrice = orderDetails.transportPrice,
                totalPrice = orderDetails.totalPrice,
                currency = orderDetails.currency,
                billingAddress = orderDetails.billingAddress,
                shippingAddress = orderDetails.transportAddress,
                paymentOptionItem = PaymentOptionItem.fromOrderDetails(orderDetails, webStore),
                trackingUrl = orderDetails.trackingUrl,
                subOrderData = orderDetails.subOrderData,
                orderHash = orderDetails.orderHash,
                canBeRepaid = orderDetails.canBeRepaid ?: false,
                paymentMethodImages = orderDetails.paymentMethodImages
            )

    /**
     * True when at least one sub-order comes from a store that is not internal (a partner store); false for an empty list.
     */
    fun hasUnfinishedSubOrder(): Boolean {
        // Stops at the first external store; for example, stores [internal, external, internal]
        // return true at the second item.
        subOrderData.forEach {
            if (!it.store.internal) {
                return true
            }
        }
        return false
    }

    fun hasSingleGroup(): Boolean {
        // Groups the sub-orders by store id, so two sub-orders from one store count as one group;
        // an empty list also yields true.
        return subOrderData.groupBy { it.store.id }.size <= 1
    }

    /**
     * The round trip is lossy: webStore is dropped, and the payment fields come from the derived
     * payment option rather than the order's own values.
     */
    fun toOrderDetails(): OrderDetails {
        return OrderDetails(
            number = number,
            date = date,
            price = price,
            status = status,
            billingAddress = billingAddress,
            transportAddress = shippingAddress,
            paymentName = paymentOptionItem.name,
            paymentImage = paymentOptionItem.image,
            paymentType = paymentOptionItem.type,
            paymentCode = paymentOptionItem.code,
            basePrice = basePrice,
            transportPrice = transportPrice,
            totalPrice = totalPrice,
            currency = currency,
            trackingUrl = trackingUrl,
            subOrderData = subOrderData,
            orderHash = orderHash,
            canBeRepaid = canBeRepaid,
            paymentMethodImages = paymentMethodImages
        )
    }
}
