/*
 * Flattens a PurchaseEventData3 into a mod_purchase analytics event. The secondary constructor
 * copies the order-level values and turns each per-item attribute into one comma-separated string.
 * The parameters property maps every field to its sent key and is rebuilt on each read.
 */
package app.analytics.events

import app.analytics.event.PurchaseEventData3
import app.value.AnalyticsEvent2

data class IxleraPurchaseEvent(
    val transactionID: String,
    val receiptID: String,
    val coupon: String?,
    val paymentType: String,
    val shippingType: String,
    val revenue: Double,
    val shipping: Double,
    val currency: String,
    val value: Double,
    val cashbackValue: Double,
    val giftCard: Boolean,
    val productIDs: String,
    val productNames: String,
    val firstCategoryNames: String,
    val secondCategoryNames: String,
    val thirdCategoryNames: String,
    val brandNames: String,
    val prices: String,
    val regularUnitPrices: String,
    val quantities: String,
) : AnalyticsEvent2 {

    /**
     * Every per-item string walks event.items in the same order, so the Nth entry of each list
     * describes the same item; an empty item list gives empty strings.
     */
    constructor(event: PurchaseEventData3) : this(
        transactionID = event.transactionId,
        receiptID = event.receiptId,
        coupon = event.coupon,
        paymentType = event.paymentType,
        shippingType = event.shippingType,
        revenue = event.revenue,
        shipping = event.shippingPrice,
        currency = event.currency,
        value = event.value,
        cashbackValue = event.cashbackValue,
        giftCard = event.giftCard,
        productIDs = event.items.joinToString(separator = ",") { it.internalId },
        productNames = event.items.joinToString(separator = ",") { it.product.name },
        firstCategoryNames = event.items.joinToString(separator = ",") { it.product.firstCategory.orEmpty() },
        secondCategoryNames = event.items.joinToString(separator = ",") { it.product.secondCategory.orEmpty() },
        thirdCategoryNames = event.items.joinToString(separator = ",") { it.product.thirdCategory.orEmpty() },
        brandNames = event.items.joinToString(separator = ",") { it.product.brand },
        prices = event.items.joinToString(separator = ",") { it.finalPrice.toString() },
        regularUnitPrices = event.items.joinToString(separator = ",") { it.regularPrice?.toString().orEmpty() },
        quantities = event.items.joinToString(separator = ",") { it.quantity.toString() },
    )

    override val eventName: String
        get() = "mod_purchase"

    /**
     * Declared Any? because coupon may be null; some keys differ from the property names, for
     * example shipping is sent as shipping_price and prices as finalUnitPrice.
     */
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "transaction_id" to transactionID,
            "receipt_id" to receiptID,
            "coupon" to coupon,
            "payment_type" to paymentType,
            "shipping_type" to shippingType,
            "revenue" to revenue,
            "shipping_price" to shipping,
            "currency" to currency,
            "value" to value,
            "cashback_value" to cashbackValue,
            "gift_card" to giftCard,
            "product_id" to productIDs,
            "product_name" to productNames,
            "category_name" to firstCategoryNames,
            "category_name2" to secondCategoryNames,
            "category_name3" to thirdCategoryNames,
            "brand_name" to brandNames,
            "finalUnitPrice" to prices,
            "regularUnitPrice" to regularUnitPrices,
            "quantity" to quantities,
        )
}
